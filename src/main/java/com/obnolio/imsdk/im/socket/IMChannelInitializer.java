/*
 * Builds each new connection's pipeline. Outbound bytes pass IMMessageEncoder and then
 * frameEncoder; inbound bytes pass frameDecoder and then IMMessageDecoder, and the decoded buffers
 * and idle events reach IMClientHandler. The listener given to the constructor is passed to that
 * handler.
 */
package com.obnolio.imsdk.im.socket;

import com.obnolio.imsdk.im.iconst.IMConfig;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

/**
 * Netty Socket 事件初始化类
 */
public class IMChannelInitializer extends ChannelInitializer {
	private IMHandlerListener mHandlerListener;

	public IMChannelInitializer(IMHandlerListener handlerListener) {
		this.mHandlerListener = handlerListener;
	}

	@Override
	protected void initChannel(Channel channel) throws Exception {
		ChannelPipeline pipeline = channel.pipeline();
		pipeline.addLast("frameEncoder", new IMFrameEncoder(4));
		pipeline.addLast("frameDecoder", new IMFrameDecoder(Integer.MAX_VALUE, 0, 4, 0, 4));
		pipeline.addLast(new IMMessageEncoder());
		pipeline.addLast(new IMMessageDecoder());

		// 读空闲40秒, 写空闲10秒, 全部空闲60秒
		pipeline.addLast("idleStateHandler",
				new IdleStateHandler(IMConfig.READ_IDLE_TIME, IMConfig.WRITE_IDLE_TIME,
						IMConfig.ALL_IDLE_TIME, TimeUnit.SECONDS));
		// The handler must come after IdleStateHandler, because idle events travel only toward
		// later handlers and the heartbeat depends on them.
		pipeline.addLast("handler", new IMClientHandler(mHandlerListener));
	}
}
