/*
 * Serves the app's data requests from the network side of the DataStore contract. Most methods
 * fetch the shared HttpMethods instance through getInstance() on each call, pass their arguments
 * to the matching HttpMethods method, and return that rx Observable with no mapping, caching or
 * retry added here. A few methods change the arguments on the way: the photo upload wraps its File
 * with UploadUtil, the address list parses its paging Strings into ints, and the goods list and
 * base-info update reorder their parameters. The class itself holds no request state beyond the
 * cache reference it is given, so calls may be made in any order once it is constructed.
 */
package com.zenmelia.malldata.repository.datasource.remote;

import com.zenmelia.malldata.cache.DataCache;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.repository.datasource.DataStore;
import com.zenmelia.malldata.util.UploadUtil;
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
 * {网络层数据源 }
 */
public class RemoteDataSource implements DataStore {
    private DataCache dataCache;

    /**
     * Stores only the cache reference. The HTTP client is not kept in a field but looked up
     * through HttpMethods.getInstance() inside each method.
     */
    public RemoteDataSource(DataCache cache) {
        this.dataCache = cache;
    }
    // 如果实现了接口，就必须实现里面的子方法
    @Override
    public Observable<LoginUser> login(String userName, String userPwd, String IMEI) {
        // The user name, password and IMEI are passed in the order given, with no trimming,
        // hashing or validation in this class.
        return HttpMethods.getInstance().login(userName, userPwd, IMEI);
    }

    @Override
    public Observable<LoginUser> regist(String phone, String code, String msgId, String password, String IMEI) {
        // The five values keep their order: phone, code, msgId, password, IMEI. Like login, the
        // result is a LoginUser Observable.
        return HttpMethods.getInstance().regist(phone, code, msgId, password, IMEI);
    }

    @Override
    public Observable<Object> resetUserPwd(String phone, String code, String msgId, String password) {
        // The interface name resetUserPwd maps onto HttpMethods.resetPwd. resetPwdCmsUser further
        // down takes the same four arguments but calls a different HttpMethods method, so the two
        // must not be swapped.
        return HttpMethods.getInstance().resetPwd(phone, code, msgId, password);
    }

    @Override
    public Observable<List<ArticleListItem>> findArticleList(String pageSize, String nextPage) {
        // pageSize comes before nextPage here, the reverse of getInformations, which takes its
        // page first. A call such as ("10", "2") asks for page 2 in pages of 10.
        return HttpMethods.getInstance().findArticleList( pageSize, nextPage);
    }

    @Override
    public Observable<LoginUser> findUserById(String id) {
        return HttpMethods.getInstance().findUserById(id);
    }

    @Override
    public Observable<PhotoItem> photoUpload(File file, ProgressListener progressListener) {
        // UploadUtil.fileToMultPart runs as soon as photoUpload is called, because Java evaluates
        // arguments eagerly. The File is therefore converted on the caller's thread before any
        // Observable exists, and an exception from that conversion surfaces here rather than
        // through onError.
        return HttpMethods.getInstance().photoUpload(UploadUtil.fileToMultPart(file), progressListener);
    }

    @Override
    public Observable<List<Advertisement>> getAdvertisements(String cate) {
        return null;
    }

    @Override
    public Observable<List<DiscoverItem>> getDiscoverList(String pageSize, String nextPage, String keyword) {
        // The order is pageSize, nextPage, keyword, matching findArticleList rather than the
        // page-first methods below.
        return HttpMethods.getInstance().getDiscoverList(pageSize, nextPage, keyword);
    }

    @Override
    public Observable<List<InformationItem>> getInformations(String page, String pageSize, String keyword) {
        // The page index comes first, then pageSize, then the keyword filter, all as the caller's
        // Strings.
        return HttpMethods.getInstance().getInformations(page, pageSize, keyword);
    }

    @Override
    public Observable<HomePageData> getHomePageData() {
        return HttpMethods.getInstance().getHomePageData();
    }

    @Override
    public Observable<DiscoverDetailItem> getDiscoverDetail(String id) {
        return HttpMethods.getInstance().getDiscoverDetail(id);
    }

    @Override
    public Observable<List<ShowCircleItem>> getShowCircle(String pageIndex, String pageSize, boolean isFollow) {
        // isFollow stays a boolean all the way to HttpMethods; it is not turned into a String like
        // the paging values.
        return HttpMethods.getInstance().getShowCircle(pageIndex, pageSize, isFollow);
    }

    @Override
    public Observable<List<TechSupportItem>> getTechSupport(String pageIndex, String pageSize, String categoryId) {
        // categoryId narrows the paged tech-support list and is sent as the third argument after
        // the paging pair.
        return HttpMethods.getInstance().getTechSupport(pageIndex, pageSize, categoryId);
    }

    @Override
    public Observable<Object> submitComment(String type, String content, String starNum, String consumerId, String relationId) {
        // starNum is a String, so a rating of five arrives as "5". The type and relationId pair
        // are forwarded alongside it unchanged.
        return HttpMethods.getInstance().submitComment(type, content, starNum, consumerId, relationId);
    }

    @Override
    public Observable<Object> followUserWork(String itemId, boolean isFollow) {
        // isFollow stays a boolean and is passed on without conversion.
        return HttpMethods.getInstance().followUserWork(itemId, isFollow);
    }

    @Override
    public Observable<Object>  likeUserWork(String itemId, String likeType) {
        // likeType is a String, unlike the boolean flag that followUserWork takes, so any value
        // the caller supplies is sent as is.
        return HttpMethods.getInstance().likeUserWork(itemId, likeType);
    }

    @Override
    public Observable<CommentItem> replyComment(String commentId, String replyContent, String consumerId) {
        // Emits a single CommentItem, unlike getComments, which emits a list.
        return HttpMethods.getInstance().replyComment(commentId, replyContent, consumerId);
    }

    @Override
    public Observable<Object> publishShowCircle(String title, String items) {
        // items arrives as one String and is neither split nor encoded here.
        return HttpMethods.getInstance().publishShowCircle(title, items);
    }

    /**
     * 无此功能
     */
    @Override
    public Observable<CommentsDetailItem> getDetailComments(String materialId) {
        return null;
    }
    @Override
    public Observable<CarItem> getShoppingCcart() {
        // Takes no user or cart id. The CarItem emitted is whatever HttpMethods.getShoppingCcart
        // yields for this client.
        return HttpMethods.getInstance().getShoppingCcart();
    }

    @Override
    public Observable<StoreHomeData> getStoreHomeData() {
        return HttpMethods.getInstance().getStoreHomeData();
    }

    @Override
    public Observable<List<CategoryItem>> getProductCatogory(String page, String pageSize, String type) {
        // The argument order is page, pageSize, type.
        return HttpMethods.getInstance().getProductCatogory(page, pageSize, type);
    }

    @Override
    public Observable<List<GoodsItem>> getGoodsList(String page, String pageSize, String categoryId, String subCategoryId, String itemName, String businessType, String orderType) {
        // HttpMethods takes the filters in a different order from this interface: paging first,
        // then orderType, businessType, itemName, categoryId, subCategoryId. For example, a call
        // with categoryId "3" and orderType "1" sends "1" in the third slot and "3" in the sixth.
        // Because every argument is a String, a mistaken reorder still compiles, so keep both
        // signatures aligned by hand.
        return HttpMethods.getInstance()
                .getGoodsList(page, pageSize, orderType, businessType, itemName, categoryId, subCategoryId);
    }

    @Override
    public Observable<GoodsItem> getGoodsDetail(String id) {
        return HttpMethods.getInstance().getGoodsDetail(id);
    }

    @Override
    public Observable<Object> saveCollect(String id) {
        // saveCollect and cancelCollect take the same id but call separate HttpMethods methods,
        // one to add the item and one to remove it.
        return HttpMethods.getInstance().saveCollect(id);
    }

    @Override
    public Observable<Object>  cancelCollect(String id) {
        return HttpMethods.getInstance().cancelCollect(id);
    }

    @Override
    public Observable<List<CategoryItem>> getSubCategory(String pageIndex, String pageSize, String id) {
        // Paging comes first here and the parent id last.
        return HttpMethods.getInstance().getSubCategory(pageIndex, pageSize,id);
    }

    @Override
    public Observable<GoodsItem> getProductDetailById(String id) {
        return null;
    }

    @Override
    public Observable<List<GoodsItem>> getGoodsByStoreId(String pageIndex, String pageSize ,String storeId, String type ,String goodsName) {
        // HttpMethods takes them in this same order.
        return HttpMethods.getInstance().getGoodsByStoreId(pageIndex, pageSize, storeId, type ,goodsName);
    }

    @Override
    public Observable<Integer> getProductsFromCartCount(String id) {
        return null;
    }

    @Override
    public Observable<OrderStatusCount> findBusinessOrdersCount(String id, String type) {
        // Takes an id and a type, unlike findOrderStatusCount, which sends no arguments. Both emit
        // an OrderStatusCount.
        return HttpMethods.getInstance().findBusinessOrdersCount(id, type);
    }

    @Override
    public Observable<List<GoodsItem>> getProductFromCart(String id) {
        return null;
    }

    @Override
    public Observable<Object>  updateShoppingCart(String cartJson) {
        // The interface name updateShoppingCart maps onto HttpMethods.updateShoppingCartList, and
        // the cart JSON text is passed without parsing.
        return HttpMethods.getInstance().updateShoppingCartList(cartJson);
    }

    @Override
    public Observable<Object>  delProductShoppigCart(String cartJson) {
        // This sends the same updateShoppingCartList request with the same cartJson as
        // updateShoppingCart. Seen from this class, the two methods are interchangeable.
        return HttpMethods.getInstance().updateShoppingCartList(cartJson);
    }

    @Override
    public Observable<AddCartResult> addShoppingCart(String id, String number) {
        // The quantity is a String such as "2" and is not parsed or range-checked here. The result
        // is an AddCartResult rather than a bare Object.
        return HttpMethods.getInstance().addShoppingCart(id, number);
    }

    @Override
    public Observable<StoreItem> getStoreById(String id, String type) {
        // type is sent next to the id as a separate argument.
        return HttpMethods.getInstance().getStoreById(id, type);
    }

    @Override
    public Observable<List<GoodsCommentItem>> getProductComments(String pageIndex, String pageSize, String goodsId) {
        // The paging pair comes first and the goodsId last.
        return HttpMethods.getInstance().getProductComments(pageIndex, pageSize, goodsId);
    }

    @Override
    public Observable<List<StoreClassRoomItem>> getClassRoomByKeyword(String pageIndex, String pageSize, String keyword) {
        return HttpMethods.getInstance().getClassRoomByKeyword(pageIndex, pageSize, keyword);
    }

    @Override
    public Observable<List<StoreClassItem>> getClassRoomCourseByKeyword(String page, String pageSize, String keyword, String sortType, String categoryId, String storeId) {
        // All six values keep their positions: page, pageSize, keyword, sortType, categoryId,
        // storeId.
        return HttpMethods.getInstance().getClassRoomCourseByKeyword(page, pageSize, keyword, sortType, categoryId, storeId);
    }

    @Override
    public Observable<List<VideoItem>> getClassRoomGoodsVedioByOrderId(String pageIndex, String pageSize, String orderId) {
        return null;
    }

    @Override
    public Observable<StoreClassItem> getStoreClassById(String id) {
        return HttpMethods.getInstance().getStoreClassById(id);
    }

    @Override
    public Observable<Boolean> likeCourse(String courseId, boolean like, String operationType) {
        return null;
    }

    @Override
    public Observable<TechSupportItem>  getTechSupportDetails(String id) {
        // Emits one TechSupportItem, the detail counterpart of the paged getTechSupport list.
        return HttpMethods.getInstance().getTechSupportDetails(id);
    }

    @Override
    public Observable<List<CommentItem>> getComments(String pageIndex, String pageSize, String type, String relationId) {
        // type and relationId together pick which comments are listed, and they follow the paging
        // pair in that order.
        return HttpMethods.getInstance().getComments(pageIndex, pageSize, type, relationId);
    }

    @Override
    public Observable<StoreItem> saveOrUpdateBusinessPersonal(String businessId, String shopName, String shopLogo,
                                                              String realName, String idCardNo, String contactNumber,
                                                              String frontIcon, String backIcon, String holdIcon,
                                                              String shopDesc) {
        // All ten values are Strings passed by position. The compiler cannot catch a swapped pair
        // such as frontIcon and backIcon, so this list must follow the HttpMethods parameter order
        // exactly.
        return HttpMethods.getInstance().saveOrUpdateBusinessPersonal(businessId,shopName,shopLogo,realName,idCardNo,contactNumber,frontIcon,backIcon,holdIcon,shopDesc);
    }
    @Override
    public Observable<StoreAuditResult> checkBusinessStateByCustomerId(String businessType) {
        return HttpMethods.getInstance().checkBusinessStateByCustomerId(businessType);
    }
    @Override
    public Observable<Object> saveOrUpdateGoods(String goodsId,String categoryId,String subCategoryId,String itemName,String itemCode,
                                                String sellingPrice,String inventorynumber,String headImgUrl,String specification,
                                                String descriptionInfo,String realeseStatus,String imgUrlJson,String imgDescribeUrlJson
            ,String businessId,String businessType) {
        // Fifteen positional Strings, including numeric fields such as sellingPrice and
        // inventorynumber, which stay as text. Any change to the HttpMethods signature needs the
        // same change here, because a shift of one slot still compiles.
        return HttpMethods.getInstance().saveOrUpdateGoods(goodsId,categoryId,subCategoryId,itemName,itemCode,sellingPrice,inventorynumber,headImgUrl,specification,descriptionInfo,realeseStatus,imgUrlJson,imgDescribeUrlJson,businessId,businessType);
    }

    @Override
    public Observable<List<GoodsItem>> getBusinessGoodsList(String pageIndex, String pageSize, String businessId, String releaseStatus, String businessType) {
        // releaseStatus and businessType narrow the merchant's goods after businessId, in the same
        // order as the interface.
        return HttpMethods.getInstance().getBusinessGoodsList(pageIndex, pageSize, businessId, releaseStatus, businessType);
    }

    @Override
    public Observable<List<StoreItem>> findShopList(String pageIndex, String pageSize, String keyword) {
        return HttpMethods.getInstance().findShopList(pageIndex, pageSize, keyword);
    }

    @Override
    public Observable<Object> updateBusinessReleaseStatus(String goodId, String status) {
        // The goods id and the new status String are forwarded without any check on allowed
        // values.
        return HttpMethods.getInstance().updateBusinessReleaseStatus(goodId, status);
    }

    @Override
    public Observable<GoodsItem> findBusinessGoodsInfoByGoodsId(String id) {
        return HttpMethods.getInstance().findBusinessGoodsInfoByGoodsId(id);
    }

    @Override
    public Observable<OrderStatusCount> findOrderStatusCount() {
        // Takes no arguments, so the counts come for whichever user the HttpMethods client is
        // acting for.
        return HttpMethods.getInstance().findOrderStatusCount();
    }

    @Override
    public Observable<List<SubOrderItem>> findMyOrdersListByStatus(String pageIndex, String pageSize, String type) {
        return HttpMethods.getInstance().findMyOrdersListByStatus(pageIndex, pageSize, type);
    }

    @Override
    public Observable<SubOrderItem> cancelOrder(String id) {
        // Emits the SubOrderItem that HttpMethods returns for the cancelled id.
        return HttpMethods.getInstance().cancelOrder(id);
    }

    @Override
    public Observable<SubOrderDetail> getBusinessSubOrderDetail(String subOrderId) {
        return HttpMethods.getInstance().getBusinessSubOrderDetail(subOrderId);
    }

    @Override
    public Observable<PrePayOrderResult> paymentOrders(String ordersType, String paymentMethod, String ordersPrice, String ordersNumber, String ordersId, String clientIp) {
        // The price and order number travel as the caller's Strings with no parsing or formatting
        // here. Whatever text is passed, such as "12.50", reaches HttpMethods unchanged.
        return HttpMethods.getInstance().paymentOrders(ordersType, paymentMethod, ordersPrice, ordersNumber, ordersId, clientIp);
    }

    @Override
    public Observable<OrderListResponse> checkOrders(String ordersId) {
        // Only the orders id is sent. The response is an OrderListResponse rather than a single
        // order.
        return HttpMethods.getInstance().checkOrders(ordersId);
    }

    @Override
    public Observable<List<GoodsItem>> findMyCommentList(String pageIndex, String pageSize) {
        return HttpMethods.getInstance().findMyCommentList(pageIndex, pageSize);
    }

    @Override
    public Observable<List<ShippingAddressItem>> findReceiveAddressList(String pageIndex, String pageSize) {
        // This is the only method here that parses its arguments. pageIndex and pageSize must be
        // decimal integer text such as "1" and "20". Text like "" or "1.0" makes Integer.parseInt
        // throw NumberFormatException at call time, before any Observable is created.
        return HttpMethods.getInstance().findReceiveAddressList(Integer.parseInt(pageIndex), Integer.parseInt(pageSize)   );
    }

    @Override
    public Observable<List<VideoItem>> findOrdervideoList(String pageIndex, String pageSize, String id) {
        // id is forwarded after the paging pair and selects whose video list is returned.
        return HttpMethods.getInstance().findOrdervideoList(pageIndex, pageSize, id);
    }

    @Override
    public Observable<PersonalMerchantInfoItem> findBaseInfoByConsumerId(String id) {
        return HttpMethods.getInstance().findBaseInfoByConsumerId(id);
    }

    @Override
    public Observable<PersonalMerchantInfoItem> updateBaseInfo(String consumerId, String businessType, String businessId, String freight, String alipay, String weChat, String shopLogo) {
        // HttpMethods receives businessType, businessId, freight, alipay, weChat and shopLogo in
        // that order, followed by a fixed empty String as its seventh argument.
        return HttpMethods.getInstance().updateBaseInfo(businessType, businessId, freight, alipay, weChat, shopLogo, "");
    }

    @Override
    public Observable<Object> resetPwdCmsUser(String phone, String code, String msgId, String password) {
        // Calls resetPwdCmsUser rather than the resetPwd used by resetUserPwd, even though the
        // arguments are identical.
        return HttpMethods.getInstance().resetPwdCmsUser(phone, code, msgId, password);
    }

    @Override
    public Observable<AuthCodeResponse> getRegistCode(String phone, String type) {
        // type is forwarded next to the phone number as a separate argument, not joined to
        // it here.
        return HttpMethods.getInstance().getRegistCode(phone,type);
    }

    @Override
    public Observable<WxPreOrder> wxPlaceOrder(String id, String ip, String type) {
        // The client ip is passed through from the caller, not looked up here. The emitted
        // WxPreOrder is whatever HttpMethods.wxPlaceOrder yields.
        return HttpMethods.getInstance().wxPlaceOrder(id, ip, type);
    }

    @Override
    public Observable<List<FeedBack>> findFeedBackList(String pageIndex, String pageSize) {
        // The paging pair is forwarded as Strings, unlike findReceiveAddressList, which converts
        // its pair to ints.
        return HttpMethods.getInstance().findFeedBackList(pageIndex, pageSize);
    }

    @Override
    public Observable<FeedBack> saveFeedBack(String content) {
        // The feedback text is sent as given, and the saved FeedBack is emitted back to the
        // caller.
        return HttpMethods.getInstance().saveFeedBack(content);
    }
}
