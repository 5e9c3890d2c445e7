/*
 * Checks the messages of the Preconditions null checks and that their stack traces begin at the
 * caller, with no frames of Preconditions itself.
 */
package app.guard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PreconditionsTest {
    @Test
    fun nullParameterNamesTheCallingMethod() {
        // runCatching is inline, so the call runs in this method's own frame, which the message
        // and top frame name.
        val e = runCatching { Preconditions.checkParameterNotNull(null, "team") }.exceptionOrNull() as NullPointerException
        assertEquals(
            "Parameter specified as non-null is null: method app.guard.PreconditionsTest.nullParameterNamesTheCallingMethod, parameter team",
            e.message,
        )
        // The top frame is the test method, so the helper's frames were dropped from the trace.
        assertEquals("nullParameterNamesTheCallingMethod", e.stackTrace[0].methodName)
    }

    @Test
    fun nullValueIsNamedAndTheStackStartsAtTheCaller() {
        val e = runCatching { Preconditions.checkNotNull(null, "coins") }.exceptionOrNull() as NullPointerException
        assertEquals("coins must not be null", e.message)
        e.stackTrace.forEach { assertNotEquals(Preconditions::class.java.name, it.className) }
        // A non-null value returns without throwing.
        Preconditions.checkNotNull("x", "coins")
    }
}
