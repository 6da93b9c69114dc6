/*
 * Both the home page data and the unread message count are requested on every load, each through a
 * subscriber kept in a field so that stop can cancel it. The page-data subscriber renders the
 * module grid, which is built locally. It then maps advertisements to banner items and notice
 * titles to notice items, and rewrites relative image paths of discover and course items into full
 * URLs before handing them to the view. After the first successful reply, later loads no longer
 * put the view into its loading state.
 */
package com.zenmelia.sgsbmall.view.main.home;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.Advertisement;
import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.FabricCourseItem;
import com.zenmelia.malldomain.entity.HomePageData;
import com.zenmelia.malldomain.entity.MessageStatusCountItem;
import com.zenmelia.malldomain.entity.NoticeNewItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetHomePageData;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.CommonModuleItem;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the home page data and turns it into the view's banner, module grid, notices, discover
 * picks, fabric courses and featured video. The module grid is the app's own: one entry for each
 * screen the home page opens.
 */
public class HomePresenter implements HomeContract.Presenter {

    /** Module types the home page knows, their labels and their icons, in grid order. */
    private static final String[] MODULE_TYPES = {"DISCOVER", "XIUFENQUAN", "SHOP", "COURSE",
            "SUPPORT", "INFORMATION", "CONTROL", "TUKU"};
    /**
     * moduleItems reads all three arrays by the same index up to MODULE_TYPES.length, so
     * MODULE_NAMES and MODULE_ICONS must be at least as long as MODULE_TYPES and in matching
     * order.
     */
    private static final String[] MODULE_NAMES = {"发现", "秀圈", "商城", "课堂", "技术支持", "资讯", "绣花机", "图库"};
    private static final int[] MODULE_ICONS = {R.mipmap.home_module_discover, R.mipmap.home_module_stitchfans,
            R.mipmap.home_module_shop, R.mipmap.home_module_course, R.mipmap.home_module_support,
            R.mipmap.home_module_information, R.mipmap.home_module_control, R.mipmap.home_module_tuku};

    private final HomeContract.View view;
    private final GetHomePageData getHomePageData;
    /**
     * The page-data request in flight; replaced on each load and set back to null once it
     * completes or fails.
     */
    private GetHomePageDataSubscriber getHomePageDataSubscriber;
    private UnReadMessageCountSubscriber unReadMessageCountSubscriber;
    private boolean isInit = false;

    /**
     * Registers itself with the view on construction, so the view holds its presenter before start
     * is ever called.
     */
    public HomePresenter(HomeContract.View view, GetHomePageData getHomePageData) {
        this.view = view;
        this.getHomePageData = getHomePageData;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        loadData();
    }

    @Override
    public void loadData() {
        // Only the first load shows the full loading state; later reloads keep the current content
        // on screen while they run.
        if (!isInit) {
            view.loading();
        }
        // Cancelling the running request first keeps an older reply from rendering over a newer
        // one.
        SubscriberUtils.unSubscribe(getHomePageDataSubscriber);
        getHomePageDataSubscriber = new GetHomePageDataSubscriber();
        getHomePageData.initParams();
        getHomePageData.execute().subscribe(getHomePageDataSubscriber);
        // The unread badge is refreshed together with every page load.
        findUnReadMessageCount();
    }

    /** Unread messages (read status 2) of every kind. */
    @Override
    public void findUnReadMessageCount() {
        SubscriberUtils.unSubscribe(unReadMessageCountSubscriber);
        unReadMessageCountSubscriber = new UnReadMessageCountSubscriber();
        HttpMethods.getInstance().findMessageStatusCount("2", "").subscribe(unReadMessageCountSubscriber);
    }

    @Override
    public void stop() {
        // Cancels both requests so that no late reply reaches the view.
        SubscriberUtils.unSubscribe(getHomePageDataSubscriber);
        SubscriberUtils.unSubscribe(unReadMessageCountSubscriber);
    }

    @Override
    public void destory() {

    }

    private class GetHomePageDataSubscriber extends DefaultSubscriber<HomePageData> {
        @Override
        public void onCompleted() {
            // Dropped once finished, so stop and the next load find nothing left to cancel.
            getHomePageDataSubscriber = null;
        }

        @Override
        public void onNext(HomePageData data) {
            // Set before the null check, so even an empty reply ends the first-load state.
            isInit = true;
            view.showContentView();
            // The module grid needs no server data, so it is shown even when the reply is null.
            view.renderModuleItem(moduleItems());
            if (data == null) {
                view.noData();
                return;
            }
            view.renderBannerList(bannerItems(data.getAdvertisementList()));
            view.renderNoticeNews(noticeItems(data.getNoticeNewItemList()));
            // Discover items are changed in place: each picture URL is made absolute before the
            // list goes to the view, and a null list is not rendered at all.
            if (data.getDiscoverList() != null) {
                for (DiscoverItem item : data.getDiscoverList()) {
                    item.setPictureUrl(imageUrl(item.getPictureUrl()));
                }
                view.renderDicsover(data.getDiscoverList());
            }
            List<FabricCourseItem> courses = data.getFabricCourseItems();
            if (courses != null) {
                for (FabricCourseItem item : courses) {
                    item.setThumbnailImage(imageUrl(item.getThumbnailImage()));
                }
            }
            // Unlike discover, courses are passed on even when null, leaving the view to handle a
            // missing list.
            view.renderFabricCourse(courses);
            // Only the first choiceness item is featured; a null or empty list sends null.
            view.renderChoiceness(data.getChoicenessItems() == null || data.getChoicenessItems().isEmpty()
                    ? null : data.getChoicenessItems().get(0));
        }

        @Override
        public void onError(Throwable e) {
            // Shows the error text, then the error state; the field is cleared because the request
            // has ended.
            view.showMessage(e.getMessage());
            view.unknownError();
            getHomePageDataSubscriber = null;
        }
    }

    private class UnReadMessageCountSubscriber extends DefaultSubscriber<MessageStatusCountItem> {
        @Override
        public void onNext(MessageStatusCountItem item) {
            // A null reply counts as no unread messages, so the badge is given 0.
            view.renderUnReadMessageCount(item == null ? 0 : item.getMessageCount());
        }

        /**
         * A failed count leaves the badge as it was; only the subscriber reference is dropped.
         */
        @Override
        public void onError(Throwable e) {
            unReadMessageCountSubscriber = null;
        }

        @Override
        public void onCompleted() {
            unReadMessageCountSubscriber = null;
        }
    }

    private static List<CommonModuleItem> moduleItems() {
        List<CommonModuleItem> items = new ArrayList<>();
        for (int i = 0; i < MODULE_TYPES.length; i++) {
            CommonModuleItem item = new CommonModuleItem();
            // Ids are 1-based strings: the first module gets "1", the eighth "8".
            item.setId(String.valueOf(i + 1));
            item.setType(MODULE_TYPES[i]);
            item.setContent(MODULE_NAMES[i]);
            // No remote image; the icon comes from the resource id set next.
            item.setImageUrl("");
            item.setResId(MODULE_ICONS[i]);
            items.add(item);
        }
        return items;
    }

    private static List<CommonBannerItem> bannerItems(List<Advertisement> advertisements) {
        List<CommonBannerItem> items = new ArrayList<>();
        // A missing list becomes an empty one, so the view gets a list rather than null.
        if (advertisements == null) {
            return items;
        }
        for (Advertisement advertisement : advertisements) {
            CommonBannerItem item = new CommonBannerItem();
            item.setTid(advertisement.getId());
            item.setPictureUrl(imageUrl(advertisement.getImageUrl()));
            item.setLinkAddress(advertisement.getLinkUrl());
            item.setGoodsId(advertisement.getGoodsId());
            item.setRichText(advertisement.getRichText());
            item.setTitle(advertisement.getTitle());
            items.add(item);
        }
        return items;
    }

    /**
     * Wraps each plain title string in a notice item; a null list gives an empty one.
     */
    private static List<NoticeNewItem> noticeItems(List<String> titles) {
        List<NoticeNewItem> items = new ArrayList<>();
        if (titles == null) {
            return items;
        }
        for (String title : titles) {
            NoticeNewItem item = new NoticeNewItem();
            item.setTitle(title);
            items.add(item);
        }
        return items;
    }

    /** Relative image paths are served from the image host; full URLs stay as they are. */
    private static String imageUrl(String path) {
        if (StringUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return Constants.TI3_IMAGE_BASE_URL + path;
    }
}
