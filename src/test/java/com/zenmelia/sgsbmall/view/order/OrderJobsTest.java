package com.zenmelia.sgsbmall.view.order;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.mine.mineorder.MineOrderActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

/** My orders by state, and the order screens they open. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        MallServer.stop();
        signIn(BUYER, BUYER_PWD);
    }

    /** Runs the main looper, its clock moving (pull-to-refresh starts after a delay), until the condition holds. */
    static void settle(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !condition.call()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.call());
    }

    /** The list of the page shown, laid out (the test looper draws no frames). */
    static RecyclerView shownList(MineOrderActivity a) {
        RecyclerView rv = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                rv = (RecyclerView) f.getView().findViewById(R.id.recyclerview_suborder);
            }
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void myOrdersToReceiveConfirmReceipt() throws Exception {
        // the Mine tab opens my orders on a state's tab: 3 is "待收货"
        final MineOrderActivity activity = Robolectric.buildActivity(MineOrderActivity.class,
                MineOrderActivity.getCallingIntent(RuntimeEnvironment.application).putExtra("id", 3)).setup().get();
        settle(() -> shownList(activity).getAdapter().getItemCount() == 2);
        View row = shownList(activity).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(ScreenText.of(row).contains("待收货"));

        ScreenText.tap(row.findViewById(R.id.tv_confirm_shouhuo));
        AddressJobsTest.confirmDialog();
        settle(() -> shownList(activity).getAdapter().getItemCount() == 1);
        int received = 0;
        for (String id : new String[]{"7002", "7006"}) {
            received += MallServer.data().find("subOrders", "subOrderId", id).get("ordersStatus").getAsInt() == 3 ? 1 : 0;
        }
        assertEquals(1, received);
    }
}
