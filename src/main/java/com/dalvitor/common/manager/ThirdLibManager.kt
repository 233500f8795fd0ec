/*
 * Keeps one process-wide Application and a greenDAO session over a private user.db; init must run
 * first, because reading either lateinit property before it throws.
 */
package com.dalvitor.common.manager

import android.app.Application
import com.crush.greendao.DaoSession
import com.crush.greendao.UserDataDao
import org.greenrobot.greendao.database.StandardDatabase

object ThirdLibManager {
    lateinit var application: Application
    lateinit var greenDaoSession: DaoSession

    fun init(application: Application) {
        this.application = application
        val db = StandardDatabase(application.openOrCreateDatabase("user.db", Application.MODE_PRIVATE, null))
        // The UserData table is created before the session is built, so the session opens on the
        // same database that already holds it.
        UserDataDao.createTable(db)
        greenDaoSession = DaoSession(db)
    }
}
