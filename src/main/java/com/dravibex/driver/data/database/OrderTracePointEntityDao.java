/*
 * Maps OrderTracePointEntity objects to and from the ORDER_TRACE_POINT_ENTITY table, keyed by a
 * nullable Long id stored in the "_id" column. Column order is fixed in three places that must
 * agree: the Properties indexes, the CREATE TABLE column list, and the cursor offsets used by
 * readEntity and readKey. Statement parameters use the same order shifted by one, because SQL
 * binding positions start at 1. Writes go through bindValues and reads through readEntity. After
 * an insert, the row id is copied back onto the entity.
 */
package com.dravibex.driver.data.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravibex.driver.data.database.bean.OrderTracePointEntity;

import k.c.a.a_2;
import k.c.a.g_2;
import k.c.a.i.c_2;

/**
 * DAO for table "ORDER_TRACE_POINT_ENTITY".
 */
public class OrderTracePointEntityDao extends a_2<OrderTracePointEntity, Long> {

    public static final String TABLENAME = "ORDER_TRACE_POINT_ENTITY";

    /**
     * Properties of entity OrderTracePointEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each property is its column index, and it matches the cursor
         * offset used in readEntity; only Id passes true as the fourth argument, and Id is the
         * single column declared PRIMARY KEY.
         */
        public final static g_2 OrderFlag = new g_2(0, String.class, "orderFlag", false, "ORDER_FLAG");
        public final static g_2 BigTypeId = new g_2(1, int.class, "bigTypeId", false, "BIG_TYPE_ID");
        public final static g_2 SmallTypeId = new g_2(2, int.class, "smallTypeId", false, "SMALL_TYPE_ID");
        public final static g_2 Latitude = new g_2(3, double.class, "latitude", false, "LATITUDE");
        public final static g_2 Longitude = new g_2(4, double.class, "longitude", false, "LONGITUDE");
        public final static g_2 LocationTime = new g_2(5, long.class, "locationTime", false, "LOCATION_TIME");
        public final static g_2 RecordType = new g_2(6, int.class, "recordType", false, "RECORD_TYPE");
        public final static g_2 TotalDistance = new g_2(7, double.class, "totalDistance", false, "TOTAL_DISTANCE");
        public final static g_2 Distance = new g_2(8, double.class, "distance", false, "DISTANCE");
        /**
         * Id is last (index 9), so the key is read at cursor offset + 9 and bound at statement
         * position 10.
         */
        public final static g_2 Id = new g_2(9, Long.class, "id", true, "_id");
    }


    public OrderTracePointEntityDao(k.c.a.k.a_2 config) {
        super(config);
    }

    public OrderTracePointEntityDao(k.c.a.k.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(k.c.a.i.a_2 db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ORDER_FLAG is the only nullable data column, which fits the primitive fields read back
        // without null checks; in SQLite, "_id INTEGER PRIMARY KEY" aliases the rowid, so a row
        // inserted without an id gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_TRACE_POINT_ENTITY\" (" + //
                "\"ORDER_FLAG\" TEXT," + // 0: orderFlag
                "\"BIG_TYPE_ID\" INTEGER NOT NULL ," + // 1: bigTypeId
                "\"SMALL_TYPE_ID\" INTEGER NOT NULL ," + // 2: smallTypeId
                "\"LATITUDE\" REAL NOT NULL ," + // 3: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 4: longitude
                "\"LOCATION_TIME\" INTEGER NOT NULL ," + // 5: locationTime
                "\"RECORD_TYPE\" INTEGER NOT NULL ," + // 6: recordType
                "\"TOTAL_DISTANCE\" REAL NOT NULL ," + // 7: totalDistance
                "\"DISTANCE\" REAL NOT NULL ," + // 8: distance
                "\"_id\" INTEGER PRIMARY KEY );"); // 9: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(k.c.a.i.a_2 db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_TRACE_POINT_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Uses the same 1-based positions as the SQLiteStatement overload below; a null orderFlag or
     * id leaves position 1 or 10 unbound.
     */
    @Override
    protected final void bindValues(c_2 stmt, OrderTracePointEntity entity) {
        stmt.e();

        String orderFlag = entity.getOrderFlag();
        if (orderFlag != null) {
            stmt.b(1, orderFlag);
        }
        stmt.d(2, entity.getBigTypeId());
        stmt.d(3, entity.getSmallTypeId());
        stmt.c(4, entity.getLatitude());
        stmt.c(5, entity.getLongitude());
        stmt.d(6, entity.getLocationTime());
        stmt.d(7, entity.getRecordType());
        stmt.c(8, entity.getTotalDistance());
        stmt.c(9, entity.getDistance());

        Long id = entity.getId();
        if (id != null) {
            stmt.d(10, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderTracePointEntity entity) {
        // Clearing first matters when the statement is reused, because null orderFlag or id values
        // are skipped rather than bound; without it, the previous entity's value would be written,
        // and with it an unbound parameter is NULL, so a null id lets SQLite assign the row id.
        stmt.clearBindings();

        String orderFlag = entity.getOrderFlag();
        if (orderFlag != null) {
            stmt.bindString(1, orderFlag);
        }
        stmt.bindLong(2, entity.getBigTypeId());
        stmt.bindLong(3, entity.getSmallTypeId());
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindLong(6, entity.getLocationTime());
        stmt.bindLong(7, entity.getRecordType());
        stmt.bindDouble(8, entity.getTotalDistance());
        stmt.bindDouble(9, entity.getDistance());

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(10, id);
        }
    }

    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(OrderTracePointEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity without a check, so a null entity throws
     * NullPointerException.
     */
    @Override
    public boolean hasKey(OrderTracePointEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity from the columns starting at offset, in Properties order; for example,
     * with offset 0 orderFlag comes from column 0 and id from column 9. Only orderFlag and id are
     * checked with isNull, because they are the only nullable fields.
     */
    @Override
    public OrderTracePointEntity readEntity(Cursor cursor, int offset) {
        OrderTracePointEntity entity = new OrderTracePointEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orderFlag
                cursor.getInt(offset + 1), // bigTypeId
                cursor.getInt(offset + 2), // smallTypeId
                cursor.getDouble(offset + 3), // latitude
                cursor.getDouble(offset + 4), // longitude
                cursor.getLong(offset + 5), // locationTime
                cursor.getInt(offset + 6), // recordType
                cursor.getDouble(offset + 7), // totalDistance
                cursor.getDouble(offset + 8), // distance
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // id
        );
        return entity;
    }

    /**
     * Same column mapping as the readEntity above, but it overwrites every field of an existing
     * instance instead of allocating one.
     */
    @Override
    public void readEntity(Cursor cursor, OrderTracePointEntity entity, int offset) {
        entity.setOrderFlag(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBigTypeId(cursor.getInt(offset + 1));
        entity.setSmallTypeId(cursor.getInt(offset + 2));
        entity.setLatitude(cursor.getDouble(offset + 3));
        entity.setLongitude(cursor.getDouble(offset + 4));
        entity.setLocationTime(cursor.getLong(offset + 5));
        entity.setRecordType(cursor.getInt(offset + 6));
        entity.setTotalDistance(cursor.getDouble(offset + 7));
        entity.setDistance(cursor.getDouble(offset + 8));
        entity.setId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(OrderTracePointEntity entity, long rowId) {
        // Storing the row id on the entity makes hasKey true and getKey non-null for later
        // key-based calls on the same object.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, without building an entity; a NULL id gives null.
        return cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
    }

}
