/*
 * Maps InformationEntity objects to rows of tb_information for greenDAO's AbstractDao. When
 * writing, an id and six text columns in Properties order are bound at indices 1 to 7; when
 * loading, they are read at offset + 0 to offset + 6. The Properties ordinals, bind indices and
 * cursor positions must therefore stay aligned. Null fields are written as NULL and read back as
 * null, and after an insert updateKeyAfterInsert puts the new row id into the entity.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.InformationEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_information".
*/
public class InformationEntityDao extends AbstractDao<InformationEntity, Long> {

    public static final String TABLENAME = "tb_information";

    /**
     * Properties of entity InformationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name, and only
         * Id is the key. Every column after Id is a String, so Title at ordinal 1 is bound with
         * bindString at index 2 and read with getString at offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Title = new Property(1, String.class, "title", false, "title");
        /**
         * The three image URL columns are independent slots at bind indices 3, 4 and 5, so any of
         * them can be null.
         */
        public final static Property ImageUrl1 = new Property(2, String.class, "imageUrl1", false, "image_url1");
        public final static Property ImageUrl2 = new Property(3, String.class, "imageUrl2", false, "image_url2");
        public final static Property ImageUrl3 = new Property(4, String.class, "imageUrl3", false, "image_url3");
        public final static Property ReleaseTime = new Property(5, String.class, "releaseTime", false, "release_time");
        /**
         * RichText is the last column, bound at index 7 and read at offset + 6. It is stored and
         * read as plain text, with no parsing here.
         */
        public final static Property RichText = new Property(6, String.class, "richText", false, "rich_text");
    }


    public InformationEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InformationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds the entity into an insert or update statement through greenDAO's DatabaseStatement,
     * skipping null fields. The SQLiteStatement overload must match it index for index.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InformationEntity entity) {
        // Clearing first means that fields skipped because they are null end up as NULL, not as
        // values left over from the previous use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String imageUrl1 = entity.getImageUrl1();
        if (imageUrl1 != null) {
            stmt.bindString(3, imageUrl1);
        }
 
        String imageUrl2 = entity.getImageUrl2();
        if (imageUrl2 != null) {
            stmt.bindString(4, imageUrl2);
        }
 
        String imageUrl3 = entity.getImageUrl3();
        if (imageUrl3 != null) {
            stmt.bindString(5, imageUrl3);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(6, releaseTime);
        }
 
        String richText = entity.getRichText();
        if (richText != null) {
            stmt.bindString(7, richText);
        }
    }

    /**
     * Same bindings on Android's SQLiteStatement; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InformationEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String imageUrl1 = entity.getImageUrl1();
        if (imageUrl1 != null) {
            stmt.bindString(3, imageUrl1);
        }
 
        String imageUrl2 = entity.getImageUrl2();
        if (imageUrl2 != null) {
            stmt.bindString(4, imageUrl2);
        }
 
        String imageUrl3 = entity.getImageUrl3();
        if (imageUrl3 != null) {
            stmt.bindString(5, imageUrl3);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(6, releaseTime);
        }
 
        String richText = entity.getRichText();
        if (richText != null) {
            stmt.bindString(7, richText);
        }
    }

    /**
     * Returns only the id from offset + 0, turning a NULL column into null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates an entity from seven consecutive columns beginning at offset. With offset 0,
     * releaseTime is column 5; with offset 10, it is column 15.
     */
    @Override
    public InformationEntity readEntity(Cursor cursor, int offset) {
        InformationEntity entity = new InformationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageUrl1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageUrl3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // releaseTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // richText
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the row. Every field is overwritten, and NULL
     * columns set fields to null.
     */
    @Override
    public void readEntity(Cursor cursor, InformationEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageUrl1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageUrl3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReleaseTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRichText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * Copies the row id from the insert into the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(InformationEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InformationEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must be non-null here, unlike in getKey; an entity without an id reports no key.
     */
    @Override
    public boolean hasKey(InformationEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Lets AbstractDao update and refresh these entities.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
