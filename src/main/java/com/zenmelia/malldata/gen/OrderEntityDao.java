/*
 * Converts between OrderEntity objects and rows of "tb_order" for greenDAO's AbstractDao, with a
 * Long id as the key. The ordinals in Properties fix the column order that the rest of the class
 * follows: bindValues puts field n into statement parameter n+1, and readKey and both readEntity
 * forms take field n from cursor column offset+n. After an insert, the new row id is passed to
 * updateKeyAfterInsert and stored back on the entity. A null field is written as SQL NULL, and a
 * NULL column is read back as null.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.OrderEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_order".
*/
public class OrderEntityDao extends AbstractDao<OrderEntity, Long> {

    public static final String TABLENAME = "tb_order";

    /**
     * Properties of entity OrderEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key. Its ordinal 0 is why the key sits in parameter
         * 1 when binding and at column offset+0 when reading.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property OrderNumber = new Property(1, String.class, "orderNumber", false, "order_number");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "create_time");
        public final static Property ReceiveAddress = new Property(3, String.class, "receiveAddress", false, "receive_address");
        public final static Property ReceiveMobile = new Property(4, String.class, "receiveMobile", false, "receive_mobile");
        public final static Property ReceiveName = new Property(5, String.class, "receiveName", false, "receive_name");
        /**
         * Ordinal 6 is the highest, so a row spans seven columns: parameters 1 to 7 when binding,
         * and offset+0 to offset+6 when reading.
         */
        public final static Property TotalPrice = new Property(6, String.class, "totalPrice", false, "total_price");
    }


    public OrderEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OrderEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds through greenDAO's DatabaseStatement abstraction. The SQLiteStatement overload below
     * repeats every step, so adding or reordering a column means changing both overloads the same
     * way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderEntity entity) {
        // Bindings stay on a reused statement until they are cleared. Without this call, a null
        // field, which is skipped below, would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL on insert. The row id reported back then reaches
        // the entity through updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(2, orderNumber);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
 
        String receiveAddress = entity.getReceiveAddress();
        if (receiveAddress != null) {
            stmt.bindString(4, receiveAddress);
        }
 
        String receiveMobile = entity.getReceiveMobile();
        if (receiveMobile != null) {
            stmt.bindString(5, receiveMobile);
        }
 
        String receiveName = entity.getReceiveName();
        if (receiveName != null) {
            stmt.bindString(6, receiveName);
        }
 
        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(7, totalPrice);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(2, orderNumber);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
 
        String receiveAddress = entity.getReceiveAddress();
        if (receiveAddress != null) {
            stmt.bindString(4, receiveAddress);
        }
 
        String receiveMobile = entity.getReceiveMobile();
        if (receiveMobile != null) {
            stmt.bindString(5, receiveMobile);
        }
 
        String receiveName = entity.getReceiveName();
        if (receiveName != null) {
            stmt.bindString(6, receiveName);
        }
 
        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(7, totalPrice);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderEntity readEntity(Cursor cursor, int offset) {
        // With offset 3, id comes from column 3 and totalPrice from column 9. The isNull tests are
        // needed because getLong returns a primitive and could never yield null for the id.
        OrderEntity entity = new OrderEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // receiveAddress
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // receiveMobile
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // receiveName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // totalPrice
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place. Every setter runs, so a NULL column clears whatever
     * value the entity held before.
     */
    @Override
    public void readEntity(Cursor cursor, OrderEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReceiveAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReceiveMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReceiveName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTotalPrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * For example, an order inserted as row 42 ends up with getId() returning 42, and 42 is
     * returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(OrderEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity with no check, so a null argument throws
     * NullPointerException. A true result only means an id is set.
     */
    @Override
    public boolean hasKey(OrderEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
