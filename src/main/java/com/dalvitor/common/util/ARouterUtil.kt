/*
 * Starts the main or register screen from the stored Application, so ThirdLibManager.init must
 * have run first. NEW_TASK is required when starting an activity from a non-activity context.
 */
package com.dalvitor.common.util

import android.content.Intent
import com.dalvitor.app.activity.MainActivity
import com.dalvitor.app.lly.RegisterActivity
import com.dalvitor.common.manager.ThirdLibManager

object ARouterUtil {
    fun toMainActivity() = start(MainActivity::class.java)

    fun toRegisterActivity() = start(RegisterActivity::class.java)

    private fun start(activity: Class<*>) {
        val context = ThirdLibManager.application
        context.startActivity(Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
