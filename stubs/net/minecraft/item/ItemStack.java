// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a stack of items: item, count, meta and tag.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null); // EMPTY

    private final Item item;
    private int count;
    private final int meta;
    private NBTTagCompound tag;

    public ItemStack(Block blockIn) { this(blockIn, 1); }

    public ItemStack(Block blockIn, int amount) { this(Item.func_150898_a(blockIn), amount); }

    public ItemStack(Item itemIn) { this(itemIn, 1); }

    public ItemStack(Item itemIn, int amount) { this(itemIn, amount, 0); }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.item = itemIn;
        this.count = amount;
        this.meta = Math.max(0, meta);
    }

    public ItemStack(NBTTagCompound compound) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))),
                compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
        if (compound.func_74764_b("tag")) tag = compound.func_74775_l("tag").func_74737_b();
    }

    public boolean func_190926_b() { return this == field_190927_a || item == null || count <= 0; } // isEmpty

    /**
     * An empty stack gives null here, unlike the game, which gives the air item.
     */
    public Item func_77973_b() { return func_190926_b() ? null : item; } // getItem

    public int func_190916_E() { return func_190926_b() ? 0 : count; } // getCount

    public void func_190920_e(int size) { count = size; } // setCount

    public void func_190917_f(int quantity) { count += quantity; } // grow

    public void func_190918_g(int quantity) { count -= quantity; } // shrink

    public int func_77960_j() { return meta; } // getMetadata

    public NBTTagCompound func_77978_p() { return tag; } // getTagCompound

    public void func_77982_d(NBTTagCompound nbt) { tag = nbt; } // setTagCompound

    public int func_77976_d() { return func_190926_b() ? 64 : item.func_77639_j(); } // getMaxStackSize

    public boolean func_77985_e() { return func_77976_d() > 1; } // isStackable

    public ItemStack func_77946_l() { // copy
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count, meta);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) { // splitStack
        ItemStack split = func_77946_l();
        split.func_190920_e(Math.min(amount, func_190916_E()));
        func_190918_g(split.func_190916_E());
        return split;
    }

    /**
     * Forge capability data is not written, unlike Forge, which adds it under ForgeCaps.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound compound) { // writeToNBT
        compound.func_74778_a("id", String.valueOf(item.getRegistryName()));
        compound.func_74774_a("Count", (byte) count);
        compound.func_74777_a("Damage", (short) meta);
        if (tag != null) compound.func_74782_a("tag", tag.func_74737_b());
        return compound;
    }

    /**
     * Two empty stacks of equal meta count as equal here, while the game gives false when either
     * stack is empty, unless both are one object.
     */
    public static boolean func_179545_c(ItemStack a, ItemStack b) { // areItemsEqual
        return a.func_77973_b() == b.func_77973_b() && a.meta == b.meta;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) { return Objects.equals(a.tag, b.tag); } // areItemStackTagsEqual

    @Override
    public String toString() { return func_190926_b() ? "0xair" : count + "x" + item.getRegistryName() + "@" + meta; }
}
