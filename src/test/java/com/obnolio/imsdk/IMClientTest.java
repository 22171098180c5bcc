package com.obnolio.imsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.obnolio.imsdk.im.iconst.IMCMD;
import com.obnolio.imsdk.im.pkg.IMPackage;
import com.obnolio.imsdk.im.proto.ASPLoginReq;
import com.obnolio.imsdk.im.proto.ASPMessage;
import com.obnolio.imsdk.im.socket.IMChannelInitializer;
import com.obnolio.imsdk.im.socket.IMClient;
import com.obnolio.imsdk.im.socket.IMHandlerListener;
import com.obnolio.imsdk.logic.iterf.IMSendMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMStartCallback;
import com.obnolio.imsdk.logic.model.IMMessage;
import com.obnolio.imsdk.logic.model.IMStart;
import com.obnolio.imsdk.utils.IMAes;
import com.obnolio.imsdk.utils.IMPreference;
import com.obnolio.imsdk.utils.IMUploadRunnable;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.timeout.IdleStateEvent;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ImGateway;
import stubs.server.SdkHttpStub;

@RunWith(RobolectricTestRunner.class)
public class IMClientTest {
    private static final int APP_ID = 7;
    private static final String APP_KEY = "im-test-key";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        IMPreference.getInstance(app).setAppId(APP_ID);
        IMPreference.getInstance().setAppKey(APP_KEY);
        // IMAes takes its key from the app key stored when it is first used, and keeps it for the
        // whole process: an earlier test (the app's own SDK start) may have fixed another key.
        Field aes = IMAes.class.getDeclaredField("instance");
        aes.setAccessible(true);
        aes.set(null, new IMAes());
    }

    @Test
    public void framesRoundTripAndBadSignaturesAreDropped() {
        List<Object> received = new CopyOnWriteArrayList<>();
        EmbeddedChannel channel = new EmbeddedChannel(new IMChannelInitializer((state, info) -> {
            if (state == IMHandlerListener.NET_STATE_RECEIVE_PACKAGE) {
                received.add(info);
            }
        }));
        ASPLoginReq req = new ASPLoginReq.Builder().userId("u1").deviceId("d1").sdkVersion("1.0").platform(1)
                .phoneModel("robolectric").build();
        IMPackage pack = new IMPackage();
        pack.header.cmd = (short) IMCMD.USER_REQ_LOGIN.getCode();
        pack.body.request = req;
        int serialId = pack.header.serialId;
        channel.writeOutbound(pack.clientPack());
        ByteBuf wire = Unpooled.buffer();
        for (ByteBuf b; (b = channel.readOutbound()) != null; b.release()) {
            wire.writeBytes(b);
        }
        byte[] bytes = new byte[wire.readableBytes()];
        wire.readBytes(bytes);

        // length prefix, then header: 0x5A5A, version 1, AES + zlib, appId
        ByteBuf frame = Unpooled.wrappedBuffer(bytes);
        assertEquals(bytes.length - 4, frame.getInt(0));
        assertEquals(0x5A5A, frame.getShort(4));
        assertEquals(0x11, frame.getByte(7));
        assertEquals(APP_ID, frame.getInt(8));

        channel.writeInbound(Unpooled.copiedBuffer(bytes));
        assertEquals(1, received.size());
        IMPackage back = new IMPackage();
        back.clientUnpack((ByteBuf) received.get(0), ASPLoginReq.class);
        assertEquals(serialId, back.header.serialId);
        assertEquals(IMCMD.USER_REQ_LOGIN.getCode(), back.header.cmd);
        assertEquals(req, back.body.response);

        // one flipped body bit breaks the MD5 signature: the packet is dropped
        bytes[30] ^= 1;
        channel.writeInbound(Unpooled.copiedBuffer(bytes));
        assertEquals(1, received.size());
    }

    @Test
    public void aHeartbeatThatCannotBeWrittenAtOnceKeepsTheConnection() {
        // a slow network: the write waits in the socket's queue and its future is not done yet
        EmbeddedChannel channel = new EmbeddedChannel(new ChannelOutboundHandlerAdapter() {
            public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
            }
        }, new IMChannelInitializer((state, info) -> { }));
        channel.pipeline().fireUserEventTriggered(IdleStateEvent.WRITER_IDLE_STATE_EVENT);
        assertTrue(channel.isActive());
    }

    @Test
    public void loginPullPushSendUploadAckAndLogoutAgainstTheGateway() throws Exception {
        try (ImGateway gateway = new ImGateway(0, Collections.singletonMap(APP_ID, APP_KEY))) {
            IMClient.IP = "127.0.0.1";
            IMClient.PORT = gateway.getPort();
            IMService service = Robolectric.setupService(IMService.class);
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMService.class),
                    service.onBind(null));
            IMClientApi api = IMClientApi.getInstance();
            api.init(app);
            List<IMMessage> pulled = new CopyOnWriteArrayList<>();
            List<IMMessage> pushed = new CopyOnWriteArrayList<>();
            api.addPullMsgCallback(pulled::addAll);
            api.addPushMsgCallback(pushed::add);
            gateway.post("teacher", "u1", "sent while offline");

            AtomicReference<IMStart> login = new AtomicReference<>();
            api.startIMService("u1", APP_ID, APP_KEY, new IMStartCallback() {
                public void onSuccess(IMStart imStart) {
                    login.set(imStart);
                }

                public void onError(int code, String msg) {
                    fail("login failed " + code + " " + msg);
                }
            });
            await(() -> login.get() != null);
            assertEquals(2, api.getLoginState());

            // the offline message is pulled after login, then acknowledged
            await(() -> pulled.size() == 1 && gateway.pending("u1").isEmpty());
            assertEquals("sent while offline", pulled.get(0).content);
            assertEquals("teacher", pulled.get(0).senderId);

            gateway.post("teacher", "u1", "sent while online");
            await(() -> pushed.size() == 1 && gateway.pending("u1").isEmpty());
            assertEquals("sent while online", pushed.get(0).content);

            // the idle client's heartbeat (an empty body) keeps the connection: the send below goes on it
            Field client = IMService.class.getDeclaredField("mImClient");
            client.setAccessible(true);
            Channel channel = ((IMClient) client.get(service)).channel;
            channel.pipeline().fireUserEventTriggered(IdleStateEvent.WRITER_IDLE_STATE_EVENT);

            AtomicReference<IMMessage> sent = new AtomicReference<>();
            api.sendTextMessage(42L, "hello teacher", "", 0, Collections.singletonList("teacher"), 1, 2, "", "",
                    callback(sent));
            await(() -> sent.get() != null);
            assertTrue(channel.isActive());
            assertEquals(42L, sent.get().clientMsgId);
            List<ASPMessage> forTeacher = gateway.pending("teacher");
            assertEquals(1, forTeacher.size());
            assertEquals(sent.get().msgId, (long) forTeacher.get(0).msgId);
            assertEquals("hello teacher", forTeacher.get(0).content);
            assertEquals("u1", forTeacher.get(0).senderId);

            // an image is uploaded (signed form) first, then sent with its URL
            try (SdkHttpStub files = new SdkHttpStub(0)) {
                IMUploadRunnable.UPLOAD_URL = "http://127.0.0.1:" + files.getPort() + "/file/upload/fileUpload";
                byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 13, 10, 45, 45, (byte) 0xFF, (byte) 0xD9};
                File photo = File.createTempFile("photo", ".jpg");
                Files.write(photo.toPath(), jpeg);
                AtomicReference<IMMessage> image = new AtomicReference<>();
                api.sendImageMessage(43L, photo.getPath(), 4, 3, null, "", 0, Collections.singletonList("teacher"),
                        1, 2, "", "", callback(image));
                await(() -> image.get() != null);
                String url = new JSONObject(image.get().content).getString("url");
                assertTrue(url.startsWith("http://127.0.0.1:" + files.getPort() + "/file/"));
                try (InputStream in = new URL(url).openStream()) {
                    assertArrayEquals(jpeg, in.readAllBytes());
                }
                assertEquals(2, gateway.pending("teacher").size());
            }

            // logged out: the connection is dropped and not re-opened
            api.stopIMService(() -> { });
            await(() -> !api.isConnectedIMServer());
            assertFalse(api.isAutoStart());
        }
    }

    private static IMSendMsgCallback callback(AtomicReference<IMMessage> result) {
        return new IMSendMsgCallback() {
            public void onSuccess(IMMessage imMessage) {
                result.set(imMessage);
            }

            public void onError(int code, String msg, long msgId) {
                fail("send failed " + code + " " + msg);
            }
        };
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
