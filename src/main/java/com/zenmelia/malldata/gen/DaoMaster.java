/*
 * Lists every DAO class of the schema, builds sessions over one database, and can create or drop
 * all their tables. DAO_CLASSES is the one list that createAllTables, dropAllTables and the
 * constructor walk, all in the same order. The constructor turns each class into a DaoConfig kept
 * in daoConfigMap, and newSession passes that map and the database to a DaoSession. OpenHelper
 * creates the tables when Android opens a database with no version, and DevOpenHelper recreates
 * them when the version rises.
 */
package com.zenmelia.malldata.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 * The tables come with the database file that the app ships (res/raw/sgsb.db, copied by
 * DBMananger, at this schema version). createAllTables makes the same tables from the DAOs'
 * properties when the database is new, and dropAllTables drops them.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * Java cannot create a generic array with a type argument, hence the raw Class array and the
     * suppressed warning. A DAO left off this list gets no config, no table and no place in a
     * session.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends AbstractDao<?, ?>>[] DAO_CLASSES = new Class[]{
            CategoryEntityDao.class,
            InformationEntityDao.class,
            OrderEntityDao.class,
            AdvertisementEntityDao.class,
            TechSupportEntityDao.class,
            ShoppingCartEntityDao.class,
            DiscoverDetailStepEntityDao.class,
            StoreEntityDao.class,
            OrderSubEntityDao.class,
            DiscoverEntityDao.class,
            CommentEntityDao.class,
            GoodsItemEntityDao.class,
            ConsumerEntityDao.class,
            GoodsCommentEntityDao.class,
            StoreClassEntityDao.class,
            GoodsEntityDao.class,
            ShowCircleEntityDao.class,
            OrderSubItemEntityDao.class
    };

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : DAO_CLASSES) {
            // DaoConfig reads the DAO's TABLENAME and Properties, so the table and column names
            // below come from each DAO's own constants.
            DaoConfig config = new DaoConfig(db, daoClass);
            StringBuilder sql = new StringBuilder("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                    + "\"" + config.tablename + "\" (");
            for (Property property : config.properties) {
                // Ordinal 0 is the first column, so a comma goes before each later one. For
                // tb_consumer this gives ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "name" TEXT,
                // "password" TEXT).
                if (property.ordinal > 0) {
                    sql.append(", ");
                }
                sql.append('"').append(property.columnName).append("\" ");
                // The key check comes first, so the Long id gets AUTOINCREMENT. After it, only
                // String and Float get their own types; Long, Integer and any other type fall back
                // to INTEGER.
                if (property.primaryKey) {
                    sql.append("INTEGER PRIMARY KEY AUTOINCREMENT");
                } else if (property.type == String.class) {
                    sql.append("TEXT");
                } else if (property.type == Float.class) {
                    sql.append("REAL");
                } else {
                    sql.append("INTEGER");
                }
            }
            db.execSQL(sql.append(");").toString());
        }
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : DAO_CLASSES) {
            // With ifExists true, an absent table is skipped instead of making execSQL throw.
            db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + new DaoConfig(db, daoClass).tablename + "\"");
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface so that both constructors
        // end in the same setup.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        for (Class<? extends AbstractDao<?, ?>> daoClass : DAO_CLASSES) {
            // registerDaoClass builds the DaoConfig for each class and stores it in daoConfigMap,
            // which newSession hands on.
            registerDaoClass(daoClass);
        }
    }

    public DaoSession newSession() {
        // With Session scope, one session returns the same object for the same row while that
        // object is still cached.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None for no
        // caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION becomes the database version, so Android calls onCreate for a new
            // file and onUpgrade only when the stored version is lower.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false here: onCreate runs only for a database with no version yet,
            // and a table of the same name would make execSQL throw.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop has to come before onCreate, because onCreate creates without IF NOT EXISTS
            // and would fail on any table still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
