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

/**
 * Data access contract for the mall. Every call returns an rx.Observable, so values and failures
 * both reach the caller through the subscriber.
 */
public interface DataCache {

    Observable<GoodsItem> getProductDetailById(String id);

    Observable<List<CategoryItem>> getProductCatogory();

    Observable<CarItem> getShoppingCcart(String id);

    Observable<AddCartResult> addShoppingCart(String goodsId, String customerId);

    Observable<LoginUser> login(String phone, String password);

    Observable<LoginUser> findUserById(String userId);

    Observable<List<GoodsItem>> getProductFromCart(String customerId);

    Observable<HomePageData> getHomePageData();

    /**
     * 首页轮播图
     */
    Observable<List<CommonBannerItem>> findBannerList();

    Observable<List<StoreItem>> getClassRoomByKeyword(String content, String pageNo, String pageSize);

    Observable<List<StoreClassItem>> getClassRoomCourseByKeyword(String content, String pageNo, String pageSize);

    Observable<StoreHomeData> getStoreHomeData();

    /**
     * Unlike the other paged queries, this one takes pageNo, pageSize and id as int rather than
     * String, so callers must convert before calling.
     */
    Observable<List<GoodsItem>> getProductByCateforyId(String productName, String productBrand, String productSort, boolean desc, int pageNo, int pageSize, int id);

    Observable<List<CommentItem>> getComments(String id, String type, String pageNo, String pageSize);

    Observable<CommentItem> replyComment(String id, String comment, String type);

    Observable<StoreItem> getStoreById(String businessCustomerId);

    Observable<List<GoodsItem>> getProductsByStoreId(String businessCustomerId, String type, String typeId);

    /**
     * The Observable<Object> result carries no typed payload, so callers should rely only on
     * whether the stream completes or fails.
     */
    Observable<Object> delProductShoppigCart(String shoppingCartDetailId);

    Observable<ShoppingCartItem> updateShoppingCartProductCount(String goodsId, String shoppingCartDetailId, int quantity);

    /**
     * The cart update is sent as one prebuilt string, and this interface does not define its JSON
     * shape.
     */
    Observable<Object> updateShoppingCart(String jsonStr);

    Observable<Object> submitComment(String goodsId, String customerId, String content, String star, String orderNumber);

    /**
     * Comments are paged by a fromNo to toNo range here, not by page number and page size.
     */
    Observable<List<GoodsCommentItem>> getProductComments(String goodsId, String fromNo, String toNo);

    Observable<Boolean> addProductToCart(String goodsId, String cutomerId, int count);

    Observable<List<Advertisement>> getAdvertisements(String location);

    Observable<List<InformationItem>> getInformations(String currentPage, String pageSize);

    /**
     * Only the page is given and there is no page size, so the size is left to the implementation.
     */
    Observable<List<ArticleListItem>> findArticleList(String currentPage, String customerId);

    Observable<StoreItem> saveOrUpdateBusinessPersonal(String businessCustomerId, String storeName, String storeTel, String storeSort, String abstracts, String brokerage, String address, String introduction, String serviceTelephone);

    /**
     * All goods fields, including price and goodsCount, are passed as strings, so nothing here
     * checks number formats.
     */
    Observable<Object> saveOrUpdateGoods(String id, String storeId, String classification, String goodsName, String pictures, String logoImage, String istop, String price, String oldprice, String goodsCount, String abstracts, String details, String publishstate);

    Observable<List<GoodsItem>> getBusinessGoodsList(String businessCustomerId, String publishstate, String currentPage, String pageSize);

    Observable<StoreAuditResult> checkBusinessStateByCustomerId(String customerID);

    Observable<StoreClassItem> getStoreClassById(String classId);

    Observable<List<GoodsItem>> updateBusinessReleaseStatus(String id, String publishstate);

    Observable<GoodsItem> findBusinessGoodsInfoByGoodsId(String goodsId);

    Observable<List<VideoItem>> GetClassRoomGoodsVedioByOrderId(String oderId, String identifier, String type);

    Observable<PhotoItem> photoUpload(File file, ProgressListener progressListener);

    Observable<List<TechSupportItem>> getTechSupports(String content, String pageNo, String pageSize);

    Observable<List<ShowCircleItem>> getShowCircle(String type, String customerId, boolean isHot);

    Observable<Boolean> likeCourse(String courseId, boolean course, String customerId);

    Observable<Object> likeUserWork(String course, boolean b, String customerId);

    Observable<Object> followUserWork(String course, boolean b);

    Observable<Object> publishShowCircle(String content, String images);

    Observable<List<DiscoverItem>> getDiscover(String customerId, String type);

    Observable<DiscoverDetailItem> getDiscoverDetail(String detailId);

    Observable<CommentsDetailItem> getDetailComments(String detailId);

    /**
     * Only the item count is returned here. Use getProductFromCart when the goods themselves are
     * needed.
     */
    Observable<Integer> getProductsFromCartCount(String customerId);

}
