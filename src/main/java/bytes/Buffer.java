package bytes;

/** Bytes held in a circular list of segments. */
public final class Buffer {
  /** The first segment, or null when the buffer is empty. */
  Segment head;
  /** How many bytes the segments hold in all. */
  long size;
}
