/*
 * Implements the domain repository contract as a process-wide singleton that hands every request
 * to one of two data sources, both built around a single DataCache. Most methods pass their
 * arguments in the same order to RemoteDataSource and return its Observable as is. Five methods
 * instead check RUN_ENVIRONMENT: in DEMO mode they read from LocalDataSource, and otherwise they
 * return null. Callers reach the object only through getInstance, which creates the cache and both
 * sources on the first call.
 */
package com.zenmelia.malldata.repository;

import android.content.Context;

import com.zenmelia.malldata.cache.DataCache;
import com.zenmelia.malldata.cache.DataCacheImpl;
import com.zenmelia.malldata.repository.datasource.local.LocalDataSource;
import com.zenmelia.malldata.repository.datasource.remote.RemoteDataSource;
import com.zenmelia.malldata.util.EnvConstant;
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
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.io.File;
import java.util.List;

import rx.Observable;

public class DataRepository implements DataRepositoryDomain{
    /**
     * Both sources are constructed around the same DataCache instance, so they hold one shared
     * cache object rather than one each.
     */
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    /**
     * Assigned only inside the synchronized block of getInstance. Being volatile ensures that a
     * thread which sees a non-null value on the unlocked first check also sees a fully constructed
     * repository.
     */
    private static volatile DataRepository Instance = null;

    /**
     * Built from the Context given to the first getInstance call and then handed to both data
     * sources.
     */
    private final DataCache dataCache;

    /**
     * Chooses the source for the environment-dependent reads. It is private and nothing in this
     * class reassigns it, so those reads always take the LocalDataSource branch; with any other
     * value they would return null instead of an Observable.
     */
    private int RUN_ENVIRONMENT =EnvConstant.DEMO;
    /**
     * Private, so construction goes through getInstance. The cache must exist before the two
     * sources because each takes it as its constructor argument.
     */
    private DataRepository (Context context){
        dataCache = new DataCacheImpl(context);
        localDataSource = new LocalDataSource(dataCache);
        remoteDataSource = new RemoteDataSource(dataCache);
    }
    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each building a
     * repository. The context matters only on the first call, and later calls return the existing
     * instance whatever context they pass.
     */
    public static DataRepository getInstance(Context context){
        if (Instance == null){
            synchronized (DataRepository.class){
                if (Instance == null){
                    Instance = new DataRepository(context);
                }
            }
        }
        return Instance;
    }

    /**
     * Typical of this class: the credentials and device identifier reach RemoteDataSource in the
     * same order, with no caching or validation here.
     */
    @Override public Observable<LoginUser> login(String username, String password, String imei) {
        return remoteDataSource.login(username,password,imei);
    }

    @Override public Observable<LoginUser> regist(String mobile, String code, String msgID, String pwd, String IMEI) {
        return remoteDataSource.regist(mobile,code,msgID,pwd,IMEI);
    }

    @Override
    public Observable<Object> resetUserPwd(String customerMobile, String mobileCode, String msgId, String customerPassword) {
        return remoteDataSource.resetUserPwd(customerMobile,mobileCode,msgId,customerPassword);
    }

    /**
     * Unlike most paged methods here, page size comes before the page cursor, and both are
     * forwarded in that order.
     */
    @Override public Observable<List<ArticleListItem>> findArticleList(String pageSize,String nextPage) {
        return remoteDataSource.findArticleList(pageSize,nextPage);
    }

    @Override public Observable<LoginUser> findUserById(String id) {
        return remoteDataSource.findUserById(id);
    }

    /**
     * The File and the progress callback go straight to the remote source; this class does nothing
     * with the listener itself.
     */
    @Override public Observable<PhotoItem> photoUpload(File file, ProgressListener listener) {
        return remoteDataSource.photoUpload(file,listener);
    }

    @Override public Observable<List<Advertisement>> getAdvertisements(String type) {

        // In DEMO mode the list comes from LocalDataSource. In any other mode the method returns
        // null, so a caller subscribing without a null check would fail.
        return RUN_ENVIRONMENT == EnvConstant.DEMO ? localDataSource.getAdvertisements(type) : null;
    }

    @Override public Observable<List<DiscoverItem>> getDiscoverList(String pageSize, String nextPage,String keyword) {

        return remoteDataSource.getDiscoverList(pageSize,nextPage,keyword);
    }

    @Override public Observable<List<InformationItem>> getInformations(String pageIndex, String pageSize,String keyword) {

        return remoteDataSource.getInformations(pageIndex,pageSize,keyword);
    }

    @Override public Observable<HomePageData> getHomePageData() {
        return remoteDataSource.getHomePageData();
    }

    @Override public Observable<DiscoverDetailItem> getDiscoverDetail(String id) {

        return remoteDataSource.getDiscoverDetail(id);
    }

    /**
     * The isFollow flag is forwarded as a boolean, and the remote source turns it into request
     * parameters.
     */
    @Override public Observable<List<ShowCircleItem>> getShowCircle(String pageIndex, String pageSize,boolean isFollow) {
        return remoteDataSource.getShowCircle(pageIndex,pageSize,isFollow);
    }

    @Override public Observable<List<TechSupportItem>> getTechSupport(String pageIndex, String pageSize,String categoryId) {
        return remoteDataSource.getTechSupport(pageIndex,pageSize,categoryId);
    }

    @Override
    public Observable<List<CommentItem>> getComments(String pageIndex, String pageSize,String type,String relationId) {
        return remoteDataSource.getComments(pageIndex,pageSize,type,relationId);
    }

    @Override
    public Observable<Object> submitComment(String type, String content, String starNum,String consumerId,String relationId) {
        return remoteDataSource.submitComment(type,content,starNum,consumerId,relationId);
    }

    /**
     * As with getShowCircle, the boolean is passed through unchanged, and the remote call decides
     * whether the action follows or unfollows.
     */
    @Override public Observable<Object> followUserWork(String itemId, boolean follow) {

        return remoteDataSource.followUserWork(itemId,follow);
    }

    @Override public Observable<Object> likeUserWork(String itemId,String type) {

        return remoteDataSource.likeUserWork(itemId,type);
    }

    @Override public Observable<CommentItem> replyComment(String commentId, String replyContent, String consumerId) {

        return remoteDataSource.replyComment(commentId,replyContent,consumerId);
    }

    @Override public Observable<Object> publishShowCircle(String title, String items) {
        return remoteDataSource.publishShowCircle(title,items);
    }

    @Override public Observable<CommentsDetailItem> getDetailComments(String id) {

        // A DEMO-only read like getAdvertisements: it is served locally, and outside DEMO the
        // method yields null.
        return RUN_ENVIRONMENT == EnvConstant.DEMO ? localDataSource.getDetailComments(id) : null;
    }

    @Override public Observable<CarItem> getShoppingCcart() {
        return remoteDataSource.getShoppingCcart();
    }

    @Override public Observable<StoreHomeData> getStoreHomeData() {
        return remoteDataSource.getStoreHomeData();
    }

    @Override public Observable<List<CategoryItem>> getProductCategory(String nextPage,String  pageSize,String businessType) {
      // Delegates to getProductCatogory, spelled that way on the remote source, keeping the order
      // nextPage, pageSize, businessType.
      return remoteDataSource.getProductCatogory(nextPage,pageSize,businessType);
    }

    @Override
    public Observable<List<CategoryItem>> getSubCategory(String nextPage, String pageSize, String parentId) {
        return remoteDataSource.getSubCategory(nextPage,pageSize,parentId);
    }

    /**
     * Seven String filters are passed by position. Swapping two of them still compiles but changes
     * the request, so the order must match the remote signature exactly.
     */
    @Override public Observable<List<GoodsItem>> getGoodsList(String nextPage, String pageSize, String priductCategory,
                                                              String subCategory,String productName,String whichStore,String sortType) {
        return remoteDataSource.getGoodsList(nextPage,pageSize,priductCategory,subCategory,productName,whichStore,sortType);
    }

    @Override public Observable<List<StoreItem>> findShopList(String nextPage, String pageSize, String keyword) {
        return remoteDataSource.findShopList(nextPage,pageSize,keyword);
    }

    @Override public Observable<GoodsItem> getGoodsDetail(String goodsId) {
        return remoteDataSource.getGoodsDetail(goodsId);
    }

    @Override public Observable<Object> saveCollect(String id) {
        return remoteDataSource.saveCollect(id);

    }

    @Override public Observable<Object> cancelCollect(String id) {
        return remoteDataSource.cancelCollect(id);
    }

    @Override public Observable<GoodsItem> getProductDetailById(String id) {

        // DEMO-only: the product comes from the local source, and any other environment returns
        // null.
        return RUN_ENVIRONMENT == EnvConstant.DEMO  ? localDataSource.getProductDetailById(id) : null;
    }

    @Override public Observable<List<GoodsItem>> getGoodsByStoreId(String nextPage, String pageSize, String storeId,
                                                                   String type,String productName) {
        return remoteDataSource.getGoodsByStoreId(nextPage,pageSize,storeId,type,productName);
    }

    @Override public Observable<Integer> getProductCartCount(String consumerId) {
        // Maps to getProductsFromCartCount on the local source; outside DEMO the result is null.
        return RUN_ENVIRONMENT == EnvConstant.DEMO ? localDataSource.getProductsFromCartCount(consumerId) : null;

    }

    @Override public Observable<List<GoodsItem>> getProductFromCart() {
        // Calls the local cart read with a fixed argument instead of any caller input; outside
        // DEMO it returns null.
        return RUN_ENVIRONMENT == EnvConstant.DEMO ? localDataSource.getProductFromCart("") : null;
    }

    @Override public Observable<Object> updateShoppingCart(String shoppingCartGson) {

        return remoteDataSource.updateShoppingCart(shoppingCartGson);
    }

    @Override public Observable<Object> delProductShoppigCart(String cartJson) {
        // Routed to the same remote updateShoppingCart call as the method above, so whatever marks
        // the request as a removal has to be carried inside cartJson.
        return remoteDataSource.updateShoppingCart(cartJson);
    }

    @Override public Observable<AddCartResult> addShoppingCart(String goodsItemId,String qty) {

        return remoteDataSource.addShoppingCart(goodsItemId,qty);
    }

    @Override public Observable<StoreItem> getStoreById(String id,String type) {
        return remoteDataSource.getStoreById(id,type);
    }

    @Override
    public Observable<List<GoodsCommentItem>> getProductComments(String pageIndex, String pageSize, String goodsId) {
        return remoteDataSource.getProductComments(pageIndex,pageSize,goodsId);
    }

    @Override public Observable<List<StoreClassRoomItem>> getClassRoomByKeyword(String nextPage, String pageSize, String keyword) {
        return remoteDataSource.getClassRoomByKeyword(nextPage,pageSize,keyword);
    }

    @Override public Observable<List<StoreClassItem>> getClassRoomCourseByKeyword(String nextPage, String pageSize, String keyword,
                                                                                  String sortType,String categoryId,String storeId) {
        return remoteDataSource.getClassRoomCourseByKeyword(nextPage,pageSize,keyword,sortType,categoryId,storeId);
    }

    @Override public Observable<List<VideoItem>> GetClassRoomGoodsVedioByOrderId(String nextPage, String pageSize, String orderId) {
        // The remote counterpart is named findOrdervideoList, and the three paging and order
        // arguments keep their order.
        return remoteDataSource.findOrdervideoList(nextPage,pageSize,orderId);
    }

    @Override public Observable<StoreClassItem> getStoreClassById(String id) {
        return remoteDataSource.getStoreClassById(id);
    }

    @Override public Observable<Object> likeCourse(String itemId, boolean like, String type) {
        // Reuses the remote likeUserWork call that likeUserWork above also makes, passing the item
        // id and type.
        return remoteDataSource.likeUserWork(itemId,type);
    }

    @Override public Observable<StoreItem> saveOrUpdateBusinessPersonal(String businessId,String shopName,String shopLogo,
                                                                        String realName, String identityCard,String mobile,String identityCardFrontUrl,
                                                                        String identityCardReverseUrl, String handheldIdentityCardUrl,String shopIntrduction
    ) {
        // The ten merchant and identity fields are forwarded by position, in the same order as
        // this method's parameters.
        return remoteDataSource.saveOrUpdateBusinessPersonal(businessId,shopName,shopLogo,realName,identityCard,mobile,
                identityCardFrontUrl,identityCardReverseUrl,handheldIdentityCardUrl,shopIntrduction);
    }

    @Override public Observable<StoreAuditResult> checkBusinessStateByCustomerId(String businessType) {
        return remoteDataSource.checkBusinessStateByCustomerId(businessType);
    }

    @Override
    public Observable<Object> saveOrUpdateGoods(String id, String firstCategoryId, String subcategoryId, String goodsName, String goodsCode,
                                                String price, String stockNum, String full_icon_url,
                                                String specification, String otherDescribe, String stauts, String listIcons,String mxIcons,String businessId,String businessType) {

        // The fifteen goods fields, from id through businessType, reach the remote source in
        // declaration order, so adding or reordering a parameter means changing both signatures
        // together.
        return remoteDataSource.saveOrUpdateGoods(id,firstCategoryId,subcategoryId,goodsName,goodsCode,price,stockNum,
                full_icon_url,specification,otherDescribe,stauts,listIcons,mxIcons,businessId,businessType);

    }

    /**
     * Paged by pageIndex rather than nextPage. The release-status and business-type filters are
     * forwarded untouched.
     */
    @Override public Observable<List<GoodsItem>> getBusinessGoodsList(String pageIndex, String pageSize, String businessId,String releaseStatus,String businessType) {
        return remoteDataSource.getBusinessGoodsList(pageIndex,pageSize,businessId,releaseStatus,businessType);
    }


    @Override
    public Observable<Object> updateBusinessReleaseStatus(String id,String releaseStatus) {
        return  remoteDataSource.updateBusinessReleaseStatus(id,releaseStatus);
    }

    @Override public Observable<GoodsItem> findBusinessGoodsInfoByGoodsId(String goodsId) {
        return  remoteDataSource.findBusinessGoodsInfoByGoodsId(goodsId);
    }

    @Override public Observable<OrderStatusCount> findOrderStatusCount() {
        return remoteDataSource.findOrderStatusCount();
    }

    @Override public Observable<OrderStatusCount> findBusinessOrdersCount(String businessId, String businessType) {
        // The merchant-side counterpart of findOrderStatusCount: it takes a business id and type
        // instead of relying on the signed-in consumer.
        return remoteDataSource.findBusinessOrdersCount(businessId,businessType);
    }

    @Override public Observable<List<SubOrderItem>> findMyOrdersListByStatus(String pageIndex, String pageSize, String status) {
        return remoteDataSource.findMyOrdersListByStatus(pageIndex,pageSize,status);
    }

    @Override public Observable<SubOrderItem> cancelOrder(String id) {
        // The Observable emits the SubOrderItem produced by the remote source, not a bare
        // acknowledgement.
        return remoteDataSource.cancelOrder(id);
    }

    @Override public Observable<SubOrderDetail> getBusinessSubOrderDetail(String id) {
        return remoteDataSource.getBusinessSubOrderDetail(id);
    }

    /**
     * ordersPrice is a String and is passed unparsed, so its format is whatever the caller
     * supplied.
     */
    @Override public Observable<PrePayOrderResult> paymentOrders(String ordersType, String paymentMethod, String ordersPrice,
                                                                 String ordersNumber, String ordersId,String clientIp) {
        // All six payment fields go to the remote source in the order they are declared here.
        return remoteDataSource.paymentOrders(ordersType,paymentMethod,ordersPrice,ordersNumber,ordersId,clientIp);
    }

    @Override public Observable<OrderListResponse> checkOrders(String ordersId) {
        // Looks an order up by its id and emits the remote OrderListResponse.
        return remoteDataSource.checkOrders(ordersId);
    }

    @Override public Observable<List<GoodsItem>> findMyCommentList(String pageIndex, String pageSize) {
        return remoteDataSource.findMyCommentList(pageIndex,pageSize);
    }

    @Override public Observable<List<ShippingAddressItem>> findReceiveAddressList(String pageIndex, String pageSize) {
        return remoteDataSource.findReceiveAddressList(pageIndex,pageSize);
    }

    @Override public Observable<PersonalMerchantInfoItem> findBaseInfoByConsumerId(String consumerId) {
        return remoteDataSource.findBaseInfoByConsumerId(consumerId);
    }

    /**
     * Seven String arguments passed by position.
     */
    @Override public Observable<PersonalMerchantInfoItem> updateBaseInfo(String consumerId, String businessType, String businessId,
                                                                       String freight,String alipay,String weChat,String shopLogo) {
        return remoteDataSource.updateBaseInfo(consumerId,businessType,businessId,freight,alipay,weChat,shopLogo);
    }

    @Override
    public Observable<Object> resetPwdCmsUser(String customerMobile, String mobileCode, String msgId, String customerPassword) {
        // Has the same four parameters as resetUserPwd but calls a separate remote method,
        // resetPwdCmsUser.
        return remoteDataSource.resetPwdCmsUser(customerMobile,mobileCode,msgId,customerPassword);
    }

    @Override
    public Observable<AuthCodeResponse> getRegistCode(String customerMobile, String type) {
        // The type argument goes along with the mobile number, and the emitted AuthCodeResponse
        // comes from the remote source.
        return remoteDataSource.getRegistCode(customerMobile,type);
    }

    @Override
    public Observable<WxPreOrder> wxPlaceOrder(String ordersNumber, String ip, String ordersType) {
        // Separate from paymentOrders: it takes only the order number, the client address and the
        // order type, and emits a WxPreOrder.
        return remoteDataSource.wxPlaceOrder(ordersNumber,ip,ordersType);
    }

    @Override
    public Observable<List<FeedBack>> findFeedBackList(String pageIndex, String pageSize) {
        // Paged with pageIndex and pageSize, like the other find*List methods here.
        return remoteDataSource.findFeedBackList(pageIndex,pageSize);
    }

    @Override
    public Observable<FeedBack> saveFeedBack(String content) {
        // Sends only the feedback text; anything else the request needs is supplied by the remote
        // source.
        return remoteDataSource.saveFeedBack(content);
    }


}
