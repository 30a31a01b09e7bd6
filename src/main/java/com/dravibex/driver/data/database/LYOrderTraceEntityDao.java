/*
 * Maps LYOrderTraceEntity objects, each holding a start time, an end time and an order number, to
 * the LYORDER_TRACE_ENTITY table, which has no key. Both bindValues overloads fill parameters 1 to
 * 3 in Properties order, and both readEntity overloads read columns offset to offset+2. The key
 * methods return null or false because no column serves as a key.
 */
package com.dravibex.driver.data.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravibex.driver.data.database.bean.LYOrderTraceEntity;

import k.c.a.a_2;
import k.c.a.g_2;
import k.c.a.i.c_2;

/** 
 * DAO for table "LYORDER_TRACE_ENTITY".
*/
public class LYOrderTraceEntityDao extends a_2<LYOrderTraceEntity, Void> {

    public static final String TABLENAME = "LYORDER_TRACE_ENTITY";

    /**
     * Properties of entity LYOrderTraceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static g_2 StartTime = new g_2(0, long.class, "startTime", false, "START_TIME");
        public final static g_2 EndTime = new g_2(1, long.class, "endTime", false, "END_TIME");
        public final static g_2 OrderNo = new g_2(2, String.class, "orderNo", false, "ORDER_NO");
    }


    public LYOrderTraceEntityDao(k.c.a.k.a_2 config) {
        super(config);
    }
    
    public LYOrderTraceEntityDao(k.c.a.k.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(k.c.a.i.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ORDER_NO is UNIQUE but nullable, so SQLite rejects a second row with the same order
        // number yet accepts many rows whose order number is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LYORDER_TRACE_ENTITY\" (" +
                "\"START_TIME\" INTEGER NOT NULL ," + // 0: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 1: endTime
                "\"ORDER_NO\" TEXT UNIQUE );"); // 2: orderNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(k.c.a.i.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LYORDER_TRACE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(c_2 stmt, LYOrderTraceEntity entity) {
        stmt.e();
        // Both times are primitive longs and are always bound, so only the order number can be
        // skipped.
        stmt.d(1, entity.getStartTime());
        stmt.d(2, entity.getEndTime());
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.b(3, orderNo);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public LYOrderTraceEntity readEntity(Cursor cursor, int offset) {
        // The column order here must match createTable. With offset 0, startTime is column 0,
        // endTime is column 1 and orderNo is column 2.
        LYOrderTraceEntity entity = new LYOrderTraceEntity(
            cursor.getLong(offset + 0), // startTime
            cursor.getLong(offset + 1), // endTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // orderNo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LYOrderTraceEntity entity, int offset) {
        // Overwrites all three fields of the given entity, and sets orderNo to null when the
        // column holds NULL.
        entity.setStartTime(cursor.getLong(offset + 0));
        entity.setEndTime(cursor.getLong(offset + 1));
        entity.setOrderNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(LYOrderTraceEntity entity, long rowId) {
        // The generated rowId is not kept because the entity has no key field.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(LYOrderTraceEntity entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }


    @Override
    public boolean hasKey(LYOrderTraceEntity entity) {
        // No entity of this type has a key, so this returns false for all of them.
        return false;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LYOrderTraceEntity entity) {
        // Clearing first leaves parameter 3 NULL when orderNo is null, instead of holding a value
        // bound for an earlier row.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getStartTime());
        stmt.bindLong(2, entity.getEndTime());
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(3, orderNo);
        }
    }



}
