/*
 * Maps StoreClassEntity objects to rows of tb_store_class and back, with greenDAO's AbstractDao
 * making every call. Writes go through one of two bindValues overloads, which copy the fourteen
 * fields into statement parameters numbered from 1. Reads go through readKey and the two
 * readEntity methods, which pull the same fields from cursor columns numbered from 0, starting at
 * a caller-given offset. The Properties ordinals, the bind indexes and the cursor positions all
 * follow one column order, so adding or moving a field means changing all three together. After an
 * insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.StoreClassEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_store_class".
*/
public class StoreClassEntityDao extends AbstractDao<StoreClassEntity, Long> {

    /**
     * Name of the backing table; the column names listed in Properties belong to it.
     */
    public static final String TABLENAME = "tb_store_class";

    /**
     * Properties of entity StoreClassEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's first argument is its ordinal. It equals the cursor column read at offset
         * plus ordinal, and is one less than the parameter index that bindValues uses. Only Id
         * passes true as the primary-key flag. The last argument is the SQL column name that query
         * builders put into generated SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property StoreId = new Property(1, Long.class, "storeId", false, "store_id");
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "create_time");
        public final static Property LikeCount = new Property(4, Integer.class, "likeCount", false, "like_count");
        public final static Property AuthorIntro = new Property(5, String.class, "authorIntro", false, "author_intro");
        public final static Property CourseCategory = new Property(6, String.class, "courseCategory", false, "course_category");
        public final static Property CourseIntro = new Property(7, String.class, "courseIntro", false, "course_intro");
        public final static Property HomeImageUrl = new Property(8, String.class, "homeImageUrl", false, "home_image_url");
        public final static Property ListImageUrl = new Property(9, String.class, "listImageUrl", false, "list_image_url");
        public final static Property TopImageUrl = new Property(10, String.class, "topImageUrl", false, "top_image_url");
        public final static Property VideoUrl = new Property(11, String.class, "videoUrl", false, "video_url");
        public final static Property IsLike = new Property(12, Integer.class, "isLike", false, "is_like");
        public final static Property StoreType = new Property(13, Integer.class, "storeType", false, "store_type");
    }


    public StoreClassEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but it also hands the owning session to the base class.
     */
    public StoreClassEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StoreClassEntity entity) {
        // Clears parameters left over from the previous entity when the statement is reused. Null
        // fields below are skipped rather than bound, so without this a null title would be
        // written with the prior entity's title instead of NULL.
        stmt.clearBindings();
 
        // Each field follows one pattern: a null value leaves its parameter unbound, and SQLite
        // reads an unbound parameter as NULL. For example, an entity with a null title and
        // likeCount 5 leaves parameter 3 as NULL and binds 5L to parameter 5.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(2, storeId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        // Integer fields are unboxed and widened to long, since statements offer only bindLong for
        // whole numbers.
        Integer likeCount = entity.getLikeCount();
        if (likeCount != null) {
            stmt.bindLong(5, likeCount);
        }
 
        String authorIntro = entity.getAuthorIntro();
        if (authorIntro != null) {
            stmt.bindString(6, authorIntro);
        }
 
        String courseCategory = entity.getCourseCategory();
        if (courseCategory != null) {
            stmt.bindString(7, courseCategory);
        }
 
        String courseIntro = entity.getCourseIntro();
        if (courseIntro != null) {
            stmt.bindString(8, courseIntro);
        }
 
        String homeImageUrl = entity.getHomeImageUrl();
        if (homeImageUrl != null) {
            stmt.bindString(9, homeImageUrl);
        }
 
        String listImageUrl = entity.getListImageUrl();
        if (listImageUrl != null) {
            stmt.bindString(10, listImageUrl);
        }
 
        String topImageUrl = entity.getTopImageUrl();
        if (topImageUrl != null) {
            stmt.bindString(11, topImageUrl);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(12, videoUrl);
        }
 
        Integer isLike = entity.getIsLike();
        if (isLike != null) {
            stmt.bindLong(13, isLike);
        }
 
        Integer storeType = entity.getStoreType();
        if (storeType != null) {
            stmt.bindLong(14, storeType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StoreClassEntity entity) {
        // Does the same binding as the DatabaseStatement overload, but on Android's own
        // SQLiteStatement. Both overloads must keep identical indexes and null handling, or a
        // row's contents would depend on which path wrote it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(2, storeId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        Integer likeCount = entity.getLikeCount();
        if (likeCount != null) {
            stmt.bindLong(5, likeCount);
        }
 
        String authorIntro = entity.getAuthorIntro();
        if (authorIntro != null) {
            stmt.bindString(6, authorIntro);
        }
 
        String courseCategory = entity.getCourseCategory();
        if (courseCategory != null) {
            stmt.bindString(7, courseCategory);
        }
 
        String courseIntro = entity.getCourseIntro();
        if (courseIntro != null) {
            stmt.bindString(8, courseIntro);
        }
 
        String homeImageUrl = entity.getHomeImageUrl();
        if (homeImageUrl != null) {
            stmt.bindString(9, homeImageUrl);
        }
 
        String listImageUrl = entity.getListImageUrl();
        if (listImageUrl != null) {
            stmt.bindString(10, listImageUrl);
        }
 
        String topImageUrl = entity.getTopImageUrl();
        if (topImageUrl != null) {
            stmt.bindString(11, topImageUrl);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(12, videoUrl);
        }
 
        Integer isLike = entity.getIsLike();
        if (isLike != null) {
            stmt.bindLong(13, isLike);
        }
 
        Integer storeType = entity.getStoreType();
        if (storeType != null) {
            stmt.bindLong(14, storeType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key, from column offset plus 0. It checks isNull first because
        // getLong cannot return null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StoreClassEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 14 consecutive columns starting at offset, and each isNull
        // guard turns a NULL column into a null field. The offset is nonzero when this entity's
        // columns follow another's in one row: at offset 14, storeType comes from column 27. The
        // argument order must match the entity constructor's parameter order.
        StoreClassEntity entity = new StoreClassEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // storeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // likeCount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // authorIntro
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // courseCategory
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // courseIntro
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // homeImageUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // listImageUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // topImageUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // videoUrl
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // isLike
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // storeType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StoreClassEntity entity, int offset) {
        // Refills an existing entity in place from the same columns. A NULL column therefore also
        // clears whatever value the field held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoreId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLikeCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAuthorIntro(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCourseCategory(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCourseIntro(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHomeImageUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setListImageUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTopImageUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVideoUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsLike(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setStoreType(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StoreClassEntity entity, long rowId) {
        // rowId is the id SQLite reported for the inserted row. Storing it in the entity lets
        // later updates and deletes find that row through getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StoreClassEntity entity) {
        // A null entity yields a null key here instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StoreClassEntity entity) {
        // Unlike getKey, this needs a non-null entity. A missing id marks the entity as not yet
        // stored, which is how the base class chooses between insert and update when saving.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that these entities carry a settable key, so it
        // calls updateKeyAfterInsert after each insert.
        return true;
    }

}
