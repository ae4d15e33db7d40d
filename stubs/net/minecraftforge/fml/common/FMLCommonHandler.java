// Stand-in for Forge 14.23.5 (stubs/, not Forge): the side being run, and the thread that owns the world. The stand-in has one
// thread, so a task given to that thread runs at once.
package net.minecraftforge.fml.common;

import com.google.common.util.concurrent.Futures;

import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    /** Stand-in only: set by the loader. */
    Side side = Side.CLIENT;

    /**
     * Runs tasks at once; Forge queues tasks from other threads.
     */
    private final IThreadListener worldThread = runnable -> {
        runnable.run();
        return Futures.immediateFuture(null);
    };

    public static FMLCommonHandler instance() { return INSTANCE; }

    public Side getSide() { return side; }

    public IThreadListener getWorldThread(INetHandler net) { return worldThread; }
}
