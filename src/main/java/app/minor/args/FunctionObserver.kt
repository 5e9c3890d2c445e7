/*
 * Wraps a plain function as a LiveData Observer that forwards every value to it.
 */
package app.minor.args

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        this.function(obj)
    }
}
