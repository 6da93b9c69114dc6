package com.zenmelia.malldata.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenmelia.malldata.R;
import com.zenmelia.malldata.cache.DataCacheImpl;
import com.zenmelia.malldata.db.DbHelper;
import com.zenmelia.malldata.entity.ConsumerEntity;
import com.zenmelia.malldata.gen.DaoMaster;
import com.zenmelia.malldata.net.HttpErrorException;
import com.zenmelia.malldata.repository.datasource.local.LocalDataSource;
import com.zenmelia.malldomain.entity.LoginUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** The local source logs in against the consumer table of the shipped database (R.raw.sgsb). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalDataSourceTest {

    /** DbHelper is the process's one database; an earlier test in this JVM opened it over its own files. */
    @Before
    public void forgetTheDatabaseOfEarlierTests() throws Exception {
        java.lang.reflect.Field instance = DbHelper.class.getDeclaredField("Instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void loginChecksTheConsumerRowOfTheShippedDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File db = context.getDatabasePath("sgsb.db");
        db.getParentFile().mkdirs();
        // what DBMananger does at the splash: the raw database becomes the app's database
        try (InputStream in = context.getResources().openRawResource(R.raw.sgsb);
             OutputStream out = new FileOutputStream(db)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        }
        SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        new DaoMaster(sqlite).newSession().getConsumerEntityDao().insert(new ConsumerEntity(null, "amy", "pw1"));
        sqlite.close();

        LocalDataSource local = new LocalDataSource(new DataCacheImpl(context));
        LoginUser user = local.login("amy", "pw1", "imei").toBlocking().single();
        assertEquals("amy", user.getName());

        try {
            local.login("amy", "wrong", "imei").toBlocking().single();
            throw new AssertionError("a wrong password logged in");
        } catch (HttpErrorException e) {
            assertTrue(e.getMessage().contains("密码"));
        }
    }
}
