/*
 * Generic type over three parameter types and a result type that declares no methods.
 */
package app.codec;

public interface TriFunction<P1, P2, P3, R> {
}
