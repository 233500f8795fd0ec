package com.crush.greendao;

import com.dalvitor.common.data.UserData;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final UserDataDao userDataDao;

    public DaoSession(Database db) {
        super(db);
        userDataDao = new UserDataDao(new DaoConfig(db, UserDataDao.class), this);
        registerDao(UserData.class, userDataDao);
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }
}
