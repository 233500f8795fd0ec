/*
 * Builds the preference key for stored user info by prefixing it with the package name.
 */
package com.dalvitor.common.param

import android.content.Context

object SPKeys {
    fun getUserInfoKey(context: Context) = context.packageName + ".userInfo"
}
