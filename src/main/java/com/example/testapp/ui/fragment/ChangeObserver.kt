/*
 * Adapts a plain lambda into a LiveData Observer, forwarding each value unchanged.
 */
package com.example.testapp.ui.fragment

import androidx.lifecycle.Observer

class ChangeObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
