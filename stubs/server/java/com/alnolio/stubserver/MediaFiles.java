/* Stand-in for the app's file hosts (images, documents, audio and video): makes the small file that the server
   stand-in answers for a file URL of the data, of the type its extension names, with the size and length that
   the data states for it. */
package com.alnolio.stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Video and audio: an MP4 file (an ftyp box, a moov box holding an mvhd box of version 0 with timescale 1000 and
 * the duration in milliseconds, then a free box up to the size). Images: a 16x16 grey PNG (a .gif a 1x1 GIF).
 * PDF: a one-page PDF. Other documents and app packages: that many zero bytes. Each is padded to the stated size
 * when one is stated and larger.
 */
final class MediaFiles {

    private MediaFiles() {
    }

    static String extension(String path) {
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1).toLowerCase() : "";
    }

    static boolean isMedia(String ext) {
        return isVideo(ext) || isAudio(ext);
    }

    private static boolean isVideo(String ext) {
        return ext.equals("mp4") || ext.equals("mov") || ext.equals("m4v");
    }

    private static boolean isAudio(String ext) {
        return ext.equals("mp3") || ext.equals("m4a") || ext.equals("aac") || ext.equals("wav");
    }

    static String contentType(String ext) {
        if (isVideo(ext)) {
            return "video/mp4";
        }
        if (isAudio(ext)) {
            return "audio/mp4";
        }
        switch (ext) {
            case "gif":
                return "image/gif";
            case "png":
            case "jpg":
            case "jpeg":
            case "webp":
                return "image/png";
            case "pdf":
                return "application/pdf";
            case "txt":
                return "text/plain";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                return "application/octet-stream";
        }
    }

    /** The file for the extension, {@code size} bytes long when that is more than its own bytes. */
    static byte[] make(String ext, long size, long durationMs) {
        if (isMedia(ext)) {
            return mp4(isAudio(ext), durationMs, size);
        }
        byte[] own;
        switch (ext) {
            case "gif":
                own = gif();
                break;
            case "png":
            case "jpg":
            case "jpeg":
            case "webp":
                own = png();
                break;
            case "pdf":
                return pdf(size);
            default:
                own = new byte[0];
        }
        if (size <= own.length) {
            return own;
        }
        byte[] out = new byte[(int) size];
        System.arraycopy(own, 0, out, 0, own.length);
        return out;
    }

    private static byte[] mp4(boolean audio, long durationMs, long size) {
        ByteBuffer b = ByteBuffer.allocate(28 + 116);
        b.putInt(28).put(ascii("ftyp")).put(ascii(audio ? "M4A " : "isom")).putInt(0x200);
        b.put(ascii(audio ? "M4A " : "isom")).put(ascii("iso2")).put(ascii("mp41"));
        b.putInt(116).put(ascii("moov"));
        b.putInt(108).put(ascii("mvhd")).putInt(0);          // version 0, no flags
        b.putInt(0).putInt(0).putInt(1000).putInt((int) durationMs);
        b.putInt(0x00010000).putShort((short) 0x0100).putShort((short) 0).putInt(0).putInt(0);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) {
            b.putInt(m);
        }
        b.put(new byte[24]).putInt(1);
        byte[] head = b.array();
        if (size < head.length + 8) {
            return head;
        }
        byte[] out = new byte[(int) size];
        System.arraycopy(head, 0, out, 0, head.length);
        ByteBuffer.wrap(out, head.length, 8).putInt((int) (size - head.length)).put(ascii("free"));
        return out;
    }

    private static byte[] pdf(long size) {
        String body = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n";
        String tail = "trailer<</Root 1 0 R>>\n%%EOF\n";
        StringBuilder s = new StringBuilder(body);
        long pad = size - body.length() - tail.length();
        if (pad >= 2) {
            // a comment line of the missing length, so that the end of file stays last
            s.append('%');
            for (long i = 2; i < pad; i++) {
                s.append(' ');
            }
            s.append('\n');
        }
        return s.append(tail).toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] gif() {
        return new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xcc, (byte) 0xcc, (byte) 0xcc,
                0, 0, 0, '!', (byte) 0xf9, 4, 0, 0, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};
    }

    private static byte[] png() {
        int side = 16;
        byte[] raw = new byte[side * (1 + side * 3)];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side * 3; x++) {
                raw[y * (1 + side * 3) + 1 + x] = (byte) 0xcc;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[1024];
        int n = deflater.deflate(buf);
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(side).putInt(side).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        byte[] idat = new byte[n];
        System.arraycopy(buf, 0, idat, 0, n);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(ascii(type));
        crc.update(data);
        byte[] b = ByteBuffer.allocate(12 + data.length).putInt(data.length).put(ascii(type)).put(data).putInt((int) crc.getValue()).array();
        out.write(b, 0, b.length);
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
