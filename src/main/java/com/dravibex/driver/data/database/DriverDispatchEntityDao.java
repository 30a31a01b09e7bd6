/*
 * Maps DriverDispatchEntity objects to the DRIVER_DISPATCH_ENTITY table, which has no primary key.
 * createTable and dropTable issue the DDL. The two bindValues overloads write the entity's seven
 * fields into statement parameters 1 to 7, and the two readEntity overloads read them back from
 * cursor columns offset to offset+6. Every key method reports that there is no key: readKey,
 * getKey and updateKeyAfterInsert return null, and hasKey returns false.
 */
package com.dravibex.driver.data.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravibex.driver.data.database.bean.DriverDispatchEntity;

import k.c.a.a_2;
import k.c.a.g_2;
import k.c.a.i.c_2;

/** 
 * DAO for table "DRIVER_DISPATCH_ENTITY".
*/
public class DriverDispatchEntityDao extends a_2<DriverDispatchEntity, Void> {

    public static final String TABLENAME = "DRIVER_DISPATCH_ENTITY";

    /**
     * Properties of entity DriverDispatchEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, which is the cursor column counted from
         * offset in readEntity and one less than the bind index in bindValues. For example, EndLat
         * at position 2 is read from offset+2 and bound at index 3.
         */
        public final static g_2 DriverDispatchId = new g_2(0, String.class, "driverDispatchId", false, "DRIVER_DISPATCH_ID");
        public final static g_2 StartTime = new g_2(1, long.class, "startTime", false, "START_TIME");
        public final static g_2 EndLat = new g_2(2, double.class, "endLat", false, "END_LAT");
        public final static g_2 EndLon = new g_2(3, double.class, "endLon", false, "END_LON");
        public final static g_2 DriverDispatchRange = new g_2(4, float.class, "driverDispatchRange", false, "DRIVER_DISPATCH_RANGE");
        public final static g_2 TerminalId = new g_2(5, long.class, "terminalId", false, "TERMINAL_ID");
        public final static g_2 TrackId = new g_2(6, long.class, "trackId", false, "TRACK_ID");
    }


    public DriverDispatchEntityDao(k.c.a.k.a_2 config) {
        super(config);
    }
    
    public DriverDispatchEntityDao(k.c.a.k.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(k.c.a.i.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DRIVER_DISPATCH_ID is the only column without NOT NULL. Because it is UNIQUE, SQLite
        // rejects a second row with the same non-null id, yet accepts any number of rows that hold
        // NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"DRIVER_DISPATCH_ENTITY\" (" +
                "\"DRIVER_DISPATCH_ID\" TEXT UNIQUE ," + // 0: driverDispatchId
                "\"START_TIME\" INTEGER NOT NULL ," + // 1: startTime
                "\"END_LAT\" REAL NOT NULL ," + // 2: endLat
                "\"END_LON\" REAL NOT NULL ," + // 3: endLon
                "\"DRIVER_DISPATCH_RANGE\" REAL NOT NULL ," + // 4: driverDispatchRange
                "\"TERMINAL_ID\" INTEGER NOT NULL ," + // 5: terminalId
                "\"TRACK_ID\" INTEGER NOT NULL );"); // 6: trackId
    }

    /** Drops the underlying database table. */
    public static void dropTable(k.c.a.i.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRIVER_DISPATCH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(c_2 stmt, DriverDispatchEntity entity) {
        stmt.e();
 
        String driverDispatchId = entity.getDriverDispatchId();
        if (driverDispatchId != null) {
            // A null id is simply left unbound, the same as in the SQLiteStatement overload below.
            stmt.b(1, driverDispatchId);
        }
        stmt.d(2, entity.getStartTime());
        stmt.c(3, entity.getEndLat());
        stmt.c(4, entity.getEndLon());
        stmt.c(5, entity.getDriverDispatchRange());
        stmt.d(6, entity.getTerminalId());
        stmt.d(7, entity.getTrackId());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so no key can be read from a row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DriverDispatchEntity readEntity(Cursor cursor, int offset) {
        // Only column 0 is null-checked because it is the only nullable column; the other six map
        // straight to primitives.
        DriverDispatchEntity entity = new DriverDispatchEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // driverDispatchId
            cursor.getLong(offset + 1), // startTime
            cursor.getDouble(offset + 2), // endLat
            cursor.getDouble(offset + 3), // endLon
            cursor.getFloat(offset + 4), // driverDispatchRange
            cursor.getLong(offset + 5), // terminalId
            cursor.getLong(offset + 6) // trackId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DriverDispatchEntity entity, int offset) {
        // Refills an existing entity in place from the same columns instead of allocating a new
        // one.
        entity.setDriverDispatchId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStartTime(cursor.getLong(offset + 1));
        entity.setEndLat(cursor.getDouble(offset + 2));
        entity.setEndLon(cursor.getDouble(offset + 3));
        entity.setDriverDispatchRange(cursor.getFloat(offset + 4));
        entity.setTerminalId(cursor.getLong(offset + 5));
        entity.setTrackId(cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DriverDispatchEntity entity, long rowId) {
        // rowId is dropped because the entity has no field to hold a generated key.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DriverDispatchEntity entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }


    @Override
    public boolean hasKey(DriverDispatchEntity entity) {
        // Always returns false, since no entity of this type carries a key.
        return false;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DriverDispatchEntity entity) {
        // Clearing the bindings first means that a statement reused for several rows does not keep
        // the previous row's driverDispatchId when the current one is null.
        stmt.clearBindings();
 
        String driverDispatchId = entity.getDriverDispatchId();
        if (driverDispatchId != null) {
            stmt.bindString(1, driverDispatchId);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindDouble(3, entity.getEndLat());
        stmt.bindDouble(4, entity.getEndLon());
        // bindDouble widens the float range for the REAL column, and readEntity narrows it back
        // with getFloat, so a value such as 1.5f comes back unchanged.
        stmt.bindDouble(5, entity.getDriverDispatchRange());
        stmt.bindLong(6, entity.getTerminalId());
        stmt.bindLong(7, entity.getTrackId());
    }



}
