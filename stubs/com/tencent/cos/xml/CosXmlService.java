/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml): written from this app's callers. */
package com.tencent.cos.xml;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Puts files over HTTP to the URL that the config gives for bucket and key (an HTTP PUT of the
 * file's bytes). Progress and the result are reported on the main thread. The credential
 * provider is accepted as the callers pass it; requests carry no signature.
 */
public class CosXmlService {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final CosXmlServiceConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CosXmlService(Context context, CosXmlServiceConfig config, Object credentialProvider) {
        this.config = config;
    }

    public void putObjectAsync(final PutObjectRequest request, final CosXmlResultListener listener) {
        final String url;
        final File file = request.getSrcPath() == null ? null : new File(request.getSrcPath());
        try {
            if (file == null || !file.isFile()) {
                throw new IOException("no such file: " + request.getSrcPath());
            }
            url = config.getObjectUrl(request.getBucket(), request.getCosPath());
            Request httpRequest = new Request.Builder()
                    .url(url)
                    .put(new FileBody(file, mediaType(file), request.getProgressListener()))
                    .build();
            CLIENT.newCall(httpRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(request, listener, new CosXmlClientException(e.getMessage() == null ? e.toString() : e.getMessage(), e), null);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (response.isSuccessful()) {
                            final CosXmlResult result = new CosXmlResult();
                            result.accessUrl = url;
                            // Success, failure and progress are all posted to the main thread in
                            // this stub, whereas the COS SDK calls its listeners on worker threads
                            // and leaves switching to the UI thread to the caller.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(request, result);
                                }
                            });
                        } else {
                            String body = response.body() == null ? "" : response.body().string();
                            // The error body is kept as raw text in the message; the SDK parses
                            // the XML error reply into an error code and a request id, which this
                            // stub's exception does not carry.
                            fail(request, listener, null, new CosXmlServiceException(response.code(),
                                    response.code() + " " + response.message() + (body.isEmpty() ? "" : ": " + body)));
                        }
                    } catch (IOException e) {
                        fail(request, listener, new CosXmlClientException(e.getMessage() == null ? e.toString() : e.getMessage(), e), null);
                    } finally {
                        response.close();
                    }
                }
            });
        } catch (IOException | IllegalArgumentException e) {
            fail(request, listener, new CosXmlClientException(e.getMessage() == null ? e.toString() : e.getMessage(), e), null);
        }
    }

    private void fail(final PutObjectRequest request, final CosXmlResultListener listener,
                      final CosXmlClientException clientException, final CosXmlServiceException serviceException) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(request, clientException, serviceException);
            }
        });
    }

    private static MediaType mediaType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return MediaType.get(type == null ? "application/octet-stream" : type);
    }

    /** The file's bytes, reporting each new percent sent to the progress listener. */
    private final class FileBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final CosXmlProgressListener progressListener;

        FileBody(File file, MediaType type, CosXmlProgressListener progressListener) {
            this.file = file;
            this.type = type;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = file.length();
            long sent = 0;
            long lastPercent = -1;
            byte[] buffer = new byte[8192];
            InputStream in = new FileInputStream(file);
            try {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, n);
                    sent += n;
                    long percent = total == 0 ? 100 : sent * 100 / total;
                    if (progressListener != null && percent != lastPercent) {
                        lastPercent = percent;
                        final long complete = sent;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressListener.onProgress(complete, total);
                            }
                        });
                    }
                }
            } finally {
                in.close();
            }
        }
    }
}
