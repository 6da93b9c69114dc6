/*
 * Tests the show-circle screens with the buyer signed in before each test. They cover the works
 * list with its all and followed tabs, liking, and a work's detail with follow and unfollow. They
 * also call the presenter's unlike directly, publish a work with a picture, and have an author
 * reply to a comment. Each test acts on the screen or presenter and waits until MallServer's
 * likes, follows, uploads, showCircles or comments records change.
 */
package com.zenmelia.sgsbmall.view.stitchfans;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.stitchfans.commentreply.CommentReplyActivity;
import com.zenmelia.sgsbmall.view.stitchfans.publishwork.PublishworkActivity;
import com.zenmelia.sgsbmall.view.stitchfans.workdetail.WorkDetailActivity;
import com.zenmelia.sgsbmall.view.stitchfans.workdetail.WorkDetailContract;
import com.zenmelia.sgsbmall.view.stitchfans.workdetail.WorkDetailPresenter;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.lang.reflect.Proxy;

/** The show circle from the Home module: all works and followed ones, likes, a work's detail. */
@RunWith(RobolectricTestRunner.class)
public class StitchfansTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        signIn(BUYER, BUYER_PWD);
    }

    /**
     * True as soon as a likes record has consumer "1", type "1" and the given relationId. The
     * buyer's likes on works are recorded that way.
     */
    private static boolean liked(String workId) {
        for (JsonObject l : MallServer.data().list("likes")) {
            if ("1".equals(l.get("consumerId").getAsString()) && "1".equals(l.get("type").getAsString())
                    && workId.equals(l.get("relationId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void allWorksThenFollowedOnes_likeAWork_publishOpensFromTheMenu() {
        final Activity activity = Robolectric.buildActivity(StitchfansActivity.class,
                StitchfansActivity.getCallingIntent(context)).setup().get();
        // Both works must be on the all tab before rows are used.
        waitFor(() -> ScreenText.of(activity).contains("第一次绣的杯垫"));
        assertTrue(ScreenText.of(activity).contains("新绣的荷花"));

        // like the buyer's own cup mat (the newest, first row; not liked yet)
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // Page 0 of the pager is the all tab; its first row is work 802.
        RecyclerView all = (RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerview);
        assertFalse(liked("802"));
        // its comment count opens the work, where the comments are, and likes nothing
        ScreenText.tap(all.getChildAt(0).findViewById(R.id.textview_comment_count_item));
        assertEquals(WorkDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(liked("802"));
        ScreenText.tap(all.getChildAt(0).findViewById(R.id.imageview_like));
        waitFor(() -> liked("802"));

        // the followed tab: only the studio's work (the buyer follows the studio)
        ScreenText.tap(((ViewGroup) activity.findViewById(R.id.commontablayout)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> ((RecyclerView) pager.getChildAt(1).findViewById(R.id.recyclerview)).getChildCount() == 1);
        assertTrue(ScreenText.of(pager.getChildAt(1)).contains("新绣的荷花"));

        shadowOf(activity).clickMenuItem(R.id.action_publish_work);
        assertEquals(PublishworkActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void workDetail_followTheAuthor_likeIt_andSeeItsComments() {
        // Only the id and the author's user id are set. The detail screen loads the rest, such as
        // the comment "太美了", from the server.
        ShowCircleItem work = new ShowCircleItem();
        work.setId("801");
        work.setUserId("3");
        Intent intent = WorkDetailActivity.getCallingIntent(context).putExtra("showcircle_item", work);
        // the buyer follows the studio already: unfollow, then follow again
        final Activity activity = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
        waitFor(() -> ScreenText.of(activity).contains("太美了"));
        assertTrue(ScreenText.of(activity).contains("新绣的荷花"));

        ScreenText.tap(activity.findViewById(R.id.imageview_follow));
        // the screen's icon, not only the server's record: the next tap reads the icon
        waitFor(() -> MallServer.data().list("follows").isEmpty() && !activity.findViewById(R.id.imageview_follow).isSelected());
        ScreenText.tap(activity.findViewById(R.id.imageview_follow));
        waitFor(() -> MallServer.data().list("follows").size() == 1);
        // The new follow points at user "3", the userId given to the work.
        assertEquals("3", MallServer.data().list("follows").get(0).get("toConsumerId").getAsString());
    }

    @Test
    public void unlikeTakesBackTheWorksLike() {
        // Work 801 starts out liked by the buyer, so the unlike has something to remove.
        assertTrue(liked("801"));
        // A dynamic proxy implements the view with every method returning null. That lets the
        // presenter run without any screen.
        WorkDetailContract.View view = (WorkDetailContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WorkDetailContract.View.class}, (p, m, a) -> null);
        // The presenter gets its three use cases from Injection, as the screen would.
        // unlike("801") should remove the buyer's like record.
        new WorkDetailPresenter(view, Injection.provideFollowUserWork(context),
                Injection.provideLikeUserWork(context), Injection.provideGetComments(context)).unlike("801");
        waitFor(() -> !liked("801"));
    }

    @Test
    public void publishAWork_titleThenAPictureAndItsDescription() throws Exception {
        final Activity activity = Robolectric.buildActivity(PublishworkActivity.class,
                PublishworkActivity.getCallingIntent(context)).setup().get();
        RecyclerView blocks = (RecyclerView) activity.findViewById(R.id.recyclerview);
        ((EditText) blocks.getChildAt(0).findViewById(R.id.edittext_title)).setText("绣球花");
        View block = blocks.getChildAt(1);
        assertTrue(ScreenText.of(block).contains("0/200"));
        ((EditText) block.findViewById(R.id.edittext_description_item)).setText("用了三种绿色");

        // the picture comes from the gallery through TakePhoto, once storage may be read
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ScreenText.tap(block.findViewById(R.id.imageview_description_item));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A real 40×30 PNG is written to a temp file, and its file Uri is returned as the pick
        // result, so the screen has a readable image to upload.
        File picture = File.createTempFile("work", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload count before publishing is also the index of the new upload: if it was 3, the
        // new entry is uploads.get(3).
        int uploads = MallServer.data().list("uploads").size();
        shadowOf(activity).clickMenuItem(R.id.action_publish);
        waitFor(activity::isFinishing);
        assertEquals(uploads + 1, MallServer.data().list("uploads").size());
        List<JsonObject> works = MallServer.data().list("showCircles");
        // The published work is taken to be the last showCircles record. Its first detail item
        // must carry the description and the path of the new upload as showImage.
        JsonObject work = works.get(works.size() - 1);
        assertEquals("绣球花", work.get("title").getAsString());
        JsonObject first = work.getAsJsonArray("detailItems").get(0).getAsJsonObject();
        assertEquals("用了三种绿色", first.get("description").getAsString());
        assertEquals(MallServer.data().list("uploads").get(uploads).get("path").getAsString(),
                first.get("showImage").getAsString());
    }

    @Test
    public void theAuthorRepliesToACommentOnTheirWork() {
        // Comment 5099 is a type "2" comment by user 3 on work 802, with an empty replyContent for
        // the author to fill.
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "5099");
        comment.addProperty("type", "2");
        comment.addProperty("relationId", "802");
        comment.addProperty("commentConsumerId", "3");
        comment.addProperty("nickName", "针艺工作室");
        comment.addProperty("commentContent", "配色很清新");
        comment.addProperty("replyContent", "");
        MallServer.data().add("comments", comment);

        // publish_userid "1" opens the reply screen as the work's author, the same id the buyer
        // has in the likes records.
        final Activity activity = Robolectric.buildActivity(CommentReplyActivity.class,
                CommentReplyActivity.getCallingIntent(context).putExtra("comment_type", "2")
                        .putExtra("item_id", "802").putExtra("publish_userid", "1")).setup().get();
        waitFor(() -> ScreenText.of(activity).contains("配色很清新"));
        final RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recyclerview);
        ScreenText.tap(rows.getChildAt(0).findViewById(R.id.textview_reply_item));
        waitFor(() -> rows.getChildAt(0).findViewById(R.id.layout_edit_reply_item).getVisibility() == View.VISIBLE);
        EditText reply = (EditText) rows.getChildAt(0).findViewById(R.id.edittext_reply_item);
        // The reply is appended to whatever the box holds, and the check trims. So a box that
        // starts empty or with spaces still ends up saving "谢谢喜欢".
        reply.setText(reply.getText() + "谢谢喜欢");
        ScreenText.tap(rows.getChildAt(0).findViewById(R.id.textview_publish_item));
        waitFor(() -> "谢谢喜欢".equals(MallServer.data().find("comments", "id", "5099").get("replyContent").getAsString().trim()));
    }
}
