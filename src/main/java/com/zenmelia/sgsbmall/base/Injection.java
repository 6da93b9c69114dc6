/*
 * Builds the use-case objects the app works with, each wired to the data layer through
 * provideDataRespository. Every provider is a static method that takes a Context, asks
 * provideDataRespository for the repository for that context, and passes it to the constructor of
 * a new use-case object. Callers therefore get a fresh instance on each call, and this class keeps
 * no state of its own. No setup or call order is needed: any provider can be called first, as long
 * as the caller has a Context to hand in.
 */
package com.zenmelia.sgsbmall.base;

import android.content.Context;

import com.zenmelia.malldata.repository.DataRepository;
import com.zenmelia.malldomain.interctor.AddShoppingToCart;
import com.zenmelia.malldomain.interctor.ApplyBusinessPersonal;
import com.zenmelia.malldomain.interctor.CancelCollectGoods;
import com.zenmelia.malldomain.interctor.CancelSubOrderBySubOrderId;
import com.zenmelia.malldomain.interctor.CheckBusinessStateByCustomerId;
import com.zenmelia.malldomain.interctor.CheckOrders;
import com.zenmelia.malldomain.interctor.DeleteProductShoppingCart;
import com.zenmelia.malldomain.interctor.FindArticleList;
import com.zenmelia.malldomain.interctor.FindBusinessGoodsInfoByGoodsId;
import com.zenmelia.malldomain.interctor.FindBusinessOrdersCount;
import com.zenmelia.malldomain.interctor.FindFeedBack;
import com.zenmelia.malldomain.interctor.FindMerchantCenterInfo;
import com.zenmelia.malldomain.interctor.FindMyCollectList;
import com.zenmelia.malldomain.interctor.FindOrderStatusCount;
import com.zenmelia.malldomain.interctor.FindReceiveAddressList;
import com.zenmelia.malldomain.interctor.FindShopList;
import com.zenmelia.malldomain.interctor.FollowUserWork;
import com.zenmelia.malldomain.interctor.GetAdvertisement;
import com.zenmelia.malldomain.interctor.GetBusinessGoodsList;
import com.zenmelia.malldomain.interctor.GetCategory;
import com.zenmelia.malldomain.interctor.GetClassRoomByKeyWord;
import com.zenmelia.malldomain.interctor.GetClassRoomCourseByKeyWord;
import com.zenmelia.malldomain.interctor.GetClassRoomCourseDetails;
import com.zenmelia.malldomain.interctor.GetClassRoomGoodsVedioByOrderId;
import com.zenmelia.malldomain.interctor.GetComments;
import com.zenmelia.malldomain.interctor.GetDiscoverDetail;
import com.zenmelia.malldomain.interctor.GetDiscoverList;
import com.zenmelia.malldomain.interctor.GetGoodsByStoreId;
import com.zenmelia.malldomain.interctor.GetGoodsDetailById;
import com.zenmelia.malldomain.interctor.GetGoodsList;
import com.zenmelia.malldomain.interctor.GetHomePageData;
import com.zenmelia.malldomain.interctor.GetInformation;
import com.zenmelia.malldomain.interctor.GetProductCartCount;
import com.zenmelia.malldomain.interctor.GetProductComments;
import com.zenmelia.malldomain.interctor.GetProductFromCart;
import com.zenmelia.malldomain.interctor.GetRegistCode;
import com.zenmelia.malldomain.interctor.GetShowCircle;
import com.zenmelia.malldomain.interctor.GetStoreById;
import com.zenmelia.malldomain.interctor.GetStoreHomeData;
import com.zenmelia.malldomain.interctor.GetSubCategory;
import com.zenmelia.malldomain.interctor.GetSubOrderByStatus;
import com.zenmelia.malldomain.interctor.GetSubOrderDetailById;
import com.zenmelia.malldomain.interctor.GetTechSupport;
import com.zenmelia.malldomain.interctor.LikeCourse;
import com.zenmelia.malldomain.interctor.LikeUserWork;
import com.zenmelia.malldomain.interctor.Login;
import com.zenmelia.malldomain.interctor.PaymentOrders;
import com.zenmelia.malldomain.interctor.PhotoUpload;
import com.zenmelia.malldomain.interctor.PublishGoods;
import com.zenmelia.malldomain.interctor.PublishShowCircleWork;
import com.zenmelia.malldomain.interctor.Regist;
import com.zenmelia.malldomain.interctor.ReplyComment;
import com.zenmelia.malldomain.interctor.ResetCmsUserPwd;
import com.zenmelia.malldomain.interctor.ResetNewPwdByCode;
import com.zenmelia.malldomain.interctor.SaveCollectGoods;
import com.zenmelia.malldomain.interctor.SaveFeedBack;
import com.zenmelia.malldomain.interctor.SubmitComment;
import com.zenmelia.malldomain.interctor.UpdateBusinessReleaseStatus;
import com.zenmelia.malldomain.interctor.UpdatePersonalMerchantInfo;
import com.zenmelia.malldomain.interctor.UpdateShoppingCart;
import com.zenmelia.malldomain.interctor.WxPlaceOrder;

/**
 * Acts as a hand-written dependency container. It has no fields and no instance methods, so all
 * access goes through its static providers and nothing here needs constructing.
 */
public class Injection {

    /**
     * Single point where the repository is obtained, since every provider below routes through it.
     * A change to how the repository is built or chosen therefore only needs an edit here. It
     * returns whatever DataRepository.getInstance gives for the context, with no caching or null
     * check of its own.
     */
    public static DataRepository provideDataRespository(Context context) {
        return DataRepository.getInstance(context);
    }

    /**
     * Like every provider here, this constructs a new Login on each call rather than reusing one.
     * Two screens that call it hold separate use-case objects, each backed by whatever getInstance
     * returned at that moment.
     */
    public static Login provideLogin(Context context) {
        return new Login(provideDataRespository(context));
    }

    /**
     * Paired in use with provideGetRegistCode and provideResetNewPwdByCode further down. Each
     * returns an independent object, so obtaining one neither creates nor depends on the others.
     */
    public static Regist provideRegist(Context context) {
        return new Regist(provideDataRespository(context));
    }

    public static ResetNewPwdByCode provideResetNewPwdByCode(Context context) {
        return new ResetNewPwdByCode(provideDataRespository(context));
    }

    /**
     * The Context is only forwarded to the repository lookup; the PhotoUpload constructor itself
     * receives just the repository.
     */
    public static PhotoUpload providePhotoUpload(Context context) {
        return new PhotoUpload(provideDataRespository(context));
    }

    public static FindArticleList provideFindArticleList(Context context) {
        return new FindArticleList(provideDataRespository(context));
    }

    public static GetAdvertisement provideGetAdvertisement(Context context) {
        return new GetAdvertisement(provideDataRespository(context));
    }

    /**
     * Built the same way as its neighbours. The Context is consumed here and not kept, so the
     * returned object holds no reference to it from this class.
     */
    public static GetInformation provideGetInformation(Context context) {
        return new GetInformation(provideDataRespository(context));
    }

    /**
     * The method name differs from the returned type, GetDiscoverList, so search for the type name
     * when tracing where this use case is created.
     */
    public static GetDiscoverList provideGetDiscover(Context context) {
        return new GetDiscoverList(provideDataRespository(context));
    }

    public static GetHomePageData provideGetHomePageData(Context context) {
        return new GetHomePageData(provideDataRespository(context));
    }

    /**
     * Returns a GetDiscoverDetail separate from the list use case above, so list and detail
     * screens can each hold their own instance.
     */
    public static GetDiscoverDetail provideGetDiscoverDetail(Context context) {
        return new GetDiscoverDetail(provideDataRespository(context));
    }

    /**
     * GetShowCircle and PublishShowCircleWork further down are separate types from separate
     * providers. Reading and publishing do not share an object here.
     */
    public static GetShowCircle provideGetShowCircle(Context context) {
        return new GetShowCircle(provideDataRespository(context));
    }

    public static GetTechSupport provideGetTechSupport(Context context) {
        return new GetTechSupport(provideDataRespository(context));
    }

    /**
     * GetComments and provideGetProductComments below build two distinct use-case types. Pick the
     * provider by the type the caller expects, since both take only the Context.
     */
    public static GetComments provideGetComments(Context context) {
        return new GetComments(provideDataRespository(context));
    }

    /**
     * SubmitComment and ReplyComment come from separate providers and are unrelated objects. Any
     * ordering between submitting and replying is left to the caller.
     */
    public static SubmitComment provideSubmitComment(Context context) {
        return new SubmitComment(provideDataRespository(context));
    }

    /**
     * FollowUserWork and LikeUserWork are built independently. Calling one provider has no effect
     * on what the other returns.
     */
    public static FollowUserWork provideFollowUserWork(Context context) {
        return new FollowUserWork(provideDataRespository(context));
    }

    public static LikeUserWork provideLikeUserWork(Context context) {
        return new LikeUserWork(provideDataRespository(context));
    }

    public static ReplyComment provideReplyComment(Context context) {
        return new ReplyComment(provideDataRespository(context));
    }

    public static PublishShowCircleWork providePublishShowCircleWork(Context context) {
        return new PublishShowCircleWork(provideDataRespository(context));
    }

    /**
     * Store home data and the store lookup by id further down use different types. Each call
     * builds a new object even for the same store screen.
     */
    public static GetStoreHomeData provideGetStoreHomeData(Context context) {
        return new GetStoreHomeData(provideDataRespository(context));
    }

    public static GetCategory provideGetCategory(Context context) {
        return new GetCategory(provideDataRespository(context));
    }

    /**
     * GetCategory and GetSubCategory are separate objects. Nothing here passes a chosen category
     * from one to the other; the caller carries that value between them.
     */
    public static GetSubCategory provideGetSubCategory(Context context) {
        return new GetSubCategory(provideDataRespository(context));
    }

    public static GetGoodsList provideGetGoodsList(Context context) {
        return new GetGoodsList(provideDataRespository(context));
    }

    /**
     * The name speaks of a product but the method returns GetGoodsDetailById, so the provider name
     * and the type name differ.
     */
    public static GetGoodsDetailById provideGetProductDetailById(Context context) {
        return new GetGoodsDetailById(provideDataRespository(context));
    }

    /**
     * CancelCollectGoods and SaveCollectGoods below are built as separate objects. A screen that
     * toggles between the two needs both providers.
     */
    public static CancelCollectGoods provideCancelCollectGoods(Context context) {
        return new CancelCollectGoods(provideDataRespository(context));
    }

    public static SaveCollectGoods provideSaveCollectGoods(Context context) {
        return new SaveCollectGoods(provideDataRespository(context));
    }

    public static GetGoodsByStoreId provideGetGoodsByStoreId(Context context) {
        return new GetGoodsByStoreId(provideDataRespository(context));
    }

    public static GetProductCartCount provideGetProductCartCount(Context context) {
        return new GetProductCartCount(provideDataRespository(context));
    }

    /**
     * Another provider whose name differs from its type: it returns AddShoppingToCart.
     */
    public static AddShoppingToCart provideAddProductToCart(Context context) {
        return new AddShoppingToCart(provideDataRespository(context));
    }

    /**
     * Reading, updating and deleting cart entries each come from their own provider. Each call
     * builds a new object, even when the same screen asks twice.
     */
    public static GetProductFromCart provideGetProductFromCart(Context context) {
        return new GetProductFromCart(provideDataRespository(context));
    }

    public static UpdateShoppingCart provideUpdateShoppingCart(Context context) {
        return new UpdateShoppingCart(provideDataRespository(context));
    }

    public static DeleteProductShoppingCart provideDeleteProductShoppingCart(Context context) {
        return new DeleteProductShoppingCart(provideDataRespository(context));
    }

    public static GetStoreById provideGetStoreById(Context context) {
        return new GetStoreById(provideDataRespository(context));
    }

    public static GetProductComments provideGetProductComments(Context context) {
        return new GetProductComments(provideDataRespository(context));
    }

    /**
     * The classroom providers from here down follow the same pattern. Each needs nothing beyond
     * the Context, so they can be obtained in any order.
     */
    public static GetClassRoomByKeyWord provideGetClassRoomByKeyWord(Context context) {
        return new GetClassRoomByKeyWord(provideDataRespository(context));
    }

    public static GetClassRoomCourseByKeyWord provideGetClassRoomCourseByKeyWord(Context context) {
        return new GetClassRoomCourseByKeyWord(provideDataRespository(context));
    }

    public static GetClassRoomGoodsVedioByOrderId provideGetClassRoomGoodsVedioByOrderId(Context context) {
        return new GetClassRoomGoodsVedioByOrderId(provideDataRespository(context));
    }

    public static GetClassRoomCourseDetails provideGetClassRoomCourseDetails(Context context) {
        return new GetClassRoomCourseDetails(provideDataRespository(context));
    }

    /**
     * Named provideGetLikeCourse, but it returns LikeCourse.
     */
    public static LikeCourse provideGetLikeCourse(Context context) {
        return new LikeCourse(provideDataRespository(context));
    }

    /**
     * ApplyBusinessPersonal and CheckBusinessStateByCustomerId are independent objects. Nothing
     * here links applying with checking state, so any ordering between the two belongs to the
     * caller.
     */
    public static ApplyBusinessPersonal provideApplyBusinessPersonal(Context context) {
        return new ApplyBusinessPersonal(provideDataRespository(context));
    }

    public static CheckBusinessStateByCustomerId provideCheckBusinessStateByCustomerId(Context context) {
        return new CheckBusinessStateByCustomerId(provideDataRespository(context));
    }

    /**
     * The merchant goods providers up to provideFindBusinessGoodsInfoByGoodsId each wrap the same
     * repository lookup. They share no object beyond what getInstance returns.
     */
    public static PublishGoods providePublishGoods(Context context) {
        return new PublishGoods(provideDataRespository(context));
    }

    public static GetBusinessGoodsList provideGetBusinessGoodsList(Context context) {
        return new GetBusinessGoodsList(provideDataRespository(context));
    }

    public static UpdateBusinessReleaseStatus provideUpdateBusinessReleaseStatus(Context context) {
        return new UpdateBusinessReleaseStatus(provideDataRespository(context));
    }

    public static FindBusinessGoodsInfoByGoodsId provideFindBusinessGoodsInfoByGoodsId(Context context) {
        return new FindBusinessGoodsInfoByGoodsId(provideDataRespository(context));
    }

    public static FindShopList provideFindShopList(Context context) {
        return new FindShopList(provideDataRespository(context));
    }

    public static FindOrderStatusCount provideFindOrderStatusCount(Context context) {
        return new FindOrderStatusCount(provideDataRespository(context));
    }

    /**
     * Order listing, detail and cancellation each come from their own provider. A screen that
     * lists orders and then cancels one needs two separate provider calls.
     */
    public static GetSubOrderByStatus provideGetSubOrderByStatus(Context context) {
        return new GetSubOrderByStatus(provideDataRespository(context));
    }

    public static GetSubOrderDetailById provideGetSubOrderDetailById(Context context) {
        return new GetSubOrderDetailById(provideDataRespository(context));
    }

    public static CancelSubOrderBySubOrderId provideCancelSubOrderBySubOrderId(Context context) {
        return new CancelSubOrderBySubOrderId(provideDataRespository(context));
    }

    /**
     * PaymentOrders here and WxPlaceOrder below are built separately. This class does not choose
     * between them; the caller decides which one to run.
     */
    public static PaymentOrders providePaymentOrders(Context context) {
        return new PaymentOrders(provideDataRespository(context));
    }

    public static CheckOrders provideCheckOrders(Context context) {
        return new CheckOrders(provideDataRespository(context));
    }

    public static FindMyCollectList provideFindMyCollectList(Context context) {
        return new FindMyCollectList(provideDataRespository(context));
    }

    public static FindReceiveAddressList provideFindReceiveAddressList(Context context) {
        return new FindReceiveAddressList(provideDataRespository(context));
    }

    public static FindMerchantCenterInfo provideFindMerchantCenterInfo(Context context) {
        return new FindMerchantCenterInfo(provideDataRespository(context));
    }

    /**
     * FindMerchantCenterInfo above and UpdatePersonalMerchantInfo are separate objects. A screen
     * that reads and then updates must keep both.
     */
    public static UpdatePersonalMerchantInfo provideUpdatePersonalMerchantInfo(Context context) {
        return new UpdatePersonalMerchantInfo(provideDataRespository(context));
    }

    public static GetRegistCode provideGetRegistCode(Context context) {
        return new GetRegistCode(provideDataRespository(context));
    }

    /**
     * ResetCmsUserPwd is a different type from ResetNewPwdByCode near the top. Choose the provider
     * by the type the calling code needs.
     */
    public static ResetCmsUserPwd provideResetCmsUserPwd(Context context) {
        return new ResetCmsUserPwd(provideDataRespository(context));
    }

    public static WxPlaceOrder provideWxPlaceOrder(Context context) {
        return new WxPlaceOrder(provideDataRespository(context));
    }

    public static FindBusinessOrdersCount provideFindBusinessOrdersCount(Context context) {
        return new FindBusinessOrdersCount(provideDataRespository(context));
    }

    public static FindFeedBack provideFindFeedBack(Context context) {
        return new FindFeedBack(provideDataRespository(context));
    }

    /**
     * Last provider. A new use case is added by importing its type and repeating this pattern,
     * passing provideDataRespository(context) to its constructor.
     */
    public static SaveFeedBack provideSaveFeedBack(Context context) {
        return new SaveFeedBack(provideDataRespository(context));
    }
}
