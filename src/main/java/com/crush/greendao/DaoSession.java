/*
 * Builds the greenDAO session over one database and creates the user-data DAO once, so every
 * getUserDataDao call returns that same DAO.
 */
package com.crush.greendao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final UserDataDao userDataDao;

    public DaoSession(Database db) {
        super(db);
        userDataDao = new UserDataDao(new DaoConfig(db, UserDataDao.class), this);
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }
}
