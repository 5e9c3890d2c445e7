/*
 * A ClassCastException subtype that carries only a message.
 */
package app.codec;

public final class TypeMismatchException extends ClassCastException {
    public TypeMismatchException(String s) {
        super(s);
    }
}
