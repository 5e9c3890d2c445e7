/*
 * Checks SegmentedByteString, built from a Buffer and a byte count, against a plain ByteString of
 * the same text. It covers equality both ways, hash, text, bytes and hex, range comparisons across
 * segment edges, a shorter prefix, and writing into another buffer.
 */
package bytes

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SegmentedByteStringTest {
    private val text = "Hello, segmented world"

    /** A buffer of three segments, "Hello, " + "segmented" + " world". */
    private fun buffer() = Buffer().also { buffer ->
        listOf("Hello, ", "segmented", " world").forEach { ByteString(it.toByteArray()).write(buffer) }
    }

    @Test
    fun viewsSeveralSegmentsAsOneString() {
        val plain = ByteString(text.toByteArray())
        // The count is in bytes; the text is ASCII, so its length equals its byte count (22).
        val segmented = SegmentedByteString(buffer(), text.length)

        // Each write added one segment, so the view keeps three.
        assertEquals(3, segmented.segments.size)
        assertEquals(plain, segmented)
        assertEquals(segmented, plain)
        // Equal values must hash alike whatever their segments.
        assertEquals(plain.hashCode(), segmented.hashCode())
        assertEquals(text, segmented.utf8())
        assertArrayEquals(text.toByteArray(), segmented.toByteArray())
        // Offsets 6 and 7 lie on both sides of the first segment edge.
        assertEquals(' '.code.toByte(), segmented.getByte(6))
        assertEquals('s'.code.toByte(), segmented.getByte(7))
        assertEquals(plain.hex(), segmented.hex())
    }

    @Test
    fun comparesRangesAcrossSegmentEdges() {
        val segmented = SegmentedByteString(buffer(), text.length)
        val middle = ByteString(", segmented w".toByteArray())

        // Offset 5 starts in the first segment and the 13 bytes end at offset 17 in the third,
        // crossing both edges.
        assertTrue(segmented.rangeEquals(5, middle, 0, middle.size()))
        // One byte earlier the first byte is 'o', not ',', so false.
        assertFalse(segmented.rangeEquals(4, middle, 0, middle.size()))
        // Three bytes from length - 2 run past the end and give false, not an exception.
        assertFalse(segmented.rangeEquals(text.length - 2, middle, 0, 3))
        // A 5-byte view can't supply 6 bytes, so false.
        assertFalse(segmented.rangeEquals(0, SegmentedByteString(buffer(), 5), 0, 6))
    }

    @Test
    fun readsOnlyTheRequestedPrefix() {
        // Only the first 10 bytes are seen: "Hello, " plus "seg".
        val segmented = SegmentedByteString(buffer(), 10)
        assertEquals(ByteString("Hello, seg".toByteArray()), segmented)
        assertEquals('g'.code.toByte(), segmented.getByte(9))
        // Reading at the count throws even though the buffer holds more bytes.
        runCatching { segmented.getByte(10) }.let { assertTrue(it.exceptionOrNull() is ArrayIndexOutOfBoundsException) }
    }

    @Test
    fun writesItsSegmentsIntoABuffer() {
        val source = buffer()
        val segmented = SegmentedByteString(source, text.length)
        val target = Buffer()
        // A prefix segment goes in first, so the view's segments must be appended after it.
        ByteString("> ".toByteArray()).write(target)
        segmented.write(target)

        // 22 bytes plus the 2-byte prefix.
        assertEquals(text.length + 2L, target.size)
        assertEquals(ByteString("> $text".toByteArray()), SegmentedByteString(target, text.length + 2))
        // The source's head stays marked shared, as ByteString.write created it.
        assertTrue(source.head.shared)
    }
}
