package com.example.testapp.ui.fragment

import androidx.lifecycle.Observer

/**
 * Lets a plain lambda act as a LiveData Observer.
 */
class ObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?> {
    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        return other is ObserverAdapter && this.function == other.function
    }

    /**
     * Hashes the wrapped function so adapters that compare equal also share a hash code.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
