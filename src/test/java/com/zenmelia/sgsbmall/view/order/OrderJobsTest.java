/*
 * Drives the order screens a buyer reaches from the Mine and cart tabs: order detail, tracking,
 * review, after-sales refund, returns lists, checkout and My orders by state. It also covers the
 * merchant side of a refund. Each test waits through settle, which moves the main looper's clock
 * until a condition holds or 30 seconds pass. Screen text is read through screen or ScreenText,
 * and list and dialog work reuses AddressJobsTest's helpers. Tests act on seeded sub-orders such
 * as 7000 to 7007 and refund 9001, and some first set a refund's status directly in MallServer's
 * data to reach a stage. Assertions then check both the screen and the changed records.
 */
package com.zenmelia.sgsbmall.view.order;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.MERCHANT;
import static com.zenmelia.sgsbmall.MallTestSupport.MERCHANT_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.classroom.goodsvideo.ClassRoomGoodsVideoListActivity;
import com.zenmelia.sgsbmall.view.classroom.goodsvideo.ClassRoomGoodsVideoPlayActivity;
import com.zenmelia.sgsbmall.view.mine.BusinessManagement.BusinessManagementActivity;
import com.zenmelia.sgsbmall.view.order.orderpay.OrderPayActivity;
import com.zenmelia.sgsbmall.view.logistics.LogisticsActivity;
import com.zenmelia.sgsbmall.view.mine.BuyBusinessManagement.BuyBusinessManagementActivity;
import com.zenmelia.sgsbmall.view.mine.mineorder.MineOrderActivity;
import com.zenmelia.sgsbmall.view.order.goodscomment.GoodsCommentActivity;
import com.zenmelia.sgsbmall.view.order.ApplyReturn.ApplyReturnActivity;
import com.zenmelia.sgsbmall.view.order.CustomerService.CustomerServiceActivity;
import com.zenmelia.sgsbmall.view.order.Returns.ReturnListActivity;
import com.zenmelia.sgsbmall.view.order.ReturnDetails.ReturnDetailsActivity;
import com.zenmelia.sgsbmall.view.main.MainActivity;
import com.zenmelia.sgsbmall.view.order.confirmorder.ConfirmOrderActivity;
import com.zenmelia.sgsbmall.view.order.orderdetail.OrderDetailActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

/** My orders by state, and the order screens they open. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        // Each test starts from MallServer stopped and the buyer signed in; the merchant test
        // signs in again as the merchant.
        MallServer.stop();
        signIn(BUYER, BUYER_PWD);
    }

    /** Runs the main looper, its clock moving (pull-to-refresh starts after a delay), until the condition holds. */
    static void settle(Callable<Boolean> condition) throws Exception {
        // The 30 second limit is wall-clock time; each round moves the looper 50 ms of scheduled
        // time, then sleeps 10 ms so work on other threads can progress.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !condition.call()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a timeout fails with this message.
        // Any exception the condition throws is passed on.
        assertTrue("condition not met in time", condition.call());
    }

    /** The list of the page shown, laid out (the test looper draws no frames). */
    static RecyclerView shownList(MineOrderActivity a) {
        // Stays null when no fragment is visible with a view, and then null is handed to laidOut.
        RecyclerView rv = null;
        // Keeps the last fragment that is user-visible and has a view, which is the page of the
        // selected tab.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                rv = (RecyclerView) f.getView().findViewById(R.id.recyclerview_suborder);
            }
        }
        return ScreenText.laidOut(rv);
    }

    /** All the screen shows, laid out first. */
    static String screen(android.app.Activity a) {
        // Lays out the whole window first, so text in newly bound rows is part of the screen's
        // text.
        ScreenText.laidOut(a.getWindow().getDecorView());
        return ScreenText.of(a);
    }

    @Test
    public void shippedOrderDetailOpensItsTracking() throws Exception {
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.getCallingIntent(RuntimeEnvironment.application).putExtra("suborder_id", "7002")).setup().get();
        // Sub-order 7002 is a shipped order; its number on screen shows the detail has loaded.
        settle(() -> screen(detail).contains("D202611220002-1"));
        String shown = screen(detail);
        assertTrue(shown.contains("人民路100号") && shown.contains("¥47.90") && shown.contains("后自动确认"));

        ScreenText.tap(detail.findViewById(R.id.tv_query_logistics));
        final LogisticsActivity tracking = Robolectric.buildActivity(LogisticsActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The carrier and the tracking number show on adjacent lines, and the signed state shows
        // with them.
        settle(() -> screen(tracking).contains("顺丰速运\nSF100002") && screen(tracking).contains("已签收")); // newest first
    }

    @Test
    public void reviewTheGoodsOfAReceivedOrder() throws Exception {
        final GoodsCommentActivity review = Robolectric.buildActivity(GoodsCommentActivity.class,
                GoodsCommentActivity.newIntent(RuntimeEnvironment.application, "7003")).setup().get();
        // The comment count is taken before submitting, so the new comment's index is known.
        final int comments = MallServer.data().list("goodsComments").size();
        // Waits until the screen has content and the comment field exists before typing.
        settle(() -> screen(review).length() > 0 && review.findViewById(R.id.edt_order_goods_coment) != null);
        ((android.widget.EditText) review.findViewById(R.id.edt_order_goods_coment)).setText("线很顺滑");
        tapStar(review.findViewById(R.id.ratingbar_logistics_service), 4);
        tapStar(review.findViewById(R.id.ratingbar_service_attitude), 2);

        ScreenText.tap(review.findViewById(R.id.tv_to_comment));
        settle(review::isFinishing);
        // Submitting the review moves sub-order 7003 to status 4 and adds exactly one comment with
        // the two ratings.
        assertEquals(4, MallServer.data().find("subOrders", "subOrderId", "7003").get("ordersStatus").getAsInt());
        assertEquals(comments + 1, MallServer.data().list("goodsComments").size());
        com.google.gson.JsonObject comment = MallServer.data().list("goodsComments").get(comments);
        assertEquals("4 2", comment.get("logisticsService").getAsInt() + " " + comment.get("serviceAttitude").getAsInt());
    }

    /** Taps the given star of a rating bar on the screen. */
    private static void tapStar(View bar, int star) {
        // Touches the middle of the star's fifth of the bar, which assumes five stars; with a
        // width of 200 and star 4, x is 200 × 3.5 / 5 = 140.
        float x = bar.getWidth() * (star - 0.5f) / 5;
        // A down and an up at the same point form the tap, at y of 1 just inside the bar's top.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 1, 0));
    }

    @Test
    public void afterSalesApplyForARefund() throws Exception {
        // a shipped order whose tracking reads signed offers 申请售后
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.getCallingIntent(RuntimeEnvironment.application).putExtra("suborder_id", "7002")).setup().get();
        // Waits until the detail offers after-sales for 7002.
        settle(() -> screen(detail).contains("申请售后"));
        ScreenText.tap(detail.findViewById(R.id.tv_confirm_return_goods));
        final ReturnListActivity goods = Robolectric.buildActivity(ReturnListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        settle(() -> screen(goods).contains("蚕丝绣线套装 24色"));
        ScreenText.tap(goods.findViewById(R.id.return_but_item));
        CustomerServiceActivity type = Robolectric.buildActivity(CustomerServiceActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup().get();
        ScreenText.tap(type.findViewById(R.id.customer_return_refund));
        ApplyReturnActivity apply = Robolectric.buildActivity(ApplyReturnActivity.class,
                shadowOf(type).getNextStartedActivity()).setup().get();

        ScreenText.tap(apply.findViewById(R.id.apply_rel));
        android.widget.ListView reasons = (android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Picks the first reason in the dialog's list, with no view or id needed.
        reasons.performItemClick(null, 0, 0);
        // The refund count is taken before submitting, so exactly one new refund can be checked.
        final int refunds = MallServer.data().list("refunds").size();
        ScreenText.tap(apply.findViewById(R.id.apply_submit_putaway));
        // Waits for both the new refund record and a toast before reading the toast.
        settle(() -> MallServer.data().list("refunds").size() == refunds + 1
                && org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("申请已提交", ScreenText.toast());
    }

    /** Opens the first row of a returns list (the buyer's or the merchant's) into its refund detail. */
    private static ReturnDetailsActivity firstReturn(Activity returns) throws Exception {
        // Waits until the list shows the course row, then taps the button in row 0 and opens the
        // detail from the intent it started.
        settle(() -> ScreenText.of(AddressJobsTest.list(returns, R.id.business_mangement_recyclerview)).contains("苏绣入门课程"));
        ScreenText.tap(AddressJobsTest.list(returns, R.id.business_mangement_recyclerview).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.business_mangement_button));
        return Robolectric.buildActivity(ReturnDetailsActivity.class, shadowOf(returns).getNextStartedActivity()).setup().get();
    }

    @Test
    public void myReturnsOpenARefundsDetail() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntent(RuntimeEnvironment.application)).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.commontablayout)).getChildAt(4).performClick(); // Mine
        ScreenText.tap(main.findViewById(R.id.layout_personal_returns));
        android.content.Intent returns = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyBusinessManagementActivity.class.getName(), returns.getComponent().getClassName());
        final BuyBusinessManagementActivity mine = Robolectric.buildActivity(BuyBusinessManagementActivity.class, returns).setup().get();
        final ReturnDetailsActivity detail = firstReturn(mine);
        settle(() -> screen(detail).contains("等待审批"));
        // The refund's type, reason and amount show on consecutive lines.
        assertTrue(screen(detail).contains("退货退款\n商品信息与表述不符\n99.00"));
    }

    /** The wheel of the picker on show. */
    static android.widget.NumberPicker companies() {
        // Finds the wheel by position: child 0 of the dialog's content holds the picker, and the
        // NumberPicker is the first child of that picker's second child.
        android.view.ViewGroup picker = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        return (android.widget.NumberPicker) ((android.view.ViewGroup) picker.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void agreedReturnTheBuyerFillsTheReturnShipping() throws Exception {
        // Setting refund 9001 to status 3 directly puts the refund at the stage where the buyer
        // ships the goods back.
        MallServer.data().find("refunds", "tid", "9001").addProperty("refundStatus", 3); // the merchant agreed
        org.robolectric.android.controller.ActivityController<ReturnDetailsActivity> c = Robolectric.buildActivity(ReturnDetailsActivity.class,
                ReturnDetailsActivity.getReturnDetailsIntent(RuntimeEnvironment.application, 9001, 0)).setup();
        settle(() -> screen(c.get()).contains("申请通过\n"));
        ScreenText.tap(c.get().findViewById(R.id.return_details_but));
        final com.zenmelia.sgsbmall.view.order.Logistics.LogisticsActivity fill = Robolectric.buildActivity(
                com.zenmelia.sgsbmall.view.order.Logistics.LogisticsActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        // Keeps tapping the spinner until the wheel's maximum is 2, meaning three companies with
        // indices 0 to 2 have loaded.
        settle(() -> { // the picker lists the express companies once they have come
            ScreenText.tap(fill.findViewById(R.id.add_logistics_spinner));
            return companies().getMaxValue() == 2;
        });
        // Selects index 1, then clicks child 2 of the picker's first child to accept it.
        companies().setValue(1);
        ((android.view.ViewGroup) ((android.view.ViewGroup) companies().getParent().getParent()).getChildAt(0)).getChildAt(2).performClick();
        ((android.widget.EditText) fill.findViewById(R.id.add_logistics_editText)).setText("ZT20261217001");
        ScreenText.tap(fill.findViewById(R.id.add_logistics_button));
        settle(fill::isFinishing);
        com.google.gson.JsonObject refund = MallServer.data().find("refunds", "tid", "9001");
        // Submitting stores the carrier and number and moves the refund to status 4.
        assertEquals("中通快递 ZT20261217001 4", refund.get("logisticsCompany").getAsString() + " "
                + refund.get("logisticsNo").getAsString() + " " + refund.get("refundStatus").getAsInt());

        // Pausing and resuming the detail makes it reload and show the new stage.
        c.pause().resume(); // back on the refund detail
        settle(() -> screen(c.get()).contains("等待卖家验收包裹"));
    }

    @Test
    public void returnShippingNeedsACarrier() throws Exception {
        MallServer.data().find("refunds", "tid", "9001").addProperty("refundStatus", 3); // the merchant agreed
        final com.zenmelia.sgsbmall.view.order.Logistics.LogisticsActivity fill = Robolectric.buildActivity(
                com.zenmelia.sgsbmall.view.order.Logistics.LogisticsActivity.class,
                com.zenmelia.sgsbmall.view.order.Logistics.LogisticsActivity.getLogisticsIntent(RuntimeEnvironment.application, 9001, null)).setup().get();
        ((android.widget.EditText) fill.findViewById(R.id.add_logistics_editText)).setText("ZT20261217001");
        ScreenText.tap(fill.findViewById(R.id.add_logistics_button));
        // With no carrier chosen, only a toast is expected, and the refund stays at status 3.
        settle(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("请选择快递公司", ScreenText.toast());
        assertEquals(3, MallServer.data().find("refunds", "tid", "9001").get("refundStatus").getAsInt());
    }

    @Test
    public void merchantConfirmsTheReturnedGoodsArrived() throws Exception {
        // signIn returns the merchant's LoginUser, which the returns screen's intent carries.
        LoginUser merchant = signIn(MERCHANT, MERCHANT_PWD);
        // Status 4 is the stage where the merchant confirms the goods arrived.
        MallServer.data().find("refunds", "tid", "9001").addProperty("refundStatus", 4); // the buyer sent the goods back
        final BusinessManagementActivity returns = Robolectric.buildActivity(
                BusinessManagementActivity.class,
                BusinessManagementActivity.BusinessManagementreturn(
                        RuntimeEnvironment.application, merchant)).setup().get();
        final ReturnDetailsActivity detail = firstReturn(returns);
        settle(() -> screen(detail).contains("待收货\n"));

        ScreenText.tap(detail.findViewById(R.id.return_details_but));
        AddressJobsTest.confirmDialog();
        // Confirming moves the refund to status 5 and the detail to waiting for the refund.
        settle(() -> screen(detail).contains("等待退款"));
        assertEquals(5, MallServer.data().find("refunds", "tid", "9001").get("refundStatus").getAsInt());
    }

    @Test
    public void cartTabSelectAllAndCheckOut() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntent(RuntimeEnvironment.application)).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.commontablayout)).getChildAt(3).performClick();
        settle(() -> ScreenText.of(AddressJobsTest.list(main, R.id.recyclerview_cart_product)).contains("锦线企业店\n\n纯棉绣线 100支"));

        ScreenText.tap(main.findViewById(R.id.checkbox_pay_select_all));
        // Select all sums every cart line into the total of 118.00.
        assertTrue(((android.widget.TextView) main.findViewById(R.id.textview_order_totalfee)).getText().toString().contains("118.00"));
        ScreenText.tap(main.findViewById(R.id.textview_pay));
        android.content.Intent confirm = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The checkout intent carries the chosen lines as JSON in "json_order", here with a count
        // of 2.
        assertTrue(confirm.getStringExtra("json_order").contains("\"count\":2"));
    }

    @Test
    public void myOrdersToReceiveConfirmReceipt() throws Exception {
        // the Mine tab opens my orders on a state's tab, here "待收货"
        final MineOrderActivity activity = Robolectric.buildActivity(MineOrderActivity.class,
                MineOrderActivity.getCallingIntent(RuntimeEnvironment.application).putExtra("id", Constants.ORDER_TYPE_DAISHOUHUO)).setup().get();
        // Two seeded sub-orders, 7002 and 7006, await receipt.
        settle(() -> shownList(activity).getAdapter().getItemCount() == 2);
        View row = shownList(activity).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(ScreenText.of(row).contains("待收货"));

        ScreenText.tap(row.findViewById(R.id.tv_confirm_shouhuo));
        AddressJobsTest.confirmDialog();
        settle(() -> shownList(activity).getAdapter().getItemCount() == 1);
        int received = 0;
        // The row order is not fixed, so both ids are checked and exactly one must have moved to
        // status 3.
        for (String id : new String[]{"7002", "7006"}) {
            received += MallServer.data().find("subOrders", "subOrderId", id).get("ordersStatus").getAsInt() == 3 ? 1 : 0;
        }
        assertEquals(1, received);
    }

    /** My orders as the Mine tab opens them on a state's tab (1 is "待付款"). */
    private static MineOrderActivity myOrders(int tab) {
        // The "id" extra picks the tab My orders opens on.
        return Robolectric.buildActivity(MineOrderActivity.class,
                MineOrderActivity.getCallingIntent(RuntimeEnvironment.application).putExtra("id", tab)).setup().get();
    }

    /** The row of a sub-order on the All tab, which lists the buyer's eight seeded sub-orders. */
    private static View allOrdersRow(MineOrderActivity activity, String number) throws Exception {
        // The All tab must list all eight sub-orders before the search starts.
        settle(() -> shownList(activity).getAdapter().getItemCount() == 8);
        View found = null;
        for (int i = 0; i < 8; i++) {
            // Scrolling to each position first makes the list bind that row, so its holder exists.
            shownList(activity).scrollToPosition(i);
            View row = shownList(activity).findViewHolderForAdapterPosition(i).itemView;
            // Keeps the last matching row; returns null when no row contains the number.
            found = ScreenText.of(row).contains(number) ? row : found;
        }
        return found;
    }

    @Test
    public void myOrdersPayAnUnpaidOrder() throws Exception {
        // The unpaid tab holds one sub-order, 7000.
        final MineOrderActivity activity = myOrders(Constants.ORDER_TYPE_DAIFUKUAN);
        settle(() -> shownList(activity).getAdapter().getItemCount() == 1);
        View row = shownList(activity).findViewHolderForAdapterPosition(0).itemView;
        // an unpaid row offers its own actions only
        assertTrue(ScreenText.of(row).contains("取消订单\n付款") && !ScreenText.of(row).contains("确认收货"));

        ScreenText.tap(row.findViewById(R.id.tv_pay));
        final OrderPayActivity pay = Robolectric.buildActivity(
                OrderPayActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The pay screen shows the sub-order's number and amount.
        assertTrue(screen(pay).contains("D202611200000-1") && screen(pay).contains("47.90"));
        // the pay request names the sub-order; Alipay's stand-in answers unpaid
        ScreenText.tap(pay.findViewById(R.id.textview_pay));
        settle(() -> "支付宝支付不可用".equals(OrderPayJobsTest.toast()));
        // After the failed payment, 7000 stays at status 0.
        assertEquals(0, MallServer.data().find("subOrders", "subOrderId", "7000").get("ordersStatus").getAsInt());
    }

    @Test
    public void myOrdersCancelAnUnpaidOrder() throws Exception {
        final MineOrderActivity activity = myOrders(Constants.ORDER_TYPE_DAIFUKUAN);
        settle(() -> shownList(activity).getAdapter().getItemCount() == 1);
        ScreenText.tap(shownList(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel_delete));
        AddressJobsTest.confirmDialog();
        settle(() -> shownList(activity).getAdapter().getItemCount() == 0);
        // Cancelling removes the row from the unpaid tab and sets 7000 to status 5.
        assertEquals(5, MallServer.data().find("subOrders", "subOrderId", "7000").get("ordersStatus").getAsInt());
    }

    @Test
    public void myOrdersDeleteAFinishedOrder() throws Exception {
        final MineOrderActivity activity = myOrders(Constants.ORDER_TYPE_ALL);
        View done = allOrdersRow(activity, "D202611240007-1"); // the finished course order
        ScreenText.tap(done.findViewById(R.id.tv_delete));
        AddressJobsTest.confirmDialog();
        settle(() -> shownList(activity).getAdapter().getItemCount() == 7);
        // Deleting removes sub-order 7007 from MallServer's data, and the All tab drops to seven
        // rows.
        assertEquals(null, MallServer.data().find("subOrders", "subOrderId", "7007"));
    }

    @Test
    public void myOrdersOpenTheVideosBoughtAndPlayOne() throws Exception {
        final MineOrderActivity activity = myOrders(Constants.ORDER_TYPE_ALL);
        View course = allOrdersRow(activity, "D202611240007-1"); // the finished course order
        ScreenText.tap(course.findViewById(R.id.tv_course_vedio_course));
        final ClassRoomGoodsVideoListActivity videos = Robolectric.buildActivity(
                ClassRoomGoodsVideoListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The list of bought videos shows the course, its watch button and its quantity on
        // consecutive lines.
        settle(() -> ScreenText.of(AddressJobsTest.list(videos, R.id.recyclerview)).contains("苏绣入门课程\n观看视频\nX1"));

        ScreenText.tap(AddressJobsTest.list(videos, R.id.recyclerview).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_find_video));
        ClassRoomGoodsVideoPlayActivity play = Robolectric.buildActivity(
                ClassRoomGoodsVideoPlayActivity.class,
                shadowOf(videos).getNextStartedActivity()).setup().get();
        assertTrue(screen(play).contains("视频教程"));
        // The player is given the seeded course video's URL.
        assertTrue(((JCVideoPlayer) play.findViewById(R.id.videoplayer_standard)).url.endsWith("/upload/seed/course1.mp4"));
    }
}
