// Stand-in for Forge 14.23.5 (stubs/, not Forge): the side being run, and the thread that owns the world. The stand-in has one
// thread, so a task given to that thread runs at once.
package net.minecraftforge.fml.common;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    /** Stand-in only: set by the loader. */
    Side side = Side.CLIENT;

    private final IThreadListener worldThread = new IThreadListener() {
        @Override
        public ListenableFuture<Object> func_152344_a(Runnable runnable) {
            runnable.run();
            return Futures.immediateFuture(null);
        }

        @Override
        public boolean func_152345_ab() { return true; }
    };

    public static FMLCommonHandler instance() { return INSTANCE; }

    public Side getSide() { return side; }

    public IThreadListener getWorldThread(INetHandler net) { return worldThread; }
}
