/*
 * A lazily created singleton holding one greenDAO session. init opens the session, and
 * getDaoSession returns whatever init last opened.
 */
package com.dravibex.driver.data.database;

import android.content.Context;

/**
 * 数据库管理者: opens the greenDAO database once, from the Application, and hands out its
 * session. getDaoSession is null until init has run.
 */
public class DBHelper {
    private static final String DB_NAME = "driver.db";
    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile DBHelper INSTANCE;
    private DaoSession daoSession;
    /**
     * The application context the session was opened with, compared by identity in init.
     */
    private Context opener;

    private DBHelper() {
    }

    public static DBHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (DBHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DBHelper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Opens through DaoMaster.newDevSession with the application context; a second call from the
     * same application keeps the session already open, a new application opens its own.
     */
    public synchronized void init(Context context) {
        // init is synchronized, so two threads calling it at once open the database only once.
        if (daoSession == null || opener != context.getApplicationContext()) {
            opener = context.getApplicationContext();
            daoSession = DaoMaster.newDevSession(opener, DB_NAME);
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
