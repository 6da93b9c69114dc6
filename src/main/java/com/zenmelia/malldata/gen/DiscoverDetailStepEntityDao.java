/*
 * Maps step records of table tb_discover_step between SQLite rows and DiscoverDetailStepEntity
 * objects for the greenDAO base class. Each record has a Long id key, a Long discoverId and two
 * strings. Writes go through bindValues and reads through readKey and readEntity, and the
 * Properties ordinals fix the column order that both directions share.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.DiscoverDetailStepEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_discover_step".
*/
public class DiscoverDetailStepEntityDao extends AbstractDao<DiscoverDetailStepEntity, Long> {

    public static final String TABLENAME = "tb_discover_step";

    /**
     * Properties of entity DiscoverDetailStepEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag). Each ordinal is the cursor offset used in
         * readEntity and is one less than the statement index used in bindValues, so discoverId at
         * ordinal 1 binds at index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DiscoverId = new Property(1, Long.class, "discoverId", false, "discover_id");
        public final static Property StepTitle = new Property(2, String.class, "stepTitle", false, "step_title");
        public final static Property StepImage = new Property(3, String.class, "stepImage", false, "step_image");
    }


    public DiscoverDetailStepEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DiscoverDetailStepEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * clearBindings first drops values left from a previous use of the reused statement, so a null
     * field that is then skipped binds as NULL rather than keeping an old value. Example: an
     * entity with a null stepTitle leaves index 3 unbound, and the step_title column gets NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DiscoverDetailStepEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long discoverId = entity.getDiscoverId();
        if (discoverId != null) {
            stmt.bindLong(2, discoverId);
        }
 
        String stepTitle = entity.getStepTitle();
        if (stepTitle != null) {
            stmt.bindString(3, stepTitle);
        }
 
        String stepImage = entity.getStepImage();
        if (stepImage != null) {
            stmt.bindString(4, stepImage);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, but for Android's SQLiteStatement; both must
     * keep the same indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DiscoverDetailStepEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long discoverId = entity.getDiscoverId();
        if (discoverId != null) {
            stmt.bindLong(2, discoverId);
        }
 
        String stepTitle = entity.getStepTitle();
        if (stepTitle != null) {
            stmt.bindString(3, stepTitle);
        }
 
        String stepImage = entity.getStepImage();
        if (stepImage != null) {
            stmt.bindString(4, stepImage);
        }
    }

    /**
     * The key sits at offset + 0, where offset is the first column of this entity in the cursor
     * row; a NULL column yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DiscoverDetailStepEntity readEntity(Cursor cursor, int offset) {
        DiscoverDetailStepEntity entity = new DiscoverDetailStepEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // discoverId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stepTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // stepImage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DiscoverDetailStepEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row, nulls included, so no field
        // keeps its previous value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDiscoverId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStepTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStepImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DiscoverDetailStepEntity entity, long rowId) {
        // The row id produced by the insert becomes the entity's id and is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DiscoverDetailStepEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiscoverDetailStepEntity entity) {
        // A null id means the entity has no key yet, for example before its first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
