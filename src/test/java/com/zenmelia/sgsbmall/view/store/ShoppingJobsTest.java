package com.zenmelia.sgsbmall.view.store;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.store.productlist.ProductListActivity;
import com.zenmelia.sgsbmall.view.store.storeclassify.StoreClassifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shopping jobs: categories, product list, search, store home, product detail, reviews, favourites. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest {

    @Before
    public void setUp() {
        signIn(BUYER, BUYER_PWD);
    }

    /** J7: the categories load, the first one's sub-categories show, a sub-category opens its product list. */
    @Test
    public void categoryThenSubCategoryOpensProductList() {
        StoreClassifyActivity activity = Robolectric.buildActivity(StoreClassifyActivity.class,
                StoreClassifyActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        final RecyclerView content = activity.findViewById(R.id.recyclerview_classify_content);
        waitFor(() -> content.getAdapter().getItemCount() > 0 && content.getChildCount() > 0);
        RecyclerView categories = activity.findViewById(R.id.recyclerview_classify);
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals(2, content.getAdapter().getItemCount());

        content.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("classify"));
        assertEquals("11", next.getStringExtra("sub_classify"));
    }
}
