/*
 * Maps ShoppingCartEntity objects to rows of "tb_shopping_cart" through greenDAO's AbstractDao,
 * keyed by a Long id. All four columns are numeric: id, consumerId and goodsItemId are Long, qty
 * is Integer, and each one is bound with bindLong. The Properties ordinals fix the order, so field
 * n goes to parameter n+1 and comes from cursor column offset+n. The insert's row id is written
 * back by updateKeyAfterInsert.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.ShoppingCartEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_shopping_cart".
*/
public class ShoppingCartEntityDao extends AbstractDao<ShoppingCartEntity, Long> {

    public static final String TABLENAME = "tb_shopping_cart";

    /**
     * Properties of entity ShoppingCartEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property ConsumerId = new Property(1, Long.class, "consumerId", false, "consumer_id");
        public final static Property GoodsItemId = new Property(2, Long.class, "goodsItemId", false, "goods_item_id");
        /**
         * An Integer field, widened to long by bindLong and read back with getInt.
         */
        public final static Property Qty = new Property(3, Integer.class, "qty", false, "qty");
    }


    public ShoppingCartEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ShoppingCartEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Must stay in step with the SQLiteStatement overload. Both bind parameters 1 to 4 in
     * Properties order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ShoppingCartEntity entity) {
        // Clears leftover values, so a null consumerId, goodsItemId or qty, which is skipped
        // below, ends up NULL rather than holding the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long consumerId = entity.getConsumerId();
        if (consumerId != null) {
            stmt.bindLong(2, consumerId);
        }
 
        Long goodsItemId = entity.getGoodsItemId();
        if (goodsItemId != null) {
            stmt.bindLong(3, goodsItemId);
        }
 
        Integer qty = entity.getQty();
        if (qty != null) {
            stmt.bindLong(4, qty);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShoppingCartEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long consumerId = entity.getConsumerId();
        if (consumerId != null) {
            stmt.bindLong(2, consumerId);
        }
 
        Long goodsItemId = entity.getGoodsItemId();
        if (goodsItemId != null) {
            stmt.bindLong(3, goodsItemId);
        }
 
        Integer qty = entity.getQty();
        if (qty != null) {
            stmt.bindLong(4, qty);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ShoppingCartEntity readEntity(Cursor cursor, int offset) {
        // With offset 2, id is read from column 2 and qty from column 5. The isNull checks are
        // needed because getLong and getInt return primitives and could not express a NULL column.
        ShoppingCartEntity entity = new ShoppingCartEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // consumerId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // goodsItemId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // qty
        );
        return entity;
    }
     
    /**
     * Overwrites all four fields of an existing entity from the row.
     */
    @Override
    public void readEntity(Cursor cursor, ShoppingCartEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConsumerId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGoodsItemId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setQty(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /**
     * A cart row inserted as row 10 gets id 10, and 10 is returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(ShoppingCartEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ShoppingCartEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * There is no null check on entity, unlike in getKey, so a null argument throws
     * NullPointerException.
     */
    @Override
    public boolean hasKey(ShoppingCartEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
