/*
 * Runs the buyer's shopping screens in Robolectric against the MallServer stub. Each test builds
 * an activity from an Intent and uses waitFor until the stub's data shows, either as a
 * RecyclerView item count or as text in ScreenText.of. It then taps views and checks the Intent
 * the activity started, or the rows the stub now stores. Shared steps sit in helpers:
 * categoryOneProducts and productDetail open a seeded screen, search drives the search hub, and
 * assertLoads builds whatever activity an Intent names and waits for a list size. Two tests first
 * add rows to MallServer.data(), and the counts they wait for follow from those additions.
 */
package com.zenmelia.sgsbmall.view.store;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.order.confirmorder.ConfirmOrderActivity;
import com.zenmelia.sgsbmall.view.mine.collect.CollectGoodsActivity;
import com.zenmelia.sgsbmall.view.search.SearchActivity;
import com.zenmelia.sgsbmall.view.store.productdetail.ProductDetailActivity;
import com.zenmelia.sgsbmall.view.store.productdetailimages.ProductDetailImagesActivity;
import com.zenmelia.stubs.mallserver.MallServer;
import com.zenmelia.sgsbmall.view.store.storehome.StoreHomeActivity;
import com.zenmelia.sgsbmall.view.store.storecart.StoreCartActivity;
import com.zenmelia.sgsbmall.view.search.findandinforesult.FindAndInfoResultActivity;
import com.zenmelia.sgsbmall.view.store.productsearch.ProductSearchActivity;
import com.zenmelia.sgsbmall.view.store.storesearch.ShopSearchActivity;
import com.zenmelia.sgsbmall.view.store.productlist.ProductListActivity;
import com.zenmelia.sgsbmall.view.store.storeclassify.StoreClassifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Shopping jobs: categories, product list, search, store home, product detail, reviews, favourites. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest {

    /**
     * Runs before every test, so each screen below is opened only after signIn with the buyer's
     * name and password.
     */
    @Before
    public void setUp() {
        signIn(BUYER, BUYER_PWD);
    }

    /** The categories load, the first one's sub-categories show, a sub-category opens its product list. */
    @Test
    public void categoryThenSubCategoryOpensProductList() {
        // setup() takes the activity through its start-up lifecycle, so its first load request is
        // already under way when get() returns.
        StoreClassifyActivity activity = Robolectric.buildActivity(StoreClassifyActivity.class,
                StoreClassifyActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        final RecyclerView content = activity.findViewById(R.id.recyclerview_classify_content);
        // Both counts are needed: adapter data alone does not give the list laid-out children, and
        // the click below needs getChildAt(0) to be a real row.
        waitFor(() -> content.getAdapter().getItemCount() > 0 && content.getChildCount() > 0);
        RecyclerView categories = activity.findViewById(R.id.recyclerview_classify);
        // The expected counts come from the stub's seed: four top categories, and two
        // sub-categories under the first one.
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals(2, content.getAdapter().getItemCount());

        content.getChildAt(0).performClick();
        // getNextStartedActivity hands back the Intent the click started and consumes it, so later
        // calls see only activities started afterwards.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        // Both ids travel as strings, the parent category "1" and its first sub-category "11".
        assertEquals("1", next.getStringExtra("classify"));
        assertEquals("11", next.getStringExtra("sub_classify"));
    }

    /** The product list of category 1 (three seeded goods), once they show. */
    private static ProductListActivity categoryOneProducts() {
        // Builds the Intent by hand, with sub_classify and keyword set to empty strings rather
        // than left out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class)
                .putExtra("classify", "1").putExtra("sub_classify", "").putExtra("keyword", "");
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview_product);
        // The adapter can still be null before the first load answers, so it is checked before its
        // count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return activity;
    }

    /** A category's products load; the price toggle sorts them rising, then falling. */
    @Test
    public void productListSortsByPrice() {
        ProductListActivity activity = categoryOneProducts();
        RecyclerView list = activity.findViewById(R.id.recyclerview_product);
        String words = ScreenText.of(activity); // the sort, price and channel choices name themselves
        // Passing words as the message prints the whole screen text if the three labels are not
        // found as consecutive lines.
        assertTrue(words, words.contains("新品\n价格\n全部商品\n"));

        // The first tap sorts by rising price, so 39.90, the cheapest of the three goods, comes
        // first. The second tap reverses the order, so 68.00 leads. Each step waits because the
        // new order arrives after a reload.
        ScreenText.tap(activity.findViewById(R.id.textview_product_price));
        waitFor(() -> "39.90".equals(first(list).getPrice()));
        ScreenText.tap(activity.findViewById(R.id.textview_product_price));
        waitFor(() -> "68.00".equals(first(list).getPrice()));
        // Sorting reorders the three goods without dropping any of them.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** The channel popup narrows a category's products to one kind of store. */
    @Test
    public void productListFiltersByChannel() {
        ProductListActivity activity = categoryOneProducts();
        RecyclerView list = activity.findViewById(R.id.recyclerview_product);

        ScreenText.tap(activity.findViewById(R.id.textview_product_channel));
        // The channel choices are in a popup window, reached through the application shadow's
        // latest popup. The list is passed through ScreenText.laidOut before its children are
        // read.
        RecyclerView channels = ScreenText.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recyclerview_popwindow));
        ScreenText.tap(channels.getChildAt(2)); // 商家商品: shops of store type 3
        // Of category 1's three goods, only one survives this channel filter.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("纯棉绣线 100支", first(list).getGoodsName());
    }

    /** The search hub sends a keyword to the product, shop and discover result screens, which load it. */
    @Test
    public void searchHubOpensResultScreens() {
        // With search_from 2 and the default type, the keyword leads to product search, which
        // finds 2 goods. Picking the second type sends the keyword to shop search instead, which
        // finds 1 shop. With search_from 1, the keyword goes to the discover result screen, which
        // finds 1 item.
        Intent product = search(2, false, "绣线");
        assertEquals(ProductSearchActivity.class.getName(), product.getComponent().getClassName());
        assertLoads(product, R.id.recyclerview_product, 2);

        Intent shop = search(2, true, "绣坊");
        assertEquals(ShopSearchActivity.class.getName(), shop.getComponent().getClassName());
        assertLoads(shop, R.id.recyclerview_store, 1);

        Intent find = search(1, false, "团扇");
        assertEquals(FindAndInfoResultActivity.class.getName(), find.getComponent().getClassName());
        assertLoads(find, R.id.recyclerview_discover, 1);
    }

    /** A store's home shows the store and its goods; its search looks inside that store. */
    @Test
    public void storeHomeAndSearchInStore() {
        // store_id and store_type are passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreHomeActivity.class)
                .putExtra("store_id", "101").putExtra("store_type", "2");
        StoreHomeActivity home = Robolectric.buildActivity(StoreHomeActivity.class, intent).setup().get();
        RecyclerView goods = home.findViewById(R.id.recyclerview_product);
        // The goods list and the store name are waited for separately; the test needs both before
        // it searches.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        waitFor(() -> ScreenText.of(home).contains("绣坊小铺"));

        // The search box on the store home starts SearchInStoreActivity, and that Intent keeps the
        // store's id.
        ScreenText.tap(home.findViewById(R.id.textview_search));
        Intent inStore = shadowOf(home).getNextStartedActivity();
        assertEquals("101", inStore.getStringExtra("store_id"));
        SearchInStoreActivity search = Robolectric.buildActivity(SearchInStoreActivity.class, inStore).setup().get();
        ((EditText) search.findViewById(R.id.edittext_search)).setText("底布");
        // The search here is fired through the options item action_search, by a RoboMenuItem, not
        // by the keyboard's search key.
        search.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Intent result = shadowOf(search).getNextStartedActivity();
        // The result screen still carries store 101, so the single match for 底布 comes from that
        // store's goods.
        assertEquals("101", result.getStringExtra("store_id"));
        assertLoads(result, R.id.recyclerview_product, 1);
    }

    /** The detail of product 1001, opened as a product row opens it, once its name shows. */
    private static ProductDetailActivity productDetail() {
        // product_id is the only extra the detail screen is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("product_id", "1001");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Waiting for the product name means the detail request has answered before the caller
        // taps anything.
        waitFor(() -> ScreenText.of(detail).contains("蚕丝绣线套装 24色"));
        return detail;
    }

    /** The detail shows the product; collect, uncollect, and a SKU picked into the cart. */
    @Test
    public void productDetailCollectsAndAddsToCart() {
        ProductDetailActivity detail = productDetail();
        String words = ScreenText.of(detail); // the SKU row and the contact and collect buttons name themselves
        assertTrue(words, words.contains("选择规格\n") && words.contains("客服\n") && words.contains("收藏\n"));

        // Each tap on collect flips the button's selected state, and favourites() confirms the
        // stub stored and then removed the row. One waitFor checks both, so the screen and the
        // server must agree.
        View collect = detail.findViewById(R.id.textview_collect);
        ScreenText.tap(collect);
        waitFor(() -> collect.isSelected() && favourites() == 1);
        ScreenText.tap(collect);
        waitFor(() -> !collect.isSelected() && favourites() == 0);

        // The cart size is read before the add, so the new line is expected at index inCart, just
        // past the old ones.
        int inCart = MallServer.data().list("cart").size();
        ScreenText.tap(detail.findViewById(R.id.textview_add_to_cart));
        // The SKU picker opens as a popup, and its attribute rows fill in only after a wait.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView attributes = sheet.findViewById(R.id.recyclerview_attribute);
        waitFor(() -> attributes.getChildCount() > 0);
        ViewGroup tags = attributes.getChildAt(0).findViewById(R.id.tagflowlayout_attribute_value);
        tags.getChildAt(1).performClick(); // the second colour
        ScreenText.tap(sheet.findViewById(R.id.textview_confirm));
        waitFor(() -> MallServer.data().list("cart").size() == inCart + 1);
        // In the seed, the second colour of product 1001 is the goods item 2002.
        assertEquals("2002", MallServer.data().list("cart").get(inCart).get("goodsItemId").getAsString());

    }

    /** The detail's image-text and specification pages show; a banner image opens the images full screen. */
    @Test
    public void productDetailShowsItsPartsAndOpensItsImages() {
        ProductDetailActivity detail = productDetail();
        // Both texts are waited for together, so the image-text page and the specification page
        // have each loaded.
        waitFor(() -> ScreenText.of(detail).contains("蚕丝绣线套装 24色，精选材料。")
                && ScreenText.of(detail).contains("产地：苏州；规格见选项"));

        ViewGroup banner = detail.findViewById(R.id.banner_product_images);
        // The banner keeps its ViewPager among other children. The loop finds that pager and taps
        // its first page, the first image.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof android.support.v4.view.ViewPager) {
                ScreenText.tap(((ViewGroup) banner.getChildAt(i)).getChildAt(0));
            }
        }
        Intent opened = shadowOf(detail).getNextStartedActivity();
        ProductDetailImagesActivity images = Robolectric.buildActivity(ProductDetailImagesActivity.class, opened).setup().get();
        // The image viewer gets both of the product's images as pages.
        assertEquals(2, ((android.support.v4.view.ViewPager) images.findViewById(R.id.viewpager_images)).getAdapter().getCount());
        ScreenText.tap(images.findViewById(R.id.imageview_item)); // a tap on the image closes the viewer
        assertEquals(true, images.isFinishing());
    }

    /** Buy now picks a SKU and opens the order confirmation; the cart icon opens the store cart. */
    @Test
    public void productDetailBuyNowAndStoreCart() {
        ProductDetailActivity detail = productDetail();
        // Buy now opens the same SKU popup as add-to-cart. The first colour is picked here, and
        // confirm starts ConfirmOrderActivity instead of adding to the cart.
        ScreenText.tap(detail.findViewById(R.id.textview_goto_pay));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView attributes = sheet.findViewById(R.id.recyclerview_attribute);
        waitFor(() -> attributes.getChildCount() > 0);
        ((ViewGroup) attributes.getChildAt(0).findViewById(R.id.tagflowlayout_attribute_value)).getChildAt(0).performClick();
        ScreenText.tap(sheet.findViewById(R.id.textview_confirm));
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The cart icon starts StoreCartActivity, and the screen built from that Intent lists the
        // cart line the buyer already had.
        ScreenText.tap(detail.findViewById(R.id.imageview_cart_product_count_capion));
        Intent cart = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreCartActivity.class.getName(), cart.getComponent().getClassName());
        StoreCartActivity storeCart = Robolectric.buildActivity(StoreCartActivity.class, cart).setup().get();
        waitFor(() -> ScreenText.of(storeCart).contains("纯棉绣线 100支")); // the buyer's seeded cart line
    }

    /** The detail's review count opens all reviews of the product. */
    @Test
    public void allReviewsOfAProduct() {
        ProductDetailActivity detail = productDetail();
        ScreenText.tap(detail.findViewById(R.id.textview_comment_count));
        // The review count starts a screen whose comment list loads the product's 2 seeded
        // reviews.
        assertLoads(shadowOf(detail).getNextStartedActivity(), R.id.recyclerview_product_comments, 2);
    }

    /** My favourites list the buyer's collected goods. */
    @Test
    public void myFavouritesShowCollectedGoods() {
        Intent intent = CollectGoodsActivity.newIntent(RuntimeEnvironment.getApplication());
        Activity screen = Robolectric.buildActivity(CollectGoodsActivity.class, intent).setup().get();
        // Passes once the seeded favourite's name shows, since waitFor keeps retrying until then.
        waitFor(() -> ScreenText.of(screen).contains("亚麻刺绣底布"));
    }

    /**
     * Counts the stub's favourites rows whose goodsId is "1001". The collect test uses it to check
     * the server, not just the button's state.
     */
    private static long favourites() {
        return MallServer.data().list("favourites").stream().filter(f -> "1001".equals(f.get("goodsId").getAsString())).count();
    }

    /** Opens the hub as Navigator does, optionally picks the second type, and searches. */
    private static Intent search(int from, boolean secondType, String keyword) {
        // search_from is an int extra, and it decides which result screens the hub leads to, as
        // searchHubOpensResultScreens exercises with 1 and 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search_from", from);
        SearchActivity hub = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        if (secondType) {
            ScreenText.tap(hub.findViewById(R.id.textview_type));
            RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.recyclerview_popwindow);
            // At least two rows must be laid out, because the second row, child 1, is clicked.
            waitFor(() -> types.getChildCount() > 1);
            types.getChildAt(1).performClick();
        }
        EditText box = hub.findViewById(R.id.edittext_search);
        box.setText(keyword);
        // Fires the editor's search action as the keyboard's search key would, so the hub starts
        // the result screen for the text just set.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(hub).getNextStartedActivity();
    }

    /**
     * Builds whatever activity the Intent names, so one check covers product, shop, discover,
     * in-store and review results. It waits for exactly count rows in the list with id listId.
     */
    private static void assertLoads(Intent intent, int listId, int count) {
        Activity screen = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        RecyclerView list = screen.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /**
     * Class.forName returns Class<?>, which explains the unchecked cast. A missing class becomes
     * an AssertionError, so the test fails with the cause attached and the helper needs no throws
     * clause.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Works only where the adapter is a BaseRecyclerAdapter whose first item is a GoodsItem, as on
     * the product lists here.
     */
    private static GoodsItem first(RecyclerView list) {
        return (GoodsItem) ((BaseRecyclerAdapter<?>) list.getAdapter()).getData(0);
    }

    /** A pull-up at the list's end loads page 2 of a category with more goods than one page holds, below page 1. */
    @Test
    public void productListLoadsNextPageOnPullUp() {
        // Category 2, sub-category 21, ends up with 22 goods: the 21 copies of goods 1003 plus
        // 1003 itself. That fills a first page of 20 and leaves 2 for page two.
        com.google.gson.JsonObject sample = MallServer.data().find("goods", "id", "1003");
        for (int i = 0; i < 21; i++) { // newer than the seed's 1003, so 1003 comes last, on page 2
            com.google.gson.JsonObject g = sample.deepCopy();
            // Ids 3100 to 3120 keep each copy distinct from the seed and from one another.
            g.addProperty("id", String.valueOf(3100 + i));
            g.addProperty("goodsName", "棉布 " + i);
            // Each copy's minute is set to its index i, padded to two digits with %02d, so the
            // copies' createTime values differ and order like the times.
            g.addProperty("createTime", String.format("2026-12-01 10:%02d:00", i));
            MallServer.data().add("goods", g);
        }
        Intent intent = ProductListActivity.getCallingIntent(RuntimeEnvironment.getApplication())
                .putExtra("classify", "2").putExtra("sub_classify", "21").putExtra("keyword", "");
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview_product);
        // 20 is the first page's size, the count the list settles at before any pull.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        // Scrolling to the last row and idling the main looper lays the list out at its end before
        // the drag starts.
        list.scrollToPosition(19);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The drag goes to the list's parent, the layout that handles pull-up.
        pullUp((ViewGroup) list.getParent());
        // The count reaches 22 once page two's 2 goods have been added below the first 20.
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (int i = 0; i < 22; i++) {
            ids.add(((GoodsItem) ((BaseRecyclerAdapter<?>) list.getAdapter()).getData(i)).getId());
        }
        // If page one had been served twice, duplicate ids would shrink the set below 22.
        assertEquals(22, ids.size()); // page 2 was served, not page 1 again
        list.scrollToPosition(21);
        // The last row is the original 1003, and its own name shows once it scrolls into view.
        waitFor(() -> ScreenText.of(activity).contains("亚麻刺绣底布"));
    }

    /** The row's swipe-menu delete, confirmed, drops the favourite from the list and the server. */
    @Test
    public void unfavouriteFromMyFavourites() {
        // Copies the first seeded favourite and points the copy at goods 1001, so the list holds
        // two rows before one is deleted.
        com.google.gson.JsonObject fav = MallServer.data().list("favourites").get(0).deepCopy();
        fav.addProperty("goodsId", "1001");
        MallServer.data().add("favourites", fav);
        Activity screen = Robolectric.buildActivity(CollectGoodsActivity.class,
                CollectGoodsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview_product);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout row =
                (com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) ScreenText.laidOut(list).getLayoutManager().findViewByPosition(0);
        // smoothOpenRightMenu(1) starts a 1 ms scroll. Idling the looper 50 ms and then calling
        // computeScroll moves the scroller to its end, so the menu is open before its button is
        // tapped.
        row.smoothOpenRightMenu(1); // the user swipes the row open and taps 删除
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        row.computeScroll();
        ((ViewGroup) row.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(0).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.textview_confirm).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // No favourite for goods 1003 is left on the server, so the deleted row was the seeded
        // one.
        assertEquals(0, MallServer.data().list("favourites").stream().filter(f -> "1003".equals(f.get("goodsId").getAsString())).count());
        // SwipeMenuRecyclerView wraps the adapter, so getOriginAdapter is used to reach the
        // BaseRecyclerAdapter and read the remaining row.
        RecyclerView.Adapter<?> shown = ((com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) list).getOriginAdapter();
        assertEquals("1001", ((GoodsItem) ((BaseRecyclerAdapter<?>) shown).getData(0)).getGoodsId());
    }

    /** Drags a refresh layout up by a finger, as a user pulls for the next page. */
    private static void pullUp(ViewGroup refresh) {
        // One start time is shared, and each event is 10 ms after the one before it.
        long t = android.os.SystemClock.uptimeMillis();
        // The finger goes down at y 600, then moves to 560, then 200, then -200, and lifts at
        // -200. That is an 800 pixel drag upward.
        float[] ys = {600, 560, 200, -200, -200};
        for (int i = 0; i < ys.length; i++) {
            // The first point is ACTION_DOWN, the last is ACTION_UP, and all points between are
            // ACTION_MOVE.
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == ys.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 10, action, 100, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            // MotionEvent.obtain takes events from a shared pool, so each event is handed back
            // after it is dispatched.
            e.recycle();
        }
    }
}
