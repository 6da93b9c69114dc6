/*
 * Covers a discover's detail screen while signed in as the buyer: it loads, takes one like and
 * refuses a repeat, tries to share and logs a failure, opens the comment writer, and starts a kit
 * order. The kit tests go from detail to the confirm order screen via kitOrder, then through
 * payTheKit to the pay screen, checking that the total shown matches the stored order. Variants
 * untick a line, pick another address through the address list's result, or have no address at
 * all. A last test taps a like in the main screen's discover feed. Server state is read and
 * changed through MallServer.data().
 */
package com.zenmelia.sgsbmall.view.discover;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.commentwrite.CommentWriteActivity;
import com.zenmelia.sgsbmall.view.main.MainActivity;
import com.zenmelia.sgsbmall.view.discover.discoverconfirmorder.DiscoverConfirmOrderActivity;
import com.zenmelia.sgsbmall.view.discover.discoverdedail.DiscoverDetailActivity;
import com.zenmelia.sgsbmall.view.discover.discoverdedail.DiscoverDetailFragment;
import com.zenmelia.sgsbmall.view.order.orderpay.OrderPayActivity;
import com.zenmelia.sgsbmall.view.shippingaddress.list.ShippingAddressActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** A discover's detail: read, like, comment, share (the platform is not there); buy its kit. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverDetailTest {

    /**
     * Robolectric's application context, used to build each screen's calling intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Likes, orders and addresses belong to the signed-in user, so each test signs in as the
        // buyer first.
        signIn(BUYER, BUYER_PWD);
    }

    /**
     * Opens a discover by id and waits until its title shows, so callers start with a loaded
     * screen.
     */
    private Activity detail(String id, String title) {
        final Activity activity = Robolectric.buildActivity(DiscoverDetailActivity.class,
                DiscoverDetailActivity.getCallingIntent(context).putExtra("discover_id", id)).setup().get();
        waitFor(() -> ScreenText.of(activity).contains(title));
        return activity;
    }

    /**
     * Scans the stub's likes for one by consumer "1" of type "3" on discover 601, the row a tap on
     * this detail creates.
     */
    private static boolean liked() {
        for (JsonObject l : MallServer.data().list("likes")) {
            if ("1".equals(l.get("consumerId").getAsString()) && "3".equals(l.get("type").getAsString())
                    && "601".equals(l.get("relationId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void readLikeShareAndComment() {
        // Discover 601 is opened and the test waits for its comment text, so the comment section
        // has loaded as well.
        Activity activity = detail("601", "牡丹团扇");
        waitFor(() -> ScreenText.of(activity).contains("跟着做完了，很好看！"));

        // The first tap must both store the like and mark the count view selected.
        ScreenText.tap(activity.findViewById(R.id.textview_like_count));
        waitFor(() -> liked() && activity.findViewById(R.id.textview_like_count).isSelected());
        // A second tap stores nothing more; the screen shows the repeat-like toast instead.
        ScreenText.tap(activity.findViewById(R.id.textview_like_count));
        assertEquals("你已经点过赞啦，不要重复点赞哦~", ScreenText.toast());

        // The log is cleared first, so only this share attempt's messages are searched.
        ShadowLog.clear();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        shadowOf(Looper.getMainLooper()).idle(); // the sheet lays out its platforms
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Tapping the first platform in the bottom sheet starts a share that fails, and the
        // fragment logs the failure under its class name.
        ScreenText.tap(((RecyclerView) sheet.findViewById(R.id.recyclerview_bottomsheet)).getChildAt(0));
        boolean failed = false;
        // Any matching message sets the flag, so one failure log is enough.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(DiscoverDetailFragment.class.getCanonicalName())) {
            failed |= item.msg.equals("分享失败");
        }
        assertTrue("the share platform reports it is not available", failed);
        ScreenText.tap(activity.findViewById(R.id.textview_comment));
        Intent write = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentWriteActivity.class.getName(), write.getComponent().getClassName());
        // The write screen is opened with comment type "1", the discover type.
        assertEquals("1", write.getStringExtra("comment_type"));
    }

    /** The kit's confirm order, opened from the detail, with its two products shown. */
    private Activity kitOrder(String id, String title) {
        // The discover must be loaded before its dash button leads to the confirm screen.
        Activity activity = detail(id, title);
        ScreenText.tap(activity.findViewById(R.id.textview_dash));
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscoverConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());

        // The confirm screen is built from the very intent the detail started, so its extras are
        // the detail's.
        final Activity order = Robolectric.buildActivity(DiscoverConfirmOrderActivity.class, confirm).setup().get();
        // The two products come from the server, so their count is polled.
        waitFor(() -> ((RecyclerView) order.findViewById(R.id.recyclerview_product)).getAdapter().getItemCount() == 2);
        return order;
    }

    /** Pays the confirm screen: its total, and the pay screen's, are what the order made costs. */
    private static void payTheKit(Activity order) {
        waitFor(() -> order.findViewById(R.id.layout_receiver_info).getVisibility() == View.VISIBLE); // the address came
        // The total is read before paying, so it can be compared with what the server stored and
        // what the pay screen shows.
        String total = ((TextView) order.findViewById(R.id.textview_order_totalfee)).getText().toString();
        // The order count before paying gives the index where the new order lands.
        int before = MallServer.data().list("orders").size();
        ScreenText.tap(order.findViewById(R.id.textview_pay));
        waitFor(() -> MallServer.data().list("orders").size() == before + 1);
        // The new order sits at index before, and its totalOrdersPrice, written with the ¥ sign,
        // must equal the confirm screen's total.
        assertEquals(total, "¥" + MallServer.data().list("orders").get(before).get("totalOrdersPrice").getAsString());
        waitFor(order::isFinishing);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen is built from the intent the confirm screen started, and must show the
        // same total.
        Activity payScreen = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        assertEquals(total, ((TextView) payScreen.findViewById(R.id.textview_totalfee)).getText().toString());
    }

    /**
     * The plain kit purchase: every line stays ticked and the default address is used.
     */
    @Test
    public void buyTheKit_createsTheOrderAndGoesToPay() {
        // 601's hoop line is two of a kind
        payTheKit(kitOrder("601", "牡丹团扇"));
    }

    @Test
    public void buyTheKitWithALineUnticked_paysForTheRest() {
        final Activity order = kitOrder("602", "亚麻杯垫");
        // The list is laid out first, because a view holder for position 1 exists only after
        // layout.
        RecyclerView lines = ScreenText.laidOut(order.findViewById(R.id.recyclerview_product));
        ScreenText.tap(lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox_orderline_item));
        payTheKit(order);
        // The newest sub-order must hold a single item, the line still ticked.
        assertEquals(1, MallServer.data().list("subOrders").get(MallServer.data().list("subOrders").size() - 1)
                .getAsJsonArray("items").size());
    }

    @Test
    public void buyTheKitToAnAddressPickedFromTheList_shipsItThere() throws InterruptedException {
        Activity detail = detail("601", "牡丹团扇");
        ScreenText.tap(detail.findViewById(R.id.textview_dash));
        // The controller is kept so the confirm screen can be paused, stopped and resumed around
        // the address pick, as when another screen covers it.
        ActivityController<DiscoverConfirmOrderActivity> c = Robolectric.buildActivity(DiscoverConfirmOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        final Activity order = c.get();
        // Both the default address and the two products must have arrived before the address area
        // is tapped.
        waitFor(() -> order.findViewById(R.id.layout_receiver_info).getVisibility() == View.VISIBLE
                && ((RecyclerView) order.findViewById(R.id.recyclerview_product)).getAdapter().getItemCount() == 2);

        ScreenText.tap(order.findViewById(R.id.layout_receiver_info));
        // The address screen is opened for a result, so the same intent is used below to return
        // the pick.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        // The confirm screen goes to the background while the address list is on top.
        c.pause().stop();
        final Activity addresses = Robolectric.buildActivity(ShippingAddressActivity.class, pick).setup().get();
        final RecyclerView list = (RecyclerView) addresses.findViewById(R.id.recyclerview_shipping_address);
        // The list is laid out inside the polled condition, so the view holder for position 1
        // exists once the count reads 2.
        waitFor(() -> ScreenText.laidOut(list).getAdapter().getItemCount() == 2);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl).performClick(); // 天河路1号
        // The address screen's result code and intent are handed to the confirm screen, as the
        // framework would deliver them on return.
        shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // Restart and resume run the confirm screen's return path, which reloads what it shows.
        c.restart().resume();
        // 50 rounds of waitFor plus a 10 ms sleep give the reload about half a second, because
        // there is no single view value to wait on.
        for (int i = 0; i < 50; i++) { // what the return reloads comes in
            waitFor(() -> true);
            Thread.sleep(10);
        }

        assertTrue(ScreenText.of(order).contains("天河路1号"));
        payTheKit(order);
        JsonObject made = MallServer.data().list("orders").get(MallServer.data().list("orders").size() - 1);
        // The order must go to the picked address, id 6002, not the default.
        assertEquals("6002", made.get("receiveAddressId").getAsString());
    }

    @Test
    public void buyTheKitWithNoAddress_asksForOne() {
        // With every address removed, the confirm screen has nothing to prefill.
        for (JsonObject address : MallServer.data().list("addresses")) {
            MallServer.data().remove("addresses", address);
        }
        Activity order = kitOrder("601", "牡丹团扇");
        // The confirm screen offers to add an address in place of receiver details.
        assertTrue(ScreenText.of(order).contains("新增收货地址"));
        int before = MallServer.data().list("orders").size();
        ScreenText.tap(order.findViewById(R.id.textview_pay));
        // Paying without an address shows a toast and creates no order, so the order count is
        // unchanged.
        assertEquals("请选择收货地址", ScreenText.toast());
        assertEquals(before, MallServer.data().list("orders").size());
    }

    @Test
    public void theDiscoverTabShowsTheFeed_andALikeReachesTheServer() {
        // The main screen is built whole, so the discover feed is reached through its tab bar as a
        // user would.
        final Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(context)).setup().get();
        // Child 2 of the tab layout is the discover tab, whose feed shows this discover's title
        // once loaded.
        ScreenText.tap(((ViewGroup) main.findViewById(R.id.commontablayout)).getChildAt(2));
        waitFor(() -> ScreenText.of(main).contains("牡丹团扇"));
        // The feed is looked up inside the fragment container, where the selected tab's fragment
        // holds it.
        final RecyclerView feed = (RecyclerView) main.findViewById(R.id.fl_container).findViewById(R.id.recyclerview_discover);
        ScreenText.tap(feed.getChildAt(0).findViewById(R.id.imageview_like));
        // Any like of type 3 by consumer 1 shows that the feed's like button reached the server.
        waitFor(() -> {
            for (JsonObject l : MallServer.data().list("likes")) {
                if ("1".equals(l.get("consumerId").getAsString()) && "3".equals(l.get("type").getAsString())) {
                    return true;
                }
            }
            return false;
        });
    }
}
