package bytes;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** A destination for bytes taken from a {@link Buffer}. */
public interface Sink extends Closeable, Flushable {
  /**
   * Accepts byteCount bytes taken from source. Failures surface as IOException.
   */
  void write(Buffer source, long byteCount) throws IOException;

  @Override void flush() throws IOException;

  Timeout timeout();

  @Override void close() throws IOException;
}
