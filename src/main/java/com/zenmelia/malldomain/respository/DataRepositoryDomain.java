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
     * @param phone      the phone
     * @param password   the password
     * @param rePassword the repeated password
     * @param nickname   the nickname
     * @param inviteCode the invite code
     * @return the observable
     */
    Observable<LoginUser> regist(String phone, String password, String rePassword, String nickname, String inviteCode);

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
     * @param messageKey the message key
     * @return the observable
     */
    Observable<LoginUser> login(String account, String password, String messageKey);

    /**
     * Find user by id observable. 根据用户ID查询用户信息
     *
     * @return the observable
     */
    Observable<LoginUser> findUserById(String token);

    /**
     * Reset user pwd observable. 1.重置用户密码
     *
     * @param mobile          the mobile
     * @param code            验证码the code
     * @param newPassword     新密码the new password
     * @param newPasswordS2   确认新密码the new password s 2
     * @return the observable
     */
    Observable<Object> resetUserPwd(String mobile, String code, String newPassword, String newPasswordS2);

    /**
     * Reset pwd cms user observable.重置二级用户密码
     *
     * @param mobile          the mobile
     * @param code            the code
     * @param newPassword     the new password
     * @param newPasswordS2   the new password s 2
     * @return the observable
     */
    Observable<Object> resetPwdCmsUser(String mobile, String code, String newPassword, String newPasswordS2);


    // =====================个人中心 - 用户信息=====================

    /**
     * Update base info observable. 2.用户信息编辑接口
     *
     * @param token     the token
     * @param userId    the user id
     * @param nickname  the nickname
     * @param gender    the gender
     * @param phone     the phone
     * @param ageGroup  the age group
     * @param imgHeader the header image
     * @return the observable
     */
    Observable<PersonalMerchantInfoItem> updateBaseInfo(String token,
                                                        String userId,
                                                        String nickname,
                                                        String gender,
                                                        String phone,
                                                        String ageGroup,
                                                        String imgHeader);

    // =====================商家店铺基础信息=====================

    /**
     * Check business state by customer id observable. 4.查询商家店铺状态
     *
     * @param customerId the customer id
     * @return the observable
     */
    Observable<StoreAuditResult> checkBusinessStateByCustomerId(String customerId);

    /**
     * Save or update business personal observable. 5.保存或更新商家店铺基础信息
     *
     * @param token                    the token
     * @param businessPersonalSellerId the business personal seller id
     * @param businessPersonalLogo     the business personal logo
     * @param businessPersonalShopName the business personal shop name
     * @param businessPersonalName     the business personal name
     * @param mobile                   the mobile
     * @param address                  the address
     * @param merchantInfoName         the merchant info name
     * @param merchantInfoSellerNum    the merchant info seller num
     * @param merchantInfoOfficialWeb  the merchant info official web
     * @return the observable
     */
    Observable<StoreItem> saveOrUpdateBusinessPersonal(String token,
                                                       String businessPersonalSellerId,
                                                       String businessPersonalLogo,
                                                       String businessPersonalShopName,
                                                       String businessPersonalName,
                                                       String mobile,
                                                       String address,
                                                       String merchantInfoName,
                                                       String merchantInfoSellerNum,
                                                       String merchantInfoOfficialWeb);


    // =====================商品模块=====================
    /**
     * Save or update goods observable. 6.保存或更新商品
     *
     * @param token          the token
     * @param businessGoodsId the business goods id
     * @param goodsBarcode   the goods barcode
     * @param goodsName      the goods name
     * @param brandName      the brand name
     * @param sourceAddress  the source address
     * @param pressName      the press name
     * @param auditor        the auditor
     * @param shopGoodsPrice the shop goods price
     * @param reserve        the reserve
     * @param salesNum       the sales num
     * @param startPrice     the start price
     * @param increasePrice  the increase price
     * @param attention      the attention
     * @param finalTime      the final time
     * @return the observable
     */
    Observable<Object> saveOrUpdateGoods(String token,
                                         String businessGoodsId,
                                         String goodsBarcode,
                                         String goodsName,
                                         String brandName,
                                         String sourceAddress,
                                         String pressName,
                                         String auditor,
                                         String shopGoodsPrice,
                                         String reserve,
                                         String salesNum,
                                         String startPrice,
                                         String increasePrice,
                                         String attention,
                                         String finalTime);

    /**
     * Update business release status observable. 7.更新商品发布状态
     *
     * @param businessGoodsId the business goods id
     * @param goodsState      the goods state  00 发布/商品状态：01未发布、02已发布、03已下架、04已转拍、05已转让
     * @return the observable
     */
    Observable<Object> updateBusinessReleaseStatus(String businessGoodsId, String goodsState);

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
     * @param parentId the parent id 接口（目前两级） parentId null
     * @return the product category
     */
    Observable<List<CategoryItem>> getProductCategory(String parentId, String page, String pageSize);

    /**
     * Gets sub category.
     *
     * @param parentId the parent id
     * @param page     the page
     * @param pageSize the page size
     * @return the sub category
     */
    Observable<List<CategoryItem>> getSubCategory(String parentId, String page, String pageSize);


    // =====================首页商品列表 /分类商品列表/搜索商品列表=====================

    /**
     * Gets product list.
     *
     * 搜索商品列表
     *
     * @param page            the page
     * @param pageSize        the page size
     * @param keyword         the keyword
     * @param status          the status
     * @param sort            the sort
     * @param scope           the scope
     * @param conditionArrage the condition arrangement
     * @return the product list
     */
    Observable<List<GoodsItem>> getGoodsList(String page, String pageSize, String keyword, String status, String sort, String scope, String conditionArrage);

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
     * @param creatorId the creator id
     * @return the product comments
     */
    Observable<List<GoodsCommentItem>> getProductComments(String page, String pageSize, String creatorId);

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
     * @param creatorId   the creator id
     * @param userId      the user id
     * @param productType the product type
     * @param comment     the comment
     * @param score       the score
     * @return the observable
     */
    Observable<Object> submitComment(String creatorId, String userId, String productType, String comment, String score);

    /**
     * 3.个人评论点赞
     * @param Borderitemid
     * @param type
     * @return
     */
    Observable<Object> likeUserWork(String Borderitemid, String type);



    // =====================大家聊模块=====================

    /**
     * Gets show circle.
     *
     * 首页 大家聊列表
     *
     * @param page      the page
     * @param pageSize  the page size
     * @param myContent the my content
     * @return the show circle
     */
    Observable<List<ShowCircleItem>> getShowCircle(String page, String pageSize, boolean myContent);

    /**
     * Reply comment observable. 点赞/评论
     *
     * @param bshowouid the bshowouid
     * @param type      0 点赞，1评论
     * @param content   评论 语音或文本the content
     * @return the observable
     */
    Observable<CommentItem> replyComment(String bshowouid, String type, String content);

    /**
     * Publish show circle observable.
     *
     * 发表大家聊 文本 + 图片 链接
     *
     * @param content the content
     * @param imgeUrl the imge url
     * @return the observable
     */
    Observable<Object> publishShowCircle(String content, String imgeUrl);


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
     * @param messageType the message type
     * @return the informations
     */
    Observable<List<InformationItem>> getInformations(String page, String pageSize, String messageType);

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
     * @param page     the page
     * @param pageSize the page size
     * @return the observable
     */
    Observable<List<ArticleListItem>> findArticleList(String page, String pageSize);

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
     * @param status  the status//0-精彩短视频，1-技术支持
     * @return the observable
     */
    Observable<List<TechSupportItem>> getTechSupport(String page, String pageSize, String status);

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
     * @param addProductIds the product ids
     * @param nums          the nums
     * @return the observable
     */
    Observable<AddCartResult> addShoppingCart(String addProductIds, String nums);

    /**
     * Update shopping cart observable.
     *  更新购物车
     *
     * @param cartId the cart id
     * @return the observable
     */
    Observable<Object> updateShoppingCart(String cartId);

    /**
     * Del product shoppig cart observable.
     * 删除购物车
     *
     * @param cartId the cart id
     * @return the observable
     */
    Observable<Object> delProductShoppigCart(String cartId);

    /**
     * Gets product from cart. 购物车获取商品详情
     *
     * @return the product from cart
     */
    Observable<List<GoodsItem>> getProductFromCart();

    /**
     * 提交订单
     * 支付这些购物车的商品
     * payType 0-微信；1-支付宝；2-线下付款
     * @param addProductIds
     * @param payType
     * @param addressId
     * @param remark
     * @param couponId
     * @param userId
     * @return
     */
    Observable<PrePayOrderResult> paymentOrders(String addProductIds, String payType,
                                                String addressId, String remark,
                                                String couponId, String userId);

    /**
     * 微信支付下单
     * @param mobile
     * @param code
     * @param userId
     * @return
     */
    Observable<WxPreOrder> wxPlaceOrder(String mobile, String code, String userId);



    // =====================订单模块=====================

    /**
     * Check orders observable.
     * 订单数量
     *
     * @param userId the user id
     * @return the observable
     */
    Observable<OrderListResponse> checkOrders(String userId);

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
     * @param status   the status
     * @param page     the page
     * @param pageSize the page size
     * @return the observable
     */
    Observable<List<SubOrderItem>> findMyOrdersListByStatus(String status, String page, String pageSize);


    /**
     * Find business orders count observable.
     * <p/>
     * 商家订单数量
     *
     * @param customerId the customer id
     * @param state      the state
     * @return the observable
     */
    Observable<OrderStatusCount> findBusinessOrdersCount(String customerId, String state);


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
     * @param userId  the user id
     * @return the observable
     */
    Observable<StoreItem> getStoreById(String storeId,String userId);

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
     * @param route
     * @param sort
     * @param keyWord
     * @return
     */
    Observable<List<GoodsItem>> getBusinessGoodsList(String page, String pageSize, String route, String sort, String keyWord);


    /**
     * 根据storeid 查询商品
     * @param storeId
     * @param page
     * @param pageSize
     * @param route
     * @param sort
     * @return
     */
    Observable<List<GoodsItem>> getGoodsByStoreId(String storeId,String page, String pageSize, String route, String sort);

    /**
     * Unlike getStoreById, this takes no store or user id, so which store's home data comes back
     * is decided inside the implementation, not by the caller. Like every method here it returns
     * an RxJava Observable, so the result or any error reaches the caller through its subscriber
     * rather than as a return value.
     */
    Observable<StoreHomeData> getStoreHomeData();

    /**
     * 获取商品详情的获取评论
     *
     * @param goodsId        the goods id
     * @param page           the page
     * @param pageSize       the page size
     * @param isFirstComment the first comment flag
     * @return the observable
     */
    Observable<List<CommentItem>> getComments(String goodsId, String page, String pageSize,String isFirstComment);

    /**
     * Find personal merchant info observable.
     * <p/>
     * 获取个人商家信息
     *
     * @return the observable
     */
    Observable<PersonalMerchantInfoItem> findBaseInfoByConsumerId(String token);

    /**
     * 获取精品课列表
     * @param classificationProductHierarchy
     * @param keyword
     * @param page
     * @param pageSize
     * @param sort
     * @param userId
     * @return
     */
    Observable<List<StoreClassItem>> getClassRoomCourseByKeyword(String classificationProductHierarchy,String keyword,
                                                                 String page, String pageSize,String sort, String userId);

    /**
     * 根据课堂名获取，包含当前名字的课堂
     * @param keyword
     * @param page
     * @param pageSize
     * @return
     */
    Observable<List<StoreClassRoomItem>> getClassRoomByKeyword(String keyword,String page, String pageSize);


    /**
     * 用户 点赞接口
     * @return the observable
     */
    Observable<Object> followUserWork(String userId,boolean like);

    /**
     * 购买课程视频点赞接口
     *
     * @return the observable
     */
    Observable<Object> likeCourse(String goodsId, boolean like,String classId);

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
     * @param type
     * @return the observable
     */
    Observable<Integer> getProductCartCount(String type);

    /**
     * Find show nearby shop list observable.
     *
     * 发现 -前台
     *
     * @param type     the type
     * @param page     the page
     * @param pageSize the page size
     * @return the observable
     */
    Observable<List<DiscoverItem>> getDiscoverList(String type, String page, String pageSize);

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

    /**
     * All three ids are Strings, so passing them in the wrong order still compiles. The order is
     * goodsId, classId, then orderItemId, the same goodsId and classId pair that likeCourse takes.
     */
    Observable<List<VideoItem>> GetClassRoomGoodsVedioByOrderId(String goodsId, String classId,String orderItemId);
}
