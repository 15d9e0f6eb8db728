/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Inflates gzip and zlib bodies to text.
 */
public final class ZipHelper {

    private ZipHelper() {
    }

    public static String decompressForGzip(byte[] compressed, String charsetName) {
        try {
            return new String(readAll(new GZIPInputStream(new ByteArrayInputStream(compressed))), charsetName);
        } catch (IOException e) {
            // On gzip data that cannot be read, this stub throws IllegalStateException, unlike
            // MVPArms, whose ZipHelper prints the stack trace and returns null.
            throw new IllegalStateException("Cannot inflate gzip data", e);
        }
    }

    public static String decompressToStringForZlib(byte[] compressed, String charsetName) {
        try {
            return new String(readAll(new InflaterInputStream(new ByteArrayInputStream(compressed))), charsetName);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot inflate zlib data", e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
