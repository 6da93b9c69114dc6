/*
 * Runs the feedback list and write screens in Robolectric as the signed-in buyer, building each
 * from its calling intent and waiting for its asynchronous load before asserting. The list test
 * checks a seeded feedback with its reply, and that the menu leads to the write screen. The write
 * test checks the empty-text refusal, the length counter and the row added to MallServer's
 * feedbacks table.
 */
package com.zenmelia.sgsbmall.view.feedback;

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
import android.widget.TextView;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.feedback.feedbacklist.FeedBackActivity;
import com.zenmelia.sgsbmall.view.feedback.feedbackwrite.FeedbackWriteActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My feedback with its replies, and sending feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Runs before each test, so both screens load the buyer's own feedback.
     */
    @Before
    public void setUp() {
        signIn(BUYER, BUYER_PWD);
    }

    @Test
    public void myFeedbackShowsWithItsReply_andWriteOpensFromTheMenu() {
        Context context = RuntimeEnvironment.getApplication();
        final Activity activity = Robolectric.buildActivity(FeedBackActivity.class,
                FeedBackActivity.getCallingIntent(context)).setup().get();
        // Waiting on the reply text means the list request has come back before the feedback text
        // is checked on the next line.
        waitFor(() -> ScreenText.of(activity).contains("已记录，谢谢！"));
        assertTrue(ScreenText.of(activity).contains("希望增加更多课程"));

        // The write screen is never built here: only the class named by the intent the menu item
        // started is compared.
        shadowOf(activity).clickMenuItem(R.id.action_feedback_write);
        assertEquals(FeedbackWriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sendingFeedbackStoresItAndClosesWithOk_emptyIsRefusedHere() {
        Context context = RuntimeEnvironment.getApplication();
        final Activity activity = Robolectric.buildActivity(FeedbackWriteActivity.class,
                FeedbackWriteActivity.getCallingIntent(context)).setup().get();
        // The count is taken before any send, so the test does not depend on how many feedback
        // rows the seed holds; the new row is then expected at index before.
        int before = MallServer.data().list("feedbacks").size();

        // Committing with nothing typed must end in a toast and send nothing, or the before + 1
        // check below would fail.
        shadowOf(activity).clickMenuItem(R.id.action_commit);
        assertEquals("反馈内容不能为空", ScreenText.toast());

        ((EditText) activity.findViewById(R.id.edittext_feedback)).setText("绣花机说明书再详细些");
        // The counter shows typed length over the 200 limit: the ten characters just set give
        // 10/200.
        assertEquals("10/200", ((TextView) activity.findViewById(R.id.textview_write_feedback_count)).getText().toString());
        shadowOf(activity).clickMenuItem(R.id.action_commit);
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(before + 1, MallServer.data().list("feedbacks").size());
        // Reading get(before) relies on the new row being appended after the rows that were
        // already there.
        assertEquals("绣花机说明书再详细些", MallServer.data().list("feedbacks").get(before).get("feedbackContent").getAsString());
    }
}
