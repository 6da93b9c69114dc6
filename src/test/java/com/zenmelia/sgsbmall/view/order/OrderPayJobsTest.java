/*
 * Drives the buyer's order journey through real screens under Robolectric against MallServer:
 * confirming an order, the pay screen and WeChat's answer, the paid-order screens, the cart tab's
 * edit mode and a sub-order's goods list. Every test starts with setUp having stopped the server
 * and signed the buyer in. Screens are then built with start, with hand-made intent extras where
 * needed. Each test acts through clicks or taps and checks two things: what the screen shows or
 * starts, and the records in MallServer.data(). Server answers come back after the click, so tests
 * wait on a condition with waitFor or OrderJobsTest.settle before asserting.
 */
package com.zenmelia.sgsbmall.view.order;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.main.MainActivity;
import com.zenmelia.sgsbmall.view.main.cart.CartFragment;
import com.zenmelia.sgsbmall.view.order.goodsdetailedlist.GoodsDetailedListActivity;
import com.zenmelia.sgsbmall.view.order.confirmorder.ConfirmOrderActivity;
import com.zenmelia.sgsbmall.view.order.orderdetail.OrderDetailActivity;
import com.zenmelia.sgsbmall.view.order.orderdetaillist.OrderDetailListActivity;
import com.zenmelia.sgsbmall.view.order.orderpay.OrderPayActivity;
import com.zenmelia.sgsbmall.view.order.paysuccess.PaySuccessActivity;
import com.zenmelia.sgsbmall.wxapi.WXPayEntryActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Confirm an order, pay it (Alipay's stand-in answers unpaid; WeChat's answer comes back), paid orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayJobsTest {

    @Before
    public void setUp() {
        MallServer.stop();
        signIn(BUYER, BUYER_PWD);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out and
     * respond to performClick when the test gets it.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The app's toasts show their text in their own view. */
    static String toast() {
        // getLatestToast gives null when no toast has shown, and null is returned as is, so
        // callers compare with "text".equals(toast()) rather than calling equals on the result.
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.textview_toast)).getText().toString();
    }

    /**
     * Reads a TextView's current text on an activity; the View overload at the bottom does the
     * same inside a list row.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Confirm order for two skeins of one shop's thread, as the cart opens it. */
    private static ConfirmOrderActivity confirmOrder() {
        OrderLineItem line = new OrderLineItem();
        line.setGoodId("1002");
        line.setGoodsItemId("2003");
        line.setName("绣线 混色");
        line.setUnitPrice("59.00");
        line.setCount(2);
        line.setMercahntId("101");
        line.setMerchantType(2);
        line.setFirst(true);
        line.setLast(true);
        StoreItem store = new StoreItem();
        store.setId("101");
        store.setType("2");
        store.setShopName("绣坊小铺");
        line.setStoreItem(store);
        Intent intent = ConfirmOrderActivity.getCallingIntent(RuntimeEnvironment.application, "126.00");
        // The screen reads its lines from the "json_order" extra as a JSON list, so the single
        // line is wrapped in a list before Gson writes it.
        intent.putExtra("json_order", new Gson().toJson(Collections.singletonList(line)));
        return start(ConfirmOrderActivity.class, intent);
    }

    @Test
    public void confirmOrderWithDefaultAddressCreatesTheOrderAndEmptiesTheCartLine() {
        final ConfirmOrderActivity activity = confirmOrder();
        // Waiting on the receiver's name ensures the default address has loaded before address and
        // total are checked.
        waitFor(() -> text(activity, R.id.textview_receive_name).equals("小绣"));
        assertTrue(text(activity, R.id.textview_receiver_address).contains("人民路100号"));
        assertTrue(text(activity, R.id.textview_order_totalfee).contains("126.00"));
        int orders = MallServer.data().list("orders").size();

        activity.findViewById(R.id.textview_pay).performClick();
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing()
                && MallServer.data().list("orders").size() > orders);

        assertEquals(orders + 1, MallServer.data().list("orders").size());
        // Each remaining cart record must differ from the paid line in item 2003 or in buyer 1, so
        // the buyer's line for 2003 must be gone.
        for (JsonObject c : MallServer.data().list("cart")) {
            assertTrue(!c.get("goodsItemId").getAsString().equals("2003") || !c.get("consumerId").getAsString().equals("1"));
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmOrderWithNoAddressOffersOneAndKeepsPayDisabled() {
        // Every address is removed before the screen opens, so it loads with nothing to fill in.
        for (JsonObject address : MallServer.data().list("addresses")) {
            MallServer.data().remove("addresses", address);
        }
        final ConfirmOrderActivity activity = confirmOrder();
        // Once the one product row shows, loading has finished, and the screen's no-address state
        // can be checked.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerview_product)).getAdapter().getItemCount() == 1);
        assertTrue(ScreenText.of(activity).contains("新增收货地址"));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_receiver_info).getVisibility());
        assertFalse(activity.findViewById(R.id.textview_pay).isEnabled());
    }

    /**
     * Pay screen for order 7100 with its number and a total of 47.90; order_type goes in as the
     * string "1".
     */
    private OrderPayActivity payScreen() {
        Intent intent = OrderPayActivity.getCallingIntent(RuntimeEnvironment.application);
        intent.putExtra("order_type", "1");
        intent.putExtra("order_id", "7100");
        intent.putExtra("order_no", "D202611200000");
        intent.putExtra("totalfee", "47.90");
        return start(OrderPayActivity.class, intent);
    }

    @Test
    public void alipayStandInAnswersUnpaidAndTheScreenSaysSo() {
        final OrderPayActivity activity = payScreen();
        // Paying here must start no screen and must leave sub-order 7000's ordersStatus at 0.
        activity.findViewById(R.id.textview_pay).performClick();
        waitFor(() -> "支付宝支付不可用".equals(toast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, MallServer.data().find("subOrders", "subOrderId", "7000").get("ordersStatus").getAsInt());
    }

    /** WeChat's part: it opens the entry screen with the pay answer, as the SDK reads it. */
    private static Intent weChatAnswer(int errCode) {
        // toBundle writes errCode into the bundle, and the extras copied from it carry the answer
        // to the entry screen.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        Intent intent = new Intent(RuntimeEnvironment.application, WXPayEntryActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", 1);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", a.a(content, 1, "com.tencent.mm"));
        // COMMAND_PAY_BY_WX is what marks the message as a pay answer rather than another kind of
        // response.
        intent.putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        return intent;
    }

    @Test
    public void weChatPayAnswerReachesThePayScreen() {
        // Row 1 of the pay-way list is clicked so the pay screen waits for WeChat's answer before
        // the entry screen is opened.
        OrderPayActivity activity = payScreen();
        ((RecyclerView) activity.findViewById(R.id.recyclerview_pay_way)).findViewHolderForAdapterPosition(1).itemView.performClick();

        // A cancel answer closes the entry screen at once and shows "支付取消", leaving the pay screen
        // open for the success answer that follows.
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(entry.isFinishing());
        assertEquals("支付取消", toast());

        // On ERR_OK it is the pay screen, not the entry screen, that starts PaySuccessActivity and
        // finishes. order_type went in as the string "1" and comes out as the int 1.
        start(WXPayEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_OK));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("order_type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidOrderShowsItsSubOrdersAndOpensOne() {
        // The success screen here is fed directly, with order_type as an int; its order-detail
        // link opens the sub-order list for order 7101.
        Intent intent = PaySuccessActivity.getCallingIntent(RuntimeEnvironment.application);
        intent.putExtra("order_id", "7101");
        intent.putExtra("order_no", "D202611210001");
        intent.putExtra("totalfee", "58.00");
        intent.putExtra("order_type", 1);
        PaySuccessActivity success = start(PaySuccessActivity.class, intent);
        assertEquals("D202611210001", text(success, R.id.textview_orderno));
        success.findViewById(R.id.textview_orderdetail).performClick();
        Intent list = shadowOf(success).getNextStartedActivity();
        assertEquals(OrderDetailListActivity.class.getName(), list.getComponent().getClassName());

        // The list is started with the very intent the success screen produced, so the extras it
        // passes on are the ones tested.
        final OrderDetailListActivity subOrders = start(OrderDetailListActivity.class, list);
        // a paid order with a single sub-order goes straight to its detail
        waitFor(() -> shadowOf(subOrders).peekNextStartedActivity() != null);
        Intent detail = shadowOf(subOrders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7001", detail.getStringExtra("suborder_id"));
    }

    // ---- the cart tab's edit mode, and the goods of a sub-order

    /** The main screen on its cart tab once the cart has loaded; returns the cart fragment's view. */
    private static View cartTab(MainActivity main, int lines) throws Exception {
        ((ViewGroup) main.findViewById(R.id.commontablayout)).getChildAt(3).performClick();
        OrderJobsTest.settle(() -> cartRows(main).getAdapter().getItemCount() == lines);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) return f.getView();
        }
        throw new AssertionError("no cart tab");
    }

    /**
     * Row views are fetched anew on each call, since the adapter rebinds them after every change.
     */
    private static RecyclerView cartRows(MainActivity main) {
        return AddressJobsTest.list(main, R.id.recyclerview_cart_product);
    }

    /**
     * Gives 0 when the server holds no cart record for the item, so a deleted line and a
     * never-added one read the same.
     */
    private static int inCart(String goodsItemId) {
        JsonObject line = MallServer.data().find("cart", "goodsItemId", goodsItemId);
        return line == null ? 0 : line.get("quantity").getAsInt();
    }

    @Test
    public void cartTabChangesALinesQuantityInEditMode() throws Exception {
        // In edit mode the count changes only on screen: 2 + 1 + 1 − 1 = 3 shows in the row, while
        // the server still holds 2 until 完成 is tapped.
        MainActivity main = start(MainActivity.class, MainActivity.getCallingIntent(RuntimeEnvironment.application));
        View cart = cartTab(main, 1);
        ScreenText.tap(cart.findViewById(R.id.titlebar_tv_right));  // 编辑
        ScreenText.tap(cartRows(main).getChildAt(0).findViewById(R.id.imageview_add_item));
        ScreenText.tap(cartRows(main).getChildAt(0).findViewById(R.id.imageview_add_item));
        ScreenText.tap(cartRows(main).getChildAt(0).findViewById(R.id.imageview_sub_item));
        assertEquals("3", text(cartRows(main).getChildAt(0), R.id.textview_orderline_count_item));
        assertEquals(2, inCart("2003"));

        ScreenText.tap(cart.findViewById(R.id.titlebar_tv_right));  // 完成 sends the cart
        waitFor(() -> inCart("2003") == 3);
        // After saving, the row's display count reads "X3", in step with the server's quantity of
        // 3.
        assertEquals("X3", text(cartRows(main).getChildAt(0), R.id.textview_orderline_count_display_item));
    }

    /** The buyer's cart with one 亚麻刺绣底布 (2004) added after the seeded thread, on the main screen. */
    private MainActivity mainWithLinenInCart() throws Exception {
        // The record is added before MainActivity starts, so the cart loads two lines: the seeded
        // thread (2003) first and this linen (2004) second.
        JsonObject line = new JsonObject();
        line.addProperty("id", "6502");
        line.addProperty("consumerId", "1");
        line.addProperty("goodsItemId", "2004");
        line.addProperty("goodsComboId", "");
        line.addProperty("quantity", 1);
        MallServer.data().add("cart", line);
        return start(MainActivity.class, MainActivity.getCallingIntent(RuntimeEnvironment.application));
    }

    @Test
    public void cartTabDeletesTheTickedLine() throws Exception {
        MainActivity main = mainWithLinenInCart();
        View cart = cartTab(main, 2);
        ScreenText.tap(cart.findViewById(R.id.titlebar_tv_right));  // 编辑
        // Row 1 is the linen because it was added after the seeded thread.
        View linen = cartRows(main).getChildAt(1);
        assertEquals("亚麻刺绣底布", text(linen, R.id.textview_orderline_name_item));
        linen.findViewById(R.id.checkbox_orderline_item).performClick();
        ScreenText.tap(cart.findViewById(R.id.textview_edit_delete));

        // Both conditions are needed: the row leaves the list, and the server drops the 2004
        // record.
        waitFor(() -> cartRows(main).getAdapter().getItemCount() == 1 && inCart("2004") == 0);
        // The thread's line keeps its quantity of 2, so only the ticked line was deleted.
        assertEquals(2, inCart("2003"));
        assertEquals("纯棉绣线 100支", text(cartRows(main).getChildAt(0), R.id.textview_orderline_name_item));
    }

    @Test
    public void cartTabDeletesOnlyTheLinesMarkedInEditMode() throws Exception {
        MainActivity main = mainWithLinenInCart();
        View cart = cartTab(main, 2);
        // This tick is made before edit mode, for paying. It does not count as a mark for
        // deletion: after the linen goes, a second delete finds nothing marked.
        cartRows(main).getChildAt(0).findViewById(R.id.checkbox_orderline_item).performClick(); // the thread, to pay for
        ScreenText.tap(cart.findViewById(R.id.titlebar_tv_right));  // 编辑
        cartRows(main).getChildAt(1).findViewById(R.id.checkbox_orderline_item).performClick(); // the linen, to delete
        ScreenText.tap(cart.findViewById(R.id.textview_edit_delete));
        waitFor(() -> cartRows(main).getAdapter().getItemCount() == 1 && inCart("2004") == 0);

        ScreenText.tap(cart.findViewById(R.id.textview_edit_delete)); // nothing is marked now
        // With nothing marked, delete shows "请选择商品", and both the row and the server's quantity of
        // 2 stay.
        assertEquals("请选择商品", ScreenText.toast());
        assertEquals(1, cartRows(main).getAdapter().getItemCount());
        assertEquals(2, inCart("2003"));
    }

    @Test
    public void paidSubOrderListsItsGoods() throws Exception {
        // Opens sub-order 7001 directly and waits for its number, D202611210001-1, before the
        // goods-count link is tapped.
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                OrderDetailActivity.getCallingIntent(RuntimeEnvironment.application).putExtra("suborder_id", "7001"));
        OrderJobsTest.settle(() -> OrderJobsTest.screen(detail).contains("D202611210001-1"));
        ScreenText.tap(detail.findViewById(R.id.textview_product_count));  // 共2件商品
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsDetailedListActivity.class.getName(), next.getComponent().getClassName());

        GoodsDetailedListActivity goods = start(GoodsDetailedListActivity.class, next);
        OrderJobsTest.settle(() -> OrderJobsTest.screen(goods).contains("亚麻刺绣底布"));
        String shown = OrderJobsTest.screen(goods);
        assertTrue(shown, shown.contains("X2") && shown.contains("¥25.00"));
        // Two at ¥25.00 give the ¥50.00 goods price, plus ¥8.00 gives ¥58.00. That matches the
        // 58.00 total the success screen was given for this order.
        assertEquals("¥50.00 ¥8.00 ¥58.00", text(goods, R.id.tv_order_price) + " " + text(goods, R.id.tv_free) + " " + text(goods, R.id.tv_total_price));
    }

    /**
     * Same as the activity version above, but looks the TextView up inside a row view.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
