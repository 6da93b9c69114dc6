/*
 * Maps OrderSubItemEntity objects to rows of "tb_order_sub_item" through greenDAO's AbstractDao,
 * with a Long id as the key. The nine Properties ordinals decide positions everywhere: bindValues
 * places field n at parameter n+1, and readKey and both readEntity forms take it from cursor
 * column offset+n. updateKeyAfterInsert stores the id returned on insert. The fields id,
 * orderSubId and goodsItemId are Long and qty is Integer, and all four are bound with bindLong.
 * The remaining five fields are strings, and null fields become SQL NULL and come back as null.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.OrderSubItemEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_order_sub_item".
*/
public class OrderSubItemEntityDao extends AbstractDao<OrderSubItemEntity, Long> {

    public static final String TABLENAME = "tb_order_sub_item";

    /**
     * Properties of entity OrderSubItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * orderSubId and goodsItemId are plain Long columns. This DAO binds and reads them but
         * does no lookup or check against any other table.
         */
        public final static Property OrderSubId = new Property(1, Long.class, "orderSubId", false, "order_sub_id");
        public final static Property GoodsItemId = new Property(2, Long.class, "goodsItemId", false, "goods_item_id");
        public final static Property GoodsName = new Property(3, String.class, "goodsName", false, "goods_name");
        /**
         * Declared as Integer, so the binders widen it to long for bindLong and the readers get it
         * back with getInt.
         */
        public final static Property Qty = new Property(4, Integer.class, "qty", false, "qty");
        public final static Property PropName = new Property(5, String.class, "propName", false, "prop_name");
        public final static Property PropValue = new Property(6, String.class, "propValue", false, "prop_value");
        /**
         * price is a String, so it is stored and returned as text exactly as given. This DAO does
         * no number parsing or rounding.
         */
        public final static Property Price = new Property(7, String.class, "price", false, "price");
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "create_time");
    }


    public OrderSubItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OrderSubItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds through greenDAO's DatabaseStatement. The SQLiteStatement overload below mirrors it
     * field for field, and both must use indices 1 to 9 in Properties order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderSubItemEntity entity) {
        // Removes bindings left from the statement's last use. A null field below is skipped, so
        // without this it would inherit the earlier item's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long orderSubId = entity.getOrderSubId();
        if (orderSubId != null) {
            stmt.bindLong(2, orderSubId);
        }
 
        Long goodsItemId = entity.getGoodsItemId();
        if (goodsItemId != null) {
            stmt.bindLong(3, goodsItemId);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(4, goodsName);
        }
 
        // A quantity of 3 is bound as the long 3. A null quantity leaves parameter 5 as NULL
        // rather than writing 0.
        Integer qty = entity.getQty();
        if (qty != null) {
            stmt.bindLong(5, qty);
        }
 
        String propName = entity.getPropName();
        if (propName != null) {
            stmt.bindString(6, propName);
        }
 
        String propValue = entity.getPropValue();
        if (propValue != null) {
            stmt.bindString(7, propValue);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
    }

    /**
     * Plain SQLiteStatement counterpart of the binding above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderSubItemEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long orderSubId = entity.getOrderSubId();
        if (orderSubId != null) {
            stmt.bindLong(2, orderSubId);
        }
 
        Long goodsItemId = entity.getGoodsItemId();
        if (goodsItemId != null) {
            stmt.bindLong(3, goodsItemId);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(4, goodsName);
        }
 
        Integer qty = entity.getQty();
        if (qty != null) {
            stmt.bindLong(5, qty);
        }
 
        String propName = entity.getPropName();
        if (propName != null) {
            stmt.bindString(6, propName);
        }
 
        String propValue = entity.getPropValue();
        if (propValue != null) {
            stmt.bindString(7, propValue);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderSubItemEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, qty comes from column 4 and createTime from column 8. isNull is tested
        // first because getInt returns a primitive and cannot give a null qty.
        OrderSubItemEntity entity = new OrderSubItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // orderSubId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // goodsItemId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodsName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // qty
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // propName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // propValue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // createTime
        );
        return entity;
    }
     
    /**
     * Writes all nine columns into an existing object, so NULL columns also clear fields that were
     * set before.
     */
    @Override
    public void readEntity(Cursor cursor, OrderSubItemEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderSubId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGoodsItemId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setGoodsName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQty(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPropName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPropValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * After an insert at row 7, the entity's id becomes 7 and 7 is returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(OrderSubItemEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an unsaved one that has no id.
     */
    @Override
    public Long getKey(OrderSubItemEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reads entity.getId() without a null check, so a null argument throws NullPointerException.
     */
    @Override
    public boolean hasKey(OrderSubItemEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
