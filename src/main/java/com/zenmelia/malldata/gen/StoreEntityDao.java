/*
 * Maps StoreEntity objects to rows of tb_store for greenDAO's AbstractDao. Saving calls a
 * bindValues overload, which copies twelve fields into parameters 1 through 12. Loading calls
 * readKey or readEntity, which read the same fields back from cursor columns offset through offset
 * plus 11. The Properties ordinals, bind indexes and cursor positions share one column order, so
 * all three must change together. Once a row is inserted, updateKeyAfterInsert copies the
 * generated row id into the entity's id.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.StoreEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_store".
*/
public class StoreEntityDao extends AbstractDao<StoreEntity, Long> {

    /**
     * Name of the backing table; the column names in Properties refer to it.
     */
    public static final String TABLENAME = "tb_store";

    /**
     * Properties of entity StoreEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 11 give each field's cursor column relative to offset, and each field's
         * bind index is its ordinal plus one. Only Id is flagged as the primary key. The fifth
         * argument is the SQL column name, and it differs from the field name wherever the field
         * is camel case.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "user_id");
        public final static Property ShopName = new Property(2, String.class, "shopName", false, "shop_name");
        public final static Property Type = new Property(3, Integer.class, "type", false, "type");
        public final static Property ContactNumber = new Property(4, String.class, "contactNumber", false, "contact_number");
        public final static Property ShopLogo = new Property(5, String.class, "shopLogo", false, "shop_logo");
        public final static Property ShopTopIcon = new Property(6, String.class, "shopTopIcon", false, "shop_top_icon");
        public final static Property Freight = new Property(7, Integer.class, "freight", false, "freight");
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "create_time");
        public final static Property StarDesc = new Property(9, Integer.class, "starDesc", false, "star_desc");
        public final static Property StarService = new Property(10, Integer.class, "starService", false, "star_service");
        public final static Property StarLogistics = new Property(11, Integer.class, "starLogistics", false, "star_logistics");
    }


    public StoreEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes the owning session to the base class.
     */
    public StoreEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StoreEntity entity) {
        // Drops bindings left from the last use of the statement. Fields that are null are simply
        // not bound, so without this step they would keep the previous entity's values instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays unbound and SQLite treats it as NULL. Every field
        // below follows the same skip-if-null rule.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(3, shopName);
        }
 
        // type, freight and the three star fields are Integer, unboxed and widened to long for
        // bindLong. For example, freight 8 is bound as 8L at index 8, and a null freight leaves
        // index 8 NULL.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
 
        String contactNumber = entity.getContactNumber();
        if (contactNumber != null) {
            stmt.bindString(5, contactNumber);
        }
 
        String shopLogo = entity.getShopLogo();
        if (shopLogo != null) {
            stmt.bindString(6, shopLogo);
        }
 
        String shopTopIcon = entity.getShopTopIcon();
        if (shopTopIcon != null) {
            stmt.bindString(7, shopTopIcon);
        }
 
        Integer freight = entity.getFreight();
        if (freight != null) {
            stmt.bindLong(8, freight);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        Integer starDesc = entity.getStarDesc();
        if (starDesc != null) {
            stmt.bindLong(10, starDesc);
        }
 
        Integer starService = entity.getStarService();
        if (starService != null) {
            stmt.bindLong(11, starService);
        }
 
        Integer starLogistics = entity.getStarLogistics();
        if (starLogistics != null) {
            stmt.bindLong(12, starLogistics);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StoreEntity entity) {
        // Mirrors the overload above for Android's SQLiteStatement. Both overloads must bind the
        // same field at the same index, or the data written would depend on which statement type
        // the base class used.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(3, shopName);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
 
        String contactNumber = entity.getContactNumber();
        if (contactNumber != null) {
            stmt.bindString(5, contactNumber);
        }
 
        String shopLogo = entity.getShopLogo();
        if (shopLogo != null) {
            stmt.bindString(6, shopLogo);
        }
 
        String shopTopIcon = entity.getShopTopIcon();
        if (shopTopIcon != null) {
            stmt.bindString(7, shopTopIcon);
        }
 
        Integer freight = entity.getFreight();
        if (freight != null) {
            stmt.bindLong(8, freight);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        Integer starDesc = entity.getStarDesc();
        if (starDesc != null) {
            stmt.bindLong(10, starDesc);
        }
 
        Integer starService = entity.getStarService();
        if (starService != null) {
            stmt.bindLong(11, starService);
        }
 
        Integer starLogistics = entity.getStarLogistics();
        if (starLogistics != null) {
            stmt.bindLong(12, starLogistics);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset. A NULL column becomes a null Long, because getLong
        // alone cannot express the absence of a value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StoreEntity readEntity(Cursor cursor, int offset) {
        // Constructs a fresh entity from columns offset through offset plus 11, with each NULL
        // column turned into a null field. When this entity's columns start after others in one
        // row, say at offset 5, starLogistics is read from column 16. The argument order must
        // follow the entity constructor.
        StoreEntity entity = new StoreEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shopName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contactNumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shopLogo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shopTopIcon
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // freight
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // starDesc
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // starService
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // starLogistics
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StoreEntity entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, including setting a field
        // to null when its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setContactNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShopLogo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShopTopIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFreight(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStarDesc(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setStarService(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStarLogistics(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StoreEntity entity, long rowId) {
        // Stores the row id SQLite assigned to the inserted row, so later updates and deletes can
        // target that row through getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StoreEntity entity) {
        // Tolerates a null entity and returns a null key for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StoreEntity entity) {
        // The entity must not be null here. A null id means the entity has not been stored yet,
        // which the base class uses to choose between insert and update when saving.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true makes the base class call updateKeyAfterInsert after inserts, so the
        // entity learns its id.
        return true;
    }

}
