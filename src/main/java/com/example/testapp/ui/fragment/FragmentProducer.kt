/*
 * Wraps one fragment as a () -> Fragment returning that same instance.
 */
package com.example.testapp.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
