/*
 * Wraps a byte array as a value with UTF-8, Base64 and hex views, substrings, ASCII lowercasing
 * and range comparison. equals hands the byte check to the other object's rangeEqualsBytes, so the
 * other side's own comparison decides. The hash comes from the array contents and is cached on
 * first use. write links this string's own array into a Buffer's circular segment list without
 * copying it.
 */
package bytes;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/** An immutable string of bytes. */
public class ByteString {
  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

  final byte[] data;
  /** Cached {@link #hashCode()}; zero until it is first computed. */
  transient int hash;

  /**
   * Keeps the given array itself, so callers must not change it afterwards: hash and every view
   * read it directly.
   */
  public ByteString(byte[] data) {
    this.data = data;
  }

  public String utf8() {
    return new String(data, StandardCharsets.UTF_8);
  }

  public String base64() {
    return Base64.getEncoder().encodeToString(data);
  }

  public String hex() {
    // Each byte gives two digits, high nibble first; the mask drops the sign bits that >> 4 brings
    // in for negative bytes, e.g. (byte) 0xA5 gives 'a' then '5'.
    char[] result = new char[data.length * 2];
    int c = 0;
    for (byte b : data) {
      result[c++] = HEX_DIGITS[(b >> 4) & 0xf];
      result[c++] = HEX_DIGITS[b & 0xf];
    }
    return new String(result);
  }

  /** Returns this string with ASCII A-Z turned to a-z; other bytes stay. */
  public ByteString toAsciiLowercase() {
    // Works on a copy so the array this string shares stays unchanged.
    byte[] lower = data.clone();
    for (int i = 0; i < lower.length; i++) {
      // Adding 'a' - 'A' (32) moves only bytes 65 to 90; bytes of UTF-8 multibyte characters are
      // negative in Java and never match.
      if (lower[i] >= 'A' && lower[i] <= 'Z') lower[i] += 'a' - 'A';
    }
    // Returns this when nothing changed, e.g. "abc" comes back as the same object.
    return Arrays.equals(lower, data) ? this : new ByteString(lower);
  }

  public ByteString substring(int beginIndex, int endIndex) {
    // Rejects a negative begin, an end past the data or an end before the begin; begin == end
    // gives an empty string.
    if (beginIndex < 0 || endIndex > data.length || endIndex < beginIndex) {
      throw new IllegalArgumentException(
          "substring(" + beginIndex + ", " + endIndex + ") of " + data.length + " bytes");
    }
    // The whole range returns this rather than a copy.
    if (beginIndex == 0 && endIndex == data.length) return this;
    return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
  }

  public byte getByte(int pos) {
    // A pos outside [0, size) throws ArrayIndexOutOfBoundsException from the array access.
    return data[pos];
  }

  public int size() {
    return data.length;
  }

  public byte[] toByteArray() {
    // A copy, so changing the result leaves this string as it was.
    return data.clone();
  }

  /** Appends this string's bytes to buffer as one segment that shares them. */
  public void write(Buffer buffer) {
    // shared is true and owner false because the segment reads this string's own array, which must
    // never be written.
    Segment segment = new Segment(data, 0, data.length, true, false);
    if (buffer.head == null) {
      // An empty buffer gets a one-segment ring whose links point to itself.
      segment.prev = segment;
      segment.next = segment;
      buffer.head = segment;
    } else {
      // head.prev is the tail of the ring, so pushing after it appends at the end.
      buffer.head.prev.push(segment);
    }
    buffer.size += data.length;
  }

  /** True if byteCount bytes of this at offset equal those of other at otherOffset. */
  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    // Swaps sides so that other checks the bounds and compares against this string's array.
    return other.rangeEqualsBytes(otherOffset, data, offset, byteCount);
  }

  /** True if byteCount bytes of this at offset equal those of other at otherOffset. */
  public boolean rangeEqualsBytes(int offset, byte[] other, int otherOffset, int byteCount) {
    // Out-of-range offsets give false rather than throwing; the subtraction form avoids
    // overflowing offset + byteCount. E.g. size 5, offset 3, byteCount 3: 3 <= 2 fails, so false.
    return offset >= 0 && offset <= data.length - byteCount
        && otherOffset >= 0 && otherOffset <= other.length - byteCount
        && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ByteString)) return false;
    ByteString that = (ByteString) o;
    // Sizes are compared first so a mere prefix can't match; the other object's rangeEqualsBytes
    // then compares every byte with data.
    return that.size() == data.length && that.rangeEqualsBytes(0, data, 0, data.length);
  }

  @Override public int hashCode() {
    int result = hash;
    // Zero marks 'not cached', so an array whose hash really is zero is hashed again on each call.
    return result != 0 ? result : (hash = Arrays.hashCode(data));
  }

  @Override public String toString() {
    // Shows every byte in hex, so a large string gives a long result.
    return "[size=" + data.length + " hex=" + hex() + "]";
  }
}
