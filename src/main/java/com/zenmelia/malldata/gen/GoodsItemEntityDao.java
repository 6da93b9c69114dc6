/*
 * Maps GoodsItemEntity objects to rows of tb_goods_item for greenDAO's AbstractDao. When writing,
 * seven columns in Properties order are bound at indices 1 to 7; when loading, they are read at
 * offset + 0 to offset + 6, so the three orderings must change together. goodsId is a Long handled
 * like any other nullable column, and nothing here checks it against another table. Null fields
 * are written as NULL, NULL columns come back as null, and after an insert the new row id is
 * copied into the entity.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.GoodsItemEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_goods_item".
*/
public class GoodsItemEntityDao extends AbstractDao<GoodsItemEntity, Long> {

    public static final String TABLENAME = "tb_goods_item";

    /**
     * Properties of entity GoodsItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name, with
         * only Id marked as the key. An ordinal n means bind index n + 1 and cursor position
         * offset + n; for example Stock is bound at index 7 and read at offset + 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property GoodsId = new Property(1, Long.class, "goodsId", false, "goods_id");
        public final static Property AttributeName = new Property(2, String.class, "attributeName", false, "attribute_name");
        public final static Property AttributeValue = new Property(3, String.class, "attributeValue", false, "attribute_value");
        public final static Property ImageUrl = new Property(4, String.class, "imageUrl", false, "image_url");
        /**
         * Price is a String here, bound with bindString and read with getString, with no numeric
         * conversion in this class.
         */
        public final static Property Price = new Property(5, String.class, "price", false, "price");
        /**
         * Stock is an Integer, written with bindLong and read back with getInt.
         */
        public final static Property Stock = new Property(6, Integer.class, "stock", false, "stock");
    }


    public GoodsItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GoodsItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Writes the entity into an insert or update statement through greenDAO's DatabaseStatement.
     * The SQLiteStatement overload must keep the same indices and binder types.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsItemEntity entity) {
        // Resetting all parameters to NULL stops a reused statement from keeping the previous
        // entity's value where this entity has null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindLong(2, goodsId);
        }
 
        String attributeName = entity.getAttributeName();
        if (attributeName != null) {
            stmt.bindString(3, attributeName);
        }
 
        String attributeValue = entity.getAttributeValue();
        if (attributeValue != null) {
            stmt.bindString(4, attributeValue);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
 
        Integer stock = entity.getStock();
        if (stock != null) {
            stmt.bindLong(7, stock);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; any change must be
     * made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsItemEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindLong(2, goodsId);
        }
 
        String attributeName = entity.getAttributeName();
        if (attributeName != null) {
            stmt.bindString(3, attributeName);
        }
 
        String attributeValue = entity.getAttributeValue();
        if (attributeValue != null) {
            stmt.bindString(4, attributeValue);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
 
        Integer stock = entity.getStock();
        if (stock != null) {
            stmt.bindLong(7, stock);
        }
    }

    /**
     * Returns the id at offset + 0, or null when that column is NULL, without reading the other
     * six columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from seven consecutive columns starting at offset, checking isNull so
     * NULL stays null. With offset 7, attributeName is read from column 9 and stock from column
     * 13.
     */
    @Override
    public GoodsItemEntity readEntity(Cursor cursor, int offset) {
        GoodsItemEntity entity = new GoodsItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // goodsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // attributeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // attributeValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // price
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // stock
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row in the same order as the constructor path, setting
     * fields to null where columns are NULL.
     */
    @Override
    public void readEntity(Cursor cursor, GoodsItemEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAttributeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttributeValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStock(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /**
     * Stores the row id returned by the insert as the entity's id and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(GoodsItemEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public Long getKey(GoodsItemEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so the argument must be non-null; a null id means the entity has no key
     * yet.
     */
    @Override
    public boolean hasKey(GoodsItemEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Allows AbstractDao to run update and refresh for this entity type.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
