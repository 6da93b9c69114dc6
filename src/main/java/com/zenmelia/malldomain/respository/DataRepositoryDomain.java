package com.zenmelia.malldomain.respository;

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
 * The interface Data repository domain.
 */
public interface DataRepositoryDomain {
    // =====================用户登录注册=====================

    /**
     * Regist observable. 注册
     *
     * @param mobile     the mobile
     * @param code       the code
     * @param msgId      the msg id
     * @param password   the password
     * @param imei       the imei
     * @return the observable
     */
    Observable<LoginUser> regist(String mobile, String code, String msgId, String password, String imei);

    /**
     * Gets regist code.
     *
     * @param account the account
     * @param type    the type
     * @return the regist code
     */
    Observable<AuthCodeResponse> getRegistCode(String account, String type);

    /**
     * Login observable. 登录接口
     *
     * @param account    the account
     * @param password   the password
     * @param imei       the imei
     * @return the observable
     */
    Observable<LoginUser> login(String account, String password, String imei);

    /**
     * Find user by id observable. 根据用户ID查询用户信息
     *
     * @return the observable
     */
    Observable<LoginUser> findUserById(String currentId);

    /**
     * Reset user pwd observable. 1.重置用户密码
     *
     * @param mobile          the mobile
     * @param code            验证码the code
     * @param msgId           the msg id
     * @param newPassword     新密码the new password
     * @return the observable
     */
    Observable<Object> resetUserPwd(String mobile, String code, String msgId, String newPassword);

    /**
     * Reset pwd cms user observable.重置二级用户密码
     *
     * @param mobile          the mobile
     * @param code            the code
     * @param msgId           the msg id
     * @param newPassword     the new password
     * @return the observable
     */
    Observable<Object> resetPwdCmsUser(String mobile, String code, String msgId, String newPassword);


    // =====================个人中心 - 用户信息=====================

    /**
     * Update base info observable. 2.用户信息编辑接口
     *
     * @param consumerId   the consumer id
     * @param businessType the business type
     * @param businessId   the business id
     * @param freight      the freight
     * @param alipay       the alipay
     * @param weChat       the we chat
     * @param shopLogo     the shop logo
     * @return the observable
     */
    Observable<PersonalMerchantInfoItem> updateBaseInfo(String consumerId,
                                                        String businessType,
                                                        String businessId,
                                                        String freight,
                                                        String alipay,
                                                        String weChat,
                                                        String shopLogo);

    // =====================商家店铺基础信息=====================

    /**
     * Check business state by customer id observable. 4.查询商家店铺状态
     *
     * @param businessType the business type
     * @return the observable
     */
    Observable<StoreAuditResult> checkBusinessStateByCustomerId(String businessType);

    /**
     * Save or update business personal observable. 5.保存或更新商家店铺基础信息
     *
     * @param businessId               the business id
     * @param shopName                 the shop name
     * @param shopLogo                 the shop logo
     * @param realName                 the real name
     * @param idCardNo                 the id card no
     * @param contactNumber            the contact number
     * @param frontIcon                the front icon
     * @param backIcon                 the back icon
     * @param holdIcon                 the hold icon
     * @param shopDesc                 the shop desc
     * @return the observable
     */
    Observable<StoreItem> saveOrUpdateBusinessPersonal(String businessId,
                                                       String shopName,
                                                       String shopLogo,
                                                       String realName,
                                                       String idCardNo,
                                                       String contactNumber,
                                                       String frontIcon,
                                                       String backIcon,
                                                       String holdIcon,
                                                       String shopDesc);


    // =====================商品模块=====================
    /**
     * Save or update goods observable. 6.保存或更新商品
     *
     * @param goodsId          the goods id
     * @param categoryId       the category id
     * @param subcategoryId    the subcategory id
     * @param goodsName        the goods name
     * @param goodsCode        the goods code
     * @param price            the price
     * @param stock            the stock
     * @param thumbnailImage   the thumbnail image
     * @param specification    the specification
     * @param details          the details
     * @param releaseStatus    the release status
     * @param goodsPics        the goods pics
     * @param goodsContentPics the goods content pics
     * @param businessId       the business id
     * @param businessType     the business type
     * @return the observable
     */
    Observable<Object> saveOrUpdateGoods(String goodsId,
                                         String categoryId,
                                         String subcategoryId,
                                         String goodsName,
                                         String goodsCode,
                                         String price,
                                         String stock,
                                         String thumbnailImage,
                                         String specification,
                                         String details,
                                         String releaseStatus,
                                         String goodsPics,
                                         String goodsContentPics,
                                         String businessId,
                                         String businessType);

    /**
     * Update business release status observable. 7.更新商品发布状态
     *
     * @param goodsIds        the goods ids
     * @param releaseStatus   the release status  00 发布/商品状态：01未发布、02已发布、03已下架、04已转拍、05已转让
     * @return the observable
     */
    Observable<Object> updateBusinessReleaseStatus(String goodsIds, String releaseStatus);

    /**
     * Find business goods info by goods id observable. 9.通过商品id获取商品详情接口
     *
     * @param id the id
     * @return the observable
     */
    Observable<GoodsItem> findBusinessGoodsInfoByGoodsId(String id);


    // =================================经纪拍卖首页开始==============================

    /**
     * Gets home page data.
     *
     * 经纪拍卖首页 各分类分页信息
     *
     * @return the home page data
     */
    Observable<HomePageData> getHomePageData();

    // =====================分类模块=====================

    /**
     * Gets product category.
     * 获取分类接口（最多三级）
     * 分页：page + pageSize
     *
     * @param type the type
     * @return the product category
     */
    Observable<List<CategoryItem>> getProductCategory(String nextPage, String pageSize, String type);

    /**
     * Gets sub category.
     *
     * @param nextPage the next page
     * @param pageSize the page size
     * @param parentId the parent id
     * @return the sub category
     */
    Observable<List<CategoryItem>> getSubCategory(String nextPage, String pageSize, String parentId);


    // =====================首页商品列表 /分类商品列表/搜索商品列表=====================

    /**
     * Gets product list.
     *
     * 搜索商品列表
     *
     * @param page            the page
     * @param pageSize        the page size
     * @param categoryId      the category id
     * @param subCategoryId   the sub category id
     * @param goodsName       the goods name
     * @param storeType       the store type
     * @param sortType        the sort type
     * @return the product list
     */
    Observable<List<GoodsItem>> getGoodsList(String page, String pageSize, String categoryId, String subCategoryId, String goodsName, String storeType, String sortType);

    /**
     * Gets product detail by id.
     *
     * 首页/分类/搜索 商品列表 点击查看商品详情
     *
     * @param id the id
     * @return the product detail by id
     */
    Observable<GoodsItem> getGoodsDetail(String id);

    // =====================首页商品列表 /分类商品列表/搜索商品列表 商品评论=====================

    /**
     * Gets product comments.
     *
     * @param page      the page
     * @param pageSize  the page size
     * @param goodsId   the goods id
     * @return the product comments
     */
    Observable<List<GoodsCommentItem>> getProductComments(String page, String pageSize, String goodsId);

    /**
     * Find my comment list observable.
     * <p/>
     * 用户个人中心 -查看商品评论列表
     *
     * @param page     the page
     * @param pageSize the page size
     * @return the observable
     */
    Observable<List<GoodsItem>> findMyCommentList(String page, String pageSize);

    /**
     * Submit comment observable.
     *
     * 首页-商品列表-点击商品-查看商品详情-评论
     *
     * @param type        the type
     * @param content     the content
     * @param starNum     the star num
     * @param consumerId  the consumer id
     * @param relationId  the relation id
     * @return the observable
     */
    Observable<Object> submitComment(String type, String content, String starNum, String consumerId, String relationId);

    /**
     * 3.个人评论点赞
     * @param itemId
     * @param type
     * @return
     */
    Observable<Object> likeUserWork(String itemId, String type);



    // =====================大家聊模块=====================

    /**
     * Gets show circle.
     *
     * 首页 大家聊列表
     *
     * @param page      the page
     * @param pageSize  the page size
     * @param isFollow  the is follow
     * @return the show circle
     */
    Observable<List<ShowCircleItem>> getShowCircle(String page, String pageSize, boolean isFollow);

    /**
     * Reply comment observable. 点赞/评论
     *
     * @param commentId    the comment id
     * @param replyContent 评论 语音或文本the reply content
     * @param consumerId   the consumer id
     * @return the observable
     */
    Observable<CommentItem> replyComment(String commentId, String replyContent, String consumerId);

    /**
     * Publish show circle observable.
     *
     * 发表大家聊 文本 + 图片 链接
     *
     * @param title the title
     * @param items the items
     * @return the observable
     */
    Observable<Object> publishShowCircle(String title, String items);


    /**
     * Gets detail comments.
     *
     * 大家聊下子评论列表
     *
     * @param commentId the comment id
     * @return the detail comments
     */
    Observable<CommentsDetailItem> getDetailComments(String commentId);

    // =====================资讯公告模块=====================

    /**
     * Gets informations.
     *
     * 1.获取行业资讯、留言板的消息通知接口
     *
     * @param page        the page
     * @param pageSize    the page size
     * @param keyword     the keyword
     * @return the informations
     */
    Observable<List<InformationItem>> getInformations(String page, String pageSize, String keyword);

    /**
     * Gets advertisements.
     * 启动图 -
     *
     * @param type 0-启动图，1-首页轮播
     * @return the advertisements
     */
    Observable<List<Advertisement>> getAdvertisements(String type);

    /**
     * Find article list observable.
     *
     * 大家买新闻
     *
     * @param pageSize the page size
     * @param nextPage the next page
     * @return the observable
     */
    Observable<List<ArticleListItem>> findArticleList(String pageSize, String nextPage);

    /**
     * Find feed back list observable.
     *
     * 问题丛林
     *
     * @param page     the page
     * @param pageSize the page size
     * @return the observable
     */
    Observable<List<FeedBack>> findFeedBackList(String page, String pageSize);

    // =====================精彩短视频=====================
    /**
     *
     * 精彩短视频
     *
     * @param page      the page
     * @param pageSize  the page size
     * @param categoryId  the category id
     * @return the observable
     */
    Observable<List<TechSupportItem>> getTechSupport(String page, String pageSize, String categoryId);

    // =====================收藏模块=====================

    /**
     * Save collect observable.
     *
     * 添加收藏
     *
     * @param productId the product id
     * @return the observable
     */
    Observable<Object> saveCollect(String productId);

    /**
     * Cancel collect observable.
     * 取消收藏
     *
     * @param productId the product id
     * @return the observable
     */
    Observable<Object> cancelCollect(String productId);


    // =====================购物车模块=====================

    /**
     * Gets shopping ccart.
     * 购物车列表
     *
     * @return the shopping ccart
     */
    Observable<CarItem> getShoppingCcart();

    /**
     * Add shopping cart observable.
     * 购物车添加商品
     *
     * @param goodsItemId   the goods item id
     * @param qty           the qty
     * @return the observable
     */
    Observable<AddCartResult> addShoppingCart(String goodsItemId, String qty);

    /**
     * Update shopping cart observable.
     *  更新购物车
     *
     * @param cartJson the cart json
     * @return the observable
     */
    Observable<Object> updateShoppingCart(String cartJson);

    /**
     * Del product shoppig cart observable.
     * 删除购物车
     *
     * @param cartJson the cart json
     * @return the observable
     */
    Observable<Object> delProductShoppigCart(String cartJson);

    /**
     * Gets product from cart. 购物车获取商品详情
     *
     * @return the product from cart
     */
    Observable<List<GoodsItem>> getProductFromCart();

    /**
     * 提交订单
     * 支付这些购物车的商品
     * paymentMethod 0-微信；1-支付宝；2-线下付款
     * @param ordersType
     * @param paymentMethod
     * @param ordersPrice
     * @param ordersNumber
     * @param ordersId
     * @param clientIp
     * @return
     */
    Observable<PrePayOrderResult> paymentOrders(String ordersType, String paymentMethod,
                                                String ordersPrice, String ordersNumber,
                                                String ordersId, String clientIp);

    /**
     * 微信支付下单
     * @param ordersNumber
     * @param ip
     * @param ordersType
     * @return
     */
    Observable<WxPreOrder> wxPlaceOrder(String ordersNumber, String ip, String ordersType);



    // =====================订单模块=====================

    /**
     * Check orders observable.
     * 订单数量
     *
     * @param ordersId the orders id
     * @return the observable
     */
    Observable<OrderListResponse> checkOrders(String ordersId);

    /**
     * Cancel order observable.
     *
     * 关闭订单（取消订单）
     *
     * @param orderId the order id
     * @return the observable
     */
    Observable<SubOrderItem> cancelOrder(String orderId);


    /**
     * Find my orders list observable.
     * <p/>
     * 获取我的订单列表
     *
     * @param page     the page
     * @param pageSize the page size
     * @param status   the status
     * @return the observable
     */
    Observable<List<SubOrderItem>> findMyOrdersListByStatus(String page, String pageSize, String status);


    /**
     * Find business orders count observable.
     * <p/>
     * 商家订单数量
     *
     * @param businessId   the business id
     * @param businessType the business type
     * @return the observable
     */
    Observable<OrderStatusCount> findBusinessOrdersCount(String businessId, String businessType);


    /**
     * 根据商家 获取商家订单详情
     * @param orderId
     * @return
     */
    Observable<SubOrderDetail> getBusinessSubOrderDetail(String orderId);


    /**
     * 用户 订单数量
     *
     * @return the observable
     */
    Observable<OrderStatusCount> findOrderStatusCount();

    // =====================留言板=====================

    /**
     * Save feed back observable.
     * 留言板
     *
     * @param content the content
     * @return the observable
     */
    Observable<FeedBack> saveFeedBack(String content);


    // =====================收货地址=====================


    /**
     * Find receive address list observable.
     *
     * 收货地址列表
     *
     * @param page     the page
     * @param pageSize the page size
     * @return the observable
     */
    Observable<List<ShippingAddressItem>> findReceiveAddressList(String page, String pageSize);

    // =====================上传文件=====================

    /**
     * Photo upload observable. 上传文件
     *
     * @param files    the files
     * @param listener the listener
     * @return the observable
     */
    Observable<PhotoItem> photoUpload(File files, ProgressListener listener);

    /**
     * Find my store observable.获取店铺信息
     *
     *
     * @param storeId the store id
     * @param type    the type
     * @return the observable
     */
    Observable<StoreItem> getStoreById(String storeId,String type);

    /**
     * Find my shop list observable.
     *
     * @param page     the page
     * @param pageSize the page size
     * @param keyword  the keyword
     * @return the observable
     */
    Observable<List<StoreItem>> findShopList(String page, String pageSize, String keyword);

    /**
     *  根据道路，获取当前道路上的店铺的商品
     * @param page
     * @param pageSize
     * @param businessId
     * @param releaseStatus
     * @param businessType
     * @return
     */
    Observable<List<GoodsItem>> getBusinessGoodsList(String page, String pageSize, String businessId, String releaseStatus, String businessType);


    /**
     * 根据storeid 查询商品
     * @param page
     * @param pageSize
     * @param storeId
     * @param type
     * @param goodsName
     * @return
     */
    Observable<List<GoodsItem>> getGoodsByStoreId(String page,String pageSize, String storeId, String type, String goodsName);

    /**
     * Unlike getStoreById, this takes no store id, so which store's home data comes back
     * is decided inside the implementation, not by the caller. Like every method here it returns
     * an RxJava Observable, so the result or any error reaches the caller through its subscriber
     * rather than as a return value.
     */
    Observable<StoreHomeData> getStoreHomeData();

    /**
     * 获取商品详情的获取评论
     *
     * @param page           the page
     * @param pageSize       the page size
     * @param type           the type
     * @param relationId     the relation id
     * @return the observable
     */
    Observable<List<CommentItem>> getComments(String page, String pageSize, String type,String relationId);

    /**
     * Find personal merchant info observable.
     * <p/>
     * 获取个人商家信息
     *
     * @return the observable
     */
    Observable<PersonalMerchantInfoItem> findBaseInfoByConsumerId(String consumerId);

    /**
     * 获取精品课列表
     * @param page
     * @param pageSize
     * @param keyword
     * @param sortType
     * @param categoryId
     * @param storeId
     * @return
     */
    Observable<List<StoreClassItem>> getClassRoomCourseByKeyword(String page,String pageSize,
                                                                 String keyword, String sortType,String categoryId, String storeId);

    /**
     * 根据课堂名获取，包含当前名字的课堂
     * @param page
     * @param pageSize
     * @param keyword
     * @return
     */
    Observable<List<StoreClassRoomItem>> getClassRoomByKeyword(String page,String pageSize, String keyword);


    /**
     * 用户 点赞接口
     * @return the observable
     */
    Observable<Object> followUserWork(String userId,boolean isFollow);

    /**
     * 购买课程视频点赞接口
     *
     * @return the observable
     */
    Observable<Object> likeCourse(String itemId, boolean like,String type);

    /**
     * 商品详情获取商品详情图片
     *
     * @param goodsId the product id
     * @return the observable
     */
    Observable<GoodsItem> getProductDetailById(String goodsId);

    /**
     * 购物车商品数量
     *
     * @param consumerId
     * @return the observable
     */
    Observable<Integer> getProductCartCount(String consumerId);

    /**
     * Find show nearby shop list observable.
     *
     * 发现 -前台
     *
     * @param pageSize the page size
     * @param nextPage the next page
     * @param keyword  the keyword
     * @return the observable
     */
    Observable<List<DiscoverItem>> getDiscoverList(String pageSize, String nextPage, String keyword);

    /**
     * Find discover detail observable.
     *
     * 发现-前台-获取发现详情接口
     *
     * @param id the id
     * @return the observable
     */
    Observable<DiscoverDetailItem> getDiscoverDetail(String id);

    /**
     * Returns a single StoreClassItem looked up by classId, the same type that
     * getClassRoomCourseByKeyword returns as a list.
     */
    Observable<StoreClassItem> getStoreClassById(String classId);

    Observable<List<VideoItem>> GetClassRoomGoodsVedioByOrderId(String nextPage, String pageSize,String orderId);
}
