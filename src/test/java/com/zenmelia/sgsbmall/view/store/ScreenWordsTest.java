package com.zenmelia.sgsbmall.view.store;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.store.productdetail.ProductDetailActivity;
import com.zenmelia.sgsbmall.view.store.productlist.ProductListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Words on the shopping screens that the code leaves to the layout. */
@RunWith(RobolectricTestRunner.class)
public class ScreenWordsTest {

    @Before
    public void setUp() {
        signIn(BUYER, BUYER_PWD);
    }

    /** The product detail names its SKU row and its contact and collect buttons. */
    @Test
    public void productDetailNamesItsRowAndButtons() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("product_id", "1001");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        waitFor(() -> ScreenText.of(detail).contains("蚕丝绣线套装 24色"));
        String text = ScreenText.of(detail);
        assertTrue(text, text.contains("选择规格\n") && text.contains("客服\n") && text.contains("收藏\n"));
    }

    /** A product list names its sort, price and channel choices before any is tapped. */
    @Test
    public void productListNamesItsChoices() {
        Intent intent = ProductListActivity.getCallingIntent(RuntimeEnvironment.getApplication())
                .putExtra("classify", "1").putExtra("sub_classify", "").putExtra("keyword", "");
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        String text = ScreenText.of(list);
        assertTrue(text, text.contains("新品\n价格\n全部商品\n"));
    }
}
