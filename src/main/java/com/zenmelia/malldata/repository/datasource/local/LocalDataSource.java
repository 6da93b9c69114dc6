/*
 * Serves DataStore calls from a DataCache supplied at construction. Each method with a cache
 * counterpart returns that cache's Observable directly, without adding operators of its own. Where
 * the cache method takes fewer arguments, only some are forwarded. For example, getDiscoverList
 * passes page index and size but not the keyword, and getGoodsByStoreId drops type and goodsName.
 * A few calls substitute fixed values: likeUserWork always passes true, and replyComment and
 * getShoppingCcart pass an empty string instead of a consumer value.
 */
package com.zenmelia.malldata.repository.datasource.local;

import com.zenmelia.malldata.cache.DataCache;
import com.zenmelia.malldata.repository.datasource.DataStore;
import com.zenmelia.malldomain.entity.AddCartResult;
import com.zenmelia.malldomain.entity.Advertisement;
import com.zenmelia.malldomain.entity.ArticleListItem;
import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.malldomain.entity.CarItem;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.CommentsDetailItem;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.FeedBack;
import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.HomePageData;
import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.OrderListResponse;
import com.zenmelia.malldomain.entity.OrderStatusCount;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.entity.PrePayOrderResult;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.malldomain.entity.StoreAuditResult;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.entity.StoreClassRoomItem;
import com.zenmelia.malldomain.entity.StoreHomeData;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.entity.SubOrderDetail;
import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.malldomain.entity.VideoItem;
import com.zenmelia.malldomain.entity.WxPreOrder;
import com.zenmelia.malldomain.interctor.ProgressListener;

import java.io.File;
import java.util.List;

import rx.Observable;

public class LocalDataSource implements DataStore{

    /**
     * Backing store for every delegated call. It is assigned only in the constructor and read by
     * each forwarding method.
     */
    private DataCache dataCache;

    /**
     * No null check is made here. A null cache would surface as a NullPointerException at the
     * first delegated call, not at construction.
     */
    public LocalDataSource(DataCache dataCache) {
         this.dataCache=dataCache;
    }

    @Override
    public Observable<LoginUser> login(String username, String password,String imei) {
        // imei is accepted to satisfy the interface but is not passed on; the cache login sees
        // only username and password.
        return dataCache.login(username,password);
    }

    @Override
    public Observable<LoginUser> regist(String mobile, String code, String msgId, String password, String IMEI) {
        return null;
    }

    @Override
    public Observable<Object> resetUserPwd(String mobile, String code, String msgId, String newPwd) {
        return null;
    }

    @Override
    public Observable<List<ArticleListItem>> findArticleList(String pageSize, String nextPage) {
        return null;
    }

    @Override
    public Observable<LoginUser> findUserById(String currentId) {
        return null;
    }

    @Override
    public Observable<PhotoItem> photoUpload(File file, ProgressListener listener) {
        return null;
    }

    @Override
    public Observable<List<Advertisement>> getAdvertisements(String type) {
        return dataCache.getAdvertisements(type);
    }

    @Override
    public Observable<List<DiscoverItem>> getDiscoverList(String pageIndex, String pageSize, String keyword) {
        // Forwards to the cache's getDiscover with page index and size only, so keyword does not
        // narrow results from this source.
        return dataCache.getDiscover(pageIndex,pageSize);
    }

    @Override
    public Observable<List<InformationItem>> getInformations(String pageIndex, String pageSize, String title) {
        // title is not forwarded, so results depend only on the page index and size.
        return dataCache.getInformations(pageIndex,pageSize);
    }

    @Override
    public Observable<HomePageData> getHomePageData() {
        return dataCache.getHomePageData();
    }

    @Override
    public Observable<DiscoverDetailItem> getDiscoverDetail(String discoverId) {
        return dataCache.getDiscoverDetail(discoverId);
    }

    @Override
    public Observable<List<ShowCircleItem>> getShowCircle(String pageIndex, String pageSize, boolean isFollow) {
        return dataCache.getShowCircle(pageIndex,pageSize,isFollow);
    }

    @Override
    public Observable<List<TechSupportItem>> getTechSupport(String pageIndex, String pageSize, String categoryId) {
        // Forwards all three arguments to the cache's pluralised getTechSupports.
        return dataCache.getTechSupports(pageIndex,pageSize,categoryId);
    }

    @Override
    public Observable<List<CommentItem>> getComments(String pageIndex, String pageSize, String type, String relationid) {
        return dataCache.getComments(pageIndex,pageSize,type,relationid);
    }

    @Override
    public Observable<Object> submitComment(String type, String content, String starNum, String consumerId, String realtionId) {
        // All five arguments, including starNum and the relation id, go to the cache in the same
        // order.
        return dataCache.submitComment(type,content,starNum,consumerId,realtionId);
    }

    @Override
    public Observable<Object> followUserWork(String itemId, boolean isFollow) {
        return dataCache.followUserWork(itemId,isFollow);
    }

    @Override
    public Observable<Object> likeUserWork(String itemId, String type) {
        // The cache call takes an extra boolean between id and type. This source fixes it at true
        // and forwards type unchanged.
        return dataCache.likeUserWork(itemId,true,type);
    }

    @Override
    public Observable<CommentItem> replyComment(String commentId, String replyContent, String consumerId) {
        // The caller's consumerId is not forwarded. A constant empty string goes to the cache in
        // its place, alongside commentId and replyContent.
        return dataCache.replyComment(commentId,replyContent,"");
    }

    @Override
    public Observable<Object> publishShowCircle(String title, String items) {
        return dataCache.publishShowCircle(title,items);
    }

    @Override
    public Observable<CommentsDetailItem> getDetailComments(String itemId) {
        return dataCache.getDetailComments(itemId);
    }

    @Override
    public Observable<CarItem> getShoppingCcart() {
        // The interface method has no consumer argument, so a constant empty string is handed to
        // the cache's one-argument form.
        return dataCache.getShoppingCcart("");
    }

    @Override
    public Observable<StoreHomeData> getStoreHomeData() {
        return dataCache.getStoreHomeData();
    }

    @Override
    public Observable<List<CategoryItem>> getProductCatogory(String nextPage, String pageSize, String type) {
        // Paging and type arguments are not forwarded; the cache call takes no arguments and its
        // result alone is returned.
        return dataCache.getProductCatogory();
    }

    @Override
    public Observable<List<GoodsItem>> getGoodsList(String pageIndex, String pageSize, String categoryId, String subCategoryId, String goodsName, String storeType, String sortType) {
        return null;
    }

    @Override
    public Observable<GoodsItem> getGoodsDetail(String goodsId) {
        return null;
    }

    @Override
    public Observable<Object> saveCollect(String goodsId) {
        return null;
    }

    @Override
    public Observable<Object> cancelCollect(String goodsId) {
        return null;
    }

    @Override
    public Observable<List<CategoryItem>> getSubCategory(String nextPage, String pageSize, String parentId) {
        return null;
    }

    @Override
    public Observable<GoodsItem> getProductDetailById(String id) {
        return dataCache.getProductDetailById(id);
    }

    @Override
    public Observable<List<GoodsItem>> getGoodsByStoreId(String pageIndex, String pageSize, String storeId, String type, String goodsName) {
        // Maps to the cache's getProductsByStoreId with paging and storeId only. type and
        // goodsName have no effect on this path.
        return dataCache.getProductsByStoreId(pageIndex,pageSize,storeId);
    }

    @Override
    public Observable<Integer> getProductsFromCartCount(String consumerId) {
        // consumerId is forwarded, so the count is scoped to the consumer the caller names.
        return dataCache.getProductsFromCartCount(consumerId);
    }

    @Override
    public Observable<List<GoodsItem>> getProductFromCart(String consumerId) {
        return dataCache.getProductFromCart(consumerId);
    }

    @Override
    public Observable<Object> updateShoppingCart(String cartJson) {
        // The serialized cart string goes to the cache unchanged. This source does no parsing or
        // validation before delegating.
        return dataCache.updateShoppingCart(cartJson);
    }

    @Override
    public Observable<Object> delProductShoppigCart(String cartJson) {
        // Like updateShoppingCart, it passes the serialized cart string through unchanged for the
        // cache to interpret.
        return dataCache.delProductShoppigCart(cartJson);
    }

    @Override
    public Observable<AddCartResult> addShoppingCart(String goodsItemId, String qty) {
        // goodsItemId and qty pass through as Strings. Any quantity checks happen in the cache,
        // not here.
        return dataCache.addShoppingCart(goodsItemId,qty);
    }

    @Override
    public Observable<StoreItem> getStoreById(String storeId, String type) {
        return null;
    }


    @Override
    public Observable<List<GoodsCommentItem>> getProductComments(String pageIndex, String pageSize, String goodsId) {
        // Paging and goodsId are forwarded in the interface's order.
        return dataCache.getProductComments(pageIndex,pageSize,goodsId);
    }

    @Override
    public Observable<List<StoreClassRoomItem>> getClassRoomByKeyword(String pageIndex, String pageSize, String keyword) {
        return null;
    }

    @Override
    public Observable<List<StoreClassItem>> getClassRoomCourseByKeyword(String pageIndex, String pageSize, String keyword, String sortType, String categoryId, String storeId) {
        // Only paging and keyword reach the cache. sortType, categoryId and storeId are dropped on
        // this path.
        return dataCache.getClassRoomCourseByKeyword(pageIndex,pageSize,keyword);
    }

    @Override
    public Observable<List<VideoItem>> getClassRoomGoodsVedioByOrderId(String pageIndex, String pageSize, String orderId) {
        return null;
    }

    @Override
    public Observable<StoreClassItem> getStoreClassById(String storeClassId) {
        return dataCache.getStoreClassById(storeClassId);
    }

    @Override
    public Observable<Boolean> likeCourse(String itemId, boolean like, String type) {
        // Unlike likeUserWork, the caller's like flag is forwarded as given, together with itemId
        // and type.
        return dataCache.likeCourse(itemId,like,type);
    }

    @Override
    public Observable<TechSupportItem> getTechSupportDetails(String tId) {
        return null;
    }

    @Override
    public Observable<StoreItem> saveOrUpdateBusinessPersonal(String businessId, String shopName, String shopLogo, String realName, String idCardNo, String contactNumber, String frontIcon, String backIcon, String holdIcon, String shopDesc) {
        return null;
    }

    @Override
    public Observable<StoreAuditResult> checkBusinessStateByCustomerId(String businessType) {
        return null;
    }

    @Override
    public Observable<Object> saveOrUpdateGoods(String goodsId, String categoryId, String subcategoryId, String goodsName, String goodsCode, String price, String stock, String thumbnailImage, String specification, String details, String releaseStatus, String goodsPics, String goodsContentPics, String businessId, String businessType) {
        return null;
    }

    @Override
    public Observable<List<GoodsItem>> getBusinessGoodsList(String nextPage, String pageSize, String businessId, String releaseStatus, String businessType) {
        return null;
    }

    @Override
    public Observable<List<StoreItem>>  findShopList(String nextPage, String pageSize, String keyword) {
        return null;
    }

    @Override
    public Observable<Object> updateBusinessReleaseStatus(String goodsIds, String releaseStatus) {
        return null;
    }

    @Override
    public Observable<GoodsItem> findBusinessGoodsInfoByGoodsId(String goodsId) {
        return null;
    }

    @Override
    public Observable<OrderStatusCount> findOrderStatusCount() {
        return null;
    }

    @Override
    public Observable<OrderStatusCount> findBusinessOrdersCount(String businessId, String businessType) {
        return null;
    }

    @Override
    public Observable<List<SubOrderItem>>  findMyOrdersListByStatus(String nextPage, String pageSize, String orderStatus) {
        return null;
    }

    @Override
    public Observable<SubOrderItem> cancelOrder(String orderId) {
        return null;
    }

    @Override
    public Observable<SubOrderDetail> getBusinessSubOrderDetail(String subOrderId) {
        return null;
    }

    @Override
    public Observable<PrePayOrderResult> paymentOrders(String ordersType, String paymentMethod, String ordersPrice, String ordersNuber, String ordersId, String clientIp) {
        return null;
    }

    @Override
    public Observable<OrderListResponse>  checkOrders(String orderId) {
        return null;
    }

    @Override
    public Observable<List<GoodsItem>>  findMyCommentList(String pageIndex, String pageSize){
        return null;
    }

    @Override
    public Observable<List<ShippingAddressItem>>  findReceiveAddressList(String nextPage, String pageSize) {
        return null;
    }

    @Override
    public Observable<List<VideoItem>> findOrdervideoList(String pageIndex, String pageSize, String orderSubId) {
        return null;
    }

    @Override
    public Observable<PersonalMerchantInfoItem> findBaseInfoByConsumerId(String consumerId) {
        return null;
    }

    @Override
    public Observable<PersonalMerchantInfoItem> updateBaseInfo(String consumerId, String businessType, String businessId, String freight, String alipay, String weChat, String shopLogo) {
        return null;
    }

    @Override
    public Observable<Object> resetPwdCmsUser(String mobile, String code, String msgId, String newPwd) {
        return null;
    }

    @Override
    public Observable<AuthCodeResponse> getRegistCode(String mobile, String type) {
        return null;
    }

    @Override
    public Observable<WxPreOrder> wxPlaceOrder(String ordersNumber, String ip, String ordersType) {
        return null;
    }

    @Override
    public Observable<List<FeedBack>> findFeedBackList(String nextPage, String pageSize) {
        return null;
    }

    @Override
    public Observable<FeedBack> saveFeedBack(String feedbackContent) {
        return null;
    }
}
