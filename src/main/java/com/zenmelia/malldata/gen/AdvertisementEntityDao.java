/*
 * greenDAO data access object that maps AdvertisementEntity to table tb_advertisement with three
 * columns: id as primary key, type, and image_url. On write, bindValues copies entity fields into
 * statement slots 1 to 3 and skips nulls. On read, readEntity and readKey take cursor columns
 * starting at an offset, so one row can be read out of a wider result. After an insert, the new
 * row id is written back into the entity, and getKey and hasKey then report it.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.AdvertisementEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_advertisement".
*/
public class AdvertisementEntityDao extends AbstractDao<AdvertisementEntity, Long> {

    public static final String TABLENAME = "tb_advertisement";

    /**
     * Properties of entity AdvertisementEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 must match cursor offset 0 and bind slot 1; the true flag marks this as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Type = new Property(1, String.class, "type", false, "type");
        public final static Property ImageUrl = new Property(2, String.class, "imageUrl", false, "image_url");
    }


    public AdvertisementEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AdvertisementEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdvertisementEntity entity) {
        // Clearing comes first because a null field is skipped rather than bound, so without it a
        // value left from the previous entity would stay in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null nothing is bound, so after clearBindings the column gets NULL; the
            // row id the insert then reports is stored back by updateKeyAfterInsert.
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for Android's SQLiteStatement; the two must
     * stay identical or writes through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvertisementEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, and a NULL there maps to null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AdvertisementEntity readEntity(Cursor cursor, int offset) {
        // Columns are read by position at offset, offset+1 and offset+2, in Properties ordinal
        // order; for example, with offset 3 the type comes from column 4.
        AdvertisementEntity entity = new AdvertisementEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // imageUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AdvertisementEntity entity, int offset) {
        // Fills an existing instance instead of creating one, and overwrites every field, with
        // null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AdvertisementEntity entity, long rowId) {
        // rowId is the row id returned by the insert; it becomes the entity's id so that later
        // updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AdvertisementEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdvertisementEntity entity) {
        // Requires a non-null entity, since it is dereferenced directly without the check getKey
        // makes.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on existing rows of this table.
        return true;
    }

}
