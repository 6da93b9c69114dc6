/*
 * Maps CommentEntity objects to the nine columns of tb_comment for greenDAO's AbstractDao. Writes
 * go through bindValues, which sets parameters 1 to 9 from the getters and leaves null fields
 * unbound. Reads go through readKey and the two readEntity methods, which take columns offset to
 * offset + 8 of the current cursor row. The id is the only key: updateKeyAfterInsert copies the
 * row id SQLite assigns into the entity, and getKey and hasKey report it afterwards.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.CommentEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_comment".
*/
public class CommentEntityDao extends AbstractDao<CommentEntity, Long> {

    public static final String TABLENAME = "tb_comment";

    /**
     * Properties of entity CommentEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 8 without gaps. DaoMaster.createAllTables puts a comma before every
         * column whose ordinal is above 0, and both the bind index and the cursor column are
         * derived from the ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Type = new Property(1, String.class, "type", false, "type");
        /**
         * RelationId is a Long, so createAllTables gives it an INTEGER column; it is bound with
         * bindLong and read with getLong.
         */
        public final static Property RelationId = new Property(2, Long.class, "relationId", false, "relation_id");
        public final static Property CommentTime = new Property(3, String.class, "commentTime", false, "comment_time");
        public final static Property Content = new Property(4, String.class, "content", false, "content");
        public final static Property CommentUser = new Property(5, String.class, "commentUser", false, "comment_user");
        /**
         * StartNum is an Integer, which createAllTables also maps to INTEGER, the same as the Long
         * columns.
         */
        public final static Property StartNum = new Property(6, Integer.class, "startNum", false, "start_num");
        public final static Property ReplyComment = new Property(7, String.class, "replyComment", false, "reply_comment");
        public final static Property ReplyTime = new Property(8, String.class, "replyTime", false, "reply_time");
    }


    public CommentEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CommentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentEntity entity) {
        // The base class reuses statements, so the bindings are cleared first. Any getter below
        // that returns null then leaves its parameter NULL rather than the last comment's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and SQLite then picks the key on insert;
        // updateKeyAfterInsert copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        Long relationId = entity.getRelationId();
        if (relationId != null) {
            stmt.bindLong(3, relationId);
        }
 
        String commentTime = entity.getCommentTime();
        if (commentTime != null) {
            stmt.bindString(4, commentTime);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String commentUser = entity.getCommentUser();
        if (commentUser != null) {
            stmt.bindString(6, commentUser);
        }
 
        // There is no int-specific bind, so the Integer is unboxed and widened to long; a startNum
        // of 4 is stored as the integer 4.
        Integer startNum = entity.getStartNum();
        if (startNum != null) {
            stmt.bindLong(7, startNum);
        }
 
        String replyComment = entity.getReplyComment();
        if (replyComment != null) {
            stmt.bindString(8, replyComment);
        }
 
        String replyTime = entity.getReplyTime();
        if (replyTime != null) {
            stmt.bindString(9, replyTime);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload, parameter for parameter, for Android's
     * SQLiteStatement, so any change to one must be made in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        Long relationId = entity.getRelationId();
        if (relationId != null) {
            stmt.bindLong(3, relationId);
        }
 
        String commentTime = entity.getCommentTime();
        if (commentTime != null) {
            stmt.bindString(4, commentTime);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String commentUser = entity.getCommentUser();
        if (commentUser != null) {
            stmt.bindString(6, commentUser);
        }
 
        Integer startNum = entity.getStartNum();
        if (startNum != null) {
            stmt.bindLong(7, startNum);
        }
 
        String replyComment = entity.getReplyComment();
        if (replyComment != null) {
            stmt.bindString(8, replyComment);
        }
 
        String replyTime = entity.getReplyTime();
        if (replyTime != null) {
            stmt.bindString(9, replyTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset + 0, so the key can be known without building the
        // whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CommentEntity readEntity(Cursor cursor, int offset) {
        // The arguments follow both the constructor's parameter order and the column order. With
        // offset 0, column 6 is read with getInt into startNum and column 8 into replyTime.
        CommentEntity entity = new CommentEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // relationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // commentTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // commentUser
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // startNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // replyComment
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // replyTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommentEntity entity, int offset) {
        // Refreshes an existing object in place by overwriting all nine fields. A NULL column sets
        // its field to null, so no stale value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRelationId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCommentTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCommentUser(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartNum(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setReplyComment(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReplyTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CommentEntity entity, long rowId) {
        // For a table keyed by INTEGER PRIMARY KEY, SQLite's row id is that key, so rowId is the
        // new comment's id; the returned value becomes its key in the base class.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CommentEntity entity) {
        // Returns null both for a null entity and for an entity that has not been stored yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommentEntity entity) {
        // Needs a non-null entity, unlike getKey. It returns true once an id is set, either by the
        // caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // The entity has setters, and both updateKeyAfterInsert and the in-place readEntity rely
        // on them.
        return true;
    }

}
