/*
 * Maps CategoryEntity objects to rows of tb_category through the hooks that greenDAO's AbstractDao
 * calls around its own SQL. For an insert or update, the base class prepares a statement and calls
 * bindValues, which fills parameters 1 to 4 in Properties ordinal order. For a load, it hands
 * readKey and readEntity a cursor row and a column offset, and they read the same four columns
 * back. After an insert, updateKeyAfterInsert puts the new row id on the entity, so getKey and
 * hasKey see it from then on.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.CategoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_category".
*/
public class CategoryEntityDao extends AbstractDao<CategoryEntity, Long> {

    public static final String TABLENAME = "tb_category";

    /**
     * Properties of entity CategoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * An ordinal sets both the bind parameter (ordinal + 1) and the cursor column (offset +
         * ordinal), so Name, at ordinal 1, is bound at 2 and read at offset + 1. Reordering
         * properties means changing both mapping methods to match.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property ParentId = new Property(2, Long.class, "parentId", false, "parent_id");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "image_url");
    }


    public CategoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryEntity entity) {
        // Clearing first makes each field skipped below bind as NULL. Without it, a reused
        // statement would keep the previous entity's value in that parameter.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload for Android's own statement type,
     * and the two must keep identical indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset + 0, and returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CategoryEntity readEntity(Cursor cursor, int offset) {
        // With offset 2, id comes from column 2 and imageUrl from column 5; a NULL column becomes
        // a null field, not 0 or an empty string.
        CategoryEntity entity = new CategoryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // imageUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CategoryEntity entity, int offset) {
        // Overwrites all four fields of an existing object from the row, so a NULL column clears
        // the matching field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CategoryEntity entity, long rowId) {
        // SQLite's row id for a table whose key is INTEGER PRIMARY KEY is that key, so this links
        // the object to its new row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CategoryEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CategoryEntity entity) {
        // Unlike getKey, this calls entity.getId() directly, so the entity must not be null; false
        // means no id has been set yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
