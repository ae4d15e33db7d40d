/*
 * Defines the placeable buffer block that owns a TileEntityVoidBuffer. It creates that tile, opens
 * GUI 1 for it when clicked, drops its storage and filter contents when removed, and passes the
 * tile's getComparatorOutput back as a signal level. Each world-facing method looks up the tile at
 * pos and does nothing, or returns 0, when it is missing or of another type. The item tooltip is
 * fixed text and does not read the tile.
 */
package com.alsazo.block;

import com.alsazo.AlsaZoMod;
import com.alsazo.tileentity.TileEntityVoidBuffer;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockVoidBuffer extends Block {

    public BlockVoidBuffer() {
        // The constructor sets the material, the numbers 4.0 and 10.0, the sound, the registry and
        // translation names and the creative tab.
        super(Material.field_151573_f);
        func_149711_c(4.0F);
        func_149752_b(10.0F);
        func_149672_a(SoundType.field_185852_e);
        setRegistryName("alsazo", "void_buffer");
        func_149663_c("alsazo.void_buffer");
        func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) { return true; }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityVoidBuffer();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
                                  EntityPlayer playerIn, EnumHand hand, EnumFacing facing,
                                  float hitX, float hitY, float hitZ) {
        // The GUI opens only when worldIn.field_72995_K is false, but true is returned on both
        // sides, so the click is consumed either way.
        if (!worldIn.field_72995_K) {
            TileEntity te = worldIn.func_175625_s(pos);
            if (te instanceof TileEntityVoidBuffer) {
                // Forge hands id 1 and these coordinates to the mod's GUI handling, which is how
                // the opened screen finds this tile again.
                playerIn.openGui(AlsaZoMod.instance, 1, worldIn,
                    pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof TileEntityVoidBuffer) {
            TileEntityVoidBuffer buffer = (TileEntityVoidBuffer) te;
            // Every non-empty storage stack is dropped at the block's position.
            for (int i = 0; i < buffer.getStorage().getSlots(); i++) {
                ItemStack stack = buffer.getStorage().getStackInSlot(i);
                if (!stack.func_190926_b()) {
                    InventoryHelper.func_180173_a(worldIn,
                        pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
                }
            }
            // Filter stacks are dropped too, so items placed as filter entries come back to the
            // world instead of vanishing.
            for (int i = 0; i < buffer.getFilterInventory().getSlots(); i++) {
                ItemStack stack = buffer.getFilterInventory().getStackInSlot(i);
                if (!stack.func_190926_b()) {
                    InventoryHelper.func_180173_a(worldIn,
                        pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
                }
            }
        }
        // super is called last, after both inventories have been read from the tile.
        super.func_180663_b(worldIn, pos, state);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextFormatting.DARK_PURPLE + "" + TextFormatting.BOLD + "Void Buffer");
        // These slot counts are literal text, so changing the tile's inventory sizes means editing
        // these lines as well.
        tooltip.add(TextFormatting.GRAY + "54 Speicher-Slots (Doppeltruhe)");
        tooltip.add(TextFormatting.GRAY + "9 Filter-Slots (Blacklist)");
        tooltip.add(TextFormatting.GRAY + "Filtert beim Eingang + pusht nach unten");
        tooltip.add(TextFormatting.DARK_GRAY + "" + TextFormatting.ITALIC + "Ideal als Puffer vor Sortier-Systemen");
    }

    @Override
    public boolean func_149740_M(IBlockState state) { return true; }

    @Override
    public int func_180641_l(IBlockState state, World worldIn, BlockPos pos) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof TileEntityVoidBuffer) {
            // The level comes entirely from the tile; 0 is returned when no buffer tile is at pos.
            return ((TileEntityVoidBuffer) te).getComparatorOutput();
        }
        return 0;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
}
