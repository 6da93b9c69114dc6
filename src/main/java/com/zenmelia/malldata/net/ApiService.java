/*
 * Declares the app's HTTP client contract for a shopping backend: each method maps to one POST
 * endpoint, its parameters become request fields, and the call returns an rx Observable that emits
 * the server reply wrapped in HttpResult. Retrofit builds the implementation from these
 * annotations, so the interface holds no state and enforces no order of calls. Nothing is sent
 * until the Observable is subscribed, and each subscription sends its own request. Relative paths
 * are resolved against the base URL of the Retrofit instance. Several paths are declared twice
 * with different result types, and the same reply is parsed into whichever type the chosen method
 * declares.
 */
package com.zenmelia.malldata.net;

import com.zenmelia.malldata.entity.RefunDetailByIdEntity;
import com.zenmelia.malldata.entity.RefundListByConsumerIdEntity;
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
import com.zenmelia.malldomain.entity.OrderConfirmItem;
import com.zenmelia.malldomain.entity.OrderGoodsCommentItem;
import com.zenmelia.malldomain.entity.OrderListResponse;
import com.zenmelia.malldomain.entity.OrderStatusCount;
import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {
        //用户登录
        @FormUrlEncoded
        @POST("nologin/login")
        Observable<HttpResult<LoginUser>> login(@Field("mobile") String mobile, @Field("password") String password,@Field("imei") String imei);
        //设置已读消息
        @FormUrlEncoded
        @POST("message/readMessageDetailById")
        Observable<HttpResult<MessageItemBase>> readMessageDetailById(@Field("tid") String id);
        //注册获取短信验证码
        @FormUrlEncoded
        @POST("nologin/getRegistCode")
        Observable<HttpResult<AuthCodeResponse>> getRegistCode(@Field("mobile") String mobile,@Field("type") String type);

        //取消收藏
        @FormUrlEncoded
        @POST("collect/canelCollect")
        Observable<HttpResult<Object>>cacnelCollect(@Field("goodsId") String goodsId);


        //取消关注
        @FormUrlEncoded
        @POST("follow/cancelFollow")
        Observable<HttpResult<Object>>cancelFollow(@Field("toConsumerId") String id);



        //发布秀圈
        @FormUrlEncoded
        @POST("showCircle/saveShowCircle")
        Observable<HttpResult<Object>> publishShowCircle(@Field("title") String title, @Field("ShowCircleDetailListJson") String ShowCircleDetailListJson);


        //发表评论
        @FormUrlEncoded
        @POST("comment/saveComment")
        Observable<HttpResult<Object>> submitComment(@Field("type") String type, @Field("Content") String conent, @Field("commentStar") String commentStar, @Field("consumerId") String consumerId, @Field("relationId") String relationId);

        //添加订单评论
        @FormUrlEncoded
        @POST("ordersComment/saveOrdersComment")
        Observable<HttpResult<Object>> saveOrdersComment(@Field("ordersSubId") String ordersSubId,
                                                         @Field("ordersItemCommentJSON") String ordersItemCommentJSON,
                                                         @Field("logisticsService") String logisticsService,
                                                         @Field("serviceAttitude") String serviceAttitude);
        //保存意见反馈
        @FormUrlEncoded
        @POST("feedBack/saveFeedBack")
        Observable<HttpResult<FeedBack>> saveFeedBack(@Field("feedbackContent") String feedbackContent);

        //获取意见反馈列表
        @FormUrlEncoded
        @POST("feedBack/findFeedBackList")
        Observable<HttpResult<List<FeedBack>>> findFeedBackList(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize);

        //忘记密码重置(验证)
        @FormUrlEncoded
        @POST("nologin/resetNewPwdByCode")
        Observable<HttpResult<Object>> resetNewPwdByCode(@FieldMap Map<String, Object> map);


        //关注用户工作室
        @FormUrlEncoded
        @POST("follow/saveFollow")
        Observable<HttpResult<Object>> followUserWork   (@Field("toConsumerId") String toConsumerId );

        //点赞
        @FormUrlEncoded
        @POST("lIke/saveLIke")
        Observable<HttpResult<Object>> likeUserWork(@Field("relationId") String relationId,@Field("type") String type );

        //获取用户信息
        @FormUrlEncoded
        @POST("m/consumer/findUserById")
        Observable<HttpResult<LoginUser>> findUserById(@Field("currentId") String currentId);

        //获取商品详情
        @FormUrlEncoded
        @POST("goods/findGoodsDetail")
        Observable<HttpResult<GoodsItem>> getGoodsDetail(@Field("goodsId") String goodsId);

        //获取启动页数据
        @FormUrlEncoded
        @POST("banner/findBannerList")
        Observable<HttpResult<HomePageData>> getHomePageData(@Field("type") String type);


        //获取商组页数据
        @FormUrlEncoded
        @POST("banner/findBannerList")
        Observable<HttpResult<StoreHomeData>> getStoreHomeData(@Field("type") String type);

        //获取店铺详情
        @FormUrlEncoded
        @POST("business/findBusinessHome")
        Observable<HttpResult<StoreItem>> getStoreById(@Field("businessId") String businessId, @Field("businessType") String businessType);

        //获取产品评论
        @FormUrlEncoded
        @POST("ordersComment/findOrdersCommentList")
        Observable<HttpResult<List<GoodsCommentItem>>> getProductComments(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize,@Field("goodsId") String goodsId);


        //获取商组课堂课程列表
        @FormUrlEncoded
        @POST("businessStudio/findBusinessStudioVoList")
        Observable<HttpResult<List<StoreClassRoomItem>>> getClassRoomByKeyword(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("goodsName") String goodsName);

        //获取商组课堂主页数据
        @FormUrlEncoded
        @POST("businessStudio/findBusinessStudioHome")
        Observable<HttpResult<BusinessStudioHomeResult>> getClassRoomHomeStoreData(@Field("tid") String businessId);

        /**
         * 秀圈
         */
        //获取秀圈列表
        @FormUrlEncoded
        @POST("showCircle/findShowCircleList")
        Observable<HttpResult<List<ShowCircleItem>>> getShowCircle(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize,@Field("type") int type);
        //获取秀圈课程详情
        @FormUrlEncoded
        @POST("showCircle/findShowCircleById")
        Observable<HttpResult<ShowCircleItem>> findShowCircleById(@Field("tid") String tid);


        //获得商品列表
        @FormUrlEncoded
        @POST("goods/findGoodsVoList")
        Observable<HttpResult<List<GoodsItem>>> getGoodsList(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("sortType") String sortType, @Field("goodsType") String goodsType, @Field("goodsName") String goodsName, @Field("categoryId") String categoryId,@Field("subcategoryId") String subcategoryId);

        //根据关键字搜索店铺
        @FormUrlEncoded
        @POST("business/findShopList")
        Observable<HttpResult<List<StoreItem>>> findShopList(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("shopName") String shopName);


        /**
         * 资讯
         */
        //获取资讯列表
        @FormUrlEncoded
        @POST("information/findInformationList")
        Observable<HttpResult<List<InformationItem>>> getInformations(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("title") String title);


        /**
         * 技术支持
         */
        //获取技术支持列表
        @FormUrlEncoded
        @POST("technicalSupport/findTechnicalSupportList")
        Observable<HttpResult<List<TechSupportItem>>> getTechSupport(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("categoryId") String categoryId);

        //获取技术支持详情
        @FormUrlEncoded
        @POST("technicalSupport/findTechnicalSupportById")
        Observable<HttpResult<TechSupportItem>> getTechSupportDetails(@Field("tid") String tid);




        //获取评论列表
        @FormUrlEncoded
        @POST("comment/findCommentList")
        Observable<HttpResult<List<CommentItem>>> getComments(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("type") String type, @Field("relationId") String relationId);

        //获取大师养成列表
        @FormUrlEncoded
        @POST("baseCategroy/findBaseCategroySubList")
        Observable<HttpResult<List<CategoryItem>>> getSubCategory(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("parentid") String parentid);
        //评论回复
        @FormUrlEncoded
        @POST("comment/replyComment")
        Observable<HttpResult<CommentItem>> replyComment(@Field("tid") String tid, @Field("replyContent") String content,@Field("consumerId") String consumerId);

        /**
         * 大师养成
         */
        //获取大师养成类目
        @FormUrlEncoded
        @POST("baseCategroy/findBaseCategroyList")
        Observable<HttpResult<List<CategoryItem>>> getBaseCatogory(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("type") String type);


        /**
         * 商组课堂课程
         */
        //获取商组课堂课程列表
        @FormUrlEncoded
        @POST("artstudio/findArtstudioList")
        Observable<HttpResult<List<StoreClassItem>>> getClassRoomCourseByKeyword(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("title") String title,@Field("sortType") String sortType, @Field("categoryId") String categoryId, @Field("storeId") String storeId);

        //获取商组课堂课程详情
        @FormUrlEncoded
        @POST("artstudio/findArtstudioDetail")
        Observable<HttpResult<StoreClassItem>> getStoreClassById(@Field("tid") String tid);

        //获取商组课堂主页课程数据
        @FormUrlEncoded
        @POST("businessStudio/findBusinessStudioHomeList")
        Observable<HttpResult<List<StoreClassItem>>> getClassRoomHomeData(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("tid") String tid, @Field("videoListType") String videoListType);


        /**
         * 商组商品
         */
        //获取商组商品列表
        @FormUrlEncoded
        @POST("business/findBusinessGoodsList")
        Observable<HttpResult<List<GoodsItem>>> getGoodsByStoreId(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("businessId") String businessId, @Field("businessType") String businessType, @Field("goodsName") String goodsName);

        //获取商品规格列表
        @FormUrlEncoded
        @POST("goodsItem/findGoodsItemList")
        Observable<HttpResult<List<GoodsSkuItem>>> findGoodsItemList(@Field("goodsId") String goodsId);

        //获取推荐商品列表
        @FormUrlEncoded
        @POST("recommendgoods/findRecommendGoodsList")
        Observable<HttpResult<List<RecommendGoodsItem>>> findRecommendGoodsList(@Field("goodsId") String goodsId);

        //修改购物车商品数量
        @FormUrlEncoded
        @POST("shoppingCart/AddShoppingCart")
        Observable<HttpResult<AddCartResult>> addShoppingCart(@Field("goodsItemId") String goodsItemId, @Field("goodsComboId") String goodsComboId,@Field("quantity") String quantity);


        //更新购物车状态
        @FormUrlEncoded
        @POST("shoppingCart/updateShoppingCartList")
        Observable<HttpResult<Object>> updateShoppingCartList(@Field("ShoppingCartListJSON") String shoppingCartListJson);

        //获发现列表
        @FormUrlEncoded
        @POST("discover/findDiscoverList")
        Observable<HttpResult<List<DiscoverItem>>> getDiscoverList(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("title") String classifyTitle);


        //获取发现详情
        @FormUrlEncoded
        @POST("discover/findDiscoverById")
        Observable<HttpResult<DiscoverDetailItem>> getDiscoverDetail(@Field("tid") String id);


        //获取购物车列表
        @FormUrlEncoded
        @POST("shoppingCart/findShoppingCartList")
        Observable<HttpResult<CarItem>> getShoppingCcart(@Field("dumpParam") String dumpParam);


        //获取省市县列表
        @POST("dictionary/findAllProvinceAndCityAndDistrict")
        Observable<HttpResult<RegionAllItem>> findAllProvinceAndCityAndDistrict();

        //获取收货地址列表
        @FormUrlEncoded
        @POST("receiveAddress/findReceiveAddressList")
        Observable<HttpResult<List<ShippingAddressItem>>> findReceiveAddressList(@Field("nextPage") int nextPage, @Field("pageSize") int pageSize);

        //创建收货地址
        @FormUrlEncoded
        @POST("receiveAddress/createReceiveAddress")
        Observable<HttpResult<ShippingAddressItem>> createReceiveAddress(@Field("provinceId") int provinceId, @Field("cityId") int cityId, @Field("distinctId") int distinctId, @Field("receiveAddress") String receiveAddress, @Field("receiveName") String receiveName,  @Field("receivePhone") String receivePhone, @Field("postCode") String postCode);

        //更新某个收货地址
        @FormUrlEncoded
        @POST("receiveAddress/updateReceiveAddress")
        Observable<HttpResult<ShippingAddressItem>> updateReceiveAddress(@Field("tId") String tId,@Field("provinceId") int provinceId, @Field("cityId") int cityId, @Field("distinctId") int distinctId, @Field("receiveAddress") String receiveAddress, @Field("receiveName") String receiveName,  @Field("receivePhone") String receivePhone, @Field("postCode") String postCode);

        //删除收货地址列表
        @FormUrlEncoded
        @POST("receiveAddress/delReceiveAddressById")
        Observable<HttpResult<Object>> delReceiveAddressList(@Field("id") String id);

        //设为默认收货地址
        @FormUrlEncoded
        @POST("receiveAddress/setdefaultStatusById")
        Observable<HttpResult<Object>> setdefaultStatusById(@Field("id") String id);

        //获取物流信息
        @FormUrlEncoded
        @POST("orders/findLogisticsDetail")
        Observable<HttpResult<LogisticsBaseInfoItem>> findLogisticsDetail(@Field("subOrderNumber") String subOrderNumber);

        //获取所有物流信息
        @FormUrlEncoded
        @POST("expresscompany/findAllExpressCompany")
        Observable<HttpResult<List<LogisticsBaseInfoItem>>> findAllExpressCompany(@Field("dump") String dump);

        //商家发货
        @FormUrlEncoded
        @POST("businessOrder/deliveryGoods")
        Observable<HttpResult<Object>> deliveryGoods(@Field("subOrderId") String subOrderId, @Field("logisticsNumber") String logisticsNumber,@Field("logisticsName") String logisticsName,@Field("logisticsCode") String logisticsCode);


        //获取订单价格
        @FormUrlEncoded
        @POST("orders/createOrdersData")
        Observable<HttpResult<OrderConfirmItem>> createOrdersData(@Field("receiveAddressId") String receiveAddressId, @Field("totalprice") String totalprice, @Field("ordersitemjson") String ordersitemjson);

        //提交
        @FormUrlEncoded
        @POST("orders/paymentOrders")
        Observable<HttpResult<PrePayOrderResult>> paymentOrders(@Field("ordersType") String ordersType, @Field("paymentMethod") String paymentMethod, @Field("ordersPrice") String ordersPrice, @Field("ordersNuber") String ordersNuber, @Field("ordersId") String ordersId,@Field("clientIp") String clientIp);


        //提交
        @FormUrlEncoded
        @POST("orders/wxPlaceOrder")
        Observable<HttpResult<WxPreOrder>> wxPlaceOrder(@Field("ordersNumber") String ordersNumber, @Field("ip") String ip, @Field("ordersType") String ordersType);

        //检查订单是否支付
        @FormUrlEncoded
        @POST("orders/checkOrders")
        Observable<HttpResult<OrderListResponse>>checkOrders(@Field("ordersId") String ordersId);

        //取消订单
        @FormUrlEncoded
        @POST("orders/cancleOrder")
        Observable<HttpResult<SubOrderItem>> cancelOrder(@Field("subOrderId") String ordersId);



        //获取订单所有状态的数量
        @FormUrlEncoded
        @POST("orders/findOrdersVoQty")
        Observable<HttpResult<OrderStatusCount>> findOrderStatusCount(@Field("consumerId") String consumerId);

        //查看订单评论
        @FormUrlEncoded
        @POST("ordersComment/findOrdersSubCommentList")
        Observable<HttpResult<List<OrderGoodsCommentItem>>> findOrdersSubCommentList(@Field("ordersSubId") String ordersSubId);

        //获取订单视频列表
        @FormUrlEncoded
        @POST("orders/findOrdervideoList")
        Observable<HttpResult<List<VideoItem>>> findOrdervideoList(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("orderSubId") String orderSubId);

        //获取我的订单列表
        @FormUrlEncoded
        @POST("orders/findMyOrdersList")
        Observable<HttpResult<List<SubOrderItem>>> findMyOrdersListByStatus(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("ordersStatus") String ordersStatus);

        //收获
        @FormUrlEncoded
        @POST("orders/receiveGoods")
        Observable<HttpResult<Object>> receiveGoods(@Field("subOrderId") String subOrderId);


        /**
         * Fetches one page of business sub-orders filtered by ordersStatus. Unlike most list calls
         * here, paging is declared as int. Retrofit writes it as text, so nextPage 2 with pageSize
         * 10 goes out as nextPage=2&pageSize=10, the same as the String variants. The first
         * parameter is spelled nexPage, but the name sent is taken from the annotation, so the
         * server receives nextPage. businessId and businessType are the same pair of fields that
         * findBusinessOrdersQty sends. A null ordersStatus is omitted from the body rather than
         * sent empty.
         */
        @FormUrlEncoded
        @POST("businessOrder/getBuinessOrder")
        Observable<HttpResult<List<BusinessSubOrderItem>>> getBuinessOrder(@Field("nextPage") int nexPage,
                                                                           @Field("pageSize") int pageSize,
                                                                           @Field("businessId") String businessId,
                                                                           @Field("ordersStatus") String ordersStatus,
                                                                           @Field("businessType") String businessType);

        //获取商家订单所有状态的数量
        @FormUrlEncoded
        @POST("businessOrder/findBusinessOrdersQty")
        Observable<HttpResult<OrderStatusCount>> findBusinessOrdersQty(@Field("businessId") String businessId, @Field("businessType") String businessType);

        /**
         * Posts to the same businessOrder/getBusinessDetails path as getBusinessSubOrderDetail,
         * with the same single subOrderId field. The two methods differ only in their result type:
         * this one parses the reply into a BusinessSubOrderItem, and the other parses it into a
         * SubOrderDetail. Any change to that endpoint's reply has to be checked against both
         * types, because each caller reads the same payload through a different shape.
         */
        @FormUrlEncoded
        @POST("businessOrder/getBusinessDetails")
        Observable<HttpResult<BusinessSubOrderItem>> getBusinessOrderDetail(@Field("subOrderId") String subOrderId);

        /**
         * The reply is typed as one BusinessSubOrderItem wrapped in HttpResult, the same type
         * getBusinessOrderDetail returns. It comes from a separate path,
         * businessOrder/getBusinessOrderDetailedList, so it is a distinct server request even
         * though it is keyed by the same subOrderId field.
         */
        @FormUrlEncoded
        @POST("businessOrder/getBusinessOrderDetailedList")
        Observable<HttpResult<BusinessSubOrderItem>> getBusinessOrderDetailedList(@Field("subOrderId") String subOrderId);

        /**
         * This is the third lookup in this group that is keyed by subOrderId, and it shares its
         * path with getBusinessOrderDetail. Subscribing to both methods sends two identical form
         * bodies, and each reply is parsed into a different type. Use this method where the caller
         * needs the SubOrderDetail shape.
         */
        @FormUrlEncoded
        @POST("businessOrder/getBusinessDetails")
        Observable<HttpResult<SubOrderDetail>> getBusinessSubOrderDetail(@Field("subOrderId") String subOrderId);
        //查询收益
        @FormUrlEncoded
        @POST("business/queryProfit")
        Observable<HttpResult<QueryProfitResult>> queryProfit(@Field("nextPage") String currPage, @Field("pageSize") String pageSize, @Field("businessId") String businessId, @Field("businessType") String businessType,
                                                              @Field("startDate") String startDate, @Field("endDate") String endDate);

        //查询审核状态
        @FormUrlEncoded
        @POST("businessAudit/checkBusinessStateByCustomerId")
        Observable<HttpResult<StoreAuditResult>> checkBusinessStateByCustomerId(@Field("businessType") String businessType);


        //获取个人企业信息
        @FormUrlEncoded
        @POST("Consumer/getBusinessApplyInfo")
        Observable<HttpResult<BusinessApplyInfoItem>> getBusinessApplyInfo(@Field("businessType") String businessType);

        /**
         * Requests merchant base info for the given consumerId and parses it as
         * PersonalMerchantInfoItem. updateBaseInfo returns the same type, so the read and the
         * update yield objects of one class. A null consumerId is dropped from the form body, and
         * the request then carries no fields at all.
         */
        @FormUrlEncoded
        @POST("Consumer/findBaseInfoById")
        Observable<HttpResult<PersonalMerchantInfoItem>> findBaseInfoByConsumerId(@Field("consumerId") String consumerId);

        //更新商家基本信息
        @FormUrlEncoded
        @POST("Consumer/updateBaseInfo")
        Observable<HttpResult<PersonalMerchantInfoItem>> updateBaseInfo(@Field("businessType") String businessType, @Field("businessId") String businessId, @Field("freight") String freight, @Field("alipay") String alipay, @Field("weChat") String weChat, @Field("shopLogo") String shopLogo,@Field("MDpassword") String MDpassword);


        //更新个人商组信息
        @FormUrlEncoded
        @POST("business/updateShopInfo")
        Observable<HttpResult<Object>> updateShopInfo(@Field("businessId") String businessId, @Field("businessType") String businessType, @Field("shopName") String shopName, @Field("shopLogo") String shopLogo, @Field("shopBackIcon") String shopBackIcon);


        //保存商组信息
        @FormUrlEncoded
        @POST("Consumer/saveOrUpdateBusinessStudio")
        Observable<HttpResult<StudioApplyInfoItem>> saveOrUpdateBusinessStudio(@FieldMap Map<String, Object> map );


        /**
         * 企业
         */
        //保存或更新个人企业信息
        @FormUrlEncoded
        @POST("Consumer/saveOrUpdateBusinessEnterprise")
        Observable<HttpResult<EnterpriseApplyInfoItem>> saveOrUpdateBusinessEnterprise(@FieldMap Map<String, Object> map );



        /**
         * 个人商户
         */
        //保存或更新个人商户信息
        @FormUrlEncoded
        @POST("Consumer/saveOrUpdateBusinessPersonal")
        Observable<HttpResult<StoreItem>> saveOrUpdateBusinessPersonal(@Field("businessId") String businessId, @Field("shopName") String shopName, @Field("shopLogo") String shopLogo,
                                                                       @Field("realName") String realName, @Field("idCardNo") String idCardNo, @Field("contactNumber") String contactNumber,
                                                                       @Field("frontIcon") String frontIcon, @Field("backIcon") String backIcon, @Field("holdIcon") String holdIcon, @Field("shopDesc") String shopDesc
        );


        //更新个人名字和头像
        @FormUrlEncoded
        @POST("Consumer/updateNameAndIcon")
        Observable<HttpResult<LoginUser>> updateNameAndIcon(@Field("name") String name,@Field("icon") String icon);

        /**
         * 商组商品
         */
        @FormUrlEncoded
        @POST("businessGoods/saveOrUpdateGoods")
        Observable<HttpResult<Object>> saveOrUpdateGoods(@Field("goodIs") String goodIs, @Field("categoryId") String categoryId, @Field("subcategoryId") String subcategoryId, @Field("goodsName") String goodsName,
                                                         @Field("goodsCode") String goodsCode, @Field("price") String price, @Field("stock") String stock, @Field("thumbnailImage") String thumbnailImage,
                                                         @Field("specification") String specification, @Field("details") String details, @Field("releaseStatus") String releaseStatus, @Field("goodsPics") String goodsPics,
                                                         @Field("goodsContentPics") String goodsContentPics,@Field("businessId") String businessId, @Field("businessType") String businessType
        );


       //获取商家商品列表
        @FormUrlEncoded
        @POST("businessGoods/businessGoodsList")
        Observable<HttpResult<List<GoodsItem>>> getBusinessGoodsList(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize,@Field("businessId") String businessId,@Field("releaseStatus") String releaseStatus,@Field("businessType") String businessType);

        //更新上新状态
        @FormUrlEncoded
        @POST("businessGoods/updateBusinessReleaseStatus")
        Observable<HttpResult<Object>> updateBusinessReleaseStatus(@Field("goodsIds") String goodsIds, @Field("releaseStatus") String releaseStatus);

        //获取商家商品信息
        @FormUrlEncoded
        @POST("businessGoods/findBusinessGoodsInfoByGoodsId")
        Observable<HttpResult<GoodsItem>> findBusinessGoodsInfoByGoodsId(@Field("goodsId") String goodsId);

        /**
         * 商家搭配链接
         */
        @FormUrlEncoded
        @POST("goodscombo/createGoodsCombo")
        Observable<HttpResult<Object>> createGoodsCombo(@FieldMap Map<String, Object> map );

        @FormUrlEncoded
        @POST("goodscombo/delGoodsComboById")
        Observable<HttpResult<Object>> delGoodsComboById(@Field("tid") String tid,@Field("status") String status );

        //获取我的搭配链接
        @FormUrlEncoded
        @POST("goodscombo/myGoodsComboList")
        Observable<HttpResult<List<PackageItem>>> findMyGoodsComboList(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("businessId") String businessId, @Field("businessType") String businessType,
                                                                       @Field("goodsId") String goodsId);
        //获取搭配链接详情
        @FormUrlEncoded
        @POST("goodscombo/findGoodsComboDetail")
        Observable<HttpResult<PackageItem>> findGoodsComboDetail(@Field("tid") String tid);



        //获取搭配鏈接
        @FormUrlEncoded
        @POST("goodscombo/searchGoodsList")
        Observable<HttpResult<List<GoodsItem>>> getPackageGoodsList(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize, @Field("businessId") String businessId, @Field("businessType") String businessType, @Field("goodsName") String goodsName, @Field("goodsCode") String goodsCode);

        //注册
        @FormUrlEncoded
        @POST("nologin/regist")
        Observable<HttpResult<LoginUser>> regist (@Field("mobile") String mobile, @Field("code") String code, @Field("msgId") String msgId, @Field("password") String password, @Field("IMEI") String IMEI);


        //重置密码
        @FormUrlEncoded
        @POST("nologin/resetPwdCmsUser")
        Observable<HttpResult<Object>> resetPwdCmsUser(@Field("mobile") String mobile, @Field("code") String code, @Field("msgId") String msgId,@Field("newPwd") String newPwd);

        //重置密码
        @FormUrlEncoded
        @POST("nologin/resetNewPwdByCode")
        Observable<HttpResult<Object>> resetUserPwd(@Field("mobile") String mobile, @Field("code") String code, @Field("msgId") String msgId,@Field("newPwd") String newPwd);

        /**
         ***判断出货订单是否过期
         * @param orderType 订单
         * @param ordersNumber 订单ID
         */
        @FormUrlEncoded
        @POST("orders/lockPaymentOrders")
        Observable<HttpResult<Object>> lockPaymentOrders(@Field("ordersType") String orderType, @Field("ordersNumber") String ordersNumber);


        //获取商家退款列表
        @FormUrlEncoded
        @POST("businessRefund/businessRefundList")
        Observable<HttpResult<ArrayList<BusinessRefundListItem>>> businessRefundList(@Field("businessId") String businessId, @Field("businessType") String businessType,
                                                                                     @Field("nextPage") String nextPage, @Field("pageSize") String pageSize);


        //申请退款
        @FormUrlEncoded
        @POST("refund/applyForRefund")
        Observable<HttpResult<ApplyForRefundResult>> applyForRefund(@Field("orderSubId") String orderSubId, @Field("ordersSubItemId") String ordersSubItemId, @Field("reason") String reason,
                                                                    @Field("refundMoney") String refundMoney, @Field("refundGoodsCount") String refundGoodsCount, @Field("refundType") String refundType,
                                                                    @Field("refundContent") String refundContent, @Field("refundPics") String refundPics);

        //退款列表
        @FormUrlEncoded
        @POST("refund/refundListByConsumerId")
        Observable<HttpResult<ArrayList<RefundListByConsumerIdEntity>>> refundListByConsumerId(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize);


        //退款详情
        @FormUrlEncoded
        @POST("refund/refunDetailById")
        Observable<HttpResult<RefunDetailByIdEntity>> refunDetailById(@Field("refundId") String refundId);

        //保存退货物流信息
        @FormUrlEncoded
        @POST("refund/saveRefundLogisticsInfo")
        Observable<HttpResult<Object>> saveRefundLogisticsInfo(@Field("refundId") String refundId, @Field("logisticsCompany") String logisticsCompany, @Field("logisticsNo") String logisticsNo);

        //商家确认收货
        @FormUrlEncoded
        @POST("businessRefund/confirmReceiptGoods")
        Observable<HttpResult<Object>>
        confirmReceiptGoods(@Field("refundId") String refundId, @Field("businessId") String businessId, @Field("businessType") String businesstype );

        /**
         * 商家 退款、订单详情  确认是否收货
         * @param refundId  退款id
         * @param authStatus 0待审核1商家审核通过2客户邮寄待审核3客户邮寄审核通过4确认收货5退款结束6客户主动撤销7发起仲裁
         * @param buinessName  商家名称
         * @param businessAddress   商家收件地址
         * @param businessMobile    商家接收电话
         * @param businessContent   商家返回信息
         * @param businessId    商家id
         * @param businesstype  商家的类型 1个人 2企业 3商组
         */
        @FormUrlEncoded
        @POST("businessRefund/approvalRefundById")
        Observable<HttpResult<Object>>
        approvalRefundById(@Field("refundId") String refundId, @Field("refundStatus") String authStatus, @Field("buinessName") String buinessName,
                           @Field("businessAddress") String businessAddress, @Field("businessMobile") String businessMobile, @Field("businessContent") String businessContent,
                           @Field("businessId") String businessId, @Field("businessType") String businesstype  );

        /**
         * 系统消息
         * @param type 消息类型（1系统消息 2交易消息 3关注的店铺）
         * @param typeStatus 消息类别   3最便签
         */

        //获取系统消息
        @FormUrlEncoded
        @POST("message/findMessageList")
        Observable<HttpResult<List<MessageSystemItem>>> findSystemMessage(@Field("type") String type, @Field("nextPage") int nextPage,@Field("pageSize") int pageSize, @Field("typeStatus") String typeStatus);

        //获取系统消息
        @FormUrlEncoded
        @POST("message/findMessageList")
        Observable<HttpResult<List<MessageOrderItem>>> findSystemOrder(@Field("type") String type, @Field("nextPage") int nextPage,@Field("pageSize") int pageSize, @Field("typeStatus") String typeStatus);

        /**
         * 消息数量
         * @param readStatus 消息状态（1已读消息 2未读消息）
         * @param typeStatus 消息类别   1系统消息 2交易消息 3关注的店铺 4最便签
         */

        //获取系统消息
        @FormUrlEncoded
        @POST("message/findMessageByconsumerId")
        Observable<HttpResult<MessageStatusCountItem>> findMessageStatusCount(@Field("readStatus") String readStatus, @Field("typeStatus") String typeStatus);


        /**
         * 添加收藏
         * @param goodsId 商品Id
         */

        @FormUrlEncoded
        @POST("collect/saveCollect")
        Observable<HttpResult<Object>> saveCollect(@Field("goodsId") String goodsId);

        /**
         * 我收藏的列表
         * @param nextPage  当前页
         * @param pageSize 页面大小
         */

        @FormUrlEncoded
        @POST("collect/findMyCommentList")
        Observable<HttpResult<List <GoodsItem>> > findMyCommentList(@Field("nextPage") String nextPage, @Field("pageSize") String pageSize );


        /**
         * 获取活动信息列表
         * @param nextPage  当前页
         * @param pageSize 页面大小
         */

        @FormUrlEncoded
        @POST("m/article/findArticleList")
        Observable<HttpResult<List <ArticleListItem>> > findArticleList(@Field("pageSize") String pageSize, @Field("nextPage") String nextPage );

        /**
         * 获取首页广告详情
         * @param tid
         */

        @FormUrlEncoded
        @POST("banner/findBannerDetail")
        Observable<HttpResult<FindBannerDetailBean > > findBannerDetail(@Field("tid") String tid );

        /**
         * 查询店铺信息
         * @param businessId 商家Id
         * @param businessType 商家类型
         */

        @FormUrlEncoded
        @POST("business/queryShopInfo")
        Observable<HttpResult<ShopInfoVO> > queryShopInfo(@Field("businessId") String businessId, @Field("businessType") String businessType );
}
