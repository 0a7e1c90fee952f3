/*
 * Exposes a fixed fragment as a lambda returning that same instance every call.
 */
package com.example.testapp.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
