package com.androidnetworking.common;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for Fast Android Networking's ANRequest (library not served): a download of a URL to dirPath/fileName.
 * executeForDownload runs it on the calling thread with the OkHttpClient given (a plain one otherwise), writes
 * the body to the file and reports progress; a bad URL, a non-2xx answer or a failed transfer
 * ends in an ANError, and a failed transfer leaves no file.
 */
public class ANRequest {

    private final DownloadBuilder builder;
    private DownloadProgressListener progressListener;

    ANRequest(DownloadBuilder builder) {
        this.builder = builder;
    }

    public void setDownloadProgressListener(DownloadProgressListener listener) {
        this.progressListener = listener;
    }

    public ANResponse<?> executeForDownload() {
        OkHttpClient client = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
        Request request;
        try {
            request = new Request.Builder().url(builder.url).headers(builder.headers.build()).tag(builder.tag).build();
        } catch (IllegalArgumentException e) {
            return new ANResponse<>(new ANError(e));
        }
        File file = new File(builder.dirPath, builder.fileName);
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                String errorBody = body != null ? body.string() : null;
                return new ANResponse<>(new ANError(response.code(), errorBody, "responseFromServerError", response));
            }
            File dir = new File(builder.dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            long total = body.contentLength();
            long written = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    if (progressListener != null) {
                        progressListener.onProgress(written, total);
                    }
                }
            }
            return new ANResponse<>(null);
        } catch (IOException e) {
            file.delete();
            return new ANResponse<>(new ANError(e));
        }
    }

    public static class DownloadBuilder {

        private final String url;
        private final String dirPath;
        private final String fileName;
        private final Headers.Builder headers = new Headers.Builder();
        private Object tag;
        private OkHttpClient okHttpClient;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public DownloadBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public DownloadBuilder addHeaders(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
