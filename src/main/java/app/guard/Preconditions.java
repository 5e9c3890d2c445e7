/*
 * Static null checks that throw NullPointerException with a descriptive message and a stack trace
 * trimmed so it starts at the caller, plus a null-tolerant equality test.
 */
package app.guard;

import app.text.Strings;

import java.util.Arrays;

public class Preconditions {
    // Drops every stack frame up to and including the last one of this class.
    public static <T extends Throwable> T trimStackTrace(T e) {
        String name = Preconditions.class.getName();
        StackTraceElement[] stackTrace = e.getStackTrace();
        int length = stackTrace.length;
        // index stays -1 when no frame belongs to this class, so the copy starts at 0 and the
        // trace is unchanged. For example, frames [Preconditions, Preconditions, Caller, Main]
        // give index 1 and keep [Caller, Main].
        int index = -1;
        for (int i = 0; i < length; i++) {
            if (name.equals(stackTrace[i].getClassName())) {
                index = i;
            }
        }
        e.setStackTrace(Arrays.copyOfRange(stackTrace, index + 1, length));
        return e;
    }

    public static void checkNotNull(Object obj, String name) {
        if (obj == null) {
            // The message is the given name followed by " must not be null", for example "db must
            // not be null".
            NullPointerException exception = new NullPointerException(Strings.concat(name, " must not be null"));
            trimStackTrace(exception);
            throw exception;
        }
    }

    public static boolean equalsNullable(Object obj, Object other) {
        // Null equals only null; otherwise the result is obj.equals(other).
        if (obj == null) {
            return other == null;
        }
        return obj.equals(other);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            // Builds messages such as "Parameter specified as non-null is null: method
            // app.di.GameDaoFactory.get, parameter database".
            StringBuilder message = new StringBuilder();
            message.append("Parameter specified as non-null is null: method ");
            // Frame 2 is the caller: adding or removing a call between the caller and here changes which
            // method the message names.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            message.append(caller.getClassName());
            message.append('.');
            message.append(caller.getMethodName());
            message.append(", parameter ");
            message.append(paramName);
            NullPointerException exception = new NullPointerException(message.toString());
            // Removes this class's frames, so the trace begins at the same caller that the message
            // names.
            trimStackTrace(exception);
            throw exception;
        }
    }
}
