/*
 * Checks the comment screens for each commented item type, signed in as the buyer. The reading
 * test opens a discover's comment list and follows its link to the write screen. The writing test
 * loops over the four types, submitting one comment per type through the commit menu and reading
 * back the newest row the stub server stored. Each screen is built from its own calling intent,
 * with comment_type and item_id extras.
 */
package com.zenmelia.sgsbmall.view.comment;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.commentwrite.CommentWriteActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Reading and writing comments on a discover (1), a work (2), a support article (3), a course (4). */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Posting a comment needs a signed-in user, so every test starts signed in as the buyer.
        signIn(BUYER, BUYER_PWD);
    }

    @Test
    public void aDiscoversCommentsShow_andWriteOpensFromThere() {
        // Type "1" with item "601" opens the comments of that discover.
        final Activity activity = Robolectric.buildActivity(CommentActivity.class, CommentActivity.getCallingIntent(context)
                .putExtra("comment_type", "1").putExtra("item_id", "601")).setup().get();
        waitFor(() -> ScreenText.of(activity).contains("跟着做完了，很好看！"));
        // ScreenText.tap reopens ButterKnife's click gate before tapping, since a fresh test would
        // otherwise have a tap swallowed.
        ScreenText.tap(activity.findViewById(R.id.textview_comment));
        assertEquals(CommentWriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCommentIsSavedForEachKindOfItem() {
        // Each pair is a comment type and the id of an item of that kind: discover, work, support
        // article, course.
        String[][] items = {{"1", "602"}, {"2", "802"}, {"3", "951"}, {"4", "701"}};
        for (String[] item : items) {
            // Each type gets a new write screen, because the previous one finished after its
            // commit.
            final Activity activity = Robolectric.buildActivity(CommentWriteActivity.class,
                    CommentWriteActivity.getCallingIntent(context)
                            .putExtra("comment_type", item[0]).putExtra("item_id", item[1])).setup().get();
            ((EditText) activity.findViewById(R.id.edittext_comment)).setText("好作品 " + item[0]);
            // The commit is a toolbar menu item, so it is clicked through the activity's shadow.
            shadowOf(activity).clickMenuItem(R.id.action_commit);
            // The screen finishes only after the server accepts the comment, so the wait also
            // covers the network round trip.
            waitFor(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            List<JsonObject> comments = MallServer.data().list("comments");
            // The newest comment is the last row, so every pass checks the comment it just saved,
            // not an earlier one.
            JsonObject saved = comments.get(comments.size() - 1);
            assertEquals(item[0], saved.get("type").getAsString());
            assertEquals(item[1], saved.get("relationId").getAsString());
            // Type, target id and text must all round-trip exactly as entered.
            assertEquals("好作品 " + item[0], saved.get("commentContent").getAsString());
        }
    }
}
