// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the thread that owns a world.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {
    ListenableFuture<Object> func_152344_a(Runnable runnable); // addScheduledTask
}
