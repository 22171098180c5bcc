package com.obnolio.imsdk.im.socket;

import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

/**
 * Splits the incoming stream into packets by their length field.
 */
public class IMFrameDecoder extends LengthFieldBasedFrameDecoder {

	public IMFrameDecoder(int maxFrameLength, int lengthFieldOffset, int lengthFieldLength,
			int lengthAdjustment, int initialBytesToStrip) {
		super(maxFrameLength, lengthFieldOffset, lengthFieldLength, lengthAdjustment, initialBytesToStrip);
	}
}
