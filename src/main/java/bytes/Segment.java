/*
 * A node of a Buffer's circular doubly linked list, readable from pos up to limit of its array.
 * shared and owner record whether the array may be written in place.
 */
package bytes;

/** A range of a byte array, linked to the segments before and after it in a {@link Buffer}. */
final class Segment {
  final byte[] data;
  /** The first readable byte of data. */
  int pos;
  /** The first byte past the readable range. */
  int limit;
  /** True when another segment or byte string also reads data. */
  boolean shared;
  /** True when this segment may write to data. */
  boolean owner;
  Segment next;
  Segment prev;

  Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /** Links segment right after this one and returns it. */
  Segment push(Segment segment) {
    // Order matters: segment takes this.next before this.next is moved to it. The list must
    // already be a ring, so next is never null here.
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }
}
