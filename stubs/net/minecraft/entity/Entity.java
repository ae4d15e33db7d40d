// Stand-in for Minecraft 1.12.2 (stubs/, not the game): an entity: world, position, size and the dead flag; it does not move.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p; // world
    public double field_70165_t; // posX
    public double field_70163_u; // posY
    public double field_70161_v; // posZ
    public boolean field_70128_L; // isDead
    public float field_70130_N = 0.6F; // width
    public float field_70131_O = 1.8F; // height
    private boolean sneaking;

    public Entity(World worldIn) { this.field_70170_p = worldIn; }

    public void func_70107_b(double x, double y, double z) { // setPosition
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70106_y() { field_70128_L = true; } // setDead

    public double func_70092_e(double x, double y, double z) { // getDistanceSq
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Recomputed from position and size on each call; the game stores it.
     */
    public AxisAlignedBB func_174813_aQ() { // getEntityBoundingBox
        double half = field_70130_N / 2.0;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half,
                field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public boolean func_70093_af() { return sneaking; } // isSneaking

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; } // setSneaking

    public void func_145747_a(ITextComponent component) { } // sendMessage
}
