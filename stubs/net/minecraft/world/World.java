// Stand-in for Minecraft 1.12.2 (stubs/, not the game): one world standing for both sides. It holds block states, tile entities and
// entities, calls the block hooks when blocks change, ticks tickable tiles, takes redstone power
// from a redstone block beside a position and counts a chunk loaded once it holds a placed block.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K; // isRemote
    public final Random field_73012_v = new Random(); // rand
    public final List<Entity> field_72996_f = new ArrayList<>(); // loadedEntityList
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final Set<Long> loadedChunks = new HashSet<>();
    private long totalWorldTime;

    protected World(boolean isRemote) { this.field_72995_K = isRemote; }

    private static long chunk(BlockPos pos) {
        return ((long) (pos.func_177958_n() >> 4) << 32) ^ (pos.func_177952_p() >> 4 & 0xFFFFFFFFL);
    }

    public IBlockState func_180495_p(BlockPos pos) { // getBlockState
        IBlockState state = states.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); } // setBlockState

    /**
     * Flag 1 notifies the neighbours. A new block breaks the old one; a tile whose shouldRefresh
     * says so is dropped, and a block with a tile entity and none in place gets a new one.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) { // setBlockState
        // An unchanged state still counts as a change and returns true here; the game returns
        // false and does nothing.
        IBlockState old = func_180495_p(pos);
        Block block = newState.func_177230_c();
        if (block == Blocks.field_150350_a) {
            states.remove(pos);
        } else {
            states.put(pos, newState);
            loadedChunks.add(chunk(pos));
        }
        boolean blockChanged = old.func_177230_c() != block;
        if (blockChanged) old.func_177230_c().func_180663_b(this, pos, old);
        TileEntity tile = tiles.get(pos);
        if (tile != null && tile.shouldRefresh(this, pos, old, newState)) func_175713_t(pos);
        if (block.hasTileEntity(newState) && !tiles.containsKey(pos)) func_175690_a(pos, block.createTileEntity(this, newState));
        // Runs after the new tile is made here; the game calls it before, and only on the server.
        if (blockChanged) block.func_176213_c(this, pos, newState);
        if ((flags & 1) != 0) func_175685_c(pos, block, false);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); } // setBlockToAir

    public boolean func_175667_e(BlockPos pos) { // isBlockLoaded
        return loadedChunks.contains(chunk(pos));
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); } // getTileEntity

    public void func_175690_a(BlockPos pos, TileEntity tileEntityIn) { // setTileEntity
        tileEntityIn.func_145834_a(this);
        tileEntityIn.func_174878_a(pos);
        tiles.put(pos, tileEntityIn);
    }

    public void func_175713_t(BlockPos pos) { tiles.remove(pos); } // removeTileEntity

    public boolean func_175640_z(BlockPos pos) { // isBlockPowered
        for (EnumFacing facing : EnumFacing.values()) {
            if (func_180495_p(pos.func_177972_a(facing)).func_177230_c() == Blocks.field_150451_bX) return true;
        }
        return false;
    }

    public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) { // notifyNeighborsOfStateChange
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbour = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_189540_a(state, this, neighbour, blockType, pos);
        }
    }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { } // notifyBlockUpdate

    public boolean func_72838_d(Entity entityIn) { return field_72996_f.add(entityIn); } // spawnEntity

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> classEntity, AxisAlignedBB bb) { // getEntitiesWithinAABB
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            // Spectators are not left out here, as the game does.
            if (classEntity.isInstance(entity) && entity.func_174813_aQ().func_72326_a(bb)) found.add(classEntity.cast(entity));
        }
        return found;
    }

    public long func_82737_E() { return totalWorldTime; } // getTotalWorldTime

    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category,
                              float volume, float pitch) { } // playSound

    /** Stand-in only: one game tick. Tickable tiles update, then dead entities leave the world. */
    public void tick() {
        totalWorldTime++;
        for (TileEntity tile : new ArrayList<>(tiles.values())) {
            if (tile instanceof ITickable && tiles.get(tile.func_174877_v()) == tile) ((ITickable) tile).func_73660_a();
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
    }
}
