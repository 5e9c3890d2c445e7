/*
 * An operation's outcome: either its data, or a throwable with an optional message.
 */
package app.open.util.state

sealed class ResultState<out T> {
    data class SuccessResult<out T>(val data: T) : ResultState<T>()
    data class ErrorResult(val throwable: Throwable, val message: String?) : ResultState<Nothing>()
}
