/*
 * Checks the tech-support screens against the MallServer stub, signed in as the buyer. The tests
 * cover the list by category, opening an article from that list, and the detail screen opened
 * through Navigator by id or by QR code. Each test builds its activities with Robolectric and
 * waits for seeded text through ScreenText. A tap is followed by reading the Intent it started
 * from the activity's shadow.
 */
package com.zenmelia.sgsbmall.view.support;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.commentwrite.CommentWriteActivity;
import com.zenmelia.sgsbmall.view.support.supportdetail.SupportDetailActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tech support: the list by category, an article or video with its comments, by id or QR code. */
@RunWith(RobolectricTestRunner.class)
public class TechSupportTest {

    /**
     * The Robolectric application, used to build calling intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        signIn(BUYER, BUYER_PWD);
    }

    @Test
    public void listByCategory_thenAnArticleWithItsComments() {
        final Activity list = Robolectric.buildActivity(TechSupportActivity.class,
                TechSupportActivity.getCallingIntent(context)).setup().get();
        waitFor(() -> ScreenText.of(list).contains("绣花机断线怎么办"));
        assertTrue(ScreenText.of(list).contains("花样软件"));
        ViewPager pager = (ViewPager) list.findViewById(R.id.viewpager);
        // The pager holds one page per category, three in the seed.
        assertEquals(3, pager.getAdapter().getCount());

        final RecyclerView first = (RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerview);
        waitFor(() -> first.getChildCount() > 0); // the text may show on another page's list first
        ScreenText.tap(first.getChildAt(0));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(SupportDetailActivity.class.getName(), opened.getComponent().getClassName());

        final Activity detail = Robolectric.buildActivity(SupportDetailActivity.class, opened).setup().get();
        // The comment count label shows once the article's detail and comments have loaded.
        waitFor(() -> ScreenText.of(detail).contains("评论 (0)"));
        // Either seeded title is accepted, since the test does not pin down which article is first
        // on the first page.
        assertTrue(ScreenText.of(detail).contains("如何更换机针") || ScreenText.of(detail).contains("绣花机断线怎么办"));

        ScreenText.tap(detail.findViewById(R.id.textview_comment));
        Intent write = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentWriteActivity.class.getName(), write.getComponent().getClassName());
        // The detail opens the comment writer with comment_type "3".
        assertEquals("3", write.getStringExtra("comment_type"));
    }

    /**
     * Navigator starts the detail from a plain host Activity, so the Intent can be read off the
     * host's shadow and used to build SupportDetailActivity.
     */
    private Activity openDetail(String id, String qrCode) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Navigator().navigateSupportDetail(host, id, qrCode);
        return Robolectric.buildActivity(SupportDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aScannedCodeOpensItsArticle() {
        // Only a QR code is given and the id is empty; the article found by code 953 still loads.
        final Activity detail = openDetail("", "953");
        waitFor(() -> ScreenText.of(detail).contains("花样文件导入"));
    }

    @Test
    public void anArticleWithoutAPictureStillOpens() {
        // Blanks article 951's thumbnailUrl in the stub before the detail is opened.
        MallServer.data().find("techSupports", "id", "951").addProperty("thumbnailUrl", "");
        final Activity detail = openDetail("951", "");
        waitFor(() -> ScreenText.of(detail).contains("绣花机断线怎么办"));
    }
}
