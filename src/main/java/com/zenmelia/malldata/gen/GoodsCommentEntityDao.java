/*
 * Maps goods comments in table tb_goods_comment between SQLite rows and GoodsCommentEntity
 * objects. Each comment has a Long id key, text fields for its content, author, times and reply,
 * an Integer star value, and Long goods and order ids. bindValues writes an entity's nine fields
 * into a statement, readKey and the two readEntity methods read them back from a cursor, and
 * updateKeyAfterInsert stores the new row id. All of these rely on the column order fixed by the
 * Properties ordinals.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.GoodsCommentEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_goods_comment".
*/
public class GoodsCommentEntityDao extends AbstractDao<GoodsCommentEntity, Long> {

    /**
     * Name of the table this DAO reads and writes.
     */
    public static final String TABLENAME = "tb_goods_comment";

    /**
     * Properties of entity GoodsCommentEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Content = new Property(1, String.class, "content", false, "content");
        /**
         * star is an Integer field that is bound through bindLong and read back with getInt, so a
         * value must fit in an int to survive a round trip.
         */
        public final static Property Star = new Property(2, Integer.class, "star", false, "star");
        public final static Property CommentUser = new Property(3, String.class, "commentUser", false, "comment_user");
        /**
         * Comment and reply times are stored as plain strings, not numbers, so the database
         * compares and sorts them as text.
         */
        public final static Property CommentTime = new Property(4, String.class, "commentTime", false, "comment_time");
        public final static Property ReplyContent = new Property(5, String.class, "replyContent", false, "reply_content");
        public final static Property ReplyTime = new Property(6, String.class, "replyTime", false, "reply_time");
        /**
         * goodsId and orderId link a comment to its goods and order only by value; nothing in this
         * DAO checks that those rows exist.
         */
        public final static Property GoodsId = new Property(7, Long.class, "goodsId", false, "goods_id");
        public final static Property OrderId = new Property(8, Long.class, "orderId", false, "order_id");
    }


    public GoodsCommentEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GoodsCommentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The parameter index is ordinal + 1, so orderId at ordinal 8 binds at index 9. clearBindings
     * first removes values left from a previous entity on the reused statement, so each null field
     * skipped below binds as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsCommentEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        // A null star is left unbound, and a non-null one widens to long for bindLong.
        Integer star = entity.getStar();
        if (star != null) {
            stmt.bindLong(3, star);
        }
 
        String commentUser = entity.getCommentUser();
        if (commentUser != null) {
            stmt.bindString(4, commentUser);
        }
 
        String commentTime = entity.getCommentTime();
        if (commentTime != null) {
            stmt.bindString(5, commentTime);
        }
 
        String replyContent = entity.getReplyContent();
        if (replyContent != null) {
            stmt.bindString(6, replyContent);
        }
 
        String replyTime = entity.getReplyTime();
        if (replyTime != null) {
            stmt.bindString(7, replyTime);
        }
 
        Long goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindLong(8, goodsId);
        }
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(9, orderId);
        }
    }

    /**
     * Android SQLiteStatement twin of the method above; any change to column order or null
     * handling must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsCommentEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        Integer star = entity.getStar();
        if (star != null) {
            stmt.bindLong(3, star);
        }
 
        String commentUser = entity.getCommentUser();
        if (commentUser != null) {
            stmt.bindString(4, commentUser);
        }
 
        String commentTime = entity.getCommentTime();
        if (commentTime != null) {
            stmt.bindString(5, commentTime);
        }
 
        String replyContent = entity.getReplyContent();
        if (replyContent != null) {
            stmt.bindString(6, replyContent);
        }
 
        String replyTime = entity.getReplyTime();
        if (replyTime != null) {
            stmt.bindString(7, replyTime);
        }
 
        Long goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindLong(8, goodsId);
        }
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(9, orderId);
        }
    }

    /**
     * offset is the first column of this entity in the cursor row, which lets the same code read
     * an entity placed after other columns; the id is at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GoodsCommentEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order, so they must match the entity constructor's
        // parameter order; a swapped pair of String columns would still compile but would mix up
        // fields.
        GoodsCommentEntity entity = new GoodsCommentEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // star
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // commentUser
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // commentTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // replyContent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // replyTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // goodsId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // orderId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GoodsCommentEntity entity, int offset) {
        // Sets all nine fields, nulls included, so the instance keeps nothing from before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStar(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCommentUser(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCommentTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReplyContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReplyTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGoodsId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setOrderId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GoodsCommentEntity entity, long rowId) {
        // Writes the insert's row id into the entity so it can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GoodsCommentEntity entity) {
        // Returns null for a null entity as well as for an entity without an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoodsCommentEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
