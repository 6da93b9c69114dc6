/*
 * Tests LocalDataSource and DataCacheImpl over a fresh copy of the raw database resource. Each
 * test copies the file to the app's database path, inserts rows through a greenDAO session, then
 * reads them back through the data source or cache with blocking Rx calls. One test checks login
 * against an inserted consumer row. The other checks that rows of several tables surface in the
 * cache's items, and that liking and unliking a course changes the stored count.
 */
package com.zenmelia.malldata.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.zenmelia.malldata.R;
import com.zenmelia.malldata.cache.DataCacheImpl;
import com.zenmelia.malldata.db.DbHelper;
import com.zenmelia.malldata.entity.CommentEntity;
import com.zenmelia.malldata.entity.ConsumerEntity;
import com.zenmelia.malldata.entity.DiscoverEntity;
import com.zenmelia.malldata.entity.GoodsEntity;
import com.zenmelia.malldata.entity.InformationEntity;
import com.zenmelia.malldata.entity.OrderSubEntity;
import com.zenmelia.malldata.entity.OrderSubItemEntity;
import com.zenmelia.malldata.entity.ShowCircleEntity;
import com.zenmelia.malldata.entity.StoreClassEntity;
import com.zenmelia.malldata.gen.DaoMaster;
import com.zenmelia.malldata.gen.DaoSession;
import com.zenmelia.malldata.net.HttpErrorException;
import com.zenmelia.malldata.repository.datasource.local.LocalDataSource;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.OrderItem;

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
import java.util.Arrays;

/** The local source and its cache, over the shipped database (R.raw.sgsb). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalDataSourceTest {

    /** DbHelper is the process's one database; an earlier test in this JVM opened it over its own files. */
    @Before
    public void forgetTheDatabaseOfEarlierTests() throws Exception {
        // Reflection reaches the private static field named Instance; setting it to null drops the
        // instance an earlier test created.
        java.lang.reflect.Field instance = DbHelper.class.getDeclaredField("Instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** What DBMananger does at the splash: the raw database becomes the app's database. */
    private static SQLiteDatabase shippedDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Overwrites any earlier copy at the database path, so each test starts from the
        // resource's rows plus only what it inserts itself.
        File db = context.getDatabasePath("sgsb.db");
        db.getParentFile().mkdirs();
        try (InputStream in = context.getResources().openRawResource(R.raw.sgsb);
             OutputStream out = new FileOutputStream(db)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        }
        // Opened read-write so the test can insert rows; the second test also queries through this
        // same connection later.
        return SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Test
    public void loginChecksTheConsumerRowOfTheShippedDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase sqlite = shippedDatabase();
        new DaoMaster(sqlite).newSession().getConsumerEntityDao().insert(new ConsumerEntity(null, "amy", "pw1"));
        // The row is written and the connection closed before the data source reads the file.
        sqlite.close();

        LocalDataSource local = new LocalDataSource(new DataCacheImpl(context));
        // toBlocking().single() waits for exactly one emitted user; an error from the observable
        // is rethrown here, which the wrong-password case below relies on.
        LoginUser user = local.login("amy", "pw1", "imei").toBlocking().single();
        assertEquals("amy", user.getName());

        try {
            local.login("amy", "wrong", "imei").toBlocking().single();
            // Reached only if the wrong password produced a user.
            throw new AssertionError("a wrong password logged in");
        } catch (HttpErrorException e) {
            assertTrue(e.getMessage().contains("密码"));
        }
    }

    /** The cache's items carry what their rows hold, and a course's like is stored both ways. */
    @Test
    public void rowsReachTheirItemsAndCourseLikesAreStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase sqlite = shippedDatabase();
        DaoSession rows = new DaoMaster(sqlite).newSession();
        DiscoverEntity discover = new DiscoverEntity();
        discover.setTitle("牡丹团扇");
        discover.setLikeCount(0);
        discover.setCommentCount(1);
        discover.setQingdanItemId1("99");  // a goods item since deleted
        discover.setQingdanQty1(1);
        rows.getDiscoverEntityDao().insert(discover);
        CommentEntity comment = new CommentEntity();
        comment.setType(DataCacheImpl.TYPE_FIND);
        // getId is filled in by the insert above, so the comment is tied to this discover row
        // under the TYPE_FIND type.
        comment.setRelationId(discover.getId());
        comment.setContent("很好看");
        comment.setCommentUser("amy");
        comment.setStartNum(5);
        rows.getCommentEntityDao().insert(comment);
        ShowCircleEntity work = new ShowCircleEntity();
        work.setReleaseUser("bob");
        work.setIsFollow(0);
        work.setLikeCount(0);
        work.setCommentCount(0);
        rows.getShowCircleEntityDao().insert(work);
        InformationEntity news = new InformationEntity();
        news.setTitle("绣展开幕");
        rows.getInformationEntityDao().insert(news);
        StoreClassEntity course = new StoreClassEntity();
        course.setLikeCount(3);
        rows.getStoreClassEntityDao().insert(course);
        for (String name : new String[]{"针", "线", "绷"}) {
            GoodsEntity goods = new GoodsEntity();
            goods.setGoodsName(name);
            rows.getGoodsEntityDao().insert(goods);
        }
        OrderSubEntity order = new OrderSubEntity();
        order.setOrderSubNumber("D1-1");
        order.setOrderStatus("1");
        rows.getOrderSubEntityDao().insert(order);
        OrderSubItemEntity line = new OrderSubItemEntity();
        line.setOrderSubId(order.getId());
        // Goods item 99 has no goods row, so the listed order line must take its name from the
        // line row itself.
        line.setGoodsItemId(99L);
        line.setGoodsName("旧绷架");
        line.setQty(2);
        rows.getOrderSubItemEntityDao().insert(line);
        DataCacheImpl cache = new DataCacheImpl(context);

        OrderItem listed = cache.getOrderByStatus("1").toBlocking().single().get(0);
        assertEquals("旧绷架", listed.getOrderLines().get(0).getName());
        // No freight was set on the order row, and the listed order shows it as "0".
        assertEquals("0", listed.getFreight());
        DiscoverDetailItem detail = cache.getDiscoverDetail(String.valueOf(discover.getId())).toBlocking().single();
        assertEquals("牡丹团扇", detail.getDiscover().getTitle());
        assertEquals("amy", detail.getDiscover().getCommentItems().get(0).getNickName());
        // The show-circle item takes its nick name from the work's release user, bob.
        assertEquals("bob", cache.getShowCircle("0", "10", false).toBlocking().single().get(0).getNickName());
        // The notice list holds the discover title before the information title.
        assertEquals(Arrays.asList("牡丹团扇", "绣展开幕"), cache.getHomePageData().toBlocking().single().getNoticeNewItemList());
        // With the three goods inserted above, the arguments 1, 2, 2 are expected to give the
        // third one inserted as the first result.
        assertEquals("绷", DbHelper.getInstance(context).getGoodsListAll(1, 2, 2).get(0).getGoodsName());

        // Reads the column directly through the test's own connection, so the check does not go
        // through the cache.
        String likes = "select like_count from tb_store_class where id = ?";
        String[] id = {String.valueOf(course.getId())};
        // Liking with "4" raises this course's like_count from 3 to 4; unliking then brings it
        // back to 3.
        cache.likeCourse(id[0], true, "4").toBlocking().single();
        assertEquals(4, DatabaseUtils.longForQuery(sqlite, likes, id));
        cache.likeCourse(id[0], false, "4").toBlocking().single();
        assertEquals(3, DatabaseUtils.longForQuery(sqlite, likes, id));
    }
}
