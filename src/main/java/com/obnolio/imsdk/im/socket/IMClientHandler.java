/*
 * Last handler in the pipeline; it turns channel lifecycle changes, incoming buffers and idle
 * events into IMHandlerListener calls. An incoming buffer must be at least PROTOCOL_LENGTH bytes
 * long and carry a valid trailing signature. Accepted buffers are copied and passed on as
 * NET_STATE_RECEIVE_PACKAGE, and a writer-idle event makes the handler send a heartbeat.
 */
package com.obnolio.imsdk.im.socket;

import com.obnolio.imsdk.im.iconst.IMCMD;
import com.obnolio.imsdk.im.iconst.IMConstants;
import com.obnolio.imsdk.im.pkg.IMPackage;
import com.obnolio.imsdk.utils.IMAppLogger;
import com.obnolio.imsdk.utils.IMMd5;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * Netty Socket 事件响应处理类
 */
public class IMClientHandler extends SimpleChannelInboundHandler<Object> {

	private IMHandlerListener mHandlerListener;

	public IMClientHandler(IMHandlerListener handlerListener) {
		this.mHandlerListener = handlerListener;
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		super.channelActive(ctx);
		mHandlerListener.handleEvent(IMHandlerListener.NET_STATE_CONNECT_SUCCESS, null);
	}

	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		super.channelInactive(ctx);
		mHandlerListener.handleEvent(IMHandlerListener.NET_STATE_DISCONNECT, null);
	}

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
		ByteBuf byteBuf = (ByteBuf) msg;
		// 验证包长度
		if (byteBuf.readableBytes() < IMConstants.PROTOCOL_LENGTH) {
			IMAppLogger.i("IMDCC", "package length is not valid.");
			return;
		}
		// 验证包的合法性
		if (!checkSignValid(byteBuf)) {
			IMAppLogger.i("IMDCC", "package sign is not valid.");
			return;
		}

		// SimpleChannelInboundHandler releases msg once channelRead0 returns, so the listener gets
		// its own unpooled copy that outlives this call.
		ByteBuf buffer = Unpooled.buffer(byteBuf.capacity());
		buffer.writeBytes(byteBuf);

		mHandlerListener.handleEvent(IMHandlerListener.NET_STATE_RECEIVE_PACKAGE, buffer);
	}

	@Override
	public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
		if (evt instanceof IdleStateEvent) {
			IdleStateEvent e = (IdleStateEvent) evt;
			if (e.state().equals(IdleState.READER_IDLE)) {
				mHandlerListener.handleEvent(IMHandlerListener.NET_STATE_READ_IDLE, null);
			} else if (e.state().equals(IdleState.WRITER_IDLE)) {
				// 发送心跳数据包
				sendHeartbeatPackage(ctx);
			}
		}
		// Passes every event on down the pipeline, including the idle events handled above.
		super.userEventTriggered(ctx, evt);
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		// Closing the context also leads to channelInactive, so the listener sees
		// NET_STATE_DISCONNECT as well as NET_STATE_EXCEPTION.
		super.exceptionCaught(ctx, cause);
		ctx.close();
		mHandlerListener.handleEvent(IMHandlerListener.NET_STATE_EXCEPTION, null);
		IMAppLogger.i("IMDCC", "TcpClientHandler exceptionCaught");
	}

	// 包末尾16字节为前面数据的MD5签名
	private boolean checkSignValid(ByteBuf byteBuf) {
		boolean result = false;
		if (byteBuf == null) {
			return result;
		}

		// Splits the readable bytes into data and signature. With 100 readable bytes and a 16-byte
		// SIGN_LENGTH, bytes 0-83 are hashed and compared with bytes 84-99. ByteBuf.equals
		// compares readable contents, not identity.
		int usableLen = byteBuf.readableBytes() - IMConstants.SIGN_LENGTH;
		ByteBuf data = byteBuf.slice(0, usableLen).copy();
		ByteBuf sign = byteBuf.slice(usableLen, IMConstants.SIGN_LENGTH).copy();
		ByteBuf signResult = IMMd5.sign(data);

		result = sign.equals(signResult);

		return result;
	}

	private void sendHeartbeatPackage(ChannelHandlerContext ctx) throws Exception {
		IMPackage imPackage = new IMPackage();
		imPackage.header.cmd = (short) IMCMD.GATEWAY_REQ_HEARTBEAT.getCode();

		// Writing through ctx sends the package through the encoders added before this handler, so
		// it is framed like any other outbound data.
		ctx.writeAndFlush(imPackage.clientPack());
	}

	/**
	 * 判断是否为心跳包应答
	 */
	private boolean isHeartbeatPackage(ByteBuf byteBuf) {
		short cmd = byteBuf.getShort(7);
		IMAppLogger.i("IMDCC", "cmd=" + Integer.toHexString(cmd));
		return false;
	}
}
