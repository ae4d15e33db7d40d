// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a player: inventory, open container, chat and FML's openGui.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this); // inventory
    public Container field_71070_bA; // openContainer

    /** Stand-in only: the chat lines this player was sent. */
    public final List<ITextComponent> receivedMessages = new ArrayList<>();

    public EntityPlayer(World worldIn) { super(worldIn); }

    @Override
    public void func_145747_a(ITextComponent component) { receivedMessages.add(component); }

    /**
     * As FML does in single player: the mod's GUI handler gives the container, which the player
     * opens, and the screen, which the client shows.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandler(mod);
        Object container = handler == null ? null : handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (container == null) return;
        // Unlike FML, gives the container no window id and adds no listener.
        field_71070_bA = (Container) container;
        Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
    }
}
