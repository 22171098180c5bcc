// Stand-in for the native part of android-gif-drawable (libpl_droidsonroids_gif), for Robolectric
// runs on the host only: the app keeps the real library and runs it on a device.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The natives of GifInfoHandle, on the host: the input is read as the library reads it (a file,
 * a descriptor from an offset on, bytes, a direct buffer, a stream); what is not a GIF is refused
 * with the library's GifIOException, so the callers fall back to a still picture; a GIF is decoded
 * with Glide's gifdecoder, frame by frame into the drawable's bitmap, with the delays, loops and
 * seeking of the library's API. The surface and OpenGL natives (GifTextureView, GifTexImage2D),
 * which the app does not use, are left out, and so are the descriptor natives that
 * openFileDescriptor below takes the place of. Registered for every run in robolectric.properties.
 */
@Implements(value = GifInfoHandle.class, isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private static final Map<Long, Gif> GIFS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong();

    /** The library's loader: its "native library" is this class, nothing to load. */
    @Implements(value = LibraryLoader.class, isInAndroidSdk = false)
    public static class ShadowLibraryLoader {
        @Implementation
        protected static void loadLibrary() {
        }
    }

    /** One opened GIF: its data, the decoder and where the animation stands. */
    static class Gif {
        final ByteBuffer data;
        final GifHeader header;
        StandardGifDecoder decoder;
        int sampleSize = 1;
        boolean opaque;
        float speed = 1;
        int loopCount;
        int loop;
        boolean completed;
        long shownAt;
        long remainder = -1;

        Gif(ByteBuffer data, GifHeader header) {
            this.data = data;
            this.header = header;
            decoder = decoder(1);
            loopCount = decoder.getNetscapeLoopCount() == GifHeader.NETSCAPE_LOOP_COUNT_DOES_NOT_EXIST ? 1 : decoder.getNetscapeLoopCount();
        }

        StandardGifDecoder decoder(int sample) {
            return new StandardGifDecoder(new GifDecoder.BitmapProvider() {
                public Bitmap obtain(int w, int h, Bitmap.Config config) {
                    return Bitmap.createBitmap(w, h, config);
                }

                public void release(Bitmap bitmap) {
                }

                public byte[] obtainByteArray(int size) {
                    return new byte[size];
                }

                public void release(byte[] bytes) {
                }

                public int[] obtainIntArray(int size) {
                    return new int[size];
                }

                public void release(int[] array) {
                }
            }, header, data, sample);
        }

        int width() {
            return header.getWidth() / sampleSize;
        }

        int height() {
            return header.getHeight() / sampleSize;
        }

        int delay(int frame) {
            return (int) (decoder.getDelay(frame) / speed);
        }

        /** Decodes the next frame into the bitmap. */
        void advance(Bitmap into) {
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            if (frame != null && into != null) {
                int[] px = new int[width() * height()];
                frame.getPixels(px, 0, width(), 0, 0, width(), height());
                into.setPixels(px, 0, width(), 0, 0, width(), height());
            }
            shownAt = SystemClock.uptimeMillis();
        }

        /** Shows the next frame; the time to the one after it, -1 once the animation ends. */
        long next(Bitmap into) {
            advance(into);
            int i = decoder.getCurrentFrameIndex();
            if (i == decoder.getFrameCount() - 1) {
                loop++;
                if (decoder.getFrameCount() == 1 || loopCount != 0 && loop >= loopCount) {
                    completed = true;
                    return -1;
                }
            }
            return delay(i);
        }

        /** Decodes the frames up to the given one (a frame may draw over the last), shows it. */
        void seek(int frame, Bitmap into) {
            decoder.resetFrameIndex();
            completed = false;
            for (int i = 0; i <= frame; i++) {
                advance(i == frame ? into : null);
            }
        }

        int position() {
            int t = 0;
            for (int i = 0; i < decoder.getCurrentFrameIndex(); i++) {
                t += delay(i);
            }
            int i = Math.max(decoder.getCurrentFrameIndex(), 0);
            return t + (int) Math.min(SystemClock.uptimeMillis() - shownAt, delay(i));
        }
    }

    private static GifIOException error(GifError e, String message) {
        return new GifIOException(e.errorCode, message);
    }

    /** Reads the header as the library does: a GIF signature, a screen, at least one frame. */
    private static long open(ByteBuffer data) throws GifIOException {
        if (data.remaining() < 6) {
            throw error(GifError.READ_FAILED, null);
        }
        if (data.get(0) != 'G' || data.get(1) != 'I' || data.get(2) != 'F') {
            throw error(GifError.NOT_GIF_FILE, null);
        }
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getWidth() <= 0 || header.getHeight() <= 0) {
            throw error(GifError.INVALID_SCR_DIMS, null);
        }
        if (header.getNumFrames() <= 0) {
            throw error(header.getStatus() == GifDecoder.STATUS_OK ? GifError.NO_FRAMES : GifError.EOF_TOO_SOON, null);
        }
        long id = IDS.incrementAndGet();
        GIFS.put(id, new Gif(data, header));
        return id;
    }

    private static Gif gif(long ptr) {
        return GIFS.get(ptr);
    }

    /**
     * The descriptor is read from the offset on. On a device the library first duplicates it with
     * Os.dup2, which does nothing on the host, so the descriptor is read here as it is.
     */
    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginalDescriptor) throws GifIOException {
        FileInputStream in = new FileInputStream(fd);
        try {
            FileChannel channel = in.getChannel();
            return open(channel.map(FileChannel.MapMode.READ_ONLY, offset, Math.max(channel.size() - offset, 0)));
        } catch (IOException e) {
            throw e instanceof GifIOException ? (GifIOException) e : error(GifError.READ_FAILED, e.getMessage());
        } finally {
            if (closeOriginalDescriptor) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Implementation
    protected static long openByteArray(byte[] bytes) throws GifIOException {
        return open(ByteBuffer.wrap(bytes));
    }

    @Implementation
    protected static long openDirectByteBuffer(ByteBuffer buffer) throws GifIOException {
        if (!buffer.isDirect()) {
            throw error(GifError.INVALID_BYTE_BUFFER, null);
        }
        ByteBuffer all = buffer.duplicate();
        all.clear();
        return open(all);
    }

    @Implementation
    protected static long openStream(InputStream stream) throws GifIOException {
        try {
            return open(ByteBuffer.wrap(stream.readAllBytes()));
        } catch (IOException e) {
            throw e instanceof GifIOException ? (GifIOException) e : error(GifError.READ_FAILED, e.getMessage());
        }
    }

    @Implementation
    protected static long openFile(String path) throws GifIOException {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            throw error(GifError.OPEN_FAILED, e.getMessage());
        }
        return open(ByteBuffer.wrap(bytes));
    }

    @Implementation
    protected static long renderFrame(long ptr, Bitmap bitmap) {
        Gif g = gif(ptr);
        return g == null || g.completed ? -1 : g.next(bitmap);
    }

    @Implementation
    protected static void free(long ptr) {
        Gif g = GIFS.remove(ptr);
        if (g != null) {
            g.decoder.clear();
        }
    }

    @Implementation
    protected static boolean reset(long ptr) {
        Gif g = gif(ptr);
        if (g == null) {
            return false;
        }
        g.decoder.resetFrameIndex();
        g.loop = 0;
        g.completed = false;
        return true;
    }

    @Implementation
    protected static void setSpeedFactor(long ptr, float factor) {
        gif(ptr).speed = factor;
    }

    /** Glide's parser skips comment blocks: no comment is known. */
    @Implementation
    protected static String getComment(long ptr) {
        return null;
    }

    @Implementation
    protected static int getLoopCount(long ptr) {
        return gif(ptr).loopCount;
    }

    @Implementation
    protected static void setLoopCount(long ptr, char count) {
        gif(ptr).loopCount = count;
    }

    @Implementation
    protected static long getSourceLength(long ptr) {
        return gif(ptr).data.limit();
    }

    @Implementation
    protected static int getDuration(long ptr) {
        Gif g = gif(ptr);
        int t = 0;
        for (int i = 0; i < g.decoder.getFrameCount(); i++) {
            t += g.delay(i);
        }
        return t;
    }

    @Implementation
    protected static int getCurrentPosition(long ptr) {
        return gif(ptr).position();
    }

    @Implementation
    protected static void seekToTime(long ptr, int ms, Bitmap bitmap) {
        Gif g = gif(ptr);
        int frame = 0;
        for (int t = g.delay(0); frame < g.decoder.getFrameCount() - 1 && t <= ms; t += g.delay(++frame)) {
        }
        g.seek(frame, bitmap);
    }

    @Implementation
    protected static void seekToFrame(long ptr, int frame, Bitmap bitmap) {
        gif(ptr).seek(Math.min(frame, gif(ptr).decoder.getFrameCount() - 1), bitmap);
    }

    @Implementation
    protected static void saveRemainder(long ptr) {
        Gif g = gif(ptr);
        int i = Math.max(g.decoder.getCurrentFrameIndex(), 0);
        g.remainder = g.completed ? -1 : Math.max(g.shownAt + g.delay(i) - SystemClock.uptimeMillis(), 0);
    }

    @Implementation
    protected static long restoreRemainder(long ptr) {
        Gif g = gif(ptr);
        long r = g.remainder;
        g.remainder = -1;
        return g.completed ? -1 : r;
    }

    @Implementation
    protected static long getAllocationByteCount(long ptr) {
        return gif(ptr).decoder.getByteSize();
    }

    /** The frames' data is the kept input, which the decoder reads each frame from. */
    @Implementation
    protected static long getMetadataByteCount(long ptr) {
        return gif(ptr).data.limit();
    }

    @Implementation
    protected static int getNativeErrorCode(long ptr) {
        Gif g = gif(ptr);
        return g.header.getStatus() != GifDecoder.STATUS_OK || g.decoder.getStatus() == GifDecoder.STATUS_PARTIAL_DECODE
                ? GifError.EOF_TOO_SOON.errorCode : GifError.NO_ERROR.errorCode;
    }

    @Implementation
    protected static int getCurrentFrameIndex(long ptr) {
        return Math.max(gif(ptr).decoder.getCurrentFrameIndex(), 0);
    }

    @Implementation
    protected static int getCurrentLoop(long ptr) {
        return gif(ptr).loop;
    }

    @Implementation
    protected static boolean isAnimationCompleted(long ptr) {
        return gif(ptr).completed;
    }

    /** The frame, the loop and the time left of the frame, as restoreSavedState takes them. */
    @Implementation
    protected static long[] getSavedState(long ptr) {
        Gif g = gif(ptr);
        saveRemainder(ptr);
        return new long[]{g.decoder.getCurrentFrameIndex(), g.loop, g.remainder};
    }

    @Implementation
    protected static int restoreSavedState(long ptr, long[] state, Bitmap bitmap) {
        Gif g = gif(ptr);
        if (state.length != 3 || state[0] < 0 || state[0] >= g.decoder.getFrameCount()) {
            return -1;
        }
        g.seek((int) state[0], bitmap);
        g.loop = (int) state[1];
        return (int) state[2];
    }

    @Implementation
    protected static int getFrameDuration(long ptr, int frame) {
        return gif(ptr).delay(frame);
    }

    /** GifOptions: the sample size shrinks the frames, "opaque" drops the alpha channel. */
    @Implementation
    protected static void setOptions(long ptr, char sampleSize, boolean isOpaque) {
        Gif g = gif(ptr);
        g.sampleSize = Math.max(sampleSize, 1);
        g.opaque = isOpaque;
        g.decoder = g.decoder(g.sampleSize);
    }

    @Implementation
    protected static int getWidth(long ptr) {
        return gif(ptr).width();
    }

    @Implementation
    protected static int getHeight(long ptr) {
        return gif(ptr).height();
    }

    @Implementation
    protected static int getNumberOfFrames(long ptr) {
        return gif(ptr).decoder.getFrameCount();
    }

    @Implementation
    protected static boolean isOpaque(long ptr) {
        return gif(ptr).opaque;
    }
}
