package bytes;

/** How long a {@link Sink} may take; this project sets no limit on one. */
public class Timeout {
}
