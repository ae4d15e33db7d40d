// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a block position.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0); // ORIGIN

    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; } // getX

    public int func_177956_o() { return y; } // getY

    public int func_177952_p() { return z; } // getZ

    /**
     * Always a new object; the game returns this same position when all three offsets are zero.
     */
    public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); } // add

    public BlockPos func_177972_a(EnumFacing facing) { // offset
        return func_177982_a(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e());
    }

    public BlockPos func_177984_a() { return func_177972_a(EnumFacing.UP); } // up

    public BlockPos func_177977_b() { return func_177972_a(EnumFacing.DOWN); } // down

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BlockPos)) return false;
        BlockPos pos = (BlockPos) other;
        return x == pos.x && y == pos.y && z == pos.z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
