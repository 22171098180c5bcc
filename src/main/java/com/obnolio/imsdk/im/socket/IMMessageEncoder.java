/*
 * Copies each outbound ByteBuf into a new unpooled heap buffer and passes the copy on;
 * MessageToMessageEncoder releases the original after encode returns.
 */
package com.obnolio.imsdk.im.socket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

public class IMMessageEncoder extends MessageToMessageEncoder<ByteBuf> {

	@Override
	protected void encode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> list) throws Exception {
		ByteBuf buffer = Unpooled.buffer(msg.capacity());
		buffer.writeBytes(msg);
		list.add(buffer);
	}
}
