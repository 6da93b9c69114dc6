/*
 * Loads product categories for the category screen. loadCategorys fetches one list of categories,
 * prefixes image paths, and hands the view the entries that have no parent id. loadCategorysChild
 * fetches the children of one parent id, after cancelling any unfinished earlier child request.
 * Each request is held in a subscriber field that clears itself on completion or error, so stop
 * can cancel the top-level request and destory can cancel the child request.
 */
package com.zenmelia.sgsbmall.view.store.storeclassify;

import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetCategory;
import com.zenmelia.malldomain.interctor.GetSubCategory;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreClassifyPresenter implements StoreClassifyContract.Presenter {

    private StoreClassifyContract.View view;
    private GetCategorySubscriber getCategorySubscriber;
    private GetSubCategorySubscriber getSubCategorySubscriber;

    private List<CategoryItem> categoryItemsAll = new ArrayList<>();
    private List<CategoryItem> categoryItemsParent = new ArrayList<>();


    private int nextPage = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;

    private GetCategory getCategory;
    private GetSubCategory getSubCategory;

    public StoreClassifyPresenter(StoreClassifyContract.View view, GetCategory getCategory, GetSubCategory getSubCategory) {
        this.view = view;
        this.getCategory = getCategory;
        this.getSubCategory = getSubCategory;
    }

    @Override
    public void loadCategorys() {
        getCategorySubscriber = new GetCategorySubscriber();
        // Fixed arguments for the category use case; the subscriber then splits the result into
        // top-level entries by parent id.
        getCategory.initParams("0", "100", "1");
        getCategory.execute().subscribe(getCategorySubscriber);
    }

    @Override
    public void loadCategorysChild(String parent_id) {
        // Cancelling the previous child request means that fast taps on different categories show
        // only the children of the last tapped category.
        if (getSubCategorySubscriber != null && !getSubCategorySubscriber.isUnsubscribed()) {
            getSubCategorySubscriber.unsubscribe();
        }
        getSubCategorySubscriber = new GetSubCategorySubscriber();
        // Every call sends the current nextPage and pageSize, which this class never changes, so
        // each parent id is asked for the same first page.
        getSubCategory.initParams(String.valueOf(nextPage), String.valueOf(pageSize), parent_id);
        getSubCategory.execute().subscribe(getSubCategorySubscriber);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Only the top-level request is cancelled on stop; a child request may still deliver to
        // the view.
        if (getCategorySubscriber != null && !getCategorySubscriber.isUnsubscribed()) {
            getCategorySubscriber.unsubscribe();
            getCategorySubscriber = null;
        }

    }

    @Override
    public void destory() {
        if (getSubCategorySubscriber != null && !getSubCategorySubscriber.isUnsubscribed()) {
            getSubCategorySubscriber.unsubscribe();
            getSubCategorySubscriber = null;
        }
    }

    /**
     * 查询数据中的二级数据数据
     *
     * @param parent_id
     */
    private void getChildCategory(List<CategoryItem> categoryItems, String parent_id) {
        List<CategoryItem> categoryItemsChild = new ArrayList<>();
        for (CategoryItem categoryItem : categoryItems) {
            if (StringUtils.isEmpty(categoryItem.getParentId())) continue;
            if (categoryItem.getParentId().equals(parent_id)) {
                categoryItemsChild.add(categoryItem);
            }
        }
        if (categoryItemsChild.size() == 0) {
            view.noData();
        } else {
            view.renderCategoryChild(categoryItemsChild);
        }
    }

    /**
     * 处理图片显示的路径问题
     *
     * @param categoryItems
     */
    private void dealImage(List<CategoryItem> categoryItems) {
        for (CategoryItem categoryItem : categoryItems) {
            // Empty image paths are left as they are; all others get the server base address as a
            // prefix.
            if (!StringUtils.isEmpty(categoryItem.getImage())) {
                categoryItem.setImage("http://www.mall.example:8090/" + categoryItem.getImage());
            }
        }
    }

    private class GetSubCategorySubscriber extends DefaultSubscriber<List<CategoryItem>> {
        @Override
        public void onCompleted() {
            // Clearing the field on completion means the next loadCategorysChild finds nothing to
            // cancel.
            getSubCategorySubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            getSubCategorySubscriber = null;
        }

        @Override
        public void onNext(List<CategoryItem> categoryItems) {
            // A null list shows a message and the empty state; an empty list still goes to
            // renderCategoryChild.
            if (categoryItems != null) {
                view.renderCategoryChild(categoryItems);
            } else {
                view.showMessage("获取商品分类数据失败");
                view.noData();
            }
        }
    }

    private class GetCategorySubscriber extends DefaultSubscriber<List<CategoryItem>> {
        @Override
        public void onCompleted() {
            getCategorySubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            getCategorySubscriber = null;
        }

        @Override
        public void onNext(List<CategoryItem> categoryItems) {
            if (categoryItems != null) {
                // Items whose parent id is empty count as top level; they are appended to
                // categoryItemsParent, and that whole list is passed to the view.
                categoryItemsAll = categoryItems;
                dealImage(categoryItemsAll);
                for (CategoryItem categoryItem : categoryItems) {
                    if (StringUtils.isEmpty(categoryItem.getParentId())) {
                        categoryItemsParent.add(categoryItem);
                    }
                }
                view.renderCategory(categoryItemsParent);
            } else {
                // A null list only shows a message; the view keeps whatever state it already had.
                view.showMessage("获取商品分类数据失败");
            }
        }
    }
}
