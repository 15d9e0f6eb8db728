/*
 * Downloads a URL into a file through one shared OkHttp client, copying the body in 8 KB chunks
 * and reporting progress and completion through the DownloadWorker base callbacks; a non-2xx
 * status throws before anything is written.
 */
package com.alnolio.pitaya.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import zeng.fanda.com.updatelib.base.DownloadWorker;

public class OkhttpDownloadWorker extends DownloadWorker {

    private static OkHttpClient sOkClient = new OkHttpClient();

    @Override
    protected void download(String urlStr, File file) throws Exception {
        Request request = new Request.Builder().url(urlStr).get().build();
        final Call call = sOkClient.newCall(request);

        // Removes an earlier copy first, so a rejected response leaves no stale file.
        file.delete();
        Response response = call.execute();
        int responseCode = response.code();
        if (responseCode < 200 || responseCode >= 300) {
            throw new RuntimeException("下载失败");
        }
        // OkHttp gives -1 when the length is unknown.
        long totalLength = response.body().contentLength();
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file, false);
        try {
        byte[] b = new byte[8 * 1024];
        int total = 0;
        int len;
        long time = System.currentTimeMillis();
        while ((len = in.read(b)) != -1) {
            out.write(b, 0, len);
            out.flush();
            total += len;
            // time is never reset, so once more than 1000 ms have passed every later chunk reports
            // progress.
            long span = System.currentTimeMillis() - time;
            if (span > 1000) {
                sendDownloadProgress(total, totalLength);
            }
        }
        } finally {
            out.close();
        }
        sendDownloadComplete(file);
    }
}
