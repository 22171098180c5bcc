/*
 * Downloads one URL into a local file from a given byte offset and reports start, progress,
 * success and failure to a DownloadListener. The constructor's client wraps every response body in
 * ProgressResponseBody, so saveFile reading the body is what drives onProgress. download sends a
 * ranged request asynchronously, checks the status, then saveFile writes the body into the file at
 * that offset. Progress numbers use the mStartPoint field while the Range header uses the download
 * argument, so callers keep the two equal through the constructor or setStartPoint.
 */
package com.cmcc.andedu_phone.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class OkHttpDownload {

    private String mFileId;
    private String mFileUrl;
    private String mDownloadPath;
    private long mStartPoint;
    private Call mCall;
    private DownloadListener mListener;
    private OkHttpClient mClient;
    /**
     * Set by saveFile when writing fails and read right after it in onResponse; it is reset before
     * each save so an error from an earlier attempt is not reported again.
     */
    private IOException mSaveError;

    public OkHttpDownload(String fileId, String fileUrl, String downloadPath, long start, DownloadListener listener) {
        mFileId = fileId;
        mFileUrl = fileUrl;
        mDownloadPath = downloadPath;
        mListener = listener;
        mStartPoint = start;

        mClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        //将ResponseBody 包装
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body()))
                                .build();
                    }
                })
                .build();
    }

    /**
     * Only changes the offsets in onPreExecute and onProgress; the byte range actually requested
     * is the argument of download.
     */
    public void setStartPoint(long start) {
        this.mStartPoint = start;
    }

    public void download(final long startPoint) {
        Request request = new Request.Builder()
                .url(mFileUrl)
                .header("RANGE", "bytes=" + startPoint + "-")
                .build();//创建Request对象

        mCall = mClient.newCall(request);
        // enqueue returns at once; both callbacks below run on an OkHttp worker thread, not on the
        // caller's thread.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mListener.onFailure(mFileId, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A resume must be answered with 206 Partial Content; a plain 200 means the server
                // ignored the range and sent the whole file, which would land at the wrong offset.
                // With startPoint 0 any 2xx is accepted.
                if (!response.isSuccessful() || (startPoint > 0 && response.code() != 206)) {
                    int code = response.code();
                    response.close();
                    mListener.onFailure(mFileId, call, new IOException("Unexpected response code " + code));
                    return;
                }
                mSaveError = null;
                // Blocks until the whole body is read and written; with a null body nothing is
                // written and mSaveError stays null, so success is reported.
                saveFile(response, startPoint);
                if (mSaveError != null) {
                    mListener.onFailure(mFileId, call, mSaveError);
                    return;
                }
                mListener.onResponse(mFileId, call, response);
            }
        });
    }

    private void saveFile(Response response, long startPoint) {
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return;
        }
        InputStream is = responseBody.byteStream();
        FileChannel channelOut = null;
        MappedByteBuffer mappedBuffer = null;
        RandomAccessFile randomAccessFile = null;
        try {
            // "rwd" makes each write of file content reach the storage device synchronously; an
            // existing file is not truncated, so bytes before startPoint survive.
            randomAccessFile = new RandomAccessFile(mDownloadPath, "rwd");
            channelOut = randomAccessFile.getChannel();
            long length = responseBody.contentLength();
            if (length >= 0) {
                // With a known length this maps exactly startPoint to startPoint + length - 1,
                // growing the file if needed; start 1000 and length 4000 map bytes 1000 to 4999.
                mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE, startPoint, length);
            } else {
                // An unknown length (-1) falls back to ordinary sequential writes from the offset.
                randomAccessFile.seek(startPoint);
            }
            // Up to 8 * 1024 * 1024 = 8,388,608 bytes per read; each read goes through
            // ProgressResponseBody and so reports progress.
            byte[] buffer = new byte[8*1024*1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                if (mappedBuffer != null) {
                    mappedBuffer.put(buffer, 0, len);
                } else {
                    randomAccessFile.write(buffer, 0, len);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            mSaveError = e;
        } finally {
            try {
                is.close();
                if (channelOut != null) {
                    channelOut.close();
                }
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void pause() {
        if (mCall != null) {
            // Cancelling makes the pending call or the body read fail with an IOException, which
            // reaches onFailure; to resume, call download again with the bytes already saved.
            mCall.cancel();
        }
    }

    /**
     * Pass-through ResponseBody that adds listener callbacks: onPreExecute on construction and
     * onProgress on every read of its source.
     */
    private class ProgressResponseBody extends ResponseBody {
        //实际的待包装响应体
        private ResponseBody mResponseBody;
        //包装后的source
        private BufferedSource mBufferedSource;

        /**
         * 构造函数，赋值
         *
         * @param responseBody 待包装的响应体
         */

        ProgressResponseBody(ResponseBody responseBody) {
            mResponseBody = responseBody;
            if (null != mListener) {
                // Reports the full size as body length plus offset, e.g. 4000 + 1000 = 5000; an
                // unknown length (-1) with start 1000 gives 999.
                mListener.onPreExecute(mFileId, contentLength() + mStartPoint, mStartPoint);
            }
        }

        /**
         * 重写调用实际的响应体的contentType
         *
         * @return MediaType
         */
        @Override
        public MediaType contentType() {
            return mResponseBody.contentType();
        }

        /**
         * 重写调用实际的响应体的contentLength
         *
         * @return contentLength
         */
        @Override
        public long contentLength() {
            return mResponseBody.contentLength();
        }

        /**
         * 重写进行包装source
         *
         * @return BufferedSource
         */
        @Override
        public BufferedSource source() {
            if (null == mBufferedSource) {
                // Wrapped once and cached so downloadedBytes keeps counting across every call to
                // source().
                mBufferedSource = Okio.buffer(new ForwardingSource(mResponseBody.source()) {
                    //当前读取字节数
                    long downloadedBytes = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        // read()返回读取的字节数,如果读完了返回-1
                        long bytesRead = super.read(sink, byteCount);
                        //增加当前读取的字节数，如果读取完成了字节数就是-1
                        downloadedBytes += bytesRead != -1 ? bytesRead : 0;
                        if (null != mListener) {
                            // Reports the absolute position: with start 1000 and reads of 8192,
                            // 4096, then -1, it sends 9192, 13288, then 13288 with done true.
                            mListener.onProgress(mFileId, mStartPoint + downloadedBytes, bytesRead == -1);
                        }
                        return bytesRead;
                    }
                });
            }
            return mBufferedSource;
        }
    }

    public interface DownloadListener {

        void onPreExecute(String fileId, long contentLength, long startPoint);

        void onProgress(String fileId, long progress, boolean done);

        void onResponse(String fileId, Call call, Response response);

        void onFailure(String fileId, Call call, IOException e);

    }

}
