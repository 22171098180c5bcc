package com.obnolio.imsdk.im.socket;

import io.netty.handler.codec.LengthFieldPrepender;

/**
 * Puts the packet length (not counting the length field) in front of each outgoing packet.
 */
public class IMFrameEncoder extends LengthFieldPrepender {

	public IMFrameEncoder(int lengthFieldLength) {
		super(lengthFieldLength);
	}
}
