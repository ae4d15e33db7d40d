// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a block type. Its states, tile entity and the calls the world makes when
// blocks change; hardness, sound and tab are taken and not used.
package net.minecraft.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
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
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected final BlockStateContainer field_176227_L; // blockState
    private IBlockState defaultState;
    private String unlocalizedName;

    public Block(Material materialIn) {
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); } // createBlockState

    protected final void func_180632_j(IBlockState state) { defaultState = state; } // setDefaultState

    public final IBlockState func_176223_P() { return defaultState; } // getDefaultState

    public IBlockState func_176203_a(int meta) { return func_176223_P(); } // getStateFromMeta

    /**
     * Always 0 in this stub. The game's Block returns 0 only for a block whose states have no
     * properties and throws IllegalArgumentException otherwise.
     */
    public int func_176201_c(IBlockState state) { return 0; } // getMetaFromState

    public Block func_149711_c(float hardness) { return this; } // setHardness

    public Block func_149752_b(float resistance) { return this; } // setResistance

    protected Block func_149672_a(SoundType sound) { return this; } // setSoundType

    public Block func_149647_a(CreativeTabs tab) { return this; } // setCreativeTab

    public Block func_149663_c(String name) { // setUnlocalizedName
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() { return "tile." + unlocalizedName; } // getUnlocalizedName

    public boolean hasTileEntity(IBlockState state) { return false; }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) { // onBlockActivated
        return false;
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) { } // onBlockAdded

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) { } // neighborChanged

    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) { // breakBlock
        if (hasTileEntity(state)) worldIn.func_175713_t(pos);
    }

    public boolean func_149740_M(IBlockState state) { return false; } // hasComparatorInputOverride

    public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) { return 0; } // getComparatorInputOverride

    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) { } // addInformation

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; } // getBlockLayer
}
