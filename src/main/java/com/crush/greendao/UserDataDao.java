/*
 * Maps UserData objects to and from rows of the USER_DATA SQLite table for greenDAO, keyed by the
 * _id column. Writes bind id, password and user name to statement slots 1 to 3, in column order.
 * Reads take the same three columns from the cursor, starting at the offset greenDAO passes in.
 * After an insert, the key handed back is the SQLite row id.
 */
package com.crush.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvitor.common.data.UserData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDataDao extends AbstractDao<UserData, Long> {
    public static final String TABLENAME = "USER_DATA";

    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order in createTable, the bind slots 1 to 3 and the
         * cursor offsets used below, so all of these must change together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Password = new Property(1, String.class, "password", false, "PASSWORD");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
    }

    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db) {
        // IF NOT EXISTS lets this run on every start without failing on an existing table. An
        // INTEGER PRIMARY KEY column is SQLite's row id.
        db.execSQL("CREATE TABLE IF NOT EXISTS USER_DATA (_id INTEGER PRIMARY KEY, PASSWORD TEXT, USER_NAME TEXT)");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, UserData entity) {
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserData entity) {
        stmt.clearBindings();
        // The id is unboxed here, so a stored entity needs a non-null id.
        // SQLiteStatement.bindString rejects null, so password and user name must be non-null too.
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getPassword());
        stmt.bindString(3, entity.getUserName());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // The table has no nick name, level or avatar columns, so entities read back get "", 0 and
        // "" for them.
        return new UserData(cursor.getLong(offset), cursor.getString(offset + 1), cursor.getString(offset + 2), "", 0, "");
    }

    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected Long updateKeyAfterInsert(UserData entity, long rowId) {
        return rowId;
    }

    @Override
    public Long getKey(UserData entity) {
        return entity.getId();
    }

    @Override
    protected boolean hasKey(UserData entity) {
        return true;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
