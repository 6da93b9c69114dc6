/*
 * Maps ConsumerEntity objects to the three-column tb_consumer table for greenDAO's AbstractDao.
 * bindValues writes id, name and password into parameters 1 to 3 before the base class runs its
 * statement. readEntity reads them back from cursor columns offset to offset + 2.
 * updateKeyAfterInsert puts the id SQLite assigns on insert onto the entity, and getKey and hasKey
 * then report it.
 */
package com.zenmelia.malldata.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenmelia.malldata.entity.ConsumerEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_consumer".
*/
public class ConsumerEntityDao extends AbstractDao<ConsumerEntity, Long> {

    public static final String TABLENAME = "tb_consumer";

    /**
     * Properties of entity ConsumerEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as a primary key, so only it becomes INTEGER PRIMARY KEY AUTOINCREMENT
         * in createAllTables; Name and Password become TEXT columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Password = new Property(2, String.class, "password", false, "password");
    }


    public ConsumerEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ConsumerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConsumerEntity entity) {
        // Clears the earlier parameters so that an entity with a null name or password stores NULL
        // there, not a value left from an earlier row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
    }

    /**
     * Does the same binding as above for Android's SQLiteStatement, and both overloads must use
     * the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConsumerEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the id column at offset + 0, or null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ConsumerEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, column 0 gives id, column 1 gives name and column 2 gives password; each
        // NULL column becomes a null field.
        ConsumerEntity entity = new ConsumerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // password
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConsumerEntity entity, int offset) {
        // Sets all three fields, which refreshes an existing object in place instead of creating a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ConsumerEntity entity, long rowId) {
        // The row id returned by the insert equals the id column's value, so the entity now
        // carries the key it was stored under.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ConsumerEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConsumerEntity entity) {
        // Calls getId directly, so the entity must be non-null; it returns false until an id is
        // set.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
