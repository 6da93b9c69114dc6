/*
 * Maps TechSupportEntity objects to rows of tb_tech_support for greenDAO's AbstractDao. On writes,
 * one of two bindValues overloads copies the eight fields into parameters 1 to 8, skipping nulls.
 * On reads, readKey and readEntity take the same fields from cursor columns offset to offset plus
 * 7. These three numberings share one column order and must be edited together. After an insert,
 * updateKeyAfterInsert puts the new row id into the entity.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.TechSupportEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_tech_support".
*/
public class TechSupportEntityDao extends AbstractDao<TechSupportEntity, Long> {

    public static final String TABLENAME = "tb_tech_support";

    /**
     * Properties of entity TechSupportEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the field's cursor column relative to offset and one less than its bind
         * index. Only Id is flagged as primary key, and the last argument is the SQL column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Category = new Property(1, String.class, "category", false, "category");
        public final static Property QrCode = new Property(2, String.class, "qrCode", false, "qr_code");
        public final static Property ReleaseTime = new Property(3, String.class, "releaseTime", false, "release_time");
        public final static Property Title = new Property(4, String.class, "title", false, "title");
        public final static Property Image = new Property(5, String.class, "image", false, "image");
        public final static Property RichText = new Property(6, String.class, "richText", false, "rich_text");
        public final static Property VideoUrl = new Property(7, String.class, "videoUrl", false, "video_url");
    }


    public TechSupportEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TechSupportEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TechSupportEntity entity) {
        // Resets bindings from any earlier use of this statement, so that a field skipped below
        // for being null ends up NULL rather than keeping a stale value.
        stmt.clearBindings();
 
        // Only id is numeric. The other seven fields are strings bound with bindString, and a null
        // string leaves its parameter NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(2, category);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(3, qrCode);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(4, releaseTime);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
 
        String richText = entity.getRichText();
        if (richText != null) {
            stmt.bindString(7, richText);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(8, videoUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TechSupportEntity entity) {
        // Same mapping as the DatabaseStatement overload, on Android's SQLiteStatement. The
        // indexes here must stay identical to those in that overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(2, category);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(3, qrCode);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(4, releaseTime);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
 
        String richText = entity.getRichText();
        if (richText != null) {
            stmt.bindString(7, richText);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(8, videoUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column, because getLong alone would return a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TechSupportEntity readEntity(Cursor cursor, int offset) {
        // Creates an entity from eight consecutive columns beginning at offset, each NULL becoming
        // null. At offset 3, for instance, videoUrl comes from column 10. The arguments must stay
        // in the constructor's parameter order.
        TechSupportEntity entity = new TechSupportEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // category
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // qrCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // releaseTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // richText
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // videoUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TechSupportEntity entity, int offset) {
        // Reloads every field of the given entity in place, clearing a field when its column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQrCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReleaseTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRichText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVideoUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TechSupportEntity entity, long rowId) {
        // Copies the row id SQLite assigned into the entity so that getKey returns it from then
        // on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TechSupportEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TechSupportEntity entity) {
        // Expects a non-null entity. A null id marks the entity as unsaved for the base class.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated ids back through
        // updateKeyAfterInsert.
        return true;
    }

}
