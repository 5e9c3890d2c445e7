/*
 * Gzip-compresses a string's UTF-8 bytes into an in-memory byte array, and returns an empty array
 * for empty input.
 */
package app.codec;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressor {
    public static byte[] compress(String text) throws Exception {
        // Empty input returns a zero-length array instead of a gzip stream holding only a header
        // and trailer, so the result for "" is not valid gzip data.
        if ((text.length() == 0 ? 1 : 0) != 0) {
            return new byte[0];
        }
        ByteArrayOutputStream obj = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(obj);
        try {
            Charset charset = Charset.forName("UTF-8");
            Assertions.checkExpressionValueIsNotNull(charset, "Charset.forName(charsetName)");
            byte[] bytes = text.getBytes(charset);
            Assertions.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
            gzip.write(bytes);
        } finally {
            // Closing writes the remaining compressed data and the trailer into obj, which must
            // happen before toByteArray reads it; any error from close is ignored.
            try {
                gzip.close();
            } catch (Throwable th) {
            }
        }
        byte[] byteArray = obj.toByteArray();
        Assertions.checkExpressionValueIsNotNull(byteArray, "obj.toByteArray()");
        return byteArray;
    }
}
