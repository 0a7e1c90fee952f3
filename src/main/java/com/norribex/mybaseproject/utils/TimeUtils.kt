package com.norribex.mybaseproject.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun convertTimeToHistory(time: Long): String {
    val date = Date(time)
    // hh is a 12-hour clock and a its AM/PM marker, so 3 PM prints as "Jan 05, 03:00 PM".
    val sdf = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault())
    return sdf.format(date)
}
