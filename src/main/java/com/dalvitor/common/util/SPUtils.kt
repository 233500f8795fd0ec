/*
 * Reads and writes the private preferences file "sp". put saves through apply, which writes to
 * disk in the background but updates memory at once, so a later contains sees the key immediately.
 */
package com.dalvitor.common.util

import android.content.Context

object SPUtils {
    private fun preferences(context: Context) = context.getSharedPreferences("sp", Context.MODE_PRIVATE)

    fun put(context: Context, key: String, value: Long) = preferences(context).edit().putLong(key, value).apply()

    fun contains(context: Context, key: String) = preferences(context).contains(key)
}
