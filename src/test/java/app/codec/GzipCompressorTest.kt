/*
 * Checks that GzipCompressor.compress gives gzip bytes that inflate back to the same UTF-8 text,
 * accented letters included. It also checks that empty text gives an empty array.
 */
package app.codec

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.zip.GZIPInputStream

class GzipCompressorTest {
    @Test
    fun compressesTextThatGunzipsBack() {
        val text = "Guess the player: Kobe Bryant, Los Ángeles"
        val gz = GzipCompressor.compress(text)
        assertEquals(text, GZIPInputStream(gz.inputStream()).readBytes().toString(Charsets.UTF_8))
    }

    @Test
    fun emptyTextGivesNoBytes() {
        assertEquals(0, GzipCompressor.compress("").size)
    }
}
