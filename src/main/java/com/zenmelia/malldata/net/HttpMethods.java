/*
 * Sends the mall app's server requests through one lazily built singleton that owns the Retrofit
 * clients. Most public methods pass their arguments to an ApiService, UploadCommApiService or
 * UploadApiService call, apply the shared RxUtils scheduler transformer, unwrap the HttpResult
 * envelope with HttpResultFunctionObject, and let HttpExceptionFunc turn any failure into an error
 * built by ExceptionHandle. The static TOKEN and CONSUMER_ID seed a BasicParamsInterceptor on the
 * shared OkHttp client, and setBaseParms pushes later changes into that interceptor. BASE_URL is
 * read when the singleton is built and again each time an upload client is rebuilt, so setBaseUrl
 * must run before the first getInstance call to affect the main services.
 */
package com.zenmelia.malldata.net;

import com.zenmelia.malldata.entity.RefunDetailByIdEntity;
import com.zenmelia.malldata.entity.RefundListByConsumerIdEntity;
import com.zenmelia.malldata.entity.mapper.ActionTypeEntity;
import com.zenmelia.malldomain.entity.AddCartResult;
import com.zenmelia.malldomain.entity.ApplyForRefundResult;
import com.zenmelia.malldomain.entity.ArticleListItem;
import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.malldomain.entity.BusinessApplyInfoItem;
import com.zenmelia.malldomain.entity.BusinessRefundListItem;
import com.zenmelia.malldomain.entity.BusinessStudioHomeResult;
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.malldomain.entity.CarItem;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.malldomain.entity.FeedBack;
import com.zenmelia.malldomain.entity.FindBannerDetailBean;
import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.GoodsSkuItem;
import com.zenmelia.malldomain.entity.HomePageData;
import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.malldomain.entity.MessageItemBase;
import com.zenmelia.malldomain.entity.MessageOrderItem;
import com.zenmelia.malldomain.entity.MessageStatusCountItem;
import com.zenmelia.malldomain.entity.MessageSystemItem;
import com.zenmelia.malldomain.entity.ObjectToMap;
import com.zenmelia.malldomain.entity.OrderConfirmItem;
import com.zenmelia.malldomain.entity.OrderGoodsCommentItem;
import com.zenmelia.malldomain.entity.OrderListResponse;
import com.zenmelia.malldomain.entity.OrderStatusCount;
import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.entity.PrePayOrderResult;
import com.zenmelia.malldomain.entity.QueryProfitResult;
import com.zenmelia.malldomain.entity.RecommendGoodsItem;
import com.zenmelia.malldomain.entity.RegionAllItem;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.malldomain.entity.ShopInfoVO;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.malldomain.entity.StoreAuditResult;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.entity.StoreClassRoomItem;
import com.zenmelia.malldomain.entity.StoreHomeData;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.entity.StudioApplyInfoItem;
import com.zenmelia.malldomain.entity.SubOrderDetail;
import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.malldomain.entity.VideoItem;
import com.zenmelia.malldomain.entity.WxPreOrder;
import com.zenmelia.malldomain.interctor.ProgressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;
import rx.functions.Func1;

public class HttpMethods {
    /**
     * Read by the constructor and by initUploadService. Once the singleton exists, changing this
     * value affects only upload clients built afterwards, because the two main Retrofit instances
     * keep the URL they were built with.
     */
    public static String BASE_URL = "http://api.mall.example/";// 服务器基础地址

    /**
     * Built once in the constructor and used there only to create apiService.
     */
    private Retrofit retrofit;
    /**
     * Null until the first photoUpload call that takes a ProgressListener, then replaced by a new
     * instance on every such call.
     */
    private Retrofit uploadRetrofit;

    private Retrofit normalRetrofit;//上传服务

    /**
     * Created from retrofit and called by nearly every wrapper below, so all of them share one
     * client, interceptor chain and base URL.
     */
    private ApiService apiService;
    /**
     * Rebuilt by initUploadService on each listener-based upload, so it holds the service made for
     * the most recent call.
     */
    private UploadApiService uploadApiService;

    /**
     * Comes from normalRetrofit, which uses the same OkHttp client as apiService, so requests made
     * through it also pass through basicParamsInterceptor.
     */
    private UploadCommApiService mUploadCommApiService;//关于上传公共服务

    ActionTypeEntity atype;

    /**
     * The holder class is only initialised on the first call, so the instance and its clients are
     * built then, exactly once, under the JVM's class-initialisation locking. Every later call
     * returns the same object.
     */
    public static HttpMethods getInstance(){
        return HttpMethodsHolder.Instance;
    }

    /**
     * Only overwrites the static field and rebuilds nothing. In the order setBaseUrl(x) then
     * getInstance(), the services are built on x. In the order getInstance() then setBaseUrl(x),
     * apiService and mUploadCommApiService stay on the earlier URL, and only later photoUpload
     * calls with a listener use x.
     */
    public static void setBaseUrl(String baseUrl) {
        HttpMethods.BASE_URL = baseUrl;
    }

    /**
     * Static so that setBaseParms can reach it without an instance. It stays null until the
     * constructor runs getOkhttpClient.
     */
    private static BasicParamsInterceptor basicParamsInterceptor;

    /**
     * Connect, write and read timeouts, in seconds. They apply both to the shared client and to
     * every upload client built by initUploadService.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 60;
    private static final int DEFAULT_WRITE_TIMEOUT_SECONDS = 60;
    private static final int DEFAULT_READ_TIMEOUT_SECONDS = 60;

    /**
     * Initial values the interceptor is seeded with when the singleton is built. setBaseParms
     * replaces them, and what is set before getInstance is what the first requests carry.
     */
    public static String TOKEN = "";
    public static String CONSUMER_ID = "";
    /**
     * Parameter names under which basicParamsInterceptor is given TOKEN and CONSUMER_ID, both at
     * build time and on every later update.
     */
    public static final String KEY_TOKEN = "token";
    public static final String KEY_CONSUMER_ID = "consumerId";

    /**
     * Builds one OkHttp client and two Retrofit instances on it, each with the same Gson
     * converter, RxJava call adapter and base URL. One instance backs apiService and the other
     * backs the common upload service. The RxJava adapter is what lets the service methods return
     * Observables, which the wrapper chains below compose on.
     */
    private HttpMethods(){
        // Building the client here also assigns the static basicParamsInterceptor. Until this line
        // has run, setBaseParms can only change the static strings.
        OkHttpClient okHttpClient = getOkhttpClient();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();

        apiService = retrofit.create(ApiService.class);

        normalRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();

        mUploadCommApiService = normalRetrofit.create(UploadCommApiService.class);
    }

    /** 登录 */
    public Observable<LoginUser> login(String username, String password, String imei){
        // Chain shared by the wrappers: the scheduler transformer comes first, then map unwraps
        // the envelope, and onErrorResumeNext comes last. Because it comes last, onErrorResumeNext
        // also catches the exceptions that map throws for server-reported failures, not only
        // network errors. If it were moved before map, those exceptions would reach subscribers
        // without going through ExceptionHandle.
        return apiService.login(username,password,imei)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<LoginUser>())
                .onErrorResumeNext(new HttpExceptionFunc<LoginUser>());
    }

    /** 注册 */
    public Observable<LoginUser> regist(String mobile, String code, String msgId,String password,String IMEI){
        // IMEI is forwarded last, just as imei is for login. Registration yields the same
        // LoginUser type that login does.
        return apiService.regist(mobile,code,msgId,password,IMEI)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<LoginUser>())
                .onErrorResumeNext(new HttpExceptionFunc<LoginUser>());
    }

    /** 获取注册验证码 */
    public Observable<AuthCodeResponse> getRegistCode(String mobile,String type){
        // mobile and type are forwarded unchanged, and the envelope's payload is emitted as an
        // AuthCodeResponse.
        return apiService.getRegistCode(mobile,type)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<AuthCodeResponse>())
                .onErrorResumeNext(new HttpExceptionFunc<AuthCodeResponse>());
    }
    /** 修改密码*/
    public Observable<Object> resetPwdCmsUser(String mobile,String code, String msgId, String newPwd){
        // Typed as Object, so subscribers receive the payload without a type. A rejected result
        // arrives through onError rather than as an item.
        return apiService.resetPwdCmsUser(mobile,code,msgId,newPwd)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * Calls ApiService.getBaseCatogory, which has a different name from this method. Paging values
     * travel as strings, in the order pageIndex, pageSize, type.
     */
    public Observable<List<CategoryItem>> getProductCatogory(String pageIndex, String pageSize, String type){
        return apiService.getBaseCatogory(pageIndex,pageSize,type)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<CategoryItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<CategoryItem>>());
    }

    /**
     * Uses the same string paging convention as getProductCatogory, with parentId forwarded third.
     */
    public Observable<List<CategoryItem>> getSubCategory(String pageIndex, String pageSize, String parentId){
        return apiService.getSubCategory(pageIndex,pageSize,parentId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<CategoryItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<CategoryItem>>());
    }

    /**
     * All seven filters are forwarded in the declared order. Whatever a caller passes for a filter
     * it does not use, including null, reaches the service unchanged.
     */
    public Observable<List<GoodsItem>> getGoodsList(String pageIndex, String pageSize,
                                                    String sortType, String goodsType, String goodsName,
                                                    String categoryId, String subCategoryId) {
        return apiService.getGoodsList(pageIndex,pageSize,sortType,goodsType,goodsName,categoryId,subCategoryId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<GoodsItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<GoodsItem>>());
    }

    /**
     * Emits a single GoodsItem taken from the envelope. This wrapper does not check whether the
     * payload is present.
     */
    public Observable<GoodsItem> getGoodsDetail(String tid) {
        return apiService.getGoodsDetail(tid)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<GoodsItem>())
                .onErrorResumeNext(new HttpExceptionFunc<GoodsItem>());
    }

    /**
     * 取消收藏
     * @param goodsId
     * @return
     */
    public Observable<Object> cancelCollect(String goodsId){
        // Forwards to the service method spelled cacnelCollect. The result is an untyped Object,
        // like saveCollect's.
        return apiService.cacnelCollect(goodsId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * 收藏
     * @param goodsId
     * @return
     */
    public Observable<Object> saveCollect(String goodsId){
        // Counterpart of cancelCollect: the same goodsId argument and the same untyped result.
        return apiService.saveCollect(goodsId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * The service method takes one argument, and null is sent for it. businessId and businessType
     * are left to findBusinessOrdersCount below.
     */
    public Observable<OrderStatusCount> findOrderStatusCount(){
        return apiService.findOrderStatusCount(null)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<OrderStatusCount>())
                .onErrorResumeNext(new HttpExceptionFunc<OrderStatusCount>());
    }

    /** 企业店铺订单状态返回统计*/
    public Observable<OrderStatusCount> findBusinessOrdersCount(String businessId, String businessType){
        // Calls findBusinessOrdersQty and reuses the OrderStatusCount type that
        // findOrderStatusCount emits.
        return apiService.findBusinessOrdersQty(businessId,businessType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<OrderStatusCount>())
                .onErrorResumeNext(new HttpExceptionFunc<OrderStatusCount>());
    }

    /**
     * 取消订单
     * @param ordersId
     * @return
     */
    public Observable<SubOrderItem> cancelOrder(String ordersId){
        // Emits the SubOrderItem carried in the response envelope, rather than an untyped Object
        // like the other order actions.
        return apiService.cancelOrder(ordersId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<SubOrderItem>())
                .onErrorResumeNext(new HttpExceptionFunc<SubOrderItem>());
    }

    /**
     * 商家退款/退货列表
     * @param businessId
     * @param businessType
     * @param nextPage
     * @param pageSize
     * @return
     */
    public Observable<ArrayList<BusinessRefundListItem>> businessRefundList(String businessId, String businessType, String nextPage, String pageSize){
        // Typed as ArrayList rather than List, unlike most list wrappers here. Paging arrives as
        // nextPage and pageSize after the business identifiers.
        return apiService.businessRefundList(businessId,businessType,nextPage,pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<ArrayList<BusinessRefundListItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<ArrayList<BusinessRefundListItem>>());
    }

    /**
     * 确认收货
     * @param subOrderId
     * @return
     */
    public Observable<Object> receiveGoods(String subOrderId){
        // Takes only the sub-order id. Success is signalled by an Object item, failure by onError.
        return apiService.receiveGoods(subOrderId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * 返回支付数据
     * @param ordersType
     * @param paymentMethod
     * @param ordersPrice
     * @param ordersNuber
     * @param ordersId
     * @param clientIP
     * @return
     */
    public Observable<PrePayOrderResult> paymentOrders(String ordersType, String paymentMethod, String ordersPrice, String ordersNuber, String ordersId, String clientIP){
        // All six values, including the price and the client IP, travel as strings without checks
        // or conversion. The shared client has retryOnConnectionFailure turned off, so a dropped
        // connection surfaces as an error instead of OkHttp sending the request again.
        return apiService.paymentOrders(ordersType,paymentMethod,ordersPrice,ordersNuber,ordersId,clientIP)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<PrePayOrderResult>())
                .onErrorResumeNext(new HttpExceptionFunc<PrePayOrderResult>());
    }

    /**
     * 获取订单列表
     * @return
     */
    public Observable<OrderListResponse> checkOrders(String ordersId){
        // Takes a single ordersId and emits one OrderListResponse, even though the javadoc speaks
        // of a list.
        return apiService.checkOrders(ordersId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<OrderListResponse>())
                .onErrorResumeNext(new HttpExceptionFunc<OrderListResponse>());
    }

    /**
     * 根据用户获取该用户的等级评论
     * @return
     */
    public Observable<List<GoodsItem>> findMyCommentList(String pageIndex,String pageSize){
        // Emits GoodsItem objects rather than a comment type, paged by the two string arguments.
        return apiService.findMyCommentList(pageIndex,pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<GoodsItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<GoodsItem>>());
    }

    /**
     * 商家版订单详情
     * @return
     */
    public Observable<SubOrderDetail> getBusinessSubOrderDetail(String tid){
        // Emits the SubOrderDetail found by tid. getBusinessOrderDetail further down emits
        // BusinessSubOrderItem instead.
        return apiService.getBusinessSubOrderDetail(tid)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<SubOrderDetail>())
                .onErrorResumeNext(new HttpExceptionFunc<SubOrderDetail>());
    }

    /**
     * 根据订单类型或者 全部 分类订单
     * @param pageIndex
     * @param pageSize
     * @param ordersStatus
     * @return
     */
    public Observable<List<SubOrderItem>> findMyOrdersListByStatus(String pageIndex,String pageSize,String ordersStatus){
        // ordersStatus is forwarded as a string together with the paging values.
        return apiService.findMyOrdersListByStatus(pageIndex,pageSize,ordersStatus)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<SubOrderItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<SubOrderItem>>());
    }

    /**
     * 获取商品评论列表
     * @return
     */
    public Observable<List<GoodsCommentItem>> getProductComments(String pageIndex,String pageSize,String goodsId){
        // goodsId comes last, after the paging strings, in both this method and the service call.
        return apiService.getProductComments(pageIndex,pageSize,goodsId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<GoodsCommentItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<GoodsCommentItem>>());
    }

    public Observable<FindBannerDetailBean> findBannerDetail(String tid){
        // Emits one FindBannerDetailBean for the given tid.
        return apiService.findBannerDetail(tid)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<FindBannerDetailBean>())
                .onErrorResumeNext(new HttpExceptionFunc<FindBannerDetailBean>());
    }

    public Observable<List<ArticleListItem>> findArticleList(String pageSize, String nextPage) {
        // pageSize is passed before nextPage here, matching this method's own parameter order.
        // getDiscoverList below reverses that order.
        return apiService.findArticleList(pageSize,nextPage)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<ArticleListItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<ArticleListItem>>());
    }


    public Observable<LoginUser> findUserById(String tid){
        // Emits the same LoginUser type that login returns, looked up by tid.
        return apiService.findUserById(tid)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<LoginUser>())
                .onErrorResumeNext(new HttpExceptionFunc<LoginUser>());
    }

    /**
     * Rebuilds the upload client and service before each request, so the listener given here is
     * the one attached to this transfer.
     */
    public Observable<PhotoItem> photoUpload(MultipartBody.Part photo, ProgressListener uploadListener) {
        // Must come before the next line. uploadApiService is null until this has run once, and
        // otherwise still holds the service built for an earlier listener.
        initUploadService(uploadListener);
        // The Observable is created from the service just built, so it keeps this call's client
        // and listener even if a later upload replaces the field.
        return uploadApiService.photoUpload(photo)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<PhotoItem>())
                .onErrorResumeNext(new HttpExceptionFunc<PhotoItem>());
    }

    /**
     * Returns the Call without running it. The caller must execute or enqueue it, choose the
     * thread, and read the HttpResult itself, because no scheduler, unwrapping or error conversion
     * is applied here.
     */
    public Call<HttpResult<PhotoItem>> photoSyncUpload(String uploadType, String fileType, MultipartBody.Part photo){
        // uploadType and fileType go into a plain map that is sent alongside the file part.
        Map<String,String> parms = new HashMap<>();
        parms.put("uploadType",uploadType);
        parms.put("fileType",fileType);
        Call<HttpResult<PhotoItem>> call = mUploadCommApiService.photoUpload(parms,photo);
        return call;
    }

    /**
     * Builds the same two-entry map as photoSyncUpload but calls photoUploads, which returns an
     * Observable, so the usual scheduler, unwrap and error chain applies.
     */
    public Observable<PhotoItem> photoUpload(String uploadType, String fileType, MultipartBody.Part photo){
        Map<String,String> parms = new HashMap<>();
        parms.put("uploadType",uploadType);
        parms.put("fileType",fileType);
        return mUploadCommApiService.photoUploads(parms,photo)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<PhotoItem>())
                .onErrorResumeNext(new HttpExceptionFunc<PhotoItem>());
    }

    /**
     * The service receives nextPage first and then pageSize, the reverse of this method's
     * parameter order. For example, getDiscoverList("20", "1", k) sends "1" as the first argument
     * and "20" as the second.
     */
    public Observable<List<DiscoverItem>> getDiscoverList(String pageSize, String nextPage, String keyword) {
        return apiService.getDiscoverList(nextPage,pageSize,keyword)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<DiscoverItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<DiscoverItem>>());
    }

    /**
     * Emits one DiscoverDetailItem for tid.
     */
    public Observable<DiscoverDetailItem> getDiscoverDetail(String tid){
        return apiService.getDiscoverDetail(tid)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<DiscoverDetailItem>())
                .onErrorResumeNext(new HttpExceptionFunc<DiscoverDetailItem>());
    }

    /** 根据消费者id 查询商家基本资料 */
    public Observable<PersonalMerchantInfoItem> findBaseInfoByConsumerId(String consumerId){
        // Emits a PersonalMerchantInfoItem, the same type that updateBaseInfo returns.
        return apiService.findBaseInfoByConsumerId(consumerId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<PersonalMerchantInfoItem>())
                .onErrorResumeNext(new HttpExceptionFunc<PersonalMerchantInfoItem>());
    }

    /** 商家基础信息设置，运费、收款账号等*/
    public Observable<PersonalMerchantInfoItem> updateBaseInfo(String businessType, String businessId,String freight,
            String alipay, String weChat, String shopLogo, String password){
        // The password is sent in the same request as the freight and payment-account settings.
        // The shared client's logging interceptor is set to NONE, so none of these values is
        // written to the log.
        return apiService.updateBaseInfo(businessType,businessId,freight,alipay,weChat,shopLogo,password)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<PersonalMerchantInfoItem>())
                .onErrorResumeNext(new HttpExceptionFunc<PersonalMerchantInfoItem>());
    }

    /**
     * Unwraps the HttpResult envelope according to its ecode and code strings. Any exception
     * thrown here fails the stream and is then converted by the HttpExceptionFunc placed after
     * map. The getter's result is compared with equals, so the server must send an ecode.
     */
    private class HttpResultFunctionObject<T> implements Func1<HttpResult<T>, T> {
        @Override
        public T call(HttpResult<T> httpResult) {
            atype.ecode = httpResult.getEcode();
            atype.code  = httpResult.getCode();
            // A non-zero ecode goes down this branch. The values 997 and 998 get special handling,
            // and any other value is judged by code alone.
            if (!(httpResult.getEcode().equals("0"))) {
                if (httpResult.getEcode().equals("997")) {
                    // Under ecode 997, a code of 1 falls through to the final return. Any other
                    // code throws RErrorException, which is a different type from the
                    // HttpErrorException of the other branches. For example, ecode 997 with code 2
                    // throws RErrorException(2, message, 997).
                    if (!(httpResult.getCode().equals("1"))) {
                        throw new RErrorException(httpResult.getCode(),
                                httpResult.getMessage(), httpResult.getEcode());
                    }
                } else if (httpResult.getEcode().equals("998")) {
                    // Under ecode 998 the payload is returned whatever code says. For example,
                    // ecode 998 with code 0 still emits the object.
                    return httpResult.getObject();
                } else if (!(httpResult.getCode().equals("1"))) {
                    // Any other non-zero ecode: for example, ecode 5 with code 1 reaches the final
                    // return, while ecode 5 with code 2 throws HttpErrorException carrying code,
                    // message and ecode.
                    throw new HttpErrorException(httpResult.getCode(),
                            httpResult.getMessage(), httpResult.getEcode());
                }
            } else if (!(httpResult.getCode().equals("1"))) {// 逻辑错误
                // With ecode 0, code 1 is the normal success. For example, ecode 0 with code 3
                // throws HttpErrorException.
                throw new HttpErrorException(httpResult.getCode(),httpResult.getMessage(),httpResult.getEcode());
            }
            // Whatever getObject returns is emitted unchanged. RxJava 1 accepts null items, so an
            // envelope without a payload reaches subscribers as null rather than as an error.
            return httpResult.getObject();
        }
    }

    /**
     * Swaps any upstream error, whether from the network, from Gson or from
     * HttpResultFunctionObject, for Observable.error of the Throwable that
     * ExceptionHandle.handleException returns. The stream still ends in onError; no fallback item
     * is ever emitted.
     */
    private class HttpExceptionFunc<T> implements Func1<Throwable, Observable<T>> {
        @Override
        public Observable<T> call(Throwable throwable) {
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }

    private OkHttpClient getOkhttpClient(){
        // The logging interceptor is installed but set to NONE, so it records nothing.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // 请求体中带有密码和token，不写入日志
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Seeded with the current TOKEN and CONSUMER_ID. If setBaseParms ran before the singleton
        // was built, these are the values it set.
        basicParamsInterceptor = new BasicParamsInterceptor.Builder()
                .addParam(KEY_TOKEN, TOKEN)
                .addParam(KEY_CONSUMER_ID,CONSUMER_ID)
                .build();
        // Application interceptors run in the order they are added, so logging sees each request
        // before basicParamsInterceptor handles it. retryOnConnectionFailure(false) stops OkHttp
        // from quietly re-sending a request after a connection failure, and each timeout is 60
        // seconds.
        return new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(basicParamsInterceptor)
                .retryOnConnectionFailure(false)
                .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT_SECONDS,TimeUnit.SECONDS)
                .build();
    }

    /**
     * Static so that it can run before the singleton exists; in that case only the fields change,
     * and the constructor later picks them up. Once the singleton exists, the interceptor is also
     * updated, so later requests on the shared client use the new values. Clients built by
     * initUploadService do not include this interceptor.
     */
    public static void setBaseParms(String token, String consumerId) {
        TOKEN = token;
        CONSUMER_ID = consumerId;
        // Null while getInstance has not yet built the client, so only the two static fields
        // change on such an early call.
        if (basicParamsInterceptor != null){
            basicParamsInterceptor.setParamsMap(KEY_TOKEN, TOKEN);
            basicParamsInterceptor.setParamsMap(KEY_CONSUMER_ID,consumerId);
        }
    }

    /**
     * Holds the single instance. Its static initialiser does not run until getInstance first
     * touches Instance.
     */
    private static class HttpMethodsHolder{
        private static final HttpMethods Instance = new HttpMethods();
    }

    /**
     * Builds a fresh OkHttp client with logging set to NONE and an UploadInterceptor holding the
     * listener, using the same three timeouts. It then builds a new Retrofit on the current
     * BASE_URL. basicParamsInterceptor is not in this client's chain.
     */
    private void initUploadService(ProgressListener uploadListener){
        // A new interceptor per call keeps each upload's listener separate from those of earlier
        // uploads.
        UploadInterceptor uploadInterceptor = new UploadInterceptor();
        uploadInterceptor.setListener(uploadListener);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(uploadInterceptor)
                .retryOnConnectionFailure(false)
                .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT_SECONDS,TimeUnit.SECONDS)
                .build();
        // Reads BASE_URL now, so a setBaseUrl made after the singleton was built does reach
        // uploads made through this path.
        uploadRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();
        // Replaces the service field. Observables created earlier keep the service they were
        // created from.
        uploadApiService = uploadRetrofit.create(UploadApiService.class);
    }

    /**用于获取技术支持*/
    public Observable<List<TechSupportItem>> getTechSupport(String pageIndex, String pageSize, String categoryId) {
        // categoryId is forwarded after the paging strings.
        return apiService.getTechSupport(pageIndex,pageSize,categoryId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<TechSupportItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<TechSupportItem>>());
    }

    public Observable<TechSupportItem> getTechSupportDetails(String tid) {
        // Emits one TechSupportItem for tid.
        return apiService.getTechSupportDetails(tid)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<TechSupportItem>())
                .onErrorResumeNext(new HttpExceptionFunc<TechSupportItem>());
    }

    public Observable<List<CommentItem>> getComments(String pageIndex, String pageSize,String type,String relationId){
        // type and relationId are forwarded after the paging values, in that order.
        return apiService.getComments(pageIndex,pageSize,type,relationId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<CommentItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<CommentItem>>());
    }

    public Observable<Object> submitComment(String type, String remarkContent, String startsNumber, String commentConsumerId, String relationId) {
        // startsNumber is passed as a string, and the commenting consumer id is sent explicitly
        // even though the shared client also carries CONSUMER_ID.
        return apiService.submitComment(type,remarkContent,startsNumber,commentConsumerId,relationId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    public Observable<CommentItem> replyComment(String commentId, String replyContent, String replyConsumerId){
        // Emits the CommentItem returned for the reply.
        return apiService.replyComment(commentId,replyContent,replyConsumerId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<CommentItem>())
                .onErrorResumeNext(new HttpExceptionFunc<CommentItem>());
    }

    /** 行业资讯列表*/
    public Observable<List<InformationItem>> getInformations(String pageIndex, String pageSize, String keyword){
        // keyword goes last, after the paging strings.
        return apiService.getInformations(pageIndex,pageSize,keyword)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<InformationItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<InformationItem>>());
    }

    /**
     * 获取秀场列表
     * @param pageIndex
     * @param pageSize
     * @param isFollow
     * @return
     */
    public Observable<List<ShowCircleItem>> getShowCircle(String pageIndex, String pageSize, boolean isFollow){
        /**
         * 1：列表
         * 2：我的关注列表
         *
         * */
        int type = 1;
        // The boolean becomes an int code before the call: isFollow true sends 2 and false sends
        // 1. The paging values stay strings.
        if(isFollow){
            type = 2;
        }
        // type is passed as an int, while the two paging values stay strings.
        return apiService.getShowCircle(pageIndex,pageSize,type)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<ShowCircleItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<ShowCircleItem>>());
    }

    /**
     * 用户点赞
     * @param itemId
     * @param type
     * @return
     */
    public Observable<Object> likeUserWork(String itemId, String type){
        // itemId and type are forwarded as given.
        return apiService.likeUserWork(itemId,type)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /** 关注用户 */
    public Observable<Object> followUserWork(String userId, boolean isFollow){
        // The boolean picks the endpoint rather than being sent as a flag: true calls
        // followUserWork and false calls cancelFollow. Both branches build the same chain, so
        // their results and errors look alike to subscribers.
        return isFollow?apiService.followUserWork(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>())
                :apiService.cancelFollow(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * 根据id查找作品详情
     * @param itemId
     * @return
     */
    public Observable<ShowCircleItem> findShowCircleById(String itemId){
        // Emits one ShowCircleItem for itemId.
        return apiService.findShowCircleById(itemId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<ShowCircleItem>())
                .onErrorResumeNext(new HttpExceptionFunc<ShowCircleItem>());
    }

    /**
     * 创建作品
     * @param title:标题
     * @param showCircleDetailListJson:图片集合
     * @return
     */
    public Observable<Object> publishShowCircle(@Field("title")String title,@Field("ShowCircleDetailListJson")String showCircleDetailListJson){
        // The picture list travels as a single JSON string, which the caller must build.
        return apiService.publishShowCircle(title,showCircleDetailListJson)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * Sends a fixed businessType of 1. The overload below lets callers choose the value.
     */
    public Observable<HomePageData> getHomePageData(){
        return apiService.getHomePageData("1")
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<HomePageData>())
                .onErrorResumeNext(new HttpExceptionFunc<HomePageData>());
    }

    /**
     * Same as the no-argument version, but passes businessType through.
     */
    public Observable<HomePageData> getHomePageData(String businessType){
        return apiService.getHomePageData(businessType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<HomePageData>())
                .onErrorResumeNext(new HttpExceptionFunc<HomePageData>());
    }

    /**
     * Sends the fixed argument 2 and emits StoreHomeData rather than HomePageData.
     */
    public Observable<StoreHomeData> getStoreHomeData(){
        return apiService.getStoreHomeData("2")
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<StoreHomeData>())
                .onErrorResumeNext(new HttpExceptionFunc<StoreHomeData>());
    }

    /**
     * 通过店铺id获取店铺里的商品
     * @param pageIndex
     * @param pageSize
     * @param businessId 商家id
     * @param businessType
     * @param goodsName 商品名称
     * @return
     */
    public Observable<List<GoodsItem>> getGoodsByStoreId(String pageIndex, String pageSize, String businessId,
                                                         String businessType, String goodsName){
        // goodsName is forwarded as the last argument, after the store identifiers.
        return apiService.getGoodsByStoreId(pageIndex,pageSize,businessId,businessType,goodsName)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<GoodsItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<GoodsItem>>());
    }

    /**
     * 获取购物车
     * @return
     */
    public Observable<CarItem> getShoppingCcart(){
        // The service method takes one argument, and this sends the fixed string dumpParam for it.
        return apiService.getShoppingCcart("dumpParam")
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<CarItem>())
                .onErrorResumeNext(new HttpExceptionFunc<CarItem>());
    }

    /**
     * 修改购物车集合
     * @param shoppingCarts
     * @return
     */
    public Observable<Object> updateShoppingCartList(String shoppingCarts){
        // shoppingCarts is sent as one string, so the caller builds the whole collection in
        // advance.
        return apiService.updateShoppingCartList(shoppingCarts)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * 添加购物车
     * @param goodsItemId   商品sku
     * @param count    商品数量
     * @return
     */
    public Observable<AddCartResult> addShoppingCart(String goodsItemId, String count){
        // Sends null as the combo id. addGoodsComboShoppingCart below uses the same service call
        // with the item id null instead, so each request carries exactly one of the two ids.
        return apiService.addShoppingCart(goodsItemId,null,count)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<AddCartResult>())
                .onErrorResumeNext(new HttpExceptionFunc<AddCartResult>());
    }

    /** 将套装添加到购物车 */
    public Observable<AddCartResult> addGoodsComboShoppingCart(String goodsComboId, String count){
        // Mirror of addShoppingCart: the first argument is null and the combo id takes the second
        // place.
        return apiService.addShoppingCart(null,goodsComboId,count)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<AddCartResult>())
                .onErrorResumeNext(new HttpExceptionFunc<AddCartResult>());
    }

    /**
     * 根据id 获取店铺数据
     * @param storeId
     * @param businessType
     * @return
     */
    public Observable<StoreItem> getStoreById(String storeId, String businessType){
        // Emits the StoreItem that matches both storeId and businessType.
        return apiService.getStoreById(storeId,businessType)
        .compose(RxUtils.rxSchedulerHelper())
        .map(new HttpResultFunctionObject<StoreItem>())
        .onErrorResumeNext(new HttpExceptionFunc<StoreItem>());
    }

    /**
     * 申请开店，保存/编辑商家数据
     * @param shopName
     * @param shopLogo
     * @param realName
     * @param idCardNo
     * @param contactNumber
     * @param frontIcon
     * @param backIcon
     * @param holdIcon
     * @param shopDesc 开店寄语
     */
    public Observable<StoreItem> saveOrUpdateBusinessPersonal(String businessId,String shopName, String shopLogo, String realName, String idCardNo,
                                                       String contactNumber, String frontIcon, String backIcon, String holdIcon, String shopDesc){

        // All ten strings, starting with businessId, are forwarded in declared order. Since every
        // argument is a String, the compiler cannot catch two values that have been swapped.
        return apiService.saveOrUpdateBusinessPersonal(businessId, shopName, shopLogo, realName, idCardNo,contactNumber, frontIcon, backIcon, holdIcon, shopDesc)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<StoreItem>())
                .onErrorResumeNext(new HttpExceptionFunc<StoreItem>());
    }

    /**
     * 请求店铺审核状态
     * @param businessType
     * @return
     */
    public Observable<StoreAuditResult> checkBusinessStateByCustomerId(String businessType){
        // Only businessType is sent.
        return apiService.checkBusinessStateByCustomerId(businessType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<StoreAuditResult>())
                .onErrorResumeNext(new HttpExceptionFunc<StoreAuditResult>());
    }

    /**
     * 生成订单，返回创建订单的数据构建对象
     * @param addressId 地址id
     * @param totalPrice 全部的订单的总价
     * @param ordersItemsJson 主订单的具体items的json字符串
     * @return
     */
    public Observable<OrderConfirmItem> createOrdersData(String addressId, String totalPrice, String ordersItemsJson){
        // ordersItemsJson must already be serialised. totalPrice travels as a string and is not
        // checked.
        return apiService.createOrdersData(addressId,totalPrice,ordersItemsJson)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<OrderConfirmItem>())
                .onErrorResumeNext(new HttpExceptionFunc<OrderConfirmItem>());
    }

    /**
     * All fifteen strings are forwarded in declared order. When editing this method or ApiService,
     * keep the two lists aligned, because a swap between two String parameters compiles without
     * error.
     */
    public Observable<Object> saveOrUpdateGoods(String goodsId, String categoryId, String subcateId, String goodsName, String goodsCode,
                           String price, String stock, String headImg,String specifications, String infoDesc,
                           String releaseStatus, String showImgs,String decribeImg,String businessId, String businessType){
        return apiService.saveOrUpdateGoods(goodsId,categoryId,subcateId,goodsName,goodsCode,price,stock,headImg,specifications,
                infoDesc,releaseStatus,showImgs,decribeImg,businessId,businessType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }


    /**
     * 大商家 店铺商品列表
     * @param pageIndex
     * @param pageSize
     * @param businessId
     * @param releaseStatus
     * @return
     */
    public Observable<List<GoodsItem>> getBusinessGoodsList(String pageIndex, String pageSize, String businessId,
                                                            String releaseStatus, String businessType){
        // releaseStatus is forwarded before businessType, following this method's signature.
        return apiService.getBusinessGoodsList(pageIndex,pageSize,businessId,releaseStatus,businessType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<GoodsItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<GoodsItem>>());
    }

    /**
     * 店铺列表
     * @param pageIndex
     * @param pageSize
     * @param keyword
     * @return
     */
    public Observable<List<StoreItem>> findShopList(String pageIndex, String pageSize, String keyword){
        // keyword goes last, after the paging strings.
        return apiService.findShopList(pageIndex,pageSize,keyword)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<StoreItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<StoreItem>>());
    }



    /**
     * 大商家 /个人修改商品上/下架
     * @param goodsIds
     * @param releaseStatus
     * @return
     */
    public Observable<Object> updateBusinessReleaseStatus(String goodsIds, String releaseStatus){
        // goodsIds is a single string, so several ids must be joined by the caller.
        return apiService.updateBusinessReleaseStatus(goodsIds,releaseStatus)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * 大商家 /个人根据商品id查询商品
     * @param goodsId
     * @return
     */
    public Observable<GoodsItem> findBusinessGoodsInfoByGoodsId(String goodsId){
        // Emits one GoodsItem for goodsId.
        return apiService.findBusinessGoodsInfoByGoodsId(goodsId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<GoodsItem>())
                .onErrorResumeNext(new HttpExceptionFunc<GoodsItem>());
    }

    /**
     * Emits one StoreClassItem for classId.
     */
    public Observable<StoreClassItem> getStoreClassById(String classId){
        return apiService.getStoreClassById(classId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<StoreClassItem>())
                .onErrorResumeNext(new HttpExceptionFunc<StoreClassItem>());
    }

    public Observable<List<StoreClassItem>> getClassRoomCourseByKeyword(String pageIndex, String pageSize, String keyword, String sortType, String categoryId, String storeId){
        // The six filters are forwarded in declared order, with storeId last.
        return apiService.getClassRoomCourseByKeyword(pageIndex,pageSize,keyword,sortType,categoryId,storeId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<StoreClassItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<StoreClassItem>>());
    }
    public Observable<List<StoreClassRoomItem>> getClassRoomByKeyword(String pageIndex, String pageSize, String keyword){
        // Emits StoreClassRoomItem values rather than StoreClassItem values.
        return apiService.getClassRoomByKeyword(pageIndex,pageSize,keyword)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<StoreClassRoomItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<StoreClassRoomItem>>());
    }

    /**
     * 课程首页
     * @param pageIndex
     * @param pageSize
     * @param tid
     * @param type
     * @return
     */
    public Observable<List<StoreClassItem>> getClassRoomHomeData(String pageIndex, String pageSize, String tid, String type){
        // tid and type follow the paging strings.
        return apiService.getClassRoomHomeData(pageIndex,pageSize,tid,type)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<StoreClassItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<StoreClassItem>>());
    }

    public Observable<BusinessStudioHomeResult> getClassRoomHomeStoreData(String classRoomId){
        // Emits BusinessStudioHomeResult for classRoomId.
        return apiService.getClassRoomHomeStoreData(classRoomId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<BusinessStudioHomeResult>())
                .onErrorResumeNext(new HttpExceptionFunc<BusinessStudioHomeResult>());
    }

    /**
     * 获取收货地址列表
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<List<ShippingAddressItem>> findReceiveAddressList(int pageIndex, int pageSize){
        // Paging is passed as int here, unlike the string paging of most wrappers.
        return apiService.findReceiveAddressList(pageIndex,pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<ShippingAddressItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<ShippingAddressItem>>());
    }

    /**
     * 删除收货地址
     * @param addressId
     * @return
     */
    public Observable<Object> delReceiveAddressList(String addressId){
        // Deletes by addressId and reports success through an Object item.
        return apiService.delReceiveAddressList(addressId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * 设置默认收货地址
     * @param addressId
     * @return
     */
    public Observable<Object> setdefaultStatusById(String addressId){
        // addressId alone is sent.
        return apiService.setdefaultStatusById(addressId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * 创建收货地址
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param receiveAddress
     * @param receiveName
     * @param receivePhone
     * @param postalcode
     * @return
     */
    public Observable<ShippingAddressItem> createReceiveAddress(int provinceId, int cityId, int districtId, String receiveAddress, String receiveName, String receivePhone, String postalcode){
        // The region ids are ints, and the remaining address fields are strings.
        return apiService.createReceiveAddress(provinceId,cityId,districtId,receiveAddress,receiveName,receivePhone,postalcode)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<ShippingAddressItem>())
                .onErrorResumeNext(new HttpExceptionFunc<ShippingAddressItem>());
    }

    /**
     * 更新收货地址
     * @param addressId
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param receiveAddress
     * @param receiveName
     * @param receivePhone
     * @param postalcode
     * @return
     */
    public Observable<ShippingAddressItem> updateReceiveAddress(String addressId, int provinceId, int cityId, int districtId, String receiveAddress, String receiveName, String receivePhone, String postalcode){
        // Same fields as createReceiveAddress, with addressId placed first.
        return apiService.updateReceiveAddress(addressId,provinceId,cityId,districtId,receiveAddress,receiveName,receivePhone,postalcode)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<ShippingAddressItem>())
                .onErrorResumeNext(new HttpExceptionFunc<ShippingAddressItem>());
    }

    /**
     * 获取全部省 城市 和区县城数据
     * @return
     */
    public Observable<RegionAllItem> findAllProvinceAndCityAndDistrict(){
        // Takes no arguments and emits a single RegionAllItem.
        return apiService.findAllProvinceAndCityAndDistrict()
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<RegionAllItem>())
                .onErrorResumeNext(new HttpExceptionFunc<RegionAllItem>());
    }

    /**
     * 保存、编辑企业商家信息
     * @param infoItem
     * @return
     */
    public Observable<EnterpriseApplyInfoItem> saveOrUpdateBusinessEnterprise(EnterpriseApplyInfoItem infoItem){
        // The map produced by ObjectToMap.objectToMap, not the item itself, is sent to the
        // service, so which keys it holds depends on that conversion.
        Map<String, Object> parmaMap = ObjectToMap.objectToMap(infoItem);
        return apiService.saveOrUpdateBusinessEnterprise(parmaMap)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<EnterpriseApplyInfoItem>())
                .onErrorResumeNext(new HttpExceptionFunc<EnterpriseApplyInfoItem>());
    }

    /**
     * 保存、编辑课程商家信息
     * @param item
     * @return
     */
    public Observable<StudioApplyInfoItem> saveOrUpdateBusinessStudio(StudioApplyInfoItem item){
        Map<String, Object> parmaMap = ObjectToMap.objectToMap(item);
        // Same conversion as saveOrUpdateBusinessEnterprise, applied to the studio item.
        return apiService.saveOrUpdateBusinessStudio(parmaMap)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<StudioApplyInfoItem>())
                .onErrorResumeNext(new HttpExceptionFunc<StudioApplyInfoItem>());
    }

    /**
     * 查找系统订单信息
     * @param type
     * @param page
     * @param pageSize
     * @param typeStatus
     * @return
     */
    public Observable<List<MessageOrderItem>> findMessageOrders(String type, int page, int pageSize, String typeStatus){
        // Calls ApiService.findSystemOrder, which has a different name. page and pageSize are
        // ints.
        return apiService.findSystemOrder(type,page,pageSize,typeStatus)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<MessageOrderItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<MessageOrderItem>>());
    }

    /**
     * 查找系统信息
     * @param type
     * @param page
     * @param pageSize
     * @param typeStatus
     * @return
     */
    public Observable<List<MessageSystemItem>> findMessageSystem(String type, int page, int pageSize, String typeStatus){
        // Calls ApiService.findSystemMessage with the same argument layout as findMessageOrders.
        return apiService.findSystemMessage(type,page,pageSize,typeStatus)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<MessageSystemItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<MessageSystemItem>>());
    }

    /**
     * 根据消息状态统计消息条数
     * @param readStatus
     * @return
     */
    public Observable<MessageStatusCountItem> findMessageStatusCount(String readStatus, String typeStatus){
        // readStatus and typeStatus are forwarded in that order.
        return apiService.findMessageStatusCount(readStatus,typeStatus)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<MessageStatusCountItem>())
                .onErrorResumeNext(new HttpExceptionFunc<MessageStatusCountItem>());
    }

    /**
     * 获取商家订单，可以根据订单的状态查询
     * @param pageIndex
     * @param pageSize
     * @param businessId  商家id
     * @param ordersStatus 订单状态
     * @param businessType 商家类型
     * @return
     */
    public Observable<List<BusinessSubOrderItem>> getBuinessOrder(int pageIndex, int pageSize, String businessId, String ordersStatus, String businessType){
        // Paging values are ints. ordersStatus comes before businessType.
        return apiService.getBuinessOrder(pageIndex,pageSize,businessId,ordersStatus,businessType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<BusinessSubOrderItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<BusinessSubOrderItem>>());
    }

    /**
     * 子订单详情
     * @param subOrderId  子订单id
     * @return
     */
    public Observable<BusinessSubOrderItem> getBusinessOrderDetail(String subOrderId){
        // Emits a BusinessSubOrderItem, the same type that getBusinessOrderDetailedList returns.
        return apiService.getBusinessOrderDetail(subOrderId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<BusinessSubOrderItem>())
                .onErrorResumeNext(new HttpExceptionFunc<BusinessSubOrderItem>());
    }

    /**发货*/
    public Observable<Object> deliveryGoods(String subOrderId, String logisticsNumber, String logisticsName, String logisticsCode){
        // The logistics number, name and code follow subOrderId in this order.
        return apiService.deliveryGoods(subOrderId,logisticsNumber,logisticsName,logisticsCode)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /** 获取商家端子订单详情*/
    public Observable<BusinessSubOrderItem> getBusinessOrderDetailedList(String subOrdersId){
        // Calls a different service method from getBusinessOrderDetail but emits the same type.
        return apiService.getBusinessOrderDetailedList(subOrdersId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<BusinessSubOrderItem>())
                .onErrorResumeNext(new HttpExceptionFunc<BusinessSubOrderItem>());
    }

    /**
     * 根据子订单号请求物流信息概要
     */
    public Observable<LogisticsBaseInfoItem> findLogisticsDetail(String subOrderNumber){
        // Looks the record up by the sub-order number, not the sub-order id.
        return apiService.findLogisticsDetail(subOrderNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<LogisticsBaseInfoItem>())
                .onErrorResumeNext(new HttpExceptionFunc<LogisticsBaseInfoItem>());
    }

    /**
     * 根据子订单id请求订单商品评论列表
     */
    public Observable<List<OrderGoodsCommentItem>> findOrdersSubCommentList(String ordersSubId){
        // Looks the list up by the sub-order id.
        return apiService.findOrdersSubCommentList(ordersSubId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<OrderGoodsCommentItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<OrderGoodsCommentItem>>());
    }

    /**
     * Forwards goodsId to ApiService.findGoodsItemList and emits GoodsSkuItem values.
     */
    @FormUrlEncoded
    @POST("goodsItem/findGoodsItemList")
    public Observable<List<GoodsSkuItem>> findGoodsItemList(@Field("goodsId")String goodsId){
        return apiService.findGoodsItemList(goodsId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<GoodsSkuItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<GoodsSkuItem>>());
    }

    /**
     * 获取不是套装的商品
     * @param pageIndex
     * @param pageSize
     * @param businessId
     * @param businessType
     * @param goodsName
     * @param goodsCode
     * @return
     */
    public Observable<List<GoodsItem>> getPackageGoodsList(String pageIndex, String pageSize, String businessId, String businessType, String goodsName, String goodsCode){
        // goodsName and goodsCode come last, after the business identifiers.
        return apiService.getPackageGoodsList(pageIndex,pageSize,businessId,businessType,goodsName,goodsCode)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<GoodsItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<GoodsItem>>());
    }

    /**
     * 创建套装
     */
    public Observable<Object> createGoodsCombo(Map<String, Object> parmaMap){
        // The map is passed as given, so the caller chooses every key and value.
        return apiService.createGoodsCombo(parmaMap)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * 获取我的套装列表
     * @param pageIndex
     * @param pageSize
     * @param businessId
     * @param businessType
     * @param goodsId
     * @return
     */
    public Observable<List<PackageItem>> findMyGoodsComboList(String pageIndex, String pageSize, String businessId, String businessType, String goodsId){
        // goodsId is the last argument.
        return apiService.findMyGoodsComboList(pageIndex,pageSize,businessId,businessType,goodsId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<PackageItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<PackageItem>>());
    }

    /**
     * 删除套餐商品
     * @param tid
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("goodscombo/delGoodsComboById")
    public Observable<Object> delGoodsComboById(@Field("tid")String tid,@Field("status")String status ){
        // tid and status are forwarded in that order.
        return apiService.delGoodsComboById(tid,status)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    /**
     * 编辑套餐商品时查看详情
     * @param tid
     * @return
     */
    @FormUrlEncoded
    @POST("goodscombo/findGoodsComboDetail")
    public Observable<PackageItem> findGoodsComboDetail(@Field("tid")String tid){
        // Emits one PackageItem for tid.
        return apiService.findGoodsComboDetail(tid)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<PackageItem>())
                .onErrorResumeNext(new HttpExceptionFunc<PackageItem>());
    }

    /**
     * Emits a MessageItemBase for tid.
     */
    public Observable<MessageItemBase> readMessageDetailById(@Field("tid")String tid){
        return apiService.readMessageDetailById(tid)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<MessageItemBase>())
                .onErrorResumeNext(new HttpExceptionFunc<MessageItemBase>());
    }

    public Observable<List<VideoItem>> findOrdervideoList(String pageIndex, String pageSize, String orderSubId){
        // orderSubId comes after the paging strings.
        return apiService.findOrdervideoList(pageIndex,pageSize,orderSubId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<VideoItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<VideoItem>>());
    }

    public Observable<List<RecommendGoodsItem>> findRecommendGoodsList(String goodsId){
        // goodsId alone is sent.
        return apiService.findRecommendGoodsList(goodsId)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<RecommendGoodsItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<RecommendGoodsItem>>());
    }

    public Observable<Object> saveOrdersComment(String subOrderId, String goodsItemComment, String logisticsServiceStarts, String serviceServiceStarts){
        // The two star ratings travel as strings, and the item comment is a single string.
        return apiService.saveOrdersComment(subOrderId,goodsItemComment,logisticsServiceStarts,serviceServiceStarts)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    public Observable<BusinessApplyInfoItem> getBusinessApplyInfo(String businessType){
        // Only businessType is sent.
        return apiService.getBusinessApplyInfo(businessType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<BusinessApplyInfoItem>())
                .onErrorResumeNext(new HttpExceptionFunc<BusinessApplyInfoItem>());
    }

    public Observable<LoginUser> updateNameAndIcon(String name,String icon){
        // Emits the updated LoginUser.
        return apiService.updateNameAndIcon(name,icon)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<LoginUser>())
                .onErrorResumeNext(new HttpExceptionFunc<LoginUser>());
    }

    public Observable<Object> resetNewPwdByCode(@FieldMap Map<String, Object> parmaMap){
        // The map is passed unchanged. This is a separate service call from resetPwd and
        // resetPwdCmsUser.
        return apiService.resetNewPwdByCode(parmaMap)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    public Observable<Object> resetPwd(String mobile, String code, String smsId, String password){
        // Calls ApiService.resetUserPwd, with smsId in the place that resetPwdCmsUser calls msgId.
        return apiService.resetUserPwd(mobile,code,smsId,password)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    public Observable<List<LogisticsBaseInfoItem>> findAllExpressCompany(){
        // The service method takes one argument, and this sends the fixed string dump for it. The
        // result is a list of LogisticsBaseInfoItem.
        return apiService.findAllExpressCompany("dump")
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<LogisticsBaseInfoItem>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<LogisticsBaseInfoItem>>());
    }

    public Observable<WxPreOrder> wxPlaceOrder(String orderNumber, String clientIP, String ordersType){
        // ordersType is passed last, after clientIP.
        return apiService.wxPlaceOrder(orderNumber,clientIP,ordersType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<WxPreOrder>())
                .onErrorResumeNext(new HttpExceptionFunc<WxPreOrder>());
    }

    public Observable<Object> lockPaymentOrders(String ordersType, String ordersNumber){
        // ordersType comes before ordersNumber, the reverse of wxPlaceOrder's order.
        return apiService.lockPaymentOrders(ordersType,ordersNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    public Observable<List<FeedBack>> findFeedBackList(String nextPage, String pageSize){
        // nextPage comes before pageSize.
        return apiService.findFeedBackList(nextPage,pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<List<FeedBack>>())
                .onErrorResumeNext(new HttpExceptionFunc<List<FeedBack>>());
    }

    public Observable<FeedBack> saveFeedBack(String feedBackContent){
        // Emits the FeedBack that the server returns for the saved content.
        return apiService.saveFeedBack(feedBackContent)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<FeedBack>())
                .onErrorResumeNext(new HttpExceptionFunc<FeedBack>());
    }

    public Observable<RefunDetailByIdEntity> refunDetailById(String id){
        // Emits RefunDetailByIdEntity from the malldata entity package rather than from
        // malldomain.
        return apiService.refunDetailById(id)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<RefunDetailByIdEntity>())
                .onErrorResumeNext(new HttpExceptionFunc<RefunDetailByIdEntity>());
    }

    public Observable<ArrayList<RefundListByConsumerIdEntity>> refundListByConsumerId(String nextPage, String pageSize){
        // Typed as ArrayList. nextPage comes before pageSize.
        return apiService.refundListByConsumerId(nextPage,pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<ArrayList<RefundListByConsumerIdEntity>>())
                .onErrorResumeNext(new HttpExceptionFunc<ArrayList<RefundListByConsumerIdEntity>>());
    }

    public Observable<Object> saveRefundLogisticsInfo(String applyId, String applyLogisticsCompanyName, String applyLogisticsNumber){
        // applyId comes first, followed by the logistics company name and number.
        return apiService.saveRefundLogisticsInfo(applyId,applyLogisticsCompanyName,applyLogisticsNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    public Observable<Object> confirmReceiptGoods(String applyId, String businessId, String businessType){
        // The business identifiers follow applyId.
        return apiService.confirmReceiptGoods(applyId,businessId,businessType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    public Observable<Object> approvalRefundById(String id, String status, String name, String address, String mobile, String remark, String businessId, String businessType){
        // Eight strings are forwarded in declared order, so a swap between two of them is not
        // caught by the compiler.
        return apiService.approvalRefundById(id,status,name,address,mobile,remark,businessId,businessType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }

    public Observable<ApplyForRefundResult> applyForRefund(String orderSubId, String ordersSubItemId, String reason, String refundMoney, String refundGoodsCount, String refundType, String refundContent, String refundPics){
        // The amount, count and pictures travel as strings. refundPics is a single string.
        return apiService.applyForRefund(orderSubId,ordersSubItemId,reason,refundMoney,refundGoodsCount,refundType,refundContent,refundPics)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<ApplyForRefundResult>())
                .onErrorResumeNext(new HttpExceptionFunc<ApplyForRefundResult>());
    }

    public Observable<QueryProfitResult> queryProfit(String nextPage, String pageSize, String businessId, String businessType, String startDate, String endDate){
        // startDate and endDate are sent as given, so the caller decides their format.
        return apiService.queryProfit(nextPage,pageSize,businessId,businessType,startDate,endDate)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<QueryProfitResult>())
                .onErrorResumeNext(new HttpExceptionFunc<QueryProfitResult>());
    }
    public Observable<ShopInfoVO> queryShopInfo(String businessId, String businessType){
        // businessId and businessType are forwarded in that order.
        return apiService.queryShopInfo(businessId,businessType)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<ShopInfoVO>())
                .onErrorResumeNext(new HttpExceptionFunc<ShopInfoVO>());
    }
    public Observable<Object> updateShopInfo(String businessId,String businessType,String shopName,String shopLogo,String shopBackIcon){
        // shopBackIcon is the last of the five strings sent.
        return apiService.updateShopInfo(businessId, businessType, shopName, shopLogo, shopBackIcon)
                .compose(RxUtils.rxSchedulerHelper())
                .map(new HttpResultFunctionObject<Object>())
                .onErrorResumeNext(new HttpExceptionFunc<Object>());
    }
}
