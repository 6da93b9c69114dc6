/*
 * Maps GoodsEntity objects to rows of the tb_goods table and back, supplying the hooks that
 * greenDAO's AbstractDao calls during inserts, updates, loads and refreshes. Three things describe
 * the same 29-column order: the Properties ordinals, the statement bind indices (ordinal plus one)
 * and the cursor positions (offset plus ordinal). A column that is added or moved must therefore
 * change in all three together. Either bindValues overload writes the entity, storing null fields
 * as SQL NULL, while readKey and the two readEntity methods read a row and turn NULL back into
 * Java null. After an insert, updateKeyAfterInsert copies the new row id into the entity.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.GoodsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_goods".
*/
public class GoodsEntityDao extends AbstractDao<GoodsEntity, Long> {

    /**
     * Public constant naming the backing table, so other code can refer to it instead of repeating
     * the literal.
     */
    public static final String TABLENAME = "tb_goods";

    /**
     * Properties of entity GoodsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name, and only Id has the flag set. The ordinal is the cursor position relative to
         * offset in readEntity and one less than the bind index in bindValues. For example, Id at
         * ordinal 0 is bound at index 1 and read at offset + 0, and ImageDetails6 at ordinal 28 is
         * bound at index 29 and read at offset + 28.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property CategoryId = new Property(1, Long.class, "categoryId", false, "category_id");
        public final static Property StoreId = new Property(2, String.class, "storeId", false, "store_id");
        public final static Property StoreType = new Property(3, Integer.class, "storeType", false, "store_type");
        public final static Property GoodsName = new Property(4, String.class, "goodsName", false, "goods_name");
        public final static Property GoodsCode = new Property(5, String.class, "goodsCode", false, "goods_code");
        /**
         * Price is a String property: it is bound with bindString and read with getString, and no
         * conversion to a number happens in this class.
         */
        public final static Property Price = new Property(6, String.class, "price", false, "price");
        public final static Property ListImage = new Property(7, String.class, "listImage", false, "list_image");
        public final static Property Specification = new Property(8, String.class, "specification", false, "specification");
        /**
         * Star is the only Float property. bindValues widens it to double for bindDouble at index
         * 10, and readEntity narrows it back with getFloat at offset + 9.
         */
        public final static Property Star = new Property(9, Float.class, "star", false, "star");
        /**
         * StoreType, CommentCount, IsCollect and StockAppRelease are Integer properties. They are
         * bound with bindLong and read with getInt, so any value written through this DAO fits
         * back into an int.
         */
        public final static Property CommentCount = new Property(10, Integer.class, "commentCount", false, "comment_count");
        public final static Property VideoUrl = new Property(11, String.class, "videoUrl", false, "video_url");
        public final static Property ReleaseStatus = new Property(12, String.class, "releaseStatus", false, "release_status");
        public final static Property ReleaseTime = new Property(13, String.class, "releaseTime", false, "release_time");
        public final static Property ReleaseOrigin = new Property(14, String.class, "releaseOrigin", false, "release_origin");
        public final static Property GoodsDesc = new Property(15, String.class, "goodsDesc", false, "goods_desc");
        public final static Property IsCollect = new Property(16, Integer.class, "isCollect", false, "is_collect");
        public final static Property StockAppRelease = new Property(17, Integer.class, "stockAppRelease", false, "stock_app_release");
        /**
         * The five DetailImage columns (bind indices 19 to 23) and the six ImageDetails columns
         * (24 to 29) are separate fixed slots. Each is bound and read on its own, so an entity may
         * have any mix of them null.
         */
        public final static Property DetailImage1 = new Property(18, String.class, "detailImage1", false, "detail_image1");
        public final static Property DetailImage2 = new Property(19, String.class, "detailImage2", false, "detail_image2");
        public final static Property DetailImage3 = new Property(20, String.class, "detailImage3", false, "detail_image3");
        public final static Property DetailImage4 = new Property(21, String.class, "detailImage4", false, "detail_image4");
        public final static Property DetailImage5 = new Property(22, String.class, "detailImage5", false, "detail_image5");
        public final static Property ImageDetails1 = new Property(23, String.class, "imageDetails1", false, "image_details1");
        public final static Property ImageDetails2 = new Property(24, String.class, "imageDetails2", false, "image_details2");
        public final static Property ImageDetails3 = new Property(25, String.class, "imageDetails3", false, "image_details3");
        public final static Property ImageDetails4 = new Property(26, String.class, "imageDetails4", false, "image_details4");
        public final static Property ImageDetails5 = new Property(27, String.class, "imageDetails5", false, "image_details5");
        public final static Property ImageDetails6 = new Property(28, String.class, "imageDetails6", false, "image_details6");
    }


    /**
     * Both constructors only pass their arguments up to AbstractDao.
     */
    public GoodsEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands AbstractDao the DaoSession this DAO belongs to.
     */
    public GoodsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's DatabaseStatement
     * wrapper. The SQLiteStatement overload below repeats the same bindings for Android's own
     * statement class, so the two must keep identical indices and bind types.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsEntity entity) {
        // Clearing first resets every parameter to NULL, which matters because one compiled
        // statement can be reused for many entities. Without it, a field that is null now would
        // keep the value bound for the previous entity. Each field is then bound only when it is
        // non-null, so a null field is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL; hasKey reports false for such an entity.
            stmt.bindLong(1, id);
        }
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(2, categoryId);
        }
 
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(3, storeId);
        }
 
        Integer storeType = entity.getStoreType();
        if (storeType != null) {
            // The Integer is unboxed and widened to long because the statement offers bindLong but
            // no int binder.
            stmt.bindLong(4, storeType);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(5, goodsName);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(6, goodsCode);
        }
 
        // Price goes in as text at index 7, matching the String type declared for it in
        // Properties.
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(7, price);
        }
 
        String listImage = entity.getListImage();
        if (listImage != null) {
            stmt.bindString(8, listImage);
        }
 
        String specification = entity.getSpecification();
        if (specification != null) {
            stmt.bindString(9, specification);
        }
 
        Float star = entity.getStar();
        if (star != null) {
            // bindDouble takes a double, so the Float is unboxed and widened. The value is kept
            // exactly, because every float can be represented as a double.
            stmt.bindDouble(10, star);
        }
 
        Integer commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindLong(11, commentCount);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(12, videoUrl);
        }
 
        String releaseStatus = entity.getReleaseStatus();
        if (releaseStatus != null) {
            stmt.bindString(13, releaseStatus);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(14, releaseTime);
        }
 
        String releaseOrigin = entity.getReleaseOrigin();
        if (releaseOrigin != null) {
            stmt.bindString(15, releaseOrigin);
        }
 
        String goodsDesc = entity.getGoodsDesc();
        if (goodsDesc != null) {
            stmt.bindString(16, goodsDesc);
        }
 
        Integer isCollect = entity.getIsCollect();
        if (isCollect != null) {
            stmt.bindLong(17, isCollect);
        }
 
        Integer stockAppRelease = entity.getStockAppRelease();
        if (stockAppRelease != null) {
            stmt.bindLong(18, stockAppRelease);
        }
 
        // Index 19 starts the run of image slots, which continues without gaps up to index 29, the
        // last parameter.
        String detailImage1 = entity.getDetailImage1();
        if (detailImage1 != null) {
            stmt.bindString(19, detailImage1);
        }
 
        String detailImage2 = entity.getDetailImage2();
        if (detailImage2 != null) {
            stmt.bindString(20, detailImage2);
        }
 
        String detailImage3 = entity.getDetailImage3();
        if (detailImage3 != null) {
            stmt.bindString(21, detailImage3);
        }
 
        String detailImage4 = entity.getDetailImage4();
        if (detailImage4 != null) {
            stmt.bindString(22, detailImage4);
        }
 
        String detailImage5 = entity.getDetailImage5();
        if (detailImage5 != null) {
            stmt.bindString(23, detailImage5);
        }
 
        String imageDetails1 = entity.getImageDetails1();
        if (imageDetails1 != null) {
            stmt.bindString(24, imageDetails1);
        }
 
        String imageDetails2 = entity.getImageDetails2();
        if (imageDetails2 != null) {
            stmt.bindString(25, imageDetails2);
        }
 
        String imageDetails3 = entity.getImageDetails3();
        if (imageDetails3 != null) {
            stmt.bindString(26, imageDetails3);
        }
 
        String imageDetails4 = entity.getImageDetails4();
        if (imageDetails4 != null) {
            stmt.bindString(27, imageDetails4);
        }
 
        String imageDetails5 = entity.getImageDetails5();
        if (imageDetails5 != null) {
            stmt.bindString(28, imageDetails5);
        }
 
        String imageDetails6 = entity.getImageDetails6();
        if (imageDetails6 != null) {
            // Index 29 is the highest bind index, one past ordinal 28 of ImageDetails6, the last
            // property.
            stmt.bindString(29, imageDetails6);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on
     * android.database.sqlite.SQLiteStatement. Any change to one overload has to be mirrored in
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsEntity entity) {
        // Reset so that a reused compiled statement carries nothing over from the entity bound
        // before.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(2, categoryId);
        }
 
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(3, storeId);
        }
 
        Integer storeType = entity.getStoreType();
        if (storeType != null) {
            stmt.bindLong(4, storeType);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(5, goodsName);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(6, goodsCode);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(7, price);
        }
 
        String listImage = entity.getListImage();
        if (listImage != null) {
            stmt.bindString(8, listImage);
        }
 
        String specification = entity.getSpecification();
        if (specification != null) {
            stmt.bindString(9, specification);
        }
 
        // Index 10 and bindDouble must stay the same as in the DatabaseStatement overload, or the
        // two write paths would store star differently.
        Float star = entity.getStar();
        if (star != null) {
            stmt.bindDouble(10, star);
        }
 
        Integer commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindLong(11, commentCount);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(12, videoUrl);
        }
 
        String releaseStatus = entity.getReleaseStatus();
        if (releaseStatus != null) {
            stmt.bindString(13, releaseStatus);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(14, releaseTime);
        }
 
        String releaseOrigin = entity.getReleaseOrigin();
        if (releaseOrigin != null) {
            stmt.bindString(15, releaseOrigin);
        }
 
        String goodsDesc = entity.getGoodsDesc();
        if (goodsDesc != null) {
            stmt.bindString(16, goodsDesc);
        }
 
        Integer isCollect = entity.getIsCollect();
        if (isCollect != null) {
            stmt.bindLong(17, isCollect);
        }
 
        Integer stockAppRelease = entity.getStockAppRelease();
        if (stockAppRelease != null) {
            stmt.bindLong(18, stockAppRelease);
        }
 
        String detailImage1 = entity.getDetailImage1();
        if (detailImage1 != null) {
            stmt.bindString(19, detailImage1);
        }
 
        String detailImage2 = entity.getDetailImage2();
        if (detailImage2 != null) {
            stmt.bindString(20, detailImage2);
        }
 
        String detailImage3 = entity.getDetailImage3();
        if (detailImage3 != null) {
            stmt.bindString(21, detailImage3);
        }
 
        String detailImage4 = entity.getDetailImage4();
        if (detailImage4 != null) {
            stmt.bindString(22, detailImage4);
        }
 
        String detailImage5 = entity.getDetailImage5();
        if (detailImage5 != null) {
            stmt.bindString(23, detailImage5);
        }
 
        String imageDetails1 = entity.getImageDetails1();
        if (imageDetails1 != null) {
            stmt.bindString(24, imageDetails1);
        }
 
        String imageDetails2 = entity.getImageDetails2();
        if (imageDetails2 != null) {
            stmt.bindString(25, imageDetails2);
        }
 
        String imageDetails3 = entity.getImageDetails3();
        if (imageDetails3 != null) {
            stmt.bindString(26, imageDetails3);
        }
 
        String imageDetails4 = entity.getImageDetails4();
        if (imageDetails4 != null) {
            stmt.bindString(27, imageDetails4);
        }
 
        String imageDetails5 = entity.getImageDetails5();
        if (imageDetails5 != null) {
            stmt.bindString(28, imageDetails5);
        }
 
        String imageDetails6 = entity.getImageDetails6();
        if (imageDetails6 != null) {
            stmt.bindString(29, imageDetails6);
        }
    }

    /**
     * Reads only the primary key from position offset + 0, without building the whole entity. A
     * NULL column gives null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from 29 consecutive columns starting at offset, passing constructor
     * arguments in Properties order. The offset lets this row's columns begin later in the cursor:
     * with offset 29, goodsName is read from column 33 and star from column 38.
     */
    @Override
    public GoodsEntity readEntity(Cursor cursor, int offset) {
        // Every column is tested with isNull first, because getLong, getInt and getFloat return
        // primitives and cannot express NULL. The test keeps a missing value as Java null instead
        // of turning it into a number.
        GoodsEntity entity = new GoodsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // categoryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // storeId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // storeType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goodsName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // goodsCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // price
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // listImage
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // specification
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // star
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // commentCount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // videoUrl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // releaseStatus
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // releaseTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // releaseOrigin
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // goodsDesc
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // isCollect
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // stockAppRelease
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // detailImage1
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // detailImage2
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // detailImage3
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // detailImage4
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // detailImage5
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // imageDetails1
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // imageDetails2
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // imageDetails3
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // imageDetails4
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // imageDetails5
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // imageDetails6
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same positions as the
     * constructor-based readEntity so both give the same state. A field whose column is NULL is
     * set to null, not left at its old value.
     */
    @Override
    public void readEntity(Cursor cursor, GoodsEntity entity, int offset) {
        // This also replaces the entity's id with the value in the row, so the key can change if
        // the row differs.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStoreId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStoreType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setGoodsName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoodsCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setListImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpecification(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Star comes back through getFloat, matching the Float that bindValues wrote with
        // bindDouble.
        entity.setStar(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setCommentCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setVideoUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReleaseStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReleaseTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReleaseOrigin(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGoodsDesc(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsCollect(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setStockAppRelease(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setDetailImage1(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDetailImage2(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDetailImage3(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDetailImage4(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDetailImage5(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setImageDetails1(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setImageDetails2(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setImageDetails3(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setImageDetails4(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setImageDetails5(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setImageDetails6(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /**
     * Receives the row id that the insert produced, stores it as the entity's id (replacing
     * whatever it held) and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(GoodsEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(GoodsEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so the argument must not be null. An entity whose
     * id is null counts as having no key.
     */
    @Override
    public boolean hasKey(GoodsEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run update and refresh for this entity type; both rely on
     * the key and on the in-place readEntity.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
