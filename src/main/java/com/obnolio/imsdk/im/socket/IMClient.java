/*
 * Keeps one TCP connection to a fixed host and port on its own thread and reports connection state
 * to an Android Handler. connectSocket starts run(), which builds a fresh Netty event loop,
 * connects, and then blocks until the channel closes. IMClientHandler reports connect, receive,
 * idle and error events through handleEvent, which turns each into a Message with what set to the
 * state and obj set to the info. When run() ends for any reason it posts NET_STATE_CONNECT_FAILED,
 * so the receiver gets that code even after a normal disconnect.
 */
package com.obnolio.imsdk.im.socket;

import android.os.Handler;
import android.os.Message;

import com.obnolio.imsdk.im.iconst.IMConstants;
import com.obnolio.imsdk.utils.IMAppLogger;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.ReferenceCountUtil;

public class IMClient implements Runnable, IMConstants, IMHandlerListener {

  /**
   * Read by run() at connect time, so a change takes effect only on the next connection.
   */
  public static String IP = "chat-server.example";

  public static int PORT = 1101;

  /**
   * Unpooled allocator with preferDirect set to false, so the buffers it creates live on the heap.
   */
  public final ByteBufAllocator HEAP_BUF_ALLOCATOR = new UnpooledByteBufAllocator(false);

  public Channel channel;

  private EventLoopGroup mEventLoopGroup;

  private Thread mThread;

  private Handler mTransHandler;

  public IMClient(Handler transHandler) {
      this.mTransHandler = transHandler;
  }

  /**
   * Returns silently if no connection has ever been made; otherwise the buffer enters the
   * pipeline's outbound encoders. Only exceptions thrown during the call are caught, and a write
   * that fails later shows up only on the returned future, which is not checked here.
   */
  public void sendData(ByteBuf buf) throws InterruptedException {
      IMAppLogger.i("IMDCC", "sendData");
      if (channel == null) {
          return;
      }
      try {
          channel.writeAndFlush(buf);
      } catch (Exception e) {
          e.printStackTrace();
      }
  }

  public boolean isConnectedServer() {
      return (channel != null && channel.isActive());
  }

  public void connectSocket() {
      try {
          // A finished thread is replaced, but a live one is kept. Calling start() on a live
          // thread throws IllegalThreadStateException, which is caught below, so a second call
          // during a running connection only logs.
          if (mThread == null || !mThread.isAlive()) {
              mThread = new Thread(this);
          }
          mThread.start();
      } catch (Exception e) {
          IMAppLogger.i("IMDCC", "thread is already started.");
      }

  }

  public void disConnectSocket() {
      if (mEventLoopGroup != null && !mEventLoopGroup.isShutdown()) {
          IMAppLogger.i("IMDCC", "disConnectSocket");
          // shutdownGracefully returns at once and the channel closes later. That close lets run()
          // leave its closeFuture wait and post NET_STATE_CONNECT_FAILED.
          mEventLoopGroup.shutdownGracefully();
      }

  }

  @Override
  public void run() {
      try {
          // 连接之前先断开旧连接
          disConnectSocket();
          ReferenceCountUtil.release(mEventLoopGroup);
          mEventLoopGroup = new NioEventLoopGroup();
          // A channel that is still active from an earlier run skips the connect, but the finally
          // block below still runs.
          if (channel == null || !channel.isActive()) {
              Bootstrap bootstrap = new Bootstrap();
              bootstrap.group(mEventLoopGroup).channel(NioSocketChannel.class);
              bootstrap.handler(new IMChannelInitializer(this));
              bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
              bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 15 * 1000);

              IMAppLogger.i("IMDCC", "connect address -- " + IP + ":" + PORT);
              // sync blocks this thread until the connect completes and rethrows its failure, such
              // as the 15-second timeout. The exception is caught below.
              ChannelFuture f = bootstrap.connect(IP, PORT).sync();
              channel = f.channel();
              // Blocks for the life of the connection. This keeps mThread alive, so connectSocket
              // will not start a second run.
              channel.closeFuture().sync();
          } else {
              IMAppLogger.i("IMDCC", "channel is active");
          }
      } catch (InterruptedException e) {
          e.printStackTrace();
          IMAppLogger.i("IMDCC", "connect interrupt exception.");
      } catch (Exception e) {
          e.printStackTrace();
          IMAppLogger.i("IMDCC", "connect exception.");
      } finally {
          try {
              if (mEventLoopGroup != null && !mEventLoopGroup.isShutdown()) {
                  mEventLoopGroup.shutdownGracefully();
              }
              // Reached on every exit path, including a normal close after a successful
              // connection.
              handleEvent(IMHandlerListener.NET_STATE_CONNECT_FAILED, null);
              IMAppLogger.i("IMDCC", "net client is shutdown");
          } catch (Exception e) {
              e.printStackTrace();
          }

      }
  }

  @Override
  public void handleEvent(int state, Object info) {
      final Message message = Message.obtain();
      message.what = state;
      message.obj = info;
      // connect failed message is delayed
      if (state == IMHandlerListener.NET_STATE_CONNECT_FAILED) {
          // Delayed by 500 ms, so messages posted without delay during that window, such as the
          // handler's disconnect report, reach mTransHandler first.
          mTransHandler.sendMessageDelayed(message, 500);
      } else {
          mTransHandler.sendMessage(message);
      }
  }
}
