package com.brarario.drawpal.draw.extension

import android.content.res.Resources

/** dp to pixels at the screen density. */
fun getDp(value: Int): Float = value * Resources.getSystem().displayMetrics.density
