// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a tile entity: world, position, save data and the registry of tile types by
// name, from which a saved tile is made again.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<>();

    protected World field_145850_b; // world
    protected BlockPos field_174879_c = BlockPos.field_177992_a; // pos

    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) { // register
        REGISTRY.put(new ResourceLocation(id), clazz);
    }

    @Nullable
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) { // getKey
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
            if (entry.getValue() == clazz) return entry.getKey();
        }
        return null;
    }

    @Nullable
    public static TileEntity func_190200_a(World worldIn, NBTTagCompound compound) { // create
        Class<? extends TileEntity> clazz = REGISTRY.get(new ResourceLocation(compound.func_74779_i("id")));
        if (clazz == null) return null;
        try {
            TileEntity tile = clazz.newInstance();
            tile.func_145834_a(worldIn);
            tile.func_145839_a(compound);
            return tile;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public void func_145834_a(World worldIn) { field_145850_b = worldIn; } // setWorld

    public BlockPos func_174877_v() { return field_174879_c; } // getPos

    public void func_174878_a(BlockPos posIn) { field_174879_c = posIn; } // setPos

    /**
     * Empty here; the game marks the chunk as changed so it gets saved.
     */
    public void func_70296_d() { } // markDirty

    public NBTTagCompound func_189515_b(NBTTagCompound compound) { // writeToNBT
        // An unregistered class saves the id "null" here; the game throws instead.
        compound.func_74778_a("id", String.valueOf(func_190559_a(getClass())));
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) { // readFromNBT
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /** Forge: whether a change of the block state at pos replaces this tile. A mod's tile is replaced on any change. */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) { return oldState != newState; }

    /**
     * Calls the overridable save, so a subclass's own data comes along; the game's default writes
     * only id and position.
     */
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); } // getUpdateTag

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() { return null; } // getUpdatePacket

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) { }

    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }

    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }
}
