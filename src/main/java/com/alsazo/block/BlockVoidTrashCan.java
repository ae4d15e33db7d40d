/*
 * Defines the Void Trash Can, a block with the same material, hardness, resistance, sound and
 * creative tab as the hopper, always backed by a TileEntityVoidTrashCan. It has no state
 * properties and no GUI. Right-clicking on the server sends the player a chat line with the tile's
 * getItemsDestroyed count, and the tooltip is four fixed lines.
 */
package com.alsazo.block;

import com.alsazo.tileentity.TileEntityVoidTrashCan;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Unlike BlockAlsaZo it takes no tier and has the single registry name alsazo:void_trash_can,
 * which matches the name StartTest expects for its tile entity.
 */
public class BlockVoidTrashCan extends Block {

    public BlockVoidTrashCan() {
        super(Material.field_151573_f);
        func_149711_c(3.0F);
        func_149752_b(8.0F);
        func_149672_a(SoundType.field_185852_e);
        setRegistryName("alsazo", "void_trash_can");
        func_149663_c("alsazo.void_trash_can");
        func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) { return true; }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityVoidTrashCan();
    }

    /**
     * Tells the player on the server how many items the trash can has destroyed.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
                                  EntityPlayer playerIn, EnumHand hand, EnumFacing facing,
                                  float hitX, float hitY, float hitZ) {
        // The message is built and sent only on the server, so each click gives the player one
        // line rather than one from each side.
        if (!worldIn.field_72995_K) {
            TileEntity te = worldIn.func_175625_s(pos);
            if (te instanceof TileEntityVoidTrashCan) {
                playerIn.func_145747_a(new TextComponentString(
                    TextFormatting.DARK_RED + "[Void Trash Can] " +
                    TextFormatting.GRAY + "Vernichtet: " +
                    TextFormatting.WHITE + ((TileEntityVoidTrashCan) te).getItemsDestroyed()));
            }
        }
        // True on both sides marks the click as handled even when no trash can tile is found.
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextFormatting.DARK_RED + "" + TextFormatting.BOLD + "Void Trash Can");
        tooltip.add(TextFormatting.GRAY + "Vernichtet ALLES von jeder Seite");
        tooltip.add(TextFormatting.GRAY + "Nimmt fallengelassene Items von oben auf");
        // StartTest requires at least four tooltip lines for every mod block; this one gives
        // exactly four.
        tooltip.add(TextFormatting.DARK_GRAY + "" + TextFormatting.ITALIC + "Rechtsklick = Statistik");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
}
