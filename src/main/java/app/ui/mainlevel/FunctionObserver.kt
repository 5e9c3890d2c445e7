package app.ui.mainlevel

import f.q.u

/**
 * Forwards every value given to d to the wrapped callback unchanged.
 */
class FunctionObserver<T>(val callback: Function1<T, Unit>) : u<T> {
    override fun d(value: T) {
        callback(value)
    }
}
