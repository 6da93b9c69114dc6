/*
 * Maps DiscoverEntity objects to the twenty columns of tb_discover for greenDAO's AbstractDao.
 * bindValues fills statement parameters 1 to 20 from the entity's getters for inserts and updates.
 * readKey and the two readEntity methods read columns offset to offset + 19 of a cursor row,
 * either into a new entity or over an existing one. Ordinals in Properties tie these together:
 * each property is bound at ordinal + 1 and read at offset + ordinal. updateKeyAfterInsert sets
 * the id SQLite assigns, which getKey and hasKey then return.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.DiscoverEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_discover".
*/
public class DiscoverEntityDao extends AbstractDao<DiscoverEntity, Long> {

    public static final String TABLENAME = "tb_discover";

    /**
     * Properties of entity DiscoverEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 19 must stay consecutive and in the same order as the bind calls and the
         * constructor arguments. QingdanQty3, for example, is ordinal 19, so it is bound at 20 and
         * read at offset + 19.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Title = new Property(1, String.class, "title", false, "title");
        public final static Property Intro = new Property(2, String.class, "intro", false, "intro");
        public final static Property ThumbnailImage = new Property(3, String.class, "thumbnailImage", false, "thumbnail_image");
        public final static Property DetailImage = new Property(4, String.class, "detailImage", false, "detail_image");
        public final static Property DetailTitle = new Property(5, String.class, "detailTitle", false, "detail_title");
        public final static Property RichText = new Property(6, String.class, "richText", false, "rich_text");
        public final static Property ReleaseTime = new Property(7, String.class, "releaseTime", false, "release_time");
        /**
         * LikeCount, IsLike, CommentCount and the three Qty properties are Integers. They get
         * INTEGER columns in createAllTables, are bound with bindLong and are read with getInt.
         */
        public final static Property LikeCount = new Property(8, Integer.class, "likeCount", false, "like_count");
        public final static Property IsLike = new Property(9, Integer.class, "isLike", false, "is_like");
        public final static Property CommentCount = new Property(10, Integer.class, "commentCount", false, "comment_count");
        /**
         * The three Qingdan groups have the same shape, a name, an item id and a qty, numbered 1
         * to 3. A further group would need new properties, binds and reads in every mapping
         * method.
         */
        public final static Property QingdanName1 = new Property(11, String.class, "qingdanName1", false, "qingdan_name1");
        public final static Property QingdanItemId1 = new Property(12, String.class, "qingdanItemId1", false, "qingdan_item_id1");
        public final static Property QingdanQty1 = new Property(13, Integer.class, "qingdanQty1", false, "qingdan_qty1");
        public final static Property QingdanName2 = new Property(14, String.class, "qingdanName2", false, "qingdan_name2");
        public final static Property QingdanItemId2 = new Property(15, String.class, "qingdanItemId2", false, "qingdan_item_id2");
        public final static Property QingdanQty2 = new Property(16, Integer.class, "qingdanQty2", false, "qingdan_qty2");
        public final static Property QingdanName3 = new Property(17, String.class, "qingdanName3", false, "qingdan_name3");
        public final static Property QingdanItemId3 = new Property(18, String.class, "qingdanItemId3", false, "qingdan_item_id3");
        public final static Property QingdanQty3 = new Property(19, Integer.class, "qingdanQty3", false, "qingdan_qty3");
    }


    public DiscoverEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the session as well as the config; the one-argument form above builds a DAO without a
     * session.
     */
    public DiscoverEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiscoverEntity entity) {
        // Statements are reused by the base class, so clearing first makes every null field
        // skipped below go in as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and inserting NULL into the INTEGER PRIMARY KEY
        // column lets SQLite choose the id, which updateKeyAfterInsert then copies back onto the
        // entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(3, intro);
        }
 
        String thumbnailImage = entity.getThumbnailImage();
        if (thumbnailImage != null) {
            stmt.bindString(4, thumbnailImage);
        }
 
        String detailImage = entity.getDetailImage();
        if (detailImage != null) {
            stmt.bindString(5, detailImage);
        }
 
        String detailTitle = entity.getDetailTitle();
        if (detailTitle != null) {
            stmt.bindString(6, detailTitle);
        }
 
        // Rich text is bound as one string, so its length is limited only by SQLite's own limits.
        String richText = entity.getRichText();
        if (richText != null) {
            stmt.bindString(7, richText);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(8, releaseTime);
        }
 
        // The Integer is unboxed and widened to long for bindLong, so a likeCount of 12 is stored
        // as 12.
        Integer likeCount = entity.getLikeCount();
        if (likeCount != null) {
            stmt.bindLong(9, likeCount);
        }
 
        Integer isLike = entity.getIsLike();
        if (isLike != null) {
            stmt.bindLong(10, isLike);
        }
 
        Integer commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindLong(11, commentCount);
        }
 
        // The first Qingdan group takes parameters 12 to 14, the second 15 to 17 and the third 18
        // to 20. Each field's parameter is 3 higher than the same field in the group before it.
        String qingdanName1 = entity.getQingdanName1();
        if (qingdanName1 != null) {
            stmt.bindString(12, qingdanName1);
        }
 
        String qingdanItemId1 = entity.getQingdanItemId1();
        if (qingdanItemId1 != null) {
            stmt.bindString(13, qingdanItemId1);
        }
 
        Integer qingdanQty1 = entity.getQingdanQty1();
        if (qingdanQty1 != null) {
            stmt.bindLong(14, qingdanQty1);
        }
 
        String qingdanName2 = entity.getQingdanName2();
        if (qingdanName2 != null) {
            stmt.bindString(15, qingdanName2);
        }
 
        String qingdanItemId2 = entity.getQingdanItemId2();
        if (qingdanItemId2 != null) {
            stmt.bindString(16, qingdanItemId2);
        }
 
        Integer qingdanQty2 = entity.getQingdanQty2();
        if (qingdanQty2 != null) {
            stmt.bindLong(17, qingdanQty2);
        }
 
        String qingdanName3 = entity.getQingdanName3();
        if (qingdanName3 != null) {
            stmt.bindString(18, qingdanName3);
        }
 
        String qingdanItemId3 = entity.getQingdanItemId3();
        if (qingdanItemId3 != null) {
            stmt.bindString(19, qingdanItemId3);
        }
 
        // Parameter 20 matches ordinal 19, the last property, and ends the binding.
        Integer qingdanQty3 = entity.getQingdanQty3();
        if (qingdanQty3 != null) {
            stmt.bindLong(20, qingdanQty3);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DiscoverEntity entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, with the same
        // twenty indices; changing one without the other would store columns in different places
        // depending on the statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(3, intro);
        }
 
        String thumbnailImage = entity.getThumbnailImage();
        if (thumbnailImage != null) {
            stmt.bindString(4, thumbnailImage);
        }
 
        String detailImage = entity.getDetailImage();
        if (detailImage != null) {
            stmt.bindString(5, detailImage);
        }
 
        String detailTitle = entity.getDetailTitle();
        if (detailTitle != null) {
            stmt.bindString(6, detailTitle);
        }
 
        String richText = entity.getRichText();
        if (richText != null) {
            stmt.bindString(7, richText);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(8, releaseTime);
        }
 
        Integer likeCount = entity.getLikeCount();
        if (likeCount != null) {
            stmt.bindLong(9, likeCount);
        }
 
        Integer isLike = entity.getIsLike();
        if (isLike != null) {
            stmt.bindLong(10, isLike);
        }
 
        Integer commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindLong(11, commentCount);
        }
 
        String qingdanName1 = entity.getQingdanName1();
        if (qingdanName1 != null) {
            stmt.bindString(12, qingdanName1);
        }
 
        String qingdanItemId1 = entity.getQingdanItemId1();
        if (qingdanItemId1 != null) {
            stmt.bindString(13, qingdanItemId1);
        }
 
        Integer qingdanQty1 = entity.getQingdanQty1();
        if (qingdanQty1 != null) {
            stmt.bindLong(14, qingdanQty1);
        }
 
        String qingdanName2 = entity.getQingdanName2();
        if (qingdanName2 != null) {
            stmt.bindString(15, qingdanName2);
        }
 
        String qingdanItemId2 = entity.getQingdanItemId2();
        if (qingdanItemId2 != null) {
            stmt.bindString(16, qingdanItemId2);
        }
 
        Integer qingdanQty2 = entity.getQingdanQty2();
        if (qingdanQty2 != null) {
            stmt.bindLong(17, qingdanQty2);
        }
 
        String qingdanName3 = entity.getQingdanName3();
        if (qingdanName3 != null) {
            stmt.bindString(18, qingdanName3);
        }
 
        String qingdanItemId3 = entity.getQingdanItemId3();
        if (qingdanItemId3 != null) {
            stmt.bindString(19, qingdanItemId3);
        }
 
        Integer qingdanQty3 = entity.getQingdanQty3();
        if (qingdanQty3 != null) {
            stmt.bindLong(20, qingdanQty3);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and returns null when it is NULL, without
        // building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DiscoverEntity readEntity(Cursor cursor, int offset) {
        // Arguments go in constructor order, which is the column order. With offset 3, title comes
        // from column 4 and qingdanQty3 from column 22, and a NULL column gives a null field.
        DiscoverEntity entity = new DiscoverEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // intro
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // thumbnailImage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // detailImage
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // detailTitle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // richText
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // releaseTime
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // likeCount
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isLike
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // commentCount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // qingdanName1
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // qingdanItemId1
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // qingdanQty1
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // qingdanName2
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // qingdanItemId2
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // qingdanQty2
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // qingdanName3
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // qingdanItemId3
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19) // qingdanQty3
        );
        // A fresh object is returned each call, holding exactly the values found in the row.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DiscoverEntity entity, int offset) {
        // Overwrites all twenty fields of an existing object from the row. Fields whose column is
        // NULL become null, so nothing from the object's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIntro(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbnailImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetailImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDetailTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRichText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReleaseTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Integer columns are read with getInt to match the Integer fields the entity holds.
        entity.setLikeCount(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsLike(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setCommentCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // The groups are read at offset + 11 to 13, offset + 14 to 16 and offset + 17 to 19, one
        // below their bind parameters, because cursor columns count from 0 and bind parameters
        // from 1.
        entity.setQingdanName1(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setQingdanItemId1(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setQingdanQty1(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setQingdanName2(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setQingdanItemId2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setQingdanQty2(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setQingdanName3(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setQingdanItemId3(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setQingdanQty3(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DiscoverEntity entity, long rowId) {
        // For a table keyed by INTEGER PRIMARY KEY, SQLite's row id is that key, so setting it
        // links the object to its new row and hands the same key back to the base class.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DiscoverEntity entity) {
        // Returns null both for a null entity and for an entity not yet stored.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiscoverEntity entity) {
        // Calls getId directly, so the entity must be non-null; it returns false until an id has
        // been set by the caller or by an insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // The entity has setters, and both updateKeyAfterInsert and the in-place readEntity rely
        // on them.
        return true;
    }

}
