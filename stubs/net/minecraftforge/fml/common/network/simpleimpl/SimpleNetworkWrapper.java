// Stand-in for Forge 14.23.5 (stubs/, not Forge): a channel of messages by discriminator. sendToServer writes the message to
// bytes, reads them back into a new message and runs the server handler with the context of the
// single-player player.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<>();

    /**
     * The name is ignored.
     */
    public SimpleNetworkWrapper(String channelName) { }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        messages.put(discriminator, requestMessageType);
        try {
            if (side == Side.SERVER) serverHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Stand-in only: the message type registered under a discriminator. */
    public Class<? extends IMessage> messageType(int discriminator) { return messages.get(discriminator); }

    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        for (Map.Entry<Integer, Class<? extends IMessage>> entry : messages.entrySet()) {
            if (entry.getValue() == message.getClass()) buf.writeByte(entry.getKey());
        }
        message.toBytes(buf);
        int discriminator = buf.readByte();
        try {
            IMessage received = messages.get(discriminator).newInstance();
            received.fromBytes(buf);
            // Runs here, dropping any reply; Forge runs handlers on its network thread and sends
            // replies.
            serverHandlers.get(discriminator).onMessage(received,
                    new MessageContext(Minecraft.func_71410_x().localPlayer.field_71135_a, Side.SERVER));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
