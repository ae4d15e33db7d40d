/*
 * Defines the counter block backed by a TileEntityVoidCounter. Clicking it either resets the count
 * or reports the running total and the recent rate in chat. Its signal level comes from the tile's
 * getRedstoneOutput. The counting itself happens in the tile, and formatNumber only shortens large
 * totals for the chat message.
 */
package com.alsazo.block;

import com.alsazo.tileentity.TileEntityVoidCounter;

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

public class BlockVoidCounter extends Block {

    public BlockVoidCounter() {
        super(Material.field_151573_f);
        func_149711_c(3.0F);
        func_149752_b(8.0F);
        func_149672_a(SoundType.field_185852_e);
        setRegistryName("alsazo", "void_counter");
        func_149663_c("alsazo.void_counter");
        func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) { return true; }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityVoidCounter();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
                                  EntityPlayer playerIn, EnumHand hand, EnumFacing facing,
                                  float hitX, float hitY, float hitZ) {
        // Chat messages and resets run only when worldIn.field_72995_K is false, while true is
        // returned on both sides.
        if (!worldIn.field_72995_K) {
            TileEntity te = worldIn.func_175625_s(pos);
            if (te instanceof TileEntityVoidCounter) {
                TileEntityVoidCounter counter = (TileEntityVoidCounter) te;
                // When playerIn.func_70093_af() is true the counter is cleared and a confirmation
                // is sent; otherwise the statistics are reported.
                if (playerIn.func_70093_af()) {
                    counter.resetCounter();
                    playerIn.func_145747_a(new TextComponentString(
                        TextFormatting.YELLOW + "[Void Counter] " +
                        TextFormatting.GRAY + "Zaehler zurueckgesetzt!"));
                } else {
                    // The total goes through formatNumber, while the rate is printed raw with a /s
                    // suffix.
                    playerIn.func_145747_a(new TextComponentString(
                        TextFormatting.YELLOW + "[Void Counter] " +
                        TextFormatting.GRAY + "Gesamt: " +
                        TextFormatting.WHITE + formatNumber(counter.getTotalCounted()) +
                        TextFormatting.GRAY + " | Letzter Durchsatz: " +
                        TextFormatting.AQUA + counter.getRecentRate() + "/s"));
                }
            }
        }
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextFormatting.YELLOW + "" + TextFormatting.BOLD + "Void Counter");
        tooltip.add(TextFormatting.GRAY + "Zaehlt Items die durchlaufen");
        tooltip.add(TextFormatting.GRAY + "Redstone-Signal basierend auf Durchsatz");
        tooltip.add(TextFormatting.GRAY + "Vernichtet KEINE Items!");
        // These two hints describe the two branches of the click handler above, so keep them in
        // step if that handler changes.
        tooltip.add(TextFormatting.DARK_GRAY + "" + TextFormatting.ITALIC + "Rechtsklick = Statistik");
        tooltip.add(TextFormatting.DARK_GRAY + "" + TextFormatting.ITALIC + "Sneak+Klick = Reset");
    }

    @Override
    public boolean func_149740_M(IBlockState state) { return true; }

    @Override
    public int func_180641_l(IBlockState state, World worldIn, BlockPos pos) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof TileEntityVoidCounter) {
            // The level comes from getRedstoneOutput; 0 is returned when no counter tile is at
            // pos.
            return ((TileEntityVoidCounter) te).getRedstoneOutput();
        }
        return 0;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }

    /**
     * Shortens a count to one decimal with a K or M suffix: 999 stays 999, 1500 becomes 1.5K and
     * 2500000 becomes 2.5M. Negative values take the first branch and print unchanged.
     */
    private String formatNumber(long num) {
        if (num < 1000) return String.valueOf(num);
        // String.format uses the default locale, so the decimal separator may be a comma.
        if (num < 1000000) return String.format("%.1fK", num / 1000.0);
        return String.format("%.1fM", num / 1000000.0);
    }
}
