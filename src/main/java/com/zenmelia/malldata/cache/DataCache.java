/*
 * Declares the data-access contract the domain layer uses to read and change mall data: products,
 * the shopping cart, login and users, stores and classrooms, comments, articles, photo uploads and
 * social feeds. Every method returns an RxJava 1 Observable, so results and failures reach the
 * caller through a subscriber rather than as a return value or a thrown exception. The methods
 * declare no shared state and require no call order. Each one is a separate request, driven by the
 * ids, paging values and flags passed to it.
 */
package com.zenmelia.malldata.cache;

import com.zenmelia.malldomain.entity.AddCartResult;
import com.zenmelia.malldomain.entity.Advertisement;
import com.zenmelia.malldomain.entity.ArticleListItem;
import com.zenmelia.malldomain.entity.CarItem;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.CommentsDetailItem;
import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.HomePageData;
import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.entity.ShoppingCartItem;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.malldomain.entity.StoreAuditResult;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.entity.StoreHomeData;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.malldomain.entity.VideoItem;
import com.zenmelia.malldomain.interctor.ProgressListener;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface DataCache {

    Observable<GoodsItem> getProductDetailById(String id);

    Observable<List<CategoryItem>> getProductCatogory();

    Observable<CarItem> getShoppingCcart(String id);

    /**
     * Takes qty as a String and emits an AddCartResult, while addProductToCart takes an int qty
     * and emits a Boolean, so callers must pick the variant that matches the types they hold.
     */
    Observable<AddCartResult> addShoppingCart(String goodItemId, String qty);

    Observable<LoginUser> login(String phone, String password);

    Observable<LoginUser> findUserById(String userId);

    Observable<List<GoodsItem>> getProductFromCart(String customerId);

    Observable<HomePageData> getHomePageData();

    /**
     * 首页轮播图
     */
    Observable<List<CommonBannerItem>> findBannerList();

    /**
     * The paged queries of this shape take pageIndex before pageSize, both as strings, but
     * findArticleList and getBusinessGoodsList put those values in other positions, so check
     * argument order for each method.
     */
    Observable<List<StoreItem>> getClassRoomByKeyword(String pageIndex, String pageSize, String keyword);

    Observable<List<StoreClassItem>> getClassRoomCourseByKeyword(String pageIndex, String pageSize, String keyword);

    Observable<StoreHomeData> getStoreHomeData();

    /**
     * Unlike the other paged queries, this one takes priceSort, newProduct and storeType as int rather than
     * String, so callers must convert before calling.
     */
    Observable<List<GoodsItem>> getProductByCateforyId(String pageIndex, String pageSize, String categoryId, boolean isParent, int priceSort, int newProduct, int storeType);

    Observable<List<CommentItem>> getComments(String pageIndex, String pageSize, String type, String relationid);

    Observable<CommentItem> replyComment(String commentId, String replyContent, String replyTime);

    Observable<StoreItem> getStoreById(String storeId);

    Observable<List<GoodsItem>> getProductsByStoreId(String pageIndex, String pageSize, String storeId);

    /**
     * Write operations typed Observable<Object>, like this one, promise no particular payload
     * type, so callers can depend only on whether the stream completes or errors.
     */
    Observable<Object> delProductShoppigCart(String cartJson);

    /**
     * Changes one item's count through separate consumer, item and int qty arguments, while
     * updateShoppingCart takes the whole change as a single JSON string.
     */
    Observable<ShoppingCartItem> updateShoppingCartProductCount(String consumerId, String goodsItemId, int qty);

    Observable<Object> updateShoppingCart(String jsonStr);

    Observable<Object> submitComment(String type, String content, String starNum, String consumerId, String relationId);

    Observable<List<GoodsCommentItem>> getProductComments(String pageIndex, String pageSize, String goodsId);

    Observable<Boolean> addProductToCart(String consumerId, String goodsItemId, int qty);

    Observable<List<Advertisement>> getAdvertisements(String location);

    Observable<List<InformationItem>> getInformations(String currentPage, String pageSize);

    /**
     * Takes pageSize first and nextPage second, the reverse of the pageIndex, pageSize order most
     * other paged queries here use.
     */
    Observable<List<ArticleListItem>> findArticleList(String pageSize, String nextPage);

    Observable<StoreItem> saveOrUpdateBusinessPersonal(String businessId, String shopName, String shopLogo, String realName, String idCardNo, String contactNumber, String frontIcon, String holdIcon, String shopDesc);

    /**
     * All goods fields, including price and stock, are passed as strings, so nothing here
     * checks number formats.
     */
    Observable<Object> saveOrUpdateGoods(String goodsId, String categoryId, String subcategoryId, String goodsName, String goodsCode, String price, String stock, String thumbnailImage, String specification, String details, String releaseStatus, String goodsPics, String goodsContentPics);

    /**
     * Paging starts with nextPage here, and releaseStatus is passed as a string, matching the form
     * updateBusinessReleaseStatus accepts.
     */
    Observable<List<GoodsItem>> getBusinessGoodsList(String nextPage, String pageSize, String businessId, String releaseStatus);

    /**
     * The only argument is businessType, so no customer id is supplied by this call itself.
     */
    Observable<StoreAuditResult> checkBusinessStateByCustomerId(String businessType);

    Observable<StoreClassItem> getStoreClassById(String classId);

    /**
     * goodsIds is one String, so several ids travel in a single argument and a single call, and
     * the updated goods come back as a list.
     */
    Observable<List<GoodsItem>> updateBusinessReleaseStatus(String goodsIds, String releaseStatus);

    Observable<GoodsItem> findBusinessGoodsInfoByGoodsId(String goodsId);

    Observable<List<VideoItem>> GetClassRoomGoodsVedioByOrderId(String pageIndex, String pageSize, String orderId);

    /**
     * Upload progress is reported through the ProgressListener, separately from the single
     * PhotoItem the Observable emits.
     */
    Observable<PhotoItem> photoUpload(File file, ProgressListener progressListener);

    Observable<List<TechSupportItem>> getTechSupports(String pageIndex, String pageSize, String categoryId);

    Observable<List<ShowCircleItem>> getShowCircle(String pageIndex, String pageSize, boolean isFollow);

    /**
     * likeCourse emits a Boolean while likeUserWork emits Object, so the two like operations
     * cannot share one typed subscriber.
     */
    Observable<Boolean> likeCourse(String courseId, boolean like, String type);

    Observable<Object> likeUserWork(String itemId, boolean isLike, String type);

    Observable<Object> followUserWork(String itemId, boolean isFollow);

    Observable<Object> publishShowCircle(String title, String items);

    Observable<List<DiscoverItem>> getDiscover(String pageIndex, String pageSize);

    Observable<DiscoverDetailItem> getDiscoverDetail(String detailId);

    Observable<CommentsDetailItem> getDetailComments(String detailId);

    /**
     * Emits only an Integer count, as opposed to getProductFromCart, which emits the full list of
     * GoodsItem for the same customer id.
     */
    Observable<Integer> getProductsFromCartCount(String customerId);

}
