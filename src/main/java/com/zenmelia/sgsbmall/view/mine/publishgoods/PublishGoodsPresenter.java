/*
 * Drives the publish-goods screen. It loads first-level categories, then the sub-categories of a
 * chosen id, and renders both on the view through subscribers. Saving and submitting share one
 * path: it uploads the thumbnail, detail and text images, joins the returned urls with commas and
 * then runs the publish use case. Each running request keeps its subscriber in a field so stop can
 * cancel it. The destroyed flag and the synchronized blocks keep a publish from starting after
 * destory.
 */
package com.zenmelia.sgsbmall.view.mine.publishgoods;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.util.UploadUtil;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetCategory;
import com.zenmelia.malldomain.interctor.GetSubCategory;
import com.zenmelia.malldomain.interctor.PublishGoods;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class PublishGoodsPresenter implements PublishGoodsContract.Presenter {

    private PublishGoodsContract.View view;
    private GetCategory getCategory;
    private GetSubCategory getSubCategory;
    private PublishGoods publishGoods;

    /**
     * Set when a request starts so stop() can cancel it; each subscriber resets its own field on
     * completion.
     */
    private GetCategorySubscriber getCategorySubscriber;
    private GetSubCategorySubscriber getSubCategorySubscriber;
    private PublishGoodsSubscriber publishGoodsSubscriber;
    /** Set by destory(); guarded by this presenter. */
    private boolean destroyed;

    /**
     * Both category queries always ask for page 0 with up to 1000 items; nothing in this class
     * advances nextPage.
     */
    private int nextPage = 0;
    private int pageSize = 1000;

    public PublishGoodsPresenter(PublishGoodsContract.View view, GetCategory getCategory,
                                 GetSubCategory getSubCategory, PublishGoods publishGoods) {
        this.view = view;
        this.getCategory = getCategory;
        this.getSubCategory = getSubCategory;
        this.publishGoods = publishGoods;
    }

    @Override
    public void start() {

    }

    @Override
    public synchronized void stop() {
        SubscriberUtils.unSubscribe(getCategorySubscriber);
        SubscriberUtils.unSubscribe(getSubCategorySubscriber);
        SubscriberUtils.unSubscribe(publishGoodsSubscriber);
    }

    @Override
    public synchronized void destory() {
        destroyed = true;
        SubscriberUtils.unSubscribe(publishGoodsSubscriber);
    }

    @Override
    public void loadCategory() {
        getCategorySubscriber = new GetCategorySubscriber();
        getCategory.initParams(String.valueOf(nextPage), String.valueOf(pageSize), "1");
        getCategory.execute().subscribe(getCategorySubscriber);
    }

    @Override
    public void loadSubCategory(String categoryId) {
        // Each call cancels and replaces the field, so stop() only reaches the latest
        // sub-category request.
        SubscriberUtils.unSubscribe(getSubCategorySubscriber);
        getSubCategorySubscriber = new GetSubCategorySubscriber();
        getSubCategory.initParams(String.valueOf(nextPage), String.valueOf(pageSize), categoryId);
        getSubCategory.execute().subscribe(getSubCategorySubscriber);
    }

    @Override
    public void saveProductInfo(GoodsItem goodsItem) {
        // Save passes putway "0" and submit passes "1"; apart from that both follow the same
        // upload-and-publish path.
        publishGoods("0", goodsItem);
    }

    @Override
    public void submitProductInfo(GoodsItem goodsItem) {
        publishGoods("1", goodsItem);
    }

    // Uploads the images one by one on a worker thread, then submits the goods with the uploaded urls
    private void publishGoods(final String putway, final GoodsItem goodsItem) {
        // Progress is shown on the calling thread before the work moves off it.
        view.showProgress(true, "正在提交……");

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // An empty thumbnail path skips the upload and leaves thumbnailImageUrl unchanged.
                // A failed upload aborts the whole publish, and nothing is submitted.
                if (!StringUtils.isEmpty(goodsItem.getThumbnailImage())) {
                    PhotoItem photoItem = uploadPhoto("13","1", goodsItem.getThumbnailImage());
                    if (photoItem == null) {
                        view.sunmitFail("商品列表图片上传失败,请重新提交");
                        return;
                    }
                    goodsItem.setThumbnailImageUrl(photoItem.getSaveImage());
                }

                // The url lists are cleared first so a retry does not append urls left from an
                // earlier attempt. Empty local paths are skipped, so a url list can be shorter
                // than its path list.
                goodsItem.getImageDetailsUrl().clear();
                for (int i = 0; i < goodsItem.getImageDetails().size(); i++) {
                    if(!StringUtils.isEmpty(goodsItem.getImageDetails().get(i))) {
                        PhotoItem photoItem = uploadPhoto("14","1",goodsItem.getImageDetails().get(i));
                        if (photoItem == null) {
                            view.sunmitFail("商品详情图片上传失败,请重新提交");
                            return;
                        }
                        goodsItem.getImageDetailsUrl().add(photoItem.getSaveImage());
                    }
                }

                goodsItem.getImageTextUrlsUrl().clear();
                for (int i = 0; i < goodsItem.getImageTextUrls().size(); i++) {
                    if (!StringUtils.isEmpty(goodsItem.getImageTextUrls().get(i))) {
                        PhotoItem photoItem = uploadPhoto("15","1", goodsItem.getImageTextUrls().get(i));
                        if (photoItem == null) {
                            view.sunmitFail("商品图文详情图片上传失败,请重新提交");
                            return;
                        }
                        goodsItem.getImageTextUrlsUrl().add(photoItem.getSaveImage());
                    }
                }

                // Joins the urls with commas and trims the trailing one, e.g. [a, b] builds "a,b,"
                // then becomes "a,b", and an empty list stays "".
                String imageDetailUrls = "";
                for (int i = 0; i < goodsItem.getImageDetailsUrl().size(); i++) {
                    imageDetailUrls += goodsItem.getImageDetailsUrl().get(i) + ",";
                }
                if (imageDetailUrls.length() > 0) {
                    imageDetailUrls = imageDetailUrls.substring(0, imageDetailUrls.length() - 1);
                }
                String imageTextUrls = "";
                for (int i = 0; i < goodsItem.getImageTextUrlsUrl().size(); i++) {
                    imageTextUrls += goodsItem.getImageTextUrlsUrl().get(i) + ",";
                }
                if (imageTextUrls.length() > 0) {
                    imageTextUrls = imageTextUrls.substring(0, imageTextUrls.length() - 1);
                }

                // Stock is sent as the string form of getRealStock(), and putway carries the save
                // or submit choice.
                publishGoods.initParams("", goodsItem.getCategoryId(),
                        goodsItem.getSubCategoryId(), goodsItem.getGoodsName(), "",
                        goodsItem.getPrice(), String.valueOf(goodsItem.getRealStock()),
                        goodsItem.getThumbnailImageUrl(),goodsItem.getSpecification(),
                        goodsItem.getGoodsDes(), putway,
                        imageDetailUrls, imageTextUrls,
                        goodsItem.getBusinessId(),goodsItem.getBusinessType() );
                // Created on the worker thread, and only after every upload succeeded. Once the
                // screen is destroyed nothing is submitted.
                synchronized (PublishGoodsPresenter.this) {
                    if (destroyed) {
                        return;
                    }
                    publishGoodsSubscriber = new PublishGoodsSubscriber();
                    publishGoods.execute().subscribe(publishGoodsSubscriber);
                }
            }
        };

        // Each call starts its own thread and returns at once; the outcome reaches the user only
        // through the view callbacks.
        new Thread(runnable).start();
    }

    // Synchronous upload; returns null on failure
    private PhotoItem uploadPhoto(String type,String fileType, String picUrl) {
        File file = new File(picUrl);
        Call<HttpResult<PhotoItem>> call = HttpMethods.getInstance().photoSyncUpload(type,fileType, UploadUtil.fileToMultPart(file));
        try {
            HttpResult<PhotoItem> result = call.execute().body();
            if (result != null && result.getCode().equals("1")) {
                return result.getObject();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Renders the parent categories, or shows a retry message for a null list. Both terminal
     * callbacks clear the field, so stop then has nothing to cancel.
     */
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
            if (categoryItems != null){
                view.renderParentCategory(categoryItems);
            }else{
                view.showMessage("获取商品分类失败，请稍后重试");
            }
        }
    }

    /**
     * Clears the field only while it still refers to this subscriber, so an older request that
     * finishes late cannot erase the newer one loadSubCategory installed.
     */
    private class GetSubCategorySubscriber extends DefaultSubscriber<List<CategoryItem>> {

        @Override
        public void onCompleted() {
            if (getSubCategorySubscriber == this) {
                getSubCategorySubscriber = null;
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            if (getSubCategorySubscriber == this) {
                getSubCategorySubscriber = null;
            }
        }

        @Override
        public void onNext(List<CategoryItem> categoryItems) {
            if (categoryItems != null) {
                view.renderChildCateroty(categoryItems);
            } else {
                view.showMessage("获取商品分类失败，请稍后重试");
            }
        }
    }

    /**
     * Any non-null item counts as success. A null item or an error reports failure through
     * sunmitFail. Only onCompleted clears the field.
     */
    private class PublishGoodsSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onCompleted() {
            publishGoodsSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.sunmitFail(e.getMessage());
        }

        @Override
        public void onNext(Object item) {
            if (item != null) {
                view.submitSuccess();
            } else {
                view.sunmitFail("创建商品失败，请稍后重试");
            }
        }
    }
}
