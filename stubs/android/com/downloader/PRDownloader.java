// Stand-in for PRDownloader (no registry serves it here): downloads with OkHttp on a worker thread
// and calls back on the main thread.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PRDownloader {

    private static OkHttpClient client;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static void initialize(Context context) {
        client = new OkHttpClient();
    }

    public static Builder download(String url, String dirPath, String fileName) {
        return new Builder(url, dirPath, fileName);
    }

    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public Request build() {
            return new Request(this);
        }
    }

    public static class Request {
        private final Builder builder;

        Request(Builder builder) {
            this.builder = builder;
        }

        public int start(OnDownloadListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            WORKER.execute(() -> {
                Error error = null;
                okhttp3.Request request = new okhttp3.Request.Builder().url(builder.url).build();
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        error = new Error("HTTP " + response.code());
                    } else {
                        File dir = new File(builder.dirPath);
                        dir.mkdirs();
                        // Bytes go straight into the final file here, unlike PRDownloader, which
                        // writes to a temporary file and renames it when the download completes.
                        try (InputStream in = response.body().byteStream();
                             OutputStream out = new FileOutputStream(new File(dir, builder.fileName))) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                            }
                        }
                    }
                } catch (Exception e) {
                    error = new Error(e.toString());
                }
                Error result = error;
                main.post(() -> {
                    if (result == null) {
                        listener.onDownloadComplete();
                    } else {
                        listener.onError(result);
                    }
                });
            });
            // The id here depends only on the url, unlike PRDownloader, whose id also takes in the
            // folder and the file name.
            return builder.url.hashCode();
        }
    }
}
