/*
 * Defines the Void Hopper block, built once for each HopperTier, with registry and translation
 * names taken from the tier. Placement and neighbour changes both go through updateEnabled, which
 * keeps ENABLED equal to "not powered" and writes the state only when it differs. The block always
 * has a TileEntityAlsaZo of its tier. Right-click opens GUI id 0 on the server, breaking drops
 * both of the tile's inventories, and the comparator reads the tile's output. The tooltip prints
 * the tier's numbers.
 */
package com.alsazo.block;

import com.alsazo.AlsaZoMod;
import com.alsazo.HopperTier;
import com.alsazo.tileentity.TileEntityAlsaZo;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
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
import net.minecraftforge.items.IItemHandler;

/**
 * Void Hopper block, one per tier. A redstone signal turns ENABLED off, which stops the tile entity.
 */
public class BlockAlsaZo extends Block {

    /**
     * Stored in the block's metadata by the two meta methods; the constructor makes true the
     * default, so a new hopper runs.
     */
    public static final PropertyBool ENABLED = PropertyBool.func_177716_a("enabled");

    private final HopperTier tier;

    public BlockAlsaZo(HopperTier tier) {
        super(Material.field_151573_f);
        this.tier = tier;
        func_149711_c(3.0F);
        func_149752_b(8.0F);
        func_149672_a(SoundType.field_185852_e);
        // The registry path is void_hopper_ followed by the tier's func_176610_l string, so each
        // tier needs a distinct string or two blocks would claim one name.
        setRegistryName("alsazo", "void_hopper_" + tier.func_176610_l());
        func_149663_c("alsazo.void_hopper_" + tier.func_176610_l());
        func_149647_a(CreativeTabs.field_78028_d);
        // Starts enabled; func_176213_c then corrects this at placement if the spot is already
        // powered.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(ENABLED, true));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, ENABLED);
    }

    /**
     * Meta bit 1 is set while the hopper is disabled, so meta 0 is the enabled default.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        // Only the lowest bit is read: meta 0 gives enabled and 1 gives disabled, while 2 has that
        // bit clear and also reads as enabled.
        return func_176223_P().func_177226_a(ENABLED, (meta & 1) == 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(ENABLED) ? 0 : 1;
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        updateEnabled(worldIn, pos, state);
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        updateEnabled(worldIn, pos, state);
    }

    private void updateEnabled(World worldIn, BlockPos pos, IBlockState state) {
        boolean enabled = !worldIn.func_175640_z(pos); // isBlockPowered
        if (enabled != state.func_177229_b(ENABLED)) {
            // Written only on a real change, so repeated neighbour updates with no change in power
            // cause no state writes.
            worldIn.func_180501_a(pos, state.func_177226_a(ENABLED, enabled), 4);
        }
    }

    @Override
    public boolean hasTileEntity(IBlockState state) { return true; }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Each tile is built with the block's tier; the screen later reads it back through getTier
        // to size its slots and colours.
        return new TileEntityAlsaZo(tier);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
                                  EntityPlayer playerIn, EnumHand hand, EnumFacing facing,
                                  float hitX, float hitY, float hitZ) {
        // The GUI opens only on the server side, and only when the tile is a hopper; both sides
        // still return true, so the click counts as handled even with no tile.
        if (!worldIn.field_72995_K && worldIn.func_175625_s(pos) instanceof TileEntityAlsaZo) {
            // GUI id 0 is the hopper's container and screen in the GUI handler.
            playerIn.openGui(AlsaZoMod.instance, 0, worldIn,
                pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    /**
     * Drops the buffered items and the filter items before the super call removes the tile entity.
     */
    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof TileEntityAlsaZo) {
            TileEntityAlsaZo hopper = (TileEntityAlsaZo) te;
            // The buffer is walked first, then the filter; stacks in the filter inventory are
            // dropped just like buffered ones.
            for (IItemHandler handler : new IItemHandler[] {hopper.getInventory(), hopper.getFilterInventory()}) {
                for (int i = 0; i < handler.getSlots(); i++) {
                    ItemStack stack = handler.getStackInSlot(i);
                    if (!stack.func_190926_b()) {
                        InventoryHelper.func_180173_a(worldIn,
                            pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
                    }
                }
            }
        }
        super.func_180663_b(worldIn, pos, state);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextFormatting.DARK_PURPLE + "" + TextFormatting.BOLD + "Void Hopper " + tier.getDisplayName());
        tooltip.add(TextFormatting.GRAY + "" + tier.getFilterSlots() + " Filter-Slots, " + tier.getInputSlots() + " Puffer-Slots");
        tooltip.add(TextFormatting.GRAY + "" + tier.getItemsPerCycle() + " Items aus " + tier.getSlotsPerCycle() + " Slots pro Zyklus");
        tooltip.add(TextFormatting.GRAY + "Cooldown: " + tier.getCooldownTicks() + " Ticks");
        tooltip.add(TextFormatting.GRAY + "Vernichtet gefilterte Items, leitet den Rest nach unten");
        tooltip.add(TextFormatting.DARK_GRAY + "" + TextFormatting.ITALIC + "Redstone-Signal = aus");
    }

    @Override
    public boolean func_149740_M(IBlockState state) { return true; }

    @Override
    public int func_180641_l(IBlockState state, World worldIn, BlockPos pos) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof TileEntityAlsaZo) {
            return ((TileEntityAlsaZo) te).getComparatorOutput();
        }
        return 0;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
}
