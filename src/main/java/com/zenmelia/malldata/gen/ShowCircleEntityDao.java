/*
 * Maps ShowCircleEntity objects to rows of "tb_show_circle" through greenDAO's AbstractDao, keyed
 * by a Long id. The nineteen Properties ordinals set the column layout that every method follows:
 * bindValues writes field n to parameter n+1, and readKey and both readEntity forms read it from
 * cursor column offset+n. updateKeyAfterInsert stores the row id returned by an insert. Apart from
 * id, four fields are Integer (isFollow, likeCount, commentCount, isLike) and fourteen are String.
 * Null fields are bound as SQL NULL, and NULL columns are read back as null.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.ShowCircleEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_show_circle".
*/
public class ShowCircleEntityDao extends AbstractDao<ShowCircleEntity, Long> {

    public static final String TABLENAME = "tb_show_circle";

    /**
     * Properties of entity ShowCircleEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property, hence parameter 1 when binding and column offset+0 in
         * readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * isFollow and isLike are stored as Integer, not Boolean, so whatever integer the entity
         * holds is written and read back unchanged. This DAO does not limit them to 0 or 1.
         */
        public final static Property IsFollow = new Property(1, Integer.class, "isFollow", false, "is_follow");
        public final static Property ReleaseUser = new Property(2, String.class, "releaseUser", false, "release_user");
        public final static Property Title = new Property(3, String.class, "title", false, "title");
        public final static Property RichText = new Property(4, String.class, "richText", false, "rich_text");
        /**
         * likeCount and commentCount are Integer columns, widened to long for bindLong and read
         * back with getInt.
         */
        public final static Property LikeCount = new Property(5, Integer.class, "likeCount", false, "like_count");
        public final static Property CommentCount = new Property(6, Integer.class, "commentCount", false, "comment_count");
        public final static Property IsLike = new Property(7, Integer.class, "isLike", false, "is_like");
        public final static Property ReleaseTime = new Property(8, String.class, "releaseTime", false, "release_time");
        /**
         * The five image URLs take ordinals 9 to 13 and the five descriptions take 14 to 18. The
         * k-th URL and the k-th description are paired only by their numbers, for example
         * imageUrl2 at ordinal 10 and imgDescription2 at ordinal 15.
         */
        public final static Property ImageUrl1 = new Property(9, String.class, "imageUrl1", false, "image_url1");
        public final static Property ImageUrl2 = new Property(10, String.class, "imageUrl2", false, "image_url2");
        public final static Property ImageUrl3 = new Property(11, String.class, "imageUrl3", false, "image_url3");
        public final static Property ImageUrl4 = new Property(12, String.class, "imageUrl4", false, "image_url4");
        public final static Property ImageUrl5 = new Property(13, String.class, "imageUrl5", false, "image_url5");
        public final static Property ImgDescription1 = new Property(14, String.class, "imgDescription1", false, "img_description1");
        public final static Property ImgDescription2 = new Property(15, String.class, "imgDescription2", false, "img_description2");
        public final static Property ImgDescription3 = new Property(16, String.class, "imgDescription3", false, "img_description3");
        public final static Property ImgDescription4 = new Property(17, String.class, "imgDescription4", false, "img_description4");
        /**
         * Ordinal 18 is the highest, so each row spans nineteen columns: parameters 1 to 19 and
         * offsets +0 to +18.
         */
        public final static Property ImgDescription5 = new Property(18, String.class, "imgDescription5", false, "img_description5");
    }


    public ShowCircleEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ShowCircleEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds through greenDAO's DatabaseStatement. The SQLiteStatement overload below repeats all
     * nineteen steps with the same indices, and a change to one must be copied to the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ShowCircleEntity entity) {
        // Drops values from an earlier use of the statement. Every null field is skipped, so an
        // entity with fewer than five images would otherwise inherit image URLs or descriptions
        // from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL on insert. The id reported back is then stored by
        // updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer isFollow = entity.getIsFollow();
        if (isFollow != null) {
            // Integer values go through bindLong, so 1 is bound as the long 1.
            stmt.bindLong(2, isFollow);
        }
 
        String releaseUser = entity.getReleaseUser();
        if (releaseUser != null) {
            stmt.bindString(3, releaseUser);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String richText = entity.getRichText();
        if (richText != null) {
            stmt.bindString(5, richText);
        }
 
        Integer likeCount = entity.getLikeCount();
        if (likeCount != null) {
            stmt.bindLong(6, likeCount);
        }
 
        Integer commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindLong(7, commentCount);
        }
 
        Integer isLike = entity.getIsLike();
        if (isLike != null) {
            stmt.bindLong(8, isLike);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(9, releaseTime);
        }
 
        // Each image URL is bound on its own, and null URLs leave gaps. For example, if only
        // imageUrl1 and imageUrl3 are set, parameters 10 and 12 are bound while 11, 13 and 14 stay
        // NULL.
        String imageUrl1 = entity.getImageUrl1();
        if (imageUrl1 != null) {
            stmt.bindString(10, imageUrl1);
        }
 
        String imageUrl2 = entity.getImageUrl2();
        if (imageUrl2 != null) {
            stmt.bindString(11, imageUrl2);
        }
 
        String imageUrl3 = entity.getImageUrl3();
        if (imageUrl3 != null) {
            stmt.bindString(12, imageUrl3);
        }
 
        String imageUrl4 = entity.getImageUrl4();
        if (imageUrl4 != null) {
            stmt.bindString(13, imageUrl4);
        }
 
        String imageUrl5 = entity.getImageUrl5();
        if (imageUrl5 != null) {
            stmt.bindString(14, imageUrl5);
        }
 
        // Descriptions start at parameter 15, five past the first URL, so imgDescription1 lands at
        // 15 and imgDescription5 at 19.
        String imgDescription1 = entity.getImgDescription1();
        if (imgDescription1 != null) {
            stmt.bindString(15, imgDescription1);
        }
 
        String imgDescription2 = entity.getImgDescription2();
        if (imgDescription2 != null) {
            stmt.bindString(16, imgDescription2);
        }
 
        String imgDescription3 = entity.getImgDescription3();
        if (imgDescription3 != null) {
            stmt.bindString(17, imgDescription3);
        }
 
        String imgDescription4 = entity.getImgDescription4();
        if (imgDescription4 != null) {
            stmt.bindString(18, imgDescription4);
        }
 
        String imgDescription5 = entity.getImgDescription5();
        if (imgDescription5 != null) {
            stmt.bindString(19, imgDescription5);
        }
    }

    /**
     * Same nineteen bindings, for a plain SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShowCircleEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer isFollow = entity.getIsFollow();
        if (isFollow != null) {
            stmt.bindLong(2, isFollow);
        }
 
        String releaseUser = entity.getReleaseUser();
        if (releaseUser != null) {
            stmt.bindString(3, releaseUser);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String richText = entity.getRichText();
        if (richText != null) {
            stmt.bindString(5, richText);
        }
 
        Integer likeCount = entity.getLikeCount();
        if (likeCount != null) {
            stmt.bindLong(6, likeCount);
        }
 
        Integer commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindLong(7, commentCount);
        }
 
        Integer isLike = entity.getIsLike();
        if (isLike != null) {
            stmt.bindLong(8, isLike);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(9, releaseTime);
        }
 
        String imageUrl1 = entity.getImageUrl1();
        if (imageUrl1 != null) {
            stmt.bindString(10, imageUrl1);
        }
 
        String imageUrl2 = entity.getImageUrl2();
        if (imageUrl2 != null) {
            stmt.bindString(11, imageUrl2);
        }
 
        String imageUrl3 = entity.getImageUrl3();
        if (imageUrl3 != null) {
            stmt.bindString(12, imageUrl3);
        }
 
        String imageUrl4 = entity.getImageUrl4();
        if (imageUrl4 != null) {
            stmt.bindString(13, imageUrl4);
        }
 
        String imageUrl5 = entity.getImageUrl5();
        if (imageUrl5 != null) {
            stmt.bindString(14, imageUrl5);
        }
 
        String imgDescription1 = entity.getImgDescription1();
        if (imgDescription1 != null) {
            stmt.bindString(15, imgDescription1);
        }
 
        String imgDescription2 = entity.getImgDescription2();
        if (imgDescription2 != null) {
            stmt.bindString(16, imgDescription2);
        }
 
        String imgDescription3 = entity.getImgDescription3();
        if (imgDescription3 != null) {
            stmt.bindString(17, imgDescription3);
        }
 
        String imgDescription4 = entity.getImgDescription4();
        if (imgDescription4 != null) {
            stmt.bindString(18, imgDescription4);
        }
 
        String imgDescription5 = entity.getImgDescription5();
        if (imgDescription5 != null) {
            stmt.bindString(19, imgDescription5);
        }
    }

    /**
     * Returns just the key. Offset is the index of this table's first column in the cursor row, so
     * with offset 0 the key is column 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ShowCircleEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from a row, passing columns in ordinal order because the constructor
        // arguments are positional. With offset 4, isFollow is read from column 5, imageUrl1 from
        // column 13 and imgDescription5 from column 22. isNull is tested first because getInt and
        // getLong return primitives and cannot give null.
        ShowCircleEntity entity = new ShowCircleEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // isFollow
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // releaseUser
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // richText
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // likeCount
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // commentCount
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // isLike
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // releaseTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // imageUrl1
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // imageUrl2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // imageUrl3
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // imageUrl4
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // imageUrl5
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // imgDescription1
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // imgDescription2
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // imgDescription3
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // imgDescription4
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // imgDescription5
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place. All nineteen setters run, so a column that is NULL in
     * the row clears a value the entity held before.
     */
    @Override
    public void readEntity(Cursor cursor, ShowCircleEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsFollow(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setReleaseUser(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRichText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLikeCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCommentCount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsLike(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setReleaseTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImageUrl1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImageUrl2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setImageUrl3(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setImageUrl4(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImageUrl5(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setImgDescription1(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setImgDescription2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setImgDescription3(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setImgDescription4(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImgDescription5(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /**
     * For instance, after an insert at row 15, the entity's id is 15 and 15 is returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(ShowCircleEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null alike for a null entity and for an entity that has no id yet.
     */
    @Override
    public Long getKey(ShowCircleEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId() on entity without a null check, so unlike getKey a null argument throws
     * NullPointerException.
     */
    @Override
    public boolean hasKey(ShowCircleEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that these entities may be changed, consistent with the setters called by
     * readEntity and updateKeyAfterInsert.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
