/*
 * Declares the operations the mall's data layer offers: sign-in and registration, content feeds
 * and comments, shopping cart, goods, stores and courses, merchant goods management, orders and
 * payment, shipping addresses and feedback. Every method returns an RxJava 1 Observable of a
 * domain entity, a list of entities or a plain Object acknowledgement, so a caller gets the result
 * by subscribing, not from the call itself. Nearly all arguments, including page numbers, sizes,
 * prices and flags, travel as Strings. LocalDataSource implements this contract on top of a
 * DataCache.
 */
package com.zenmelia.malldata.repository.datasource;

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

/**
 * Paged list calls name their page argument either pageIndex or nextPage, always alongside
 * pageSize. Implementations must keep each parameter's meaning as declared, because Strings give
 * the compiler no way to flag swapped arguments.
 */
public interface DataStore {
    /**
     * Takes a device identifier besides the credentials. LocalDataSource answers from its cache
     * using username and password only.
     */
    Observable<LoginUser> login(String username, String password,String imei);

    /**
     * Registration takes the mobile number, a code and its msgId, the chosen password and a device
     * identifier, and yields the signed-in LoginUser.
     */
    Observable<LoginUser> regist(String mobile, String code, String msgId, String password,String IMEI);

    /**
     * Takes the same mobile, code and msgId trio as regist, plus the new password, and reports
     * only completion through a plain Object.
     */
    Observable<Object> resetUserPwd(String mobile, String code, String msgId, String newPwd);

    /**
     * Unlike most list calls here, page size comes before the page argument, so callers must keep
     * that order.
     */
    Observable<List<ArticleListItem>> findArticleList(String pageSize, String nextPage);

    Observable<LoginUser> findUserById(String currentId);

    /**
     * A ProgressListener is passed along with the file, separate from the Observable that yields
     * the resulting PhotoItem.
     */
    Observable<PhotoItem> photoUpload(File file, ProgressListener listener);

    Observable<List<Advertisement>> getAdvertisements(String type);

    Observable<List<DiscoverItem>> getDiscoverList(String pageIndex, String pageSize, String keyword);

    Observable<List<InformationItem>> getInformations(String pageIndex, String pageSize, String title);

    Observable<HomePageData> getHomePageData();

    Observable<DiscoverDetailItem> getDiscoverDetail(String discoverId);

    /**
     * isFollow is a real boolean, unlike the String flags used elsewhere, and LocalDataSource
     * passes it through to its cache unchanged.
     */
    Observable<List<ShowCircleItem>> getShowCircle(String pageIndex, String pageSize, boolean isFollow);

    Observable<List<TechSupportItem>> getTechSupport(String pageIndex, String pageSize, String categoryId);

    /**
     * type and relationid select whose comments are listed. submitComment takes the same pair as
     * its first and last arguments.
     */
    Observable<List<CommentItem>> getComments(String pageIndex, String pageSize, String type, String relationid);

    Observable<Object> submitComment(String type, String content, String starNum, String consumerId, String realtionId);

    /**
     * The boolean chooses between the two states of the follow relation for itemId.
     */
    Observable<Object> followUserWork(String itemId, boolean isFollow);

    /**
     * Returns a bare Object, whereas likeCourse reports its outcome as a Boolean.
     */
    Observable<Object> likeUserWork(String itemId, String type);

    Observable<CommentItem> replyComment(String commentId, String replyContent, String consumerId);

    Observable<Object> publishShowCircle(String title, String items);

    Observable<CommentsDetailItem> getDetailComments(String itemId);

    /**
     * Takes no consumer argument, so an implementation must decide itself whose cart to load.
     */
    Observable<CarItem> getShoppingCcart();

    Observable<StoreHomeData> getStoreHomeData();

    Observable<List<CategoryItem>> getProductCatogory(String nextPage, String pageSize, String type);

    /**
     * Seven String filters in fixed order: paging, category and sub-category, name, store type and
     * sort type. A swap of any two still compiles.
     */
    Observable<List<GoodsItem>> getGoodsList(String pageIndex, String pageSize, String categoryId,
                                             String subCategoryId, String goodsName, String storeType, String sortType);

    Observable<GoodsItem> getGoodsDetail(String goodsId);

    Observable<Object> saveCollect(String goodsId);

    Observable<Object> cancelCollect(String goodsId);

    Observable<List<CategoryItem>> getSubCategory(String nextPage, String pageSize, String parentId);

    Observable<GoodsItem> getProductDetailById(String id);

    /**
     * type and goodsName narrow a store's goods. LocalDataSource's cache path uses only paging and
     * storeId.
     */
    Observable<List<GoodsItem>> getGoodsByStoreId(String pageIndex, String pageSize, String storeId,
                                                  String type, String goodsName);

    /**
     * Yields the cart's count as an Integer for the given consumer. getProductFromCart, declared
     * next, yields the items themselves.
     */
    Observable<Integer> getProductsFromCartCount(String consumerId);

    Observable<List<GoodsItem>> getProductFromCart(String consumerId);

    /**
     * Cart changes arrive as one serialized string (cartJson). The delete call below takes the
     * same form.
     */
    Observable<Object> updateShoppingCart(String cartJson);

    Observable<Object> delProductShoppigCart(String cartJson);

    /**
     * qty is a String, so any numeric check belongs to the implementation or the server, not to
     * this signature.
     */
    Observable<AddCartResult> addShoppingCart(String goodsItemId, String qty);

    Observable<StoreItem> getStoreById(String storeId, String type);

    Observable<List<GoodsCommentItem>> getProductComments(String pageIndex, String pageSize, String goodsId);

    Observable<List<StoreClassRoomItem>> getClassRoomByKeyword(String pageIndex, String pageSize, String keyword);

    Observable<List<StoreClassItem>> getClassRoomCourseByKeyword(String pageIndex, String pageSize, String keyword,
                                                                 String sortType, String categoryId, String storeId);

    Observable<List<VideoItem>> getClassRoomGoodsVedioByOrderId(String pageIndex, String pageSize,
                                                                String orderId);

    Observable<StoreClassItem> getStoreClassById(String storeClassId);

    /**
     * like is a boolean and the outcome is a Boolean, unlike likeUserWork, which takes a type
     * string and returns Object.
     */
    Observable<Boolean> likeCourse(String itemId, boolean like, String type);


    Observable<TechSupportItem> getTechSupportDetails(String tId);

    /**
     * Ten consecutive String parameters. Callers and implementations must keep this exact order,
     * because the compiler cannot detect a shifted argument.
     */
    Observable<StoreItem> saveOrUpdateBusinessPersonal(String businessId, String shopName, String shopLogo, String realName, String idCardNo, String contactNumber, String frontIcon, String backIcon, String holdIcon, String shopDesc);

    Observable<StoreAuditResult> checkBusinessStateByCustomerId(String businessType);

    /**
     * Fifteen String parameters, covering goods identity, category, price, stock, images,
     * description, release status and owning business. Keep their order exactly as declared.
     */
    Observable<Object> saveOrUpdateGoods(String goodsId, String categoryId, String subcategoryId, String goodsName,
                                         String goodsCode, String price, String stock, String thumbnailImage,
                                         String specification, String details, String releaseStatus, String goodsPics,
                                         String goodsContentPics, String businessId, String businessType);

    Observable<List<GoodsItem>> getBusinessGoodsList(String nextPage, String pageSize, String businessId,
                                                     String releaseStatus, String businessType);

    Observable<List<StoreItem>> findShopList(String nextPage, String pageSize, String keyword);

    /**
     * goodsIds is one String that may carry several ids. The same releaseStatus applies to all of
     * them.
     */
    Observable<Object> updateBusinessReleaseStatus(String goodsIds, String releaseStatus);

    Observable<GoodsItem> findBusinessGoodsInfoByGoodsId(String goodsId);

    Observable<OrderStatusCount> findOrderStatusCount();

    Observable<OrderStatusCount> findBusinessOrdersCount(String businessId, String businessType);

    Observable<List<SubOrderItem>> findMyOrdersListByStatus(String nextPage, String pageSize, String orderStatus);

    Observable<SubOrderItem> cancelOrder(String orderId);

    Observable<SubOrderDetail> getBusinessSubOrderDetail(String subOrderId);

    /**
     * Payment takes order type, method, price, number and id, plus the client IP, all as Strings.
     * wxPlaceOrder takes the order number, IP and type in a different order.
     */
    Observable<PrePayOrderResult> paymentOrders(String ordersType, String paymentMethod, String ordersPrice,
                                                String ordersNuber, String ordersId, String clientIp);

    Observable<OrderListResponse> checkOrders(String orderId);

    Observable<List<GoodsItem>> findMyCommentList(String pageIndex, String pageSize);

    Observable<List<ShippingAddressItem>> findReceiveAddressList(String nextPage, String pageSize);


    Observable<List<VideoItem>> findOrdervideoList(String pageIndex, String pageSize, String orderSubId);

    Observable<PersonalMerchantInfoItem> findBaseInfoByConsumerId(String consumerId);

    /**
     * Seven String parameters. freight, alipay, weChat and shopLogo follow the identifying trio
     * consumerId, businessType and businessId.
     */
    Observable<PersonalMerchantInfoItem> updateBaseInfo(String consumerId ,  String businessType ,  String businessId ,
                                                        String freight ,  String alipay ,  String weChat ,  String shopLogo);

    Observable<Object> resetPwdCmsUser(String mobile, String code, String msgId, String newPwd);

    /**
     * Yields an AuthCodeResponse for a mobile number and type. regist and resetUserPwd accept a
     * code with a msgId.
     */
    Observable<AuthCodeResponse> getRegistCode(String mobile, String type);

    Observable<WxPreOrder> wxPlaceOrder(String ordersNumber,String ip,String ordersType);

    Observable<List<FeedBack>> findFeedBackList(String nextPage, String pageSize);

    Observable<FeedBack> saveFeedBack(String feedbackContent);

}
