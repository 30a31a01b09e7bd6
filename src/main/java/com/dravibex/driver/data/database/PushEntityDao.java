/*
 * Maps PushEntity objects to the PUSH_ENTITY table, which declares no primary key column, so the
 * DAO's key type is Void. getKey, hasKey, readKey and updateKeyAfterInsert return only null or
 * false. A row can therefore be identified only by its column values, such as UNIQUELY_ID. Column
 * order is uniquelyId, orderNo, pushType everywhere: the Properties indexes and cursor offsets 0
 * to 2, and the bind positions 1 to 3.
 */
package com.dravibex.driver.data.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravibex.driver.data.database.bean.PushEntity;

import k.c.a.a_2;
import k.c.a.g_2;
import k.c.a.i.c_2;

/**
 * DAO for table "PUSH_ENTITY".
 */
public class PushEntityDao extends a_2<PushEntity, Void> {

    public static final String TABLENAME = "PUSH_ENTITY";

    /**
     * Properties of entity PushEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * UNIQUELY_ID is declared UNIQUE in createTable, so inserting a second row with the same
         * value violates that constraint.
         */
        public final static g_2 UniquelyId = new g_2(0, long.class, "uniquelyId", false, "UNIQUELY_ID");
        public final static g_2 OrderNo = new g_2(1, String.class, "orderNo", false, "ORDER_NO");
        public final static g_2 PushType = new g_2(2, int.class, "pushType", false, "PUSH_TYPE");
    }


    public PushEntityDao(k.c.a.k.a_2 config) {
        super(config);
    }

    public PushEntityDao(k.c.a.k.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(k.c.a.i.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No PRIMARY KEY is declared; SQLite still keeps an implicit rowid, but this DAO never
        // reads or returns it.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_ENTITY\" (" + //
                "\"UNIQUELY_ID\" INTEGER NOT NULL UNIQUE ," + // 0: uniquelyId
                "\"ORDER_NO\" TEXT," + // 1: orderNo
                "\"PUSH_TYPE\" INTEGER NOT NULL );"); // 2: pushType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(k.c.a.i.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds positions 1 to 3 in column order and leaves position 2 unbound when orderNo is null.
     */
    @Override
    protected final void bindValues(c_2 stmt, PushEntity entity) {
        stmt.e();
        stmt.d(1, entity.getUniquelyId());

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.b(2, orderNo);
        }
        stmt.d(3, entity.getPushType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushEntity entity) {
        // Clearing first stops a reused statement from keeping the previous entity's orderNo when
        // this entity's orderNo is null; that unbound position is stored as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUniquelyId());

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(2, orderNo);
        }
        stmt.bindLong(3, entity.getPushType());
    }

    @Override
    public Void getKey(PushEntity entity) {
        // Always null, even for a row that has already been inserted, because no key column
        // exists.
        return null;
    }

    @Override
    public boolean hasKey(PushEntity entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public PushEntity readEntity(Cursor cursor, int offset) {
        // orderNo is the only nullable column and the only one checked with isNull; uniquelyId and
        // pushType are NOT NULL in the table.
        PushEntity entity = new PushEntity( //
                cursor.getLong(offset + 0), // uniquelyId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderNo
                cursor.getInt(offset + 2) // pushType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PushEntity entity, int offset) {
        entity.setUniquelyId(cursor.getLong(offset + 0));
        entity.setOrderNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPushType(cursor.getInt(offset + 2));
    }

    /**
     * The rowId argument is discarded, because PushEntity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(PushEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

}
