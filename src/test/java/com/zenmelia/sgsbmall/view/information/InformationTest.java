/*
 * Opens the industry news list as the buyer, taps its first row and builds the detail screen from
 * the intent the list started, then checks the detail shows the row's first text line. A second
 * test blanks one item's picture in MallServer's data and only needs the list to still show its
 * headline.
 */
package com.zenmelia.sgsbmall.view.information;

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
import android.support.v7.widget.RecyclerView;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.information.infodetail.InfomationDetailActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Industry news: the list, then one item's page. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    /**
     * Builds the list and waits for a seeded headline, so callers get a list whose rows are
     * already filled.
     */
    private Activity openList() {
        Context context = RuntimeEnvironment.getApplication();
        final Activity list = Robolectric.buildActivity(InformationActivity.class,
                InformationActivity.getCallingIntent(context)).setup().get();
        waitFor(() -> ScreenText.of(list).contains("苏州刺绣文化节开幕"));
        return list;
    }

    @Test
    public void newsListThenDetail() {
        signIn(BUYER, BUYER_PWD);
        Activity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        ScreenText.tap(rows.getChildAt(0));
        // The tap only records the intent; the detail activity is then built from that same intent
        // by hand.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(InfomationDetailActivity.class.getName(), opened.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(InfomationDetailActivity.class, opened).setup().get();
        // Only the first line of the row's text is compared, so the rest of the row need not
        // appear on the detail page.
        assertTrue(ScreenText.of(detail).contains(ScreenText.of(rows.getChildAt(0)).split("\n")[0]));
    }

    @Test
    public void aNewsItemWithoutAPictureIsListed() {
        signIn(BUYER, BUYER_PWD);
        // Blanks imageUrl1 on item 901; if the list then failed to show its headline, openList's
        // wait would fail this test.
        MallServer.data().find("information", "id", "901").addProperty("imageUrl1", "");
        openList();
    }
}
