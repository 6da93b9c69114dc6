/*
 * Tests the shipping address list and edit screens against the two addresses seeded in MallServer,
 * ids 6001 and 6002. A test polls the list's adapter until the expected count shows, then acts on
 * a row or a button. It then waits for MallServer's address records to change and checks the list
 * or the edit screen again. The list, row and dialog helpers are package-level statics, and
 * OrderJobsTest reuses list and confirmDialog. Edit flows take the edit intent from the list's
 * shadow and pause the list under the edit screen. They resume it once the edit screen finishes,
 * so the list reloads.
 */
package com.zenmelia.sgsbmall.view.order;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.await;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.shippingaddress.edit.ShippingAddressEditActivity;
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
import org.robolectric.shadows.ShadowToast;

/** Shipping addresses: the list, set a default, delete, choose one for the order; the screen survives recreation. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @Before
    public void setUp() {
        // Stops MallServer before signing in, as the account tests do, so each test starts from
        // the seeded addresses.
        MallServer.stop();
        signIn(BUYER, BUYER_PWD);
    }

    /** The list once laid out: the test looper draws no frames, so the test measures it as a screen would. */
    static RecyclerView list(Activity a, int id) {
        // findViewHolderForAdapterPosition finds nothing in a list that was never laid out, so
        // every helper goes through here.
        return ScreenText.laidOut((RecyclerView) a.findViewById(id));
    }

    private static View row(Activity a, int position) {
        // Lays the list out again on each call, so the row matches the adapter's current data; a
        // position with no holder throws a NullPointerException.
        return list(a, R.id.recyclerview_shipping_address).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity a) {
        // Counts the adapter's items, not the laid-out children, so the count holds even for rows
        // off screen.
        return list(a, R.id.recyclerview_shipping_address).getAdapter().getItemCount();
    }

    /** Confirms the dialog shown (under any progress dialog). */
    static void confirmDialog() {
        // Iterates over a copy because a confirm click can dismiss or show dialogs while the loop
        // runs. Each showing dialog with a confirm button is clicked, and progress dialogs without
        // one are skipped.
        for (android.app.Dialog d : new java.util.ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs())) {
            if (d.isShowing() && d.findViewById(R.id.textview_confirm) != null) {
                d.findViewById(R.id.textview_confirm).performClick();
            }
        }
    }

    @Test
    public void setDefaultDeleteThenChooseAnAddressForTheOrder() {
        ActivityController<ShippingAddressActivity> c = Robolectric.buildActivity(ShippingAddressActivity.class,
                ShippingAddressActivity.newIntent(RuntimeEnvironment.application)).setup();
        final ShippingAddressActivity activity = c.get();
        // Both seeded addresses have to be in the list before any row exists.
        waitFor(() -> count(activity) == 2);
        // The first nine characters of the row's address text are dropped so that only the street
        // part is compared.
        assertEquals("天河路1号", ((TextView) row(activity, 1).findViewById(R.id.tv_shipping_address)).getText().toString().substring(9));

        row(activity, 1).findViewById(R.id.tv_set_default).performClick();
        // Making row 1 the default turns on 6002's defaultStatus, and 6001's is turned off.
        waitFor(() -> MallServer.data().find("addresses", "id", "6002").get("defaultStatus").getAsInt() == 1);
        assertEquals(0, MallServer.data().find("addresses", "id", "6001").get("defaultStatus").getAsInt());

        // recreated, the screen still holds one list
        c.recreate();
        final ShippingAddressActivity again = c.get();
        // Recreation must not add a second list fragment on top of the restored one.
        assertEquals(1, again.getSupportFragmentManager().getFragments().size());
        waitFor(() -> count(again) == 2);

        // After the default moved, 6001 is the address in row 1, so this delete removes 6001
        // rather than the one just made default.
        row(again, 1).findViewById(R.id.tv_delete).performClick();
        confirmDialog();
        waitFor(() -> count(again) == 1);
        assertNull(MallServer.data().find("addresses", "id", "6001"));

        // Tapping a row answers the caller with RESULT_OK and the address as the serializable
        // extra "item".
        row(again, 0).findViewById(R.id.rl).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        ShippingAddressItem chosen = (ShippingAddressItem) shadowOf(again).getResultIntent().getSerializableExtra("item");
        assertEquals("天河路1号", chosen.getReceiveAddress());
    }

    @Test
    public void deletingAnAddressAlreadyGoneSaysWhy() {
        final ShippingAddressActivity activity = Robolectric.buildActivity(ShippingAddressActivity.class,
                ShippingAddressActivity.newIntent(RuntimeEnvironment.application)).setup().get();
        waitFor(() -> count(activity) == 2);
        // removed meanwhile from another device
        await(HttpMethods.getInstance().delReceiveAddressList("6001"));

        // Row 0 still holds 6001, because the list was not reloaded after the direct delete.
        row(activity, 0).findViewById(R.id.tv_delete).performClick();
        confirmDialog();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("收货地址不存在", ScreenText.toast());
        // The refused delete leaves both rows in place.
        assertEquals(2, count(activity));
    }

    // ---- add and edit an address through the edit screen, as the list opens it

    /** Opens the edit screen the list (or a row's modify) just asked for; the list pauses under it. */
    private static ShippingAddressEditActivity openEdit(ActivityController<ShippingAddressActivity> list) {
        // Fails unless the last started screen is the edit screen.
        android.content.Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(ShippingAddressEditActivity.class.getName(), next.getComponent().getClassName());
        // Pausing the list mirrors what happens under a new screen, so resuming it later reloads
        // the list.
        list.pause();
        return Robolectric.buildActivity(ShippingAddressEditActivity.class, next).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addANewAddressPickingItsRegion() {
        ActivityController<ShippingAddressActivity> c = Robolectric.buildActivity(ShippingAddressActivity.class,
                ShippingAddressActivity.newIntent(RuntimeEnvironment.application)).setup();
        // Waits for the refresh to end as well, so the add tap does not land while the list is
        // still loading.
        waitFor(() -> count(c.get()) == 2 && !((com.scwang.smartrefresh.layout.api.RefreshLayout) c.get().findViewById(R.id.refresh_layout)).isRefreshing());
        ScreenText.tap(c.get().findViewById(R.id.tv_add_shipping_address));
        final ShippingAddressEditActivity edit = openEdit(c);
        type(edit, R.id.et_name, "阿绣");
        type(edit, R.id.et_telphone, "13900000009");
        type(edit, R.id.et_postalcode, "215001");
        type(edit, R.id.et_details_address, "观前街5号");
        // The latest dialog is the loading dialog the edit screen shows; once it hides, the region
        // data can be picked.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());  // the regions have loaded
        ScreenText.tap(edit.findViewById(R.id.ll_select));
        java.util.ArrayList<View> done = new java.util.ArrayList<>();
        // The picker is confirmed through the view with the text "完成", leaving its first entries
        // selected.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        assertEquals("江苏省 苏州市 姑苏区", ((TextView) edit.findViewById(R.id.et_select_address)).getText().toString());

        ScreenText.tap(edit.findViewById(R.id.btn_save));
        waitFor(edit::isFinishing);
        com.google.gson.JsonObject added = MallServer.data().find("addresses", "receiveAddress", "观前街5号");
        // Name and the three region ids are joined into one string so that a single assertion
        // shows all four, here ids 1, 11 and 111 from the first entries.
        assertEquals("阿绣 1 11 111", added.get("receiveName").getAsString() + " " + added.get("provinceId") + " "
                + added.get("cityId") + " " + added.get("districtId"));
        // Resuming the list makes it reload, and the new address appears as the third row.
        c.resume();
        waitFor(() -> count(c.get()) == 3 && ScreenText.of(list(c.get(), R.id.recyclerview_shipping_address)).contains("观前街5号"));
    }

    @Test
    public void editAnAddressFromItsRow() {
        ActivityController<ShippingAddressActivity> c = Robolectric.buildActivity(ShippingAddressActivity.class,
                ShippingAddressActivity.newIntent(RuntimeEnvironment.application)).setup();
        waitFor(() -> count(c.get()) == 2);
        row(c.get(), 1).findViewById(R.id.tv_modify).performClick();
        final ShippingAddressEditActivity edit = openEdit(c);
        // The edit screen opens filled with the row's street and region.
        assertEquals("天河路1号", ((TextView) edit.findViewById(R.id.et_details_address)).getText().toString());
        assertEquals("广东省 广州市 天河区", ((TextView) edit.findViewById(R.id.et_select_address)).getText().toString());
        type(edit, R.id.et_details_address, "天河路2号");

        ScreenText.tap(edit.findViewById(R.id.btn_save));
        waitFor(edit::isFinishing);
        com.google.gson.JsonObject saved = MallServer.data().find("addresses", "id", "6002");
        // Only the street was typed, so the district id stays 211.
        assertEquals("天河路2号 211", saved.get("receiveAddress").getAsString() + " " + saved.get("districtId"));
        c.resume();
        // After resume, row 1 shows the edited street.
        waitFor(() -> ScreenText.of(row(c.get(), 1)).contains("天河路2号"));
    }
}
