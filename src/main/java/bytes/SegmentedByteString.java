/*
 * Wraps the first byteCount bytes of a Buffer's segment chain without copying them. The
 * constructor walks the chain twice, once to count segments and once to fill segments and
 * directory, and it flags each segment it takes as shared. Reads turn a logical position into a
 * segment with segmentIndex, a binary search over the cumulative end offsets. Equality, hashing,
 * range comparison, byte access, toByteArray and write walk the segments directly. Text, hex,
 * base64, substring, lowercase and toString first flatten to a plain ByteString.
 */
package bytes;

import java.util.Arrays;

/** A byte string backed by the segments of a buffer, which it shares instead of copying. */
public final class SegmentedByteString extends ByteString {
  public final transient byte[][] segments;

  /**
   * The first {@code segments.length} entries hold the cumulative end offset of each segment. The
   * second half holds, at {@code directory[segments.length + i]}, the position where segment
   * {@code i} starts within its data array.
   */
  public final transient int[] directory;

  public SegmentedByteString(Buffer buffer, int byteCount) {
    // The bytes live in segments, so the superclass gets no array of its own.
    super(null);
    Util.checkOffsetAndCount(buffer.size, 0, byteCount);

    // Walk through the buffer to count how many segments we'll need.
    int offset = 0;
    int segmentCount = 0;
    // The loop ends as soon as offset reaches byteCount, so a byteCount of 0 yields zero segments.
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos"); // Empty segment.
      }
      offset += s.limit - s.pos;
      segmentCount++;
    }

    // Walk through the buffer again to assign segments and build the directory.
    this.segments = new byte[segmentCount][];
    // Example: segments holding 5 and 7 readable bytes with byteCount 9 give directory [5, 9,
    // pos0, pos1], because the second end offset of 12 is clamped to 9.
    this.directory = new int[segmentCount * 2];
    offset = 0;
    segmentCount = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      segments[segmentCount] = s.data;
      offset += s.limit - s.pos;
      if (offset > byteCount) {
        offset = byteCount; // The last segment may hold more bytes than requested.
      }
      directory[segmentCount] = offset;
      // The start position is kept because a segment's readable bytes may begin partway into its
      // data array.
      directory[segments.length + segmentCount] = s.pos;
      // Marks the segment as shared so the buffer knows another object now refers to its data
      // array.
      s.shared = true;
      segmentCount++;
    }
  }

  @Override public String utf8() {
    return toByteString().utf8();
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ByteString) {
      ByteString that = (ByteString) o;
      // Comparing sizes first rejects strings of different length before any bytes are read.
      return that.size() == size() && rangeEquals(0, that, 0, size());
    } else {
      return false;
    }
  }

  @Override public byte getByte(int pos) {
    // directory[segments.length - 1] is the total size, so pos must be in 0 up to size minus 1.
    Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
    int segment = segmentIndex(pos);
    int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
    int segmentPos = directory[segments.length + segment];
    // With directory [5, 9, 3, 0], pos 6 falls in segment 1, which starts at logical offset 5 and
    // array position 0, so the byte read is segments[1][1].
    return segments[segment][pos - segmentOffset + segmentPos];
  }

  @Override public String hex() {
    return toByteString().hex();
  }

  @Override public int hashCode() {
    // Zero means not yet computed, so a content whose hash really is 0 is summed again on every
    // call.
    int result = hash;
    if (result != 0) return result;

    result = 1;
    int segmentCount = segments.length;
    for (int s = 0, segmentOffset = 0; s < segmentCount; s++) {
      byte[] segment = segments[s];
      int segmentPos = directory[segmentCount + s];
      int nextSegmentOffset = directory[s];
      int segmentSize = nextSegmentOffset - segmentOffset;

      for (int i = segmentPos, limit = segmentPos + segmentSize; i < limit; i++) {
        // Applies result = 31 * result + byte across all bytes in logical order, crossing segment
        // borders as if they were one array.
        result = 31 * result + segment[i];
      }

      segmentOffset = nextSegmentOffset;
    }
    return hash = result;
  }

  @Override public boolean rangeEquals(int offset, ByteString other,
      int otherOffset, int byteCount) {
    if (offset < 0 || offset > size() - byteCount) return false;

    int segment = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
      int nextSegmentOffset = directory[segment];
      int segmentSize = nextSegmentOffset - segmentOffset;
      // length is what remains of the current segment from offset, capped at byteCount; after the
      // first pass offset sits at a segment start, so whole segments are compared.
      int length = Math.min(byteCount, segmentSize - (offset - segmentOffset));
      int segmentPos = directory[segments.length + segment];
      // Hands the matching slice of this segment's array to the other string, so both sides are
      // compared without flattening.
      if (!other.rangeEqualsBytes(otherOffset, segments[segment],
          segmentPos + (offset - segmentOffset), length)) {
        return false;
      }
      offset += length;
      otherOffset += length;
      byteCount -= length;
      segment++;
    }

    return true;
  }

  @Override public boolean rangeEqualsBytes(
      int offset, byte[] stringBytes, int stringOffset, int byteCount) {
    // Both ranges must fit, or the method returns false instead of reading out of bounds.
    if (offset < 0 || offset > size() - byteCount
        || stringOffset < 0 || stringOffset > stringBytes.length - byteCount) {
      return false;
    }

    int segment = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = (segment == 0 ? 0 : directory[segment - 1]);
      int nextSegmentOffset = directory[segment];
      int segmentSize = nextSegmentOffset - segmentOffset;
      int length = Math.min(byteCount, segmentSize - (offset - segmentOffset));
      int segmentPos = directory[segments.length + segment];
      if (!Util.arrayRangeEquals(segments[segment], segmentPos + (offset - segmentOffset),
          stringBytes, stringOffset, length)) {
        return false;
      }
      offset += length;
      stringOffset += length;
      byteCount -= length;
      segment++;
    }

    return true;
  }

  @Override public int size() {
    return directory[segments.length - 1];
  }

  @Override public ByteString substring(int beginIndex, int endIndex) {
    return toByteString().substring(beginIndex, endIndex);
  }

  @Override public ByteString toAsciiLowercase() {
    return toByteString().toAsciiLowercase();
  }

  @Override public byte[] toByteArray() {
    byte[] result = new byte[directory[segments.length - 1]];
    int segmentCount = segments.length;
    for (int s = 0, segmentOffset = 0; s < segmentCount; s++) {
      int segmentPos = directory[segmentCount + s];
      int nextSegmentOffset = directory[s];
      System.arraycopy(segments[s], segmentPos, result, segmentOffset,
          nextSegmentOffset - segmentOffset);
      segmentOffset = nextSegmentOffset;
    }
    return result;
  }

  @Override public String base64() {
    return toByteString().base64();
  }

  @Override public void write(Buffer buffer) {
    int s = 0;
    for (int segmentOffset = 0, segmentCount = segments.length; s < segmentCount; s++) {
      int segmentPos = directory[segmentCount + s];
      int nextSegmentOffset = directory[s];
      int segmentSize = nextSegmentOffset - segmentOffset;

      Segment segment = new Segment(
          segments[s], segmentPos, segmentPos + segmentSize, true, false);
      // An empty buffer gets a one-element circular list; otherwise the segment is pushed after
      // head.prev, the tail, so order is kept.
      if (buffer.head == null) {
        segment.prev = segment;
        segment.next = segment;
        buffer.head = segment;
      } else {
        buffer.head.prev.push(segment);
      }

      segmentOffset = nextSegmentOffset;
    }

    // The buffer size grows once by the full length after all segments are linked.
    buffer.size += size();
  }

  /**
   * Returns the index of the segment that contains the byte at {@code pos}, using a binary search
   * over the segment end offsets.
   */
  public final int segmentIndex(int pos) {
    // Searching for pos + 1 finds the first end offset above pos: with ends [5, 9], pos 4 matches
    // index 0, and pos 5 misses with insertion point 1, which ~i turns into 1.
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  public final ByteString toByteString() {
    return new ByteString(toByteArray());
  }

  @Override public String toString() {
    return toByteString().toString();
  }
}
