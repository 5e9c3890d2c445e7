/*
 * Non-null checks for the codec, handed straight on to Preconditions.checkNotNull along with the
 * expression text.
 */
package app.codec;

import app.guard.Preconditions;

/**
 * The codec's null checks; they are {@link Preconditions}'.
 */
final class Assertions {
    private Assertions() {
    }

    static void checkExpressionValueIsNotNull(Object value, String expression) {
        Preconditions.checkNotNull(value, expression);
    }
}
