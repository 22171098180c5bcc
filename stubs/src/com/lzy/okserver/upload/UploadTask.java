// Stand-in for OkServer 2.x (com.lzy.okserver): sends a request body with progress and converts the answer.
package com.lzy.okserver.upload;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.UploadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.task.BaseTask;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class UploadTask<T> extends BaseTask<T, UploadTask<T>> {

    public UploadTask(String tag, Request<T, ? extends Request> request) {
        this(newProgress(tag, request));
    }

    public UploadTask(Progress progress) {
        super(progress, OkUpload.getInstance().getThreadPool());
    }

    public void remove() {
        removeTask();
    }

    @Override
    protected void store(boolean keep) {
        if (keep) {
            UploadManager.getInstance().replace(progress);
        } else {
            OkUpload.getInstance().getTaskMap().remove(progress.tag);
            UploadManager.getInstance().delete(progress.tag);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T execute() throws Throwable {
        okhttp3.Request req = progress.request.builder().build();
        if (req.body() != null) {
            req = req.newBuilder().method(req.method(), new CountingBody(req.body())).build();
        }
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(req).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return progress.request.getConverter() == null ? null
                    : (T) progress.request.getConverter().convertResponse(response);
        }
    }

    private class CountingBody extends RequestBody {
        private final RequestBody body;

        CountingBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    if (!update(written, total)) {
                        throw new IOException("paused");
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
