// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the vanilla chest block, whose tile holds 27 slots.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends Block {
    /**
     * Iron material here, where the game's chest uses wood.
     */
    public BlockChest() { super(Material.field_151573_f); }

    @Override
    public boolean hasTileEntity(IBlockState state) { return true; }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) { return new TileEntityChest(); }
}
