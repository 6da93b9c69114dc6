/*
 * Maps OrderSubEntity objects to rows of "tb_order_sub" through greenDAO's AbstractDao, keyed by a
 * Long id. The eleven Properties ordinals set the column layout: bindValues writes field n into
 * parameter n+1, while readKey and the two readEntity overloads read field n from cursor column
 * offset+n. Inserts feed the new row id back through updateKeyAfterInsert. Two columns, id and
 * storeId, are bound with bindLong and read with getLong. The other nine are bound and read as
 * strings, with NULL and null mapping to each other.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.OrderSubEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_order_sub".
*/
public class OrderSubEntityDao extends AbstractDao<OrderSubEntity, Long> {

    public static final String TABLENAME = "tb_order_sub";

    /**
     * Properties of entity OrderSubEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, hence parameter 1 and column offset+0 throughout the class.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property OrderNumber = new Property(1, String.class, "orderNumber", false, "order_number");
        public final static Property OrderSubNumber = new Property(2, String.class, "orderSubNumber", false, "order_sub_number");
        public final static Property OrderStatus = new Property(3, String.class, "orderStatus", false, "order_status");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "create_time");
        public final static Property PaymentTime = new Property(5, String.class, "paymentTime", false, "payment_time");
        /**
         * The spelling freght is used by the property name, the column name and the getFreght and
         * setFreght calls below, so these must change together.
         */
        public final static Property Freght = new Property(6, String.class, "freght", false, "freght");
        /**
         * The one Long column besides id. Its ordinal 7 matches bindLong at parameter 8 and
         * getLong at offset+7.
         */
        public final static Property StoreId = new Property(7, Long.class, "storeId", false, "store_id");
        public final static Property StoreName = new Property(8, String.class, "storeName", false, "store_name");
        public final static Property LogisticsCompany = new Property(9, String.class, "logisticsCompany", false, "logistics_company");
        /**
         * The highest ordinal is 10, so a row spans eleven columns: parameters 1 to 11 and offsets
         * +0 to +10.
         */
        public final static Property LogisticsNumber = new Property(10, String.class, "logisticsNumber", false, "logistics_number");
    }


    public OrderSubEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OrderSubEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds through greenDAO's DatabaseStatement. The SQLiteStatement version that follows must
     * bind the same fields at the same indices, or the two paths would write different rows for
     * one entity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderSubEntity entity) {
        // Clears values left from an earlier use of the statement. Null fields are skipped rather
        // than bound, so they would otherwise carry over the previous entity's data.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(2, orderNumber);
        }
 
        String orderSubNumber = entity.getOrderSubNumber();
        if (orderSubNumber != null) {
            stmt.bindString(3, orderSubNumber);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(4, orderStatus);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
 
        String paymentTime = entity.getPaymentTime();
        if (paymentTime != null) {
            stmt.bindString(6, paymentTime);
        }
 
        String freght = entity.getFreght();
        if (freght != null) {
            stmt.bindString(7, freght);
        }
 
        // storeId is the one numeric field after id, so it uses bindLong rather than bindString.
        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(8, storeId);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(9, storeName);
        }
 
        String logisticsCompany = entity.getLogisticsCompany();
        if (logisticsCompany != null) {
            stmt.bindString(10, logisticsCompany);
        }
 
        String logisticsNumber = entity.getLogisticsNumber();
        if (logisticsNumber != null) {
            stmt.bindString(11, logisticsNumber);
        }
    }

    /**
     * Same eleven bindings, for a plain SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderSubEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(2, orderNumber);
        }
 
        String orderSubNumber = entity.getOrderSubNumber();
        if (orderSubNumber != null) {
            stmt.bindString(3, orderSubNumber);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(4, orderStatus);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
 
        String paymentTime = entity.getPaymentTime();
        if (paymentTime != null) {
            stmt.bindString(6, paymentTime);
        }
 
        String freght = entity.getFreght();
        if (freght != null) {
            stmt.bindString(7, freght);
        }
 
        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(8, storeId);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(9, storeName);
        }
 
        String logisticsCompany = entity.getLogisticsCompany();
        if (logisticsCompany != null) {
            stmt.bindString(10, logisticsCompany);
        }
 
        String logisticsNumber = entity.getLogisticsNumber();
        if (logisticsNumber != null) {
            stmt.bindString(11, logisticsNumber);
        }
    }

    /**
     * Reads only the id column. Offset is where this table's columns start in the cursor row, so
     * with offset 0 the key is column 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderSubEntity readEntity(Cursor cursor, int offset) {
        // Creates a new entity from one row. With offset 5, orderNumber is column 6, storeId is
        // column 12 and logisticsNumber is column 15. Columns are passed in ordinal order because
        // the constructor arguments are positional.
        OrderSubEntity entity = new OrderSubEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderSubNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orderStatus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paymentTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // freght
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // storeId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // storeName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // logisticsCompany
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // logisticsNumber
        );
        return entity;
    }
     
    /**
     * Updates an existing entity rather than creating one. Each of the eleven setters runs, so
     * NULL columns reset the matching fields to null.
     */
    @Override
    public void readEntity(Cursor cursor, OrderSubEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderSubNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPaymentTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFreght(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStoreId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setStoreName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLogisticsCompany(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLogisticsNumber(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * Copies the insert's row id into the entity, so getKey and hasKey report it afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(OrderSubEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Gives null both for a null entity and for one that has no id yet.
     */
    @Override
    public Long getKey(OrderSubEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity directly, so unlike getKey it throws NullPointerException on null.
     */
    @Override
    public boolean hasKey(OrderSubEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Reports to AbstractDao that these entities are mutable, matching the setter calls in
     * readEntity and updateKeyAfterInsert.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
