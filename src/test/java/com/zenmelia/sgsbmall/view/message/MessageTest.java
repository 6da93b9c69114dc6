/*
 * Checks the messages screen as the buyer. System messages load first and the trade tab shows
 * trade messages. Opening a message moves its readStatus in MallServer's data from 2 to 1 and
 * hides the row's unread marker. A second test recreates the activity and waits for the same
 * content again.
 */
package com.zenmelia.sgsbmall.view.message;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Messages from the Home bell: system, trade and followed-shop pages; reading marks read. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void systemAndTradeMessagesShow_andReadingOneMarksItRead() {
        signIn(BUYER, BUYER_PWD);
        final Activity activity = Robolectric.buildActivity(MessageActivity.class,
                MessageActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The trade message must be missing on the first tab, and seeded message 9501 still has
        // readStatus 2 before anything is opened.
        waitFor(() -> ScreenText.of(activity).contains("欢迎来到商城"));
        assertFalse(ScreenText.of(activity).contains("订单已发货"));
        assertEquals(2, MallServer.data().find("messages", "tid", "9501").get("readStatus").getAsInt());

        // The list lives in the fragment placed in fl_container, so it is looked up inside that
        // container's first child rather than on the activity.
        final RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.fl_container))
                .getChildAt(0).findViewById(R.id.recyclerview);
        View row = list.getChildAt(0);
        // The first row shows its unread marker before it is opened.
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_message_unread).getVisibility());
        ScreenText.tap(row);
        // Opening a message shows a dialog; by the time it appears, the server already holds
        // readStatus 1, as the next line checks.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(1, MallServer.data().find("messages", "tid", "9501").get("readStatus").getAsInt());
        // The marker is waited for, since the row may change only after the dialog has appeared.
        waitFor(() -> list.getChildAt(0).findViewById(R.id.view_message_unread).getVisibility() == View.GONE);

        // the trade tab
        ScreenText.tap(((ViewGroup) activity.findViewById(R.id.commontablayout)).getChildAt(1));
        waitFor(() -> ScreenText.of(activity).contains("订单已发货"));
        // The trade message names the shipped sub-order by its number.
        assertTrue(ScreenText.of(activity).contains("订单 D202611220002-1 已发货"));
    }

    /** Rotation rebuilds the screen; the fragments the system restores load their pages too. */
    @Test
    public void theScreenSurvivesBeingRecreated() {
        // Runs as the buyer, like the test above.
        signIn(BUYER, BUYER_PWD);
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class,
                MessageActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup();
        // The first wait makes the recreate happen after the pages have loaded; the second wait
        // needs the restored fragments to load theirs again.
        waitFor(() -> ScreenText.of(controller.get()).contains("欢迎来到商城"));
        controller.recreate();
        waitFor(() -> ScreenText.of(controller.get()).contains("欢迎来到商城"));
        // The controller is taken through pause, stop and destroy to end the recreated activity's
        // life.
        controller.pause().stop().destroy();
    }
}
