// Stand-in for the IM SDK's chat gateway (com.obnolio.imsdk), on 127.0.0.1.
package stubs.server;

import com.obnolio.imsdk.im.proto.ASPError;
import com.obnolio.imsdk.im.proto.ASPLoginReq;
import com.obnolio.imsdk.im.proto.ASPLoginRes;
import com.obnolio.imsdk.im.proto.ASPLogoutRes;
import com.obnolio.imsdk.im.proto.ASPMessage;
import com.obnolio.imsdk.im.proto.ASPMsgReceivedReq;
import com.obnolio.imsdk.im.proto.ASPMsgReceivedRes;
import com.obnolio.imsdk.im.proto.ASPPullMsgReq;
import com.obnolio.imsdk.im.proto.ASPPullMsgRes;
import com.obnolio.imsdk.im.proto.ASPPushMsgRes;
import com.obnolio.imsdk.im.proto.ASPSendMsgReq;
import com.obnolio.imsdk.im.proto.ASPSendMsgRes;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the chat gateway of the IM SDK (com.obnolio.imsdk), on 127.0.0.1. It speaks the
 * SDK's framed protocol: a 4-byte length, a 20-byte header (0x5A5A, version, flags 0x01 zlib /
 * 0x10 AES, appId, cmd, type, serialId, padding), the wire protobuf body and the MD5 of header
 * and body. It keeps sessions, undelivered messages per user and acks in memory.
 */
public class ImGateway implements AutoCloseable {

    private static final int HEAD = 20, SIGN = 16, ZIP_LIMIT = 12;

    private final ServerSocket server;
    /** appId -> appKey; the AES key and IV of an app are MD5(appKey). */
    private final Map<Integer, String> appKeys;
    private final Map<String, Conn> online = new ConcurrentHashMap<>();
    /** userId -> messages not yet acknowledged, oldest first. */
    private final Map<String, List<ASPMessage>> inbox = new ConcurrentHashMap<>();
    private final AtomicLong nextMsgId = new AtomicLong(1000);

    public ImGateway(int port, Map<Integer, String> appKeys) throws IOException {
        this.appKeys = appKeys;
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::acceptLoop, "im-gateway");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Messages stored for a user and not yet acknowledged. */
    public List<ASPMessage> pending(String userId) {
        List<ASPMessage> box = box(userId);
        synchronized (box) {
            return new ArrayList<>(box);
        }
    }

    /**
     * A text message from senderId (e.g. the school backend) to receiverId: stored until acked
     * and pushed at once when the receiver is online. Returns the message id.
     */
    public long post(String senderId, String receiverId, String content) throws Exception {
        long msgId = nextMsgId.incrementAndGet();
        deliver(new ASPMessage(msgId, senderId, null, null, 1, content, System.currentTimeMillis(), 1, null, null),
                receiverId);
        return msgId;
    }

    private void deliver(ASPMessage msg, String receiver) throws Exception {
        List<ASPMessage> box = box(receiver);
        synchronized (box) {
            box.add(msg);
        }
        Conn to = online.get(receiver);
        if (to != null) {
            to.send(0x2103, 0, new ASPPushMsgRes(msg));
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Conn c : online.values()) {
            c.close();
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Conn c = new Conn(server.accept());
                Thread t = new Thread(c::readLoop, "im-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private List<ASPMessage> box(String userId) {
        return inbox.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static ASPError ok() {
        return new ASPError(0, "");
    }

    private class Conn {
        final Socket socket;
        final DataOutputStream out;
        int appId;
        String userId;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void readLoop() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    int len = in.readInt();
                    if (len < HEAD + SIGN || len > (1 << 24)) {
                        break;
                    }
                    byte[] frame = new byte[len];
                    in.readFully(frame);
                    handle(frame);
                }
            } catch (Exception e) {
                // connection closed or broken
            } finally {
                if (userId != null) {
                    online.remove(userId, this);
                }
                close();
            }
        }

        void handle(byte[] frame) throws Exception {
            int len = frame.length;
            // A packet with a wrong signature is dropped, as the client does.
            if (!Arrays.equals(md5(frame, 0, len - SIGN), Arrays.copyOfRange(frame, len - SIGN, len))) {
                return;
            }
            ByteBuffer head = ByteBuffer.wrap(frame, 0, HEAD);
            if (head.getShort() != 0x5A5A) {
                return;
            }
            head.get();
            byte oper = head.get();
            int app = head.getInt();
            short cmd = head.getShort();
            head.get();
            int serialId = head.getInt();
            byte[] body = Arrays.copyOfRange(frame, HEAD, len - SIGN);
            String appKey = appKeys.get(app);
            // an empty body (the heartbeat's) keeps the client's zlib/AES flags: it is taken as empty
            if (body.length > 0 && (oper & 0x01) != 0) {
                body = inflate(body);
            }
            if (body.length > 0 && (oper & 0x10) != 0) {
                if (appKey == null) {
                    return;
                }
                body = aes(Cipher.DECRYPT_MODE, appKey, body);
            }
            Wire wire = new Wire();
            switch (cmd) {
                case 0x0101: // heartbeat
                    send(0x0102, serialId, null);
                    break;
                case 0x1101: { // login
                    ASPLoginReq req = wire.parseFrom(body, ASPLoginReq.class);
                    if (req.userId == null || req.userId.isEmpty()) {
                        send(0x1102, serialId, new ASPLoginRes(new ASPError(2001, "userId is empty"), "", 0L));
                        break;
                    }
                    appId = app;
                    userId = req.userId;
                    Conn old = online.put(userId, this);
                    // The same user on another connection is dropped (kick-out).
                    if (old != null && old != this) {
                        old.send(0x0103, 0, null);
                        old.close();
                    }
                    send(0x1102, serialId, new ASPLoginRes(ok(), req.deviceId == null ? "" : req.deviceId,
                            System.currentTimeMillis()));
                    break;
                }
                case 0x1103: // logout
                    if (userId != null) {
                        online.remove(userId, this);
                    }
                    send(0x1104, serialId, new ASPLogoutRes(ok()));
                    userId = null;
                    break;
                case 0x2101: { // send
                    ASPSendMsgReq req = wire.parseFrom(body, ASPSendMsgReq.class);
                    if (userId == null) {
                        send(0x2102, serialId, new ASPSendMsgRes(new ASPError(2002, "not logged in"),
                                req.clientMsgId, 0L, 0L));
                        break;
                    }
                    long msgId = nextMsgId.incrementAndGet();
                    long now = System.currentTimeMillis();
                    ASPMessage msg = new ASPMessage(msgId, userId, req.groupId, req.groupType,
                            req.contentType == null ? 1 : req.contentType, req.content == null ? "" : req.content,
                            now, req.msgType == null ? 1 : req.msgType, req.alter, req.extra);
                    for (String receiver : req.receiverIds) {
                        if (!receiver.equals(userId)) {
                            deliver(msg, receiver);
                        }
                    }
                    send(0x2102, serialId, new ASPSendMsgRes(ok(), req.clientMsgId, msgId, now));
                    break;
                }
                case 0x2104: { // pull
                    ASPPullMsgReq req = wire.parseFrom(body, ASPPullMsgReq.class);
                    List<ASPMessage> box = userId == null ? new ArrayList<>() : box(userId);
                    List<ASPMessage> page;
                    int remain;
                    synchronized (box) {
                        int count = req.count == null || req.count <= 0 ? 20 : req.count;
                        page = new ArrayList<>(box.subList(0, Math.min(count, box.size())));
                        remain = box.size() - page.size();
                    }
                    send(0x2105, serialId, new ASPPullMsgRes(ok(), remain, page));
                    break;
                }
                case 0x2106: { // ack
                    ASPMsgReceivedReq req = wire.parseFrom(body, ASPMsgReceivedReq.class);
                    if (userId != null) {
                        List<ASPMessage> box = box(userId);
                        synchronized (box) {
                            box.removeIf(m -> req.msgIds.contains(m.msgId));
                        }
                    }
                    send(0x2107, serialId, new ASPMsgReceivedRes(ok()));
                    break;
                }
                default:
                    break;
            }
        }

        /** Packs a reply the way the client packs requests: AES, then zlib when over 12 bytes. */
        synchronized void send(int cmd, int serialId, Message message) throws Exception {
            byte[] body = message == null ? new byte[0] : message.toByteArray();
            byte oper = 0;
            String appKey = appKeys.get(appId);
            if (message != null && appKey != null) {
                body = aes(Cipher.ENCRYPT_MODE, appKey, body);
                oper |= 0x10;
            }
            if (message != null && body.length > ZIP_LIMIT) {
                body = deflate(body);
                oper |= 0x01;
            }
            ByteBuffer packet = ByteBuffer.allocate(HEAD + body.length + SIGN);
            packet.putShort((short) 0x5A5A).put((byte) 1).put(oper).putInt(appId).putShort((short) cmd)
                    .put((byte) 2).putInt(serialId).put(new byte[5]).put(body);
            packet.put(md5(packet.array(), 0, HEAD + body.length));
            out.writeInt(packet.capacity());
            out.write(packet.array());
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignore) {
            }
        }
    }

    private static byte[] md5(byte[] data, int off, int len) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(data, off, len);
        return md.digest();
    }

    private static byte[] aes(int mode, String appKey, byte[] data) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(appKey.getBytes());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return cipher.doFinal(data);
    }

    private static byte[] deflate(byte[] data) {
        Deflater d = new Deflater();
        d.setInput(data);
        d.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!d.finished()) {
            out.write(buf, 0, d.deflate(buf));
        }
        d.end();
        return out.toByteArray();
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater i = new Inflater();
        i.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!i.finished()) {
            int n = i.inflate(buf);
            if (n == 0 && i.needsInput()) {
                throw new IOException("truncated zlib body");
            }
            out.write(buf, 0, n);
        }
        i.end();
        return out.toByteArray();
    }
}
