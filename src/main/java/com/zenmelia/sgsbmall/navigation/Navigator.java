/*
 * Turns screen requests into Android intents. Most methods ask the target activity's static
 * factory for an intent, attach the arguments as named extras, and start it from the given
 * context. The class holds no state, so any instance works and the methods can be called in any
 * order. Most methods return silently on a null context. Those that need a reply cast the context
 * to an Activity, or to one specific screen, and start for a result, so the request code comes
 * back to that caller's onActivityResult. The extra key strings are the contract with each target
 * screen and must match what it reads.
 */
package com.zenmelia.sgsbmall.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.malldomain.entity.ImageItem;
import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.malldomain.entity.PersonalApplyInfoItem;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.malldomain.entity.StoreAuditResult;
import com.zenmelia.malldomain.entity.StudioApplyInfoItem;
import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.view.business.order.BusinessOrderActivity;
import com.zenmelia.sgsbmall.view.classroom.listHome.StoreClassRoomHomeActivity;
import com.zenmelia.sgsbmall.view.comment.CommentActivity;
import com.zenmelia.sgsbmall.view.commentwrite.CommentWriteActivity;
import com.zenmelia.sgsbmall.view.discover.discoverconfirmorder.DiscoverConfirmOrderActivity;
import com.zenmelia.sgsbmall.view.discover.discoverdedail.DiscoverDetailActivity;
import com.zenmelia.sgsbmall.view.feedback.feedbacklist.FeedBackActivity;
import com.zenmelia.sgsbmall.view.feedback.feedbackwrite.FeedbackWriteActivity;
import com.zenmelia.sgsbmall.view.forgetpwd.ForgetPwdActivity;
import com.zenmelia.sgsbmall.view.information.InformationActivity;
import com.zenmelia.sgsbmall.view.information.infodetail.InfomationDetailActivity;
import com.zenmelia.sgsbmall.view.login.LoginActivity;
import com.zenmelia.sgsbmall.view.main.MainActivity;
import com.zenmelia.sgsbmall.view.message.MessageActivity;
import com.zenmelia.sgsbmall.view.mine.auditfail.AuditFailActivity;
import com.zenmelia.sgsbmall.view.mine.auditing.AuditingActivity;
import com.zenmelia.sgsbmall.view.mine.editferight.EditFerightActivity;
import com.zenmelia.sgsbmall.view.mine.enterpriseapply.EnterpriseApplyActivity;
import com.zenmelia.sgsbmall.view.mine.enterpriseapplyinfo.EnterpriseApplyInfoActivity;
import com.zenmelia.sgsbmall.view.mine.infodemand.InfoDemandActivity;
import com.zenmelia.sgsbmall.view.mine.merchantcenter.MerchantCenterActivity;
import com.zenmelia.sgsbmall.view.mine.merchantmanager.MerchantManagerActivity;
import com.zenmelia.sgsbmall.view.mine.mineorder.MineOrderActivity;
import com.zenmelia.sgsbmall.view.mine.personalapply.PersonalApplyActivity;
import com.zenmelia.sgsbmall.view.mine.personalapplyinfo.PersonalApplyInfoActivity;
import com.zenmelia.sgsbmall.view.mine.publishgoods.PublishGoodsActivity;
import com.zenmelia.sgsbmall.view.mine.resetmerchantpwd.ResetMerchantPwdActivity;
import com.zenmelia.sgsbmall.view.mine.studioapply.StudioApplyActivity;
import com.zenmelia.sgsbmall.view.mine.studioapplyinfo.StudioApplyInfoActivity;
import com.zenmelia.sgsbmall.view.order.confirmorder.ConfirmOrderActivity;
import com.zenmelia.sgsbmall.view.order.orderdetail.OrderDetailActivity;
import com.zenmelia.sgsbmall.view.order.orderdetaillist.OrderDetailListActivity;
import com.zenmelia.sgsbmall.view.order.orderpay.OrderPayActivity;
import com.zenmelia.sgsbmall.view.order.paysuccess.PaySuccessActivity;
import com.zenmelia.sgsbmall.view.search.SearchActivity;
import com.zenmelia.sgsbmall.view.search.findandinforesult.FindAndInfoResultActivity;
import com.zenmelia.sgsbmall.view.signup.SignUpActivity;
import com.zenmelia.sgsbmall.view.stitchfans.StitchfansActivity;
import com.zenmelia.sgsbmall.view.stitchfans.commentreply.CommentReplyActivity;
import com.zenmelia.sgsbmall.view.stitchfans.publishwork.PublishworkActivity;
import com.zenmelia.sgsbmall.view.stitchfans.workdetail.WorkDetailActivity;
import com.zenmelia.sgsbmall.view.store.SearchInStoreActivity;
import com.zenmelia.sgsbmall.view.store.productcommentlist.ProductCommentListActivity;
import com.zenmelia.sgsbmall.view.store.productdetail.ProductDetailActivity;
import com.zenmelia.sgsbmall.view.store.productdetailimages.ProductDetailImagesActivity;
import com.zenmelia.sgsbmall.view.store.productlist.ProductListActivity;
import com.zenmelia.sgsbmall.view.store.productsearch.ProductSearchActivity;
import com.zenmelia.sgsbmall.view.store.storecart.StoreCartActivity;
import com.zenmelia.sgsbmall.view.store.storeclassify.StoreClassifyActivity;
import com.zenmelia.sgsbmall.view.store.storehome.StoreHomeActivity;
import com.zenmelia.sgsbmall.view.store.storesearch.ShopSearchActivity;
import com.zenmelia.sgsbmall.view.support.TechSupportActivity;
import com.zenmelia.sgsbmall.view.support.supportdetail.SupportDetailActivity;
import com.zenmelia.sgsbmall.view.webview.WebViewActivity;
import com.zenmelia.sgsbmall.view.webview.WebViewAgreementActivity;

public class Navigator {

    /**
     * 跳转登录页
     * @param context
     */
    public void navigateToLogin(Context context) {
        // A null context makes the call a no-op instead of a crash; the same guard opens nearly
        // every method below.
        if (context != null) {
            // Intent construction is left to the target's static factory; this class only adds
            // extras and launches.
            Intent intent = LoginActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转主页面
     * @param context
     */
    public void navigateToMain(Context context) {
        if (context != null) {
            Intent intent = MainActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateStitchfans(Context context) {
        if (context != null) {
            Intent intent = StitchfansActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * No extras, and a plain startActivity, so nothing comes back to the caller from this screen.
     */
    public void navigatePublishwork(Context context) {
        if (context != null) {
            Intent intent = PublishworkActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateDiscoverDetail(Context context, String discoverid) {
        if (context != null) {
            Intent intent = DiscoverDetailActivity.getCallingIntent(context);
            // The id travels under "discover_id". The next line casts the context to Activity, so
            // a non-Activity context such as the application context throws ClassCastException,
            // and the caller receives REQUEST_BACK_DISCOVER in onActivityResult.
            intent.putExtra("discover_id", discoverid);
            ((Activity) context).startActivityForResult(intent, Constants.REQUEST_BACK_DISCOVER);
        }
    }

    public void navigateComment(Context context, String commentType, String itemid, int reqcode) {
        if (context != null) {
            // The caller picks the request code, so one Activity can tell several comment screens
            // apart when results come back; the context must be an Activity or this cast throws.
            Activity activity = (Activity) context;
            Intent intent = CommentActivity.getCallingIntent(context);
            intent.putExtra("comment_type", commentType);
            intent.putExtra("item_id", itemid);
            activity.startActivityForResult(intent, reqcode);
        }
    }

    public void navigateCommentWrite(Context context, String commentType, String itemid, int reqcode) {
        if (context != null) {
            // Same two extras and caller-chosen request code as navigateComment; only the launched
            // screen differs.
            Activity activity = (Activity) context;
            Intent intent = CommentWriteActivity.getCallingIntent(context);
            intent.putExtra("comment_type", commentType);
            intent.putExtra("item_id", itemid);
            activity.startActivityForResult(intent, reqcode);
        }
    }

    /**
     * 跳转注册页面
     * @param context
     */
    public void navigateSignUp(Context context) {
        if (context != null) {
            Intent intent = SignUpActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转Web页面
     * @param context
     * @param tid 富文本 或 h5
     * @param title 标题
     * @param url 动态链接
     * @param text 富文本内容
     */
    public void navigateWebView(Context context, String tid, String title, String url, String text ) {
        if (context != null) {
            Intent intent = WebViewActivity.getCallingIntent(context);
            // All four keys are always put, null or not, so the target has to cope with whichever
            // of url or rich_text is empty.
            intent.putExtra("title", title);
            intent.putExtra("tid", tid);
            intent.putExtra("url", url);
            intent.putExtra("rich_text", text);
            context.startActivity(intent);
        }
    }
    /**
     * 跳转Web页面
     * @param context
     * @param tid 富文本 或 h5
     * @param title 标题
     * @param url 动态链接
     * @param text 富文本内容
     */
    public void navigateWebViewAgreementActivity(Context context, String tid, String title, String url, String text ) {
        if (context != null) {
            // Identical extras to navigateWebView, only the activity class differs, so a key
            // change must be made in both methods.
            Intent intent = WebViewAgreementActivity.getCallingIntent(context);
            intent.putExtra("title", title);
            intent.putExtra("tid", tid);
            intent.putExtra("url", url);
            intent.putExtra("rich_text", text);
            context.startActivity(intent);
        }
    }

    public void navigateForgetPwd(Context context) {
        if (context != null) {
            Intent intent = ForgetPwdActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转搜索页面
     * @param context
     * @param searchfrom 搜索来源
     */
    public void navigateSearch(Context context, int searchfrom) {
        if (context != null) {
            Intent intent = SearchActivity.getCallingIntent(context);
            // search_from is an int extra, so the target must read it with getIntExtra; a
            // getStringExtra read would return null.
            intent.putExtra("search_from", searchfrom);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转资讯页面
     * @param context
     */
    public void navigateInformation(Context context) {
        if (context != null) {
            Intent intent = InformationActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateInformationDetail(Context context, InformationItem informationItem) {
        if (context != null) {
            Intent intent = InfomationDetailActivity.getCallingIntent(context);
            // The whole InformationItem rides in the intent under "item", so its class must be a
            // type Intent can carry, Parcelable or Serializable.
            intent.putExtra("item", informationItem);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转售后支持页面
     * @param context
     */
    public void navigateSupport(Context context) {
        if (context != null) {
            Intent intent = TechSupportActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateSupportDetail(Context context, String id, String qrcode) {
        if (context != null) {
            Intent intent = SupportDetailActivity.getCallingIntent(context);
            // Both strings are passed through unchecked; a null id or qrcode still reaches the
            // detail screen.
            intent.putExtra("id", id);
            intent.putExtra("qrcode", qrcode);
            context.startActivity(intent);
        }
    }

    public void navigateWorkDetail(Context context, ShowCircleItem showCircleItem) {
        if (context != null) {
            Intent intent = WorkDetailActivity.getCallingIntent(context);
            // The entity goes under "showcircle_item" and must, like every object extra here, be
            // Parcelable or Serializable.
            intent.putExtra("showcircle_item", showCircleItem);
            context.startActivity(intent);
        }
    }

    public void navigateCommentReply(Context context, String commentType, String itemid, String publishuserid, int reqcode) {
        if (context != null) {
            // Like navigateComment plus publish_userid; the Activity cast throws
            // ClassCastException for any other context.
            Activity activity = (Activity) context;
            Intent intent = CommentReplyActivity.getCallingIntent(context);
            intent.putExtra("comment_type", commentType);
            intent.putExtra("item_id", itemid);
            intent.putExtra("publish_userid", publishuserid);
            activity.startActivityForResult(intent, reqcode);
        }
    }

    /**
     * 跳某个应用的设置界面
     * @param context
     */
    public void startAppSettings(Context context) {
        if (context != null) {
            // Opens the system app-details page rather than an in-app screen, and needs no
            // Activity.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The data URI is "package:" plus this app's package name; for a package name a.b the
            // URI is "package:a.b", which picks which app's details are shown.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
    }

    /**
     * 跳转消息页面
     * @param context
     */
    public void navigateMessage(Context context) {
        if (context != null) {
            Intent intent = MessageActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转商家--专区分类页面
     * @param context
     */
    public void navigateStoreClassify(Context context) {
        if (context != null) {
            Intent intent = StoreClassifyActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转商家搜索结果页面
     * @param context
     * @param searchcontent 搜索的内容
     */
    public void navigateStoreSearchResult(Context context, String searchcontent) {
        if (context != null) {
            Intent intent = ShopSearchActivity.getCallingIntent(context);
            // The search text goes under "keyword", the same key the product search, product list
            // and find-and-info launchers use.
            intent.putExtra("keyword",searchcontent);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转商品搜索结果页面
     * @param context
     * @param searchcontent 搜索的内容
     */
    public void navigateProductSearchResult(Context context, String storeid, String searchcontent, boolean isfromstoreclass) {
        if (context != null) {
            Intent intent = ProductSearchActivity.getCallingIntent(context);
            // The boolean is stored under GOODS_IS_FROM_COURSE, not under the parameter's name, so
            // readers must match this key. store_id may be null for a search across all stores.
            intent.putExtra("keyword", searchcontent);
            intent.putExtra("store_id", storeid);
            intent.putExtra("GOODS_IS_FROM_COURSE", isfromstoreclass);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转商品列表页面
     * @param context
     * @param subclassify 商品子类型ID
     */
    public void navigateProductList(Context context, String classify, String subclassify, String keyword) {
        if (context != null) {
            Intent intent = ProductListActivity.getCallingIntent(context);
            // All three are strings put as is; any of them may be null.
            intent.putExtra("classify",classify);
            intent.putExtra("sub_classify", subclassify);
            intent.putExtra("keyword", keyword);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转发现--资讯搜索结果
     * @param context
     * @param searchfor 搜索类型
     * @param keyword 搜索的内容
     */
    public void navigateFindAndInfoResultResult(Context context, int searchfor,String keyword) {
        if (context != null) {
            Intent intent = FindAndInfoResultActivity.getCallingIntent(context);
            // search_for is an int here, unlike the string keyword beside it.
            intent.putExtra("keyword",keyword);
            intent.putExtra("search_for", searchfor);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转商家主页
     * @param context
     * @param storeid 商家ID
     */
    public void navigateStoreHome(Context context, String storeid, String storetype) {
        if (context != null) {
            Intent intent = StoreHomeActivity.getCallingIntent(context);
            // store_type travels with store_id; navigateMerchantManager and navigateBusinessOrder
            // use the same two keys.
            intent.putExtra("store_id",storeid);
            intent.putExtra("store_type", storetype);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转工作室主页
     * @param context
     * @param studioid
     */
    public void navigateStudioStoreHome(Context context, String studioid) {
        if (context != null) {
            // Unlike navigateStoreHome, the studio id goes through the factory instead of a
            // putExtra here, so its key is chosen inside StoreClassRoomHomeActivity.
            Intent intent = StoreClassRoomHomeActivity.getCallingIntent(context,studioid);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转本店搜索页面
     * @param context
     * @param storeid 商家ID
     */
    public void navigateSearchInStore(Context context, String storeid) {
        if (context != null) {
            Intent intent = SearchInStoreActivity.getCallingIntent(context);
            intent.putExtra("store_id",storeid);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转商品详情页
     * @param context
     * @param productid 商品ID
     */
    public void navigateProductDetail(Context context, String productid) {
        if (context != null) {
            Intent intent = ProductDetailActivity.getCallingIntent(context);
            // product_id is also the key the comment-list launcher below uses.
            intent.putExtra("product_id", productid);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转商品评论页面
     * @param context
     * @param productid 商品ID
     */
    public void navigateProductComments(Context context, String productid) {
        if (context != null) {
            Intent intent = ProductCommentListActivity.getCallingIntent(context);
            intent.putExtra("product_id", productid);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转商品详情图文描述页面
     * @param context
     * @param imageItem 图片描述
     */
    public void navigateProductDetailImages(Context context, ImageItem imageItem) {
        if (context != null) {
            Intent intent = ProductDetailImagesActivity.getCallingIntent(context);
            intent.putExtra("product", imageItem);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转我的订单页面
     * @param context
     * @param position 订单状态
     */
    public void navigateMineOrder(Context context, int position) {
        if (context != null) {
            Intent intent = MineOrderActivity.getCallingIntent(context);
            // The order-status position goes under the generic key "id" as an int, while
            // navigateDiscoverConfirmOrder puts a string under "id", so the two targets read
            // different types under the same name.
            intent.putExtra("id", position);
            context.startActivity(intent);
        }
    }
    /**
     * 发现确认订单
     * @param context
     * @param id
     */
    public void navigateDiscoverConfirmOrder(Context context, String id) {
        if (context != null) {
            Intent intent = DiscoverConfirmOrderActivity.getCallingIntent(context);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到购物车确认订单页面
     * @param context
     * @param jsoniterms 需要确认的产品的json字串
     */
    public void navigateConfirmOrderFromCart(Context context, String jsoniterms, String totalPrice) {
        if (context != null) {
            // totalPrice is handed to the factory while the items' JSON goes in as an extra;
            // started without a result, unlike the product variant below.
            Intent intent = ConfirmOrderActivity.getCallingIntent(context, totalPrice);
            intent.putExtra("json_order", jsoniterms);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到购物车确认订单页面
     */
    public void navigateConfirmOrderFromProduct(Context context, String jsoniterms, String totalPrice) {
        if (context != null) {
            // The context must be a StoreCartActivity; any other screen throws ClassCastException
            // here. The result returns to that cart with REQUEST_CART_FROM_PRODUCT.
            StoreCartActivity hostActivity = (StoreCartActivity) context;
            Intent intent = ConfirmOrderActivity.getCallingIntent(context, totalPrice);
            intent.putExtra("json_order", jsoniterms);
            hostActivity.startActivityForResult(intent, Constants.REQUEST_CART_FROM_PRODUCT);
        }
    }

    /**
     * 跳转到订单详情页面
     * @param context
     * @param suborderid 详情ID
     */
    public void navigateOrderDetail(Context context, String suborderid) {
        if (context != null) {
            // Without a SubOrderItem the target gets only suborder_id; the overload below also
            // puts the full item under "suborder".
            Intent intent = OrderDetailActivity.getCallingIntent(context);
            intent.putExtra("suborder_id", suborderid);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到订单详情页面
     * @param context
     * @param suborderid 详情ID
     * @param suborderItem
     */
    public void navigateOrderDetail(Context context, String suborderid, SubOrderItem suborderItem) {
        if (context != null) {
            Intent intent = OrderDetailActivity.getCallingIntent(context);
            intent.putExtra("suborder_id", suborderid);
            intent.putExtra("suborder", suborderItem);
            context.startActivity(intent);
        }
    }
    /**
     * 跳转到商家管理页面
     * @param context
     * @param store_id 商家ID
     */
    public void navigateMerchantManager(Context context, String store_id, String storetype) {
        if (context != null) {
            // Only a MainActivity may call this; it receives REQUEST_BACK_HOME when the merchant
            // screen closes.
            MainActivity hostActivity = (MainActivity) context;
            Intent intent = MerchantManagerActivity.getCallingIntent(context);
            intent.putExtra("store_id", store_id);
            intent.putExtra("store_type", storetype);
            hostActivity.startActivityForResult(intent, Constants.REQUEST_BACK_HOME);
        }
    }
    /**
     * 跳转到个人认证页面
     * @param context
     */
    public void navigatePersonalApply(Context context) {
        if (context != null) {
            // The three apply launchers share REQUEST_APPLYSHOP_SUCCESS, so the caller cannot tell
            // from the request code which kind of application returned.
            Activity activity = (Activity) context;
            Intent intent = PersonalApplyActivity.getCallingIntent(context);
            activity.startActivityForResult(intent, Constants.REQUEST_APPLYSHOP_SUCCESS);
        }
    }
    /**
     * 跳转到企业认证页面
     * @param context
     */
    public void navigateEnterpriseApply(Context context) {
        if (context != null) {
            Activity activity = (Activity) context;
            Intent intent = EnterpriseApplyActivity.getCallingIntent(context);
            activity.startActivityForResult(intent, Constants.REQUEST_APPLYSHOP_SUCCESS);
        }
    }
    /**
     * 跳转到工作室认证页面
     * @param context
     */
    public void navigateStudioApply(Context context) {
        if (context != null) {
            Activity activity = (Activity) context;
            Intent intent = StudioApplyActivity.getCallingIntent(context);
            activity.startActivityForResult(intent, Constants.REQUEST_APPLYSHOP_SUCCESS);
        }
    }

    /**
     * 跳转到个人认证资料项页面
     * @param context
     * @param personalApplyInfoItem 个人认证信息
     * @param position 资料项序号
     */
    public void navigatePersonalApplyInfo(Context context, PersonalApplyInfoItem personalApplyInfoItem, final int position) {
        if (context != null) {
            // Must be called from PersonalApplyActivity. The item goes under "key" and the row
            // position under "index", while the enterprise and studio variants pass the position
            // through the factory instead.
            PersonalApplyActivity hostActivity = (PersonalApplyActivity) context;
            Intent intent = PersonalApplyInfoActivity.getCallingIntent(context);
            intent.putExtra("key", personalApplyInfoItem);
            intent.putExtra("index", position);
            hostActivity.startActivityForResult(intent, Constants.REQUEST_PERFECT_PERSONAL_INFO);
        }
    }

    /**
     * 跳转到企业认证项页面
     * @param context
     * @param enterpriseApplyInfoItem
     * @param position 资料项序号
     */
    public void navigateEnterpriseApplyInfo(Context context, EnterpriseApplyInfoItem enterpriseApplyInfoItem, final int position) {
        if (context != null) {
            // Must be called from EnterpriseApplyActivity; it shares REQUEST_PERFECT_PERSONAL_INFO
            // with the personal and studio info launchers.
            EnterpriseApplyActivity hostActivity = (EnterpriseApplyActivity) context;
            Intent intent = EnterpriseApplyInfoActivity.getCallingIntent(context, position);
            intent.putExtra("key", enterpriseApplyInfoItem);
            hostActivity.startActivityForResult(intent, Constants.REQUEST_PERFECT_PERSONAL_INFO);
        }
    }

    /**
     * 跳转到工作室认证资料项页面
     * @param context
     * @param studioApplyInfoItem 工作室认证信息
     * @param position 资料项序号
     */
    public void navigateStudioApplyInfo(Context context, StudioApplyInfoItem studioApplyInfoItem, final int position) {
        if (context != null) {
            // Must be called from StudioApplyActivity, otherwise the cast throws
            // ClassCastException.
            StudioApplyActivity hostActivity = (StudioApplyActivity) context;
            Intent intent = StudioApplyInfoActivity.getCallingIntent(context, position);
            intent.putExtra("key", studioApplyInfoItem);
            hostActivity.startActivityForResult(intent, Constants.REQUEST_PERFECT_PERSONAL_INFO);
        }
    }
    /**
     * 跳转到发布信息页面
     * @param context
     * @param id 传进来的ID
     */
    public void navigateInfoDemand(Context context, int id) {
        if (context != null) {
            // Both overloads hand every argument to InfoDemandActivity's factories and add no
            // extras here.
            Intent intent = InfoDemandActivity.getCallingIntent(context, id);
            context.startActivity(intent);
        }
    }
    /**
     * 跳转到发布信息页面
     * @param context
     * @param title title
     * @param content content
     * @param id 传进来的ID
     */
    public void navigateInfoDemand(Context context, String title, String content, int id) {
        if (context != null) {
            // Same target as the overload above, with title and content added to the id.
            Intent intent = InfoDemandActivity.getCallingIntent(context, title, content, id);
            context.startActivity(intent);
        }
    }
    /**
     * 跳转到确认订单页面的支付页面
     * @param context
     * @param ordertype 订单类型
     * @param orderid 订单ID
     * @param orderno 订单编号
     * @param totalfee 总金额
     */
    public void navigateOrderPayConfrimOrder(Context context, String ordertype, String orderid, String orderno, String totalfee) {
        if (context != null) {
            // Any Activity works; it gets REQUEST_ORDER_PAY back in onActivityResult.
            Activity activity = (Activity) context;
            Intent intent = OrderPayActivity.getCallingIntent(context);
            intent.putExtra("order_type", ordertype);
            intent.putExtra("order_id", orderid);
            intent.putExtra("order_no", orderno);
            intent.putExtra("totalfee", totalfee);
            activity.startActivityForResult(intent, Constants.REQUEST_ORDER_PAY);
        }
    }

    /**
     * 跳转到发现确认订单页面的支付页面
     * @param context
     * @param ordertype 订单类型
     * @param orderid 订单ID
     * @param orderno 订单编号
     * @param totalfee 总金额
     */
    public void navigateOrderPayDiscoverConfrimOrder(Context context, String ordertype, String orderid, String orderno, String totalfee) {
        if (context != null) {
            // Same extras and request code as the method above, but the cast demands a
            // DiscoverConfirmOrderActivity caller.
            DiscoverConfirmOrderActivity activity = (DiscoverConfirmOrderActivity) context;
            Intent intent = OrderPayActivity.getCallingIntent(context);
            intent.putExtra("order_type", ordertype);
            intent.putExtra("order_id", orderid);
            intent.putExtra("order_no", orderno);
            intent.putExtra("totalfee", totalfee);
            activity.startActivityForResult(intent, Constants.REQUEST_ORDER_PAY);
        }
    }

    /**
     * 跳转到我的订单页面的支付页面
     * @param context
     * @param ordertype 订单类型
     * @param orderid 订单ID
     * @param orderno 订单编号
     * @param totalfee 总金额
     */
    public void navigateOrderPayMineOrder(Context context, String ordertype, String orderid, String orderno, String totalfee) {
        if (context != null) {
            // Started without a result, so no REQUEST_ORDER_PAY callback reaches the order list;
            // the four extras match the two result-based variants.
            Intent intent = OrderPayActivity.getCallingIntent(context);
            intent.putExtra("order_type", ordertype);
            intent.putExtra("order_id", orderid);
            intent.putExtra("order_no", orderno);
            intent.putExtra("totalfee", totalfee);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到支付成功界面
     * @param context
     * @param orderid 订单ID
     * @param orderno 订单编号
     * @param totalfee 总金额
     * @param ordertype 订单类型
     */
    public void navigatePaySuccess(Context context, String orderid, String orderno, String totalfee, int ordertype) {
        if (context != null) {
            // Only OrderPayActivity can call this. Here order_type is an int, while the pay screen
            // received it as a string, so the success screen must use getIntExtra.
            OrderPayActivity activity = (OrderPayActivity) context;
            Intent intent = PaySuccessActivity.getCallingIntent(context);
            intent.putExtra("order_id", orderid);
            intent.putExtra("order_no", orderno);
            intent.putExtra("totalfee", totalfee);
            intent.putExtra("order_type", ordertype);
            activity.startActivityForResult(intent, Constants.REQUEST_PAY_RESULT);
        }
    }

    /**
     * 跳转到购物车
     * @param context
     */
    public void navigateStoreCart(Context context) {
        if (context != null) {
            Intent intent = StoreCartActivity.getCallingIntent(context);
            // Tags the cart with the string "product" under "from", which the cart screen can test
            // to know how it was opened.
            intent.putExtra("from", "product");
            context.startActivity(intent);
        }
    }

    /**
     * 查看订单物流列表详情
     * @param context
     * @param orderid 订单ID
     */
    public void navigateOrderDetailList(Context context, String orderid) {
        if (context != null) {
            Intent intent = OrderDetailListActivity.getCallingIntent(context);
            // The order id goes under "order_id", the same key the pay and pay-success launchers
            // use.
            intent.putExtra("order_id", orderid);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到发布商品
     * @param context
     */
    public void navigatePublishGoods(Context context) {
        if (context != null) {
            Intent intent = PublishGoodsActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * 打电话
     * @param context
     * @param phonenum 手机号码
     */
    public void navigateTellPhone(Context context, String phonenum) {
        // There is no null guard, so a null context throws NullPointerException at startActivity.
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission, granted at
        // runtime on current Android, or startActivity throws SecurityException. For example,
        // "12345" becomes the URI "tel:12345".
        Intent phoneintent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phonenum));
        context.startActivity(phoneintent);
    }

    /**
     * 认证
     * @param context
     * @param auditResult
     */
    public void navigateAuditing(Context context, StoreAuditResult auditResult) {
        // No null check, so the context must be non-null. The audit result is passed whole under
        // "item", the same key the information detail uses.
        Intent intent = AuditingActivity.getCallingIntent(context);
        intent.putExtra("item",auditResult);
        context.startActivity(intent);
    }
    public void navigateAuditFail(Context context, StoreAuditResult auditResult) {
        // Mirror of navigateAuditing for the failure screen, with the same "item" key and the same
        // lack of a null guard.
        Intent intent = AuditFailActivity.getCallingIntent(context);
        intent.putExtra("item",auditResult);
        context.startActivity(intent);
    }

    /**
     * 设置运费
     * @param context
     * @param freight
     */
    public void navigateEditFreight(Context context, String freight) {
        if (context != null) {
            Intent intent = EditFerightActivity.getCallingIntent(context);
            // Freight is a string extra. The next line needs an Activity context so
            // REQUEST_EDIT_FREIGHT comes back to it.
            intent.putExtra("freight",freight);
            ((Activity) context).startActivityForResult(intent, Constants.REQUEST_EDIT_FREIGHT);
        }
    }

    /**
     * 跳转到资料界面
     * @param context
     */
    public void navigateMerchantCenter(Context context) {
        if (context != null) {
            // Started for REQUEST_RETURN_BUYER on the calling Activity; a non-Activity context
            // throws ClassCastException.
            Intent intent = MerchantCenterActivity.getCallingIntent(context);
            ((Activity) context).startActivityForResult(intent, Constants.REQUEST_RETURN_BUYER);
        }
    }
    /**
     * 跳转到重置密码界面
     * @param context
     */
    public void navigateResetMerchantPwd(Context context) {
        if (context != null) {
            Intent intent = ResetMerchantPwdActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到商家订单界面
     * @param context
     * @param storeid 商家ID
     * @param state 选择的状态
     * @param storetype 商家类型
     */
    public void navigateBusinessOrder(Context context, String storeid, int state, String storetype) {
        if (context != null) {
            Intent intent = BusinessOrderActivity.getCallingIntent(context);
            intent.putExtra("store_id",storeid);
            // The state is an int under "status", not "id" as in navigateMineOrder. store_id and
            // store_type match the store-home keys.
            intent.putExtra("status", state);
            intent.putExtra("store_type", storetype);
            context.startActivity(intent);
        }
    }

    public void navigateFeedBack(Context context) {
        if (context != null) {
            Intent intent = FeedBackActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }
    public void navigateFeedBackWrite(Context context) {
        if (context != null) {
            // The calling Activity receives REQUEST_FEEDBACK_BACK in onActivityResult; the context
            // must be an Activity or the cast below throws.
            Intent intent = FeedbackWriteActivity.getCallingIntent(context);
            ((Activity) context).startActivityForResult(intent, Constants.REQUEST_FEEDBACK_BACK);
        }
    }
}
