/*
 * Creates and drops the five entity tables and opens sessions on one database. createAllTables and
 * dropAllTables run the same five DAO table statements in the same order, and the constructor
 * registers those same five DAO classes. DaoSession then fetches each of them again from
 * daoConfigMap, so adding a table means changing all four places. OpenHelper creates the tables
 * when the database is first created, and DevOpenHelper handles a version change by dropping every
 * table and building it again, which loses all rows.
 */
package com.dravibex.driver.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import k.c.a.b_2;
import k.c.a.i.g_2;
import k.c.a.j.d_2;

/**
 * Master of DAO (schema version 32): knows all DAOs.
 */
public class DaoMaster extends b_2 {
    /**
     * The DaoMaster constructor and both OpenHelper constructors pass this same value to their
     * base classes, so a single number describes the schema everywhere.
     */
    public static final int SCHEMA_VERSION = 32;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(k.c.a.i.a_2 db, boolean ifNotExists) {
        // In this class the only caller is OpenHelper.onCreate, which passes false, so a table
        // that already exists makes its CREATE TABLE statement fail instead of being skipped.
        DriverDispatchEntityDao.createTable(db, ifNotExists);
        LYOrderTraceEntityDao.createTable(db, ifNotExists);
        OrderInfoEntityDao.createTable(db, ifNotExists);
        OrderTracePointEntityDao.createTable(db, ifNotExists);
        PushEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(k.c.a.i.a_2 db, boolean ifExists) {
        DriverDispatchEntityDao.dropTable(db, ifExists);
        LYOrderTraceEntityDao.dropTable(db, ifExists);
        OrderInfoEntityDao.dropTable(db, ifExists);
        OrderTracePointEntityDao.dropTable(db, ifExists);
        PushEntityDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens through DevOpenHelper, so any upgrade of this database uses the drop-and-recreate
        // onUpgrade below.
        k.c.a.i.a_2 db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new g_2(db));
    }

    public DaoMaster(k.c.a.i.a_2 db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DriverDispatchEntityDao.class);
        registerDaoClass(LYOrderTraceEntityDao.class);
        registerDaoClass(OrderInfoEntityDao.class);
        registerDaoClass(OrderTracePointEntityDao.class);
        registerDaoClass(PushEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Passes d_2.Session as the type, while newSession(d_2) lets the caller choose. Each call
        // builds a new DaoSession from the same db and daoConfigMap.
        return new DaoSession(db, d_2.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(d_2 type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(k.c.a.i.a_2 db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS lets the drop succeed even when a table was never created in the old file.
            // The onCreate call then runs createAllTables with ifNotExists false, which works
            // because every table was just dropped.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /** Calls {@link DaoMaster#createAllTables} in onCreate. */
    public static abstract class OpenHelper extends k.c.a.i.b_2 {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(k.c.a.i.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

}
