/*
 * Maps OrderInfoEntity objects to ORDER_INFO_ENTITY, whose _id column is a Long primary key. The
 * bindValues overloads write the six fields to parameters 1 to 6, and the readEntity overloads and
 * readKey read them from column offset onward. After an insert, updateKeyAfterInsert copies the
 * new row id into the entity, so getKey and hasKey can then see it.
 */
package com.dravibex.driver.data.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dravibex.driver.data.database.bean.OrderInfoEntity;

import k.c.a.a_2;
import k.c.a.g_2;
import k.c.a.i.c_2;

/** 
 * DAO for table "ORDER_INFO_ENTITY".
*/
public class OrderInfoEntityDao extends a_2<OrderInfoEntity, Long> {

    public static final String TABLENAME = "ORDER_INFO_ENTITY";

    /**
     * Properties of entity OrderInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 OrderFlag = new g_2(1, String.class, "orderFlag", false, "ORDER_FLAG");
        public final static g_2 BigTypeId = new g_2(2, int.class, "bigTypeId", false, "BIG_TYPE_ID");
        public final static g_2 SmallTypeId = new g_2(3, int.class, "smallTypeId", false, "SMALL_TYPE_ID");
        public final static g_2 Status = new g_2(4, int.class, "status", false, "STATUS");
        public final static g_2 RealDistance = new g_2(5, double.class, "realDistance", false, "REAL_DISTANCE");
    }


    public OrderInfoEntityDao(k.c.a.k.a_2 config) {
        super(config);
    }
    
    public OrderInfoEntityDao(k.c.a.k.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(k.c.a.i.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id, so SQLite
        // assigns a value to a row inserted with a NULL id. ORDER_FLAG is the only other nullable
        // column.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORDER_FLAG\" TEXT," + // 1: orderFlag
                "\"BIG_TYPE_ID\" INTEGER NOT NULL ," + // 2: bigTypeId
                "\"SMALL_TYPE_ID\" INTEGER NOT NULL ," + // 3: smallTypeId
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"REAL_DISTANCE\" REAL NOT NULL );"); // 5: realDistance
    }

    /** Drops the underlying database table. */
    public static void dropTable(k.c.a.i.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(c_2 stmt, OrderInfoEntity entity) {
        stmt.e();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.d(1, id);
        }
 
        String orderFlag = entity.getOrderFlag();
        if (orderFlag != null) {
            stmt.b(2, orderFlag);
        }
        // The three int fields go to indexes 3 to 5 and the distance goes to 6, each one past its
        // Properties position.
        stmt.d(3, entity.getBigTypeId());
        stmt.d(4, entity.getSmallTypeId());
        stmt.d(5, entity.getStatus());
        stmt.c(6, entity.getRealDistance());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, and a NULL _id yields null instead of being passed through
        // getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderInfoEntity readEntity(Cursor cursor, int offset) {
        // id and orderFlag are null-checked because their columns allow NULL, while the four NOT
        // NULL columns map to primitives.
        OrderInfoEntity entity = new OrderInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderFlag
            cursor.getInt(offset + 2), // bigTypeId
            cursor.getInt(offset + 3), // smallTypeId
            cursor.getInt(offset + 4), // status
            cursor.getDouble(offset + 5) // realDistance
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderInfoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBigTypeId(cursor.getInt(offset + 2));
        entity.setSmallTypeId(cursor.getInt(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setRealDistance(cursor.getDouble(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OrderInfoEntity entity, long rowId) {
        // Stores the row id that the insert produced, so the entity now has a key. For example,
        // rowId 42 sets id to 42 and returns 42, after which hasKey gives true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrderInfoEntity entity) {
        // Returns null for a null entity, and also for an entity whose id is still null before its
        // first insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }


    @Override
    public boolean hasKey(OrderInfoEntity entity) {
        // Expects a non-null entity; a key exists exactly when id is set.
        return entity.getId() != null;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderInfoEntity entity) {
        // Clearing first makes an unbound id or orderFlag NULL, so an entity without an id lets
        // SQLite choose the row id instead of reusing one bound earlier.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orderFlag = entity.getOrderFlag();
        if (orderFlag != null) {
            stmt.bindString(2, orderFlag);
        }
        // bindLong widens the int type and status fields, and readEntity reads them back with
        // getInt.
        stmt.bindLong(3, entity.getBigTypeId());
        stmt.bindLong(4, entity.getSmallTypeId());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindDouble(6, entity.getRealDistance());
    }



}
