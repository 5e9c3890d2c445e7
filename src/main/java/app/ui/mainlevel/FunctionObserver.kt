/*
 * Wraps a plain Kotlin function as a LiveData Observer that forwards each value.
 */
package app.ui.mainlevel

import androidx.lifecycle.Observer

class FunctionObserver<T>(val callback: Function1<T, Unit>) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
