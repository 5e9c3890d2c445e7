package app.minor.args

import f.q.u

/**
 * Forwards each value passed to d unchanged to the wrapped function.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : u<Any?> {
    override fun d(obj: Any?) {
        this.function(obj)
    }
}
