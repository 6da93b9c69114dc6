/*
 * Gathers app-wide fixed values: server base addresses, upload and file type codes, request codes
 * for activity results and permission prompts, the codes the back end uses for orders, stores,
 * searches, likes and comments, intent extra keys, and inline page styles. Most values travel as
 * literal strings or ints in requests or intents, so whoever sends and whoever reads must use the
 * same constant, and changing a literal breaks that match. The two static factories at the end
 * build spinner option lists from the store-type and product constants, a new list on every call.
 */
package com.zenmelia.sgsbmall.common;

import com.zenmelia.sgsbmall.adapter.SpinnerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Holds only static members, so callers use it through the class name and never need an instance.
 */
public class Constants {

    /**
     * Ends with a slash, so a relative path concatenated onto it must not begin with one.
     */
    public static final String BASE_URL = "http://app.mall.example/api/";
    /**
     * Carries an explicit port and a trailing slash; image paths are joined onto it the same way
     * as API paths.
     */
    public static final String TI3_IMAGE_BASE_URL = "http://www.shop.example:8090/";

    /**
     * Upload type codes are strings, sent as text with an upload; the avatar and logo codes 8 and
     * 9 below sit outside the 10 to 15 run.
     */
    public static final String UPLOAD_TYPE_IDCARD = "10";//身份证上传
    public static final String UPLOAD_TYPE_LICENSE = "11";//营业执照
    public static final String UPLOAD_TYPE_STUDIO = "12";//工作室认证
    public static final String UPLOAD_TYPE_PRODUCT_THUM = "13";//上传商品缩略图
    public static final String UPLOAD_TYPE_PRODUCT_DETAIL = "14";//上传商品详情图
    public static final String UPLOAD_TYPE_PRODUCT_TEXTIMAGE = "15";//上传商品图文描述图片
    public static final String UPLOAD_TYPE_STITCH_FANS = "8";//头像
    public static final String UPLOAD_TYPE_SHOP_LOGO = "9";// 店铺logo照片

    public static final String FIEL_TYPE_PIC = "1";// 文件类型 图片

    /**
     * Permission prompt codes use 3001 and 3002, which do not overlap any activity request code in
     * this class.
     */
    public static final int PERMISSION_REQUEST_CAMERA = 3001;
    public static final int PERMISSION_REQUEST_PERMISSION = 3002;


    // -----------------------------------------------------------------------------

    public static final int PAGE_SIZE = 10;


    /**
     * Compared as an exact string, so the mixed case "Wechat" must be kept.
     */
    public static final String THIRDPLAT_WECHAT = "Wechat";//微信
    public static final String WX_APPID = "YOUR_WECHAT_APP_ID";
    public static final String SIGNUP_PROTOCOL_URL = "http://www.shop.example/app/static/pages/protocol.html";

    // 搜索用->后台 搜索分类
    public static final String SEARCH_TYPE_MALL = "MALL"; // 商城
    /**
     * Together with MALL above, these search categories are sent as-is to the back end, so the
     * upper case, the lower-case "classroom" and the leading underscore of "_INFORMATION" must all
     * stay unchanged.
     */
    public static final String SEARCH_TYPE_COURSE = "COURSE"; // 课程
    public static final String SEARCH_TYPE_FIND = "FIND"; // 视频
    public static final String SEARCH_TYPE_STORE = "STORE"; //店铺搜索
    public static final String SEARCH_TYPE_PRODUCT = "PRODUCT"; //商品搜索
    public static final String SEARCH_TYPE_CLASS_ROOM = "classroom"; //工作室
    public static final String SEARCH_TYPE_INFORMATION = "_INFORMATION"; //资讯

    /**
     * A lower-case category for course classification inside a studio search.
     */
    public static final String SEARCH_TYPE_CLASS_ROOM_COURSE_CATEGORY = "course_category"; //工作室-课程分类

    /**
     * Each request code from 1001 to 1015 and from 2000 to 2005 appears once in this class, so a
     * result handler can tell them apart; a new code should take an unused value.
     */
    public static final int REQUEST_SELECT_ADDRESS = 1011;
    public static final int REQUEST_CART_FROM_PRODUCT = 1008;
    public static final int REQUEST_CART_FROM_HOME = 1009;
    public static final int REQUEST_BACK_HOME = 1010;
    public static final int REQUEST_BACK_HOME_FROMPERSON = 1015;
    public static final int REQUEST_BACK_DISCOVER = 1012;
    public static final int REQUEST_ORDER_PAY = 1006;
    public static final int REQUEST_ORDER_PAY_SUCCESS = 1007;

    public static final int REQUEST_APPLYSHOP_SUCCESS = 2004;

    public static final int REQUEST_PAY_RESULT = 1005;
    public static final int REQUEST_CODE_CAMERA = 1003;
    public static final int REQUEST_CODE_SCAN = 2000;
    public static final int REQUEST_CODE_GALLERY = 1001;
    public static final int REQUEST_CODE_GALLERY_CROP = 1004;

    public static final int REQUEST_EDIT_FREIGHT = 1013;// 快递费
    public static final int REQUEST_RETURN_BUYER = 1014;// 退货

    /**
     * With its trailing colon, appending a package name yields a URI of the form package:name.
     */
    public static final String PACKAGE_URL_SCHEME = "package:";
    public static final int RESULT_PERMISSION = 1002;
    /**
     * Inline stylesheet placed before HTML content: images take full width with proportional
     * height, the body gets 15px left, right and top margins, and long words wrap.
     */
    public static final String CSS_STYLE = "<style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:15px;margin-left:15px;margin-top:15px;word-wrap:break-word;}</style>";
    /**
     * Identical to CSS_STYLE except for the added 30px body font size.
     */
    public static final String CSS_STYLES = "<style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:30px;word-wrap:break-word;}</style>";
    /**
     * Alipay reports its status as a string, so success is checked by string equality with "9000".
     */
    public static final String PAYRESULT_ALI_SUCCESS = "9000";
    /**
     * WeChat payment codes are ints: 0 is success, -1 an error and -2 a user cancel.
     */
    public static final int PAYRESULT_WX_SUCCESS = 0;
    public static final int PAYRESULT_WX_ERROR = -1;
    public static final int PAYRESULT_WX_CANCEL = -2;


    /**
     * Share targets are numbered 1 to 3.
     */
    public static final int SHARE_WECHAT = 1;
    public static final int SHARE_WECHAT_COMMENT = 2;
    public static final int SHARE_SINA = 3;
    // 请求我的评论、请求评论全部的时候用到的
    public static final int REQUEST_WRITECOMMENT = 2001;
    /**
     * Pairs with REQUEST_WRITECOMMENT as result codes for the comment screens.
     */
    public static final int REQUEST_COMMENTALL = 2002;
    public static final int REQUEST_PERFECT_PERSONAL_INFO = 2003;
    public static final int REQUEST_FEEDBACK_BACK = 2005;


    // 快速下单
    public static final String PARAM_PAY_ORDER_TYPE = "1";
    // 逐条下单
    public static final String PARAM_PAY_SUBORDER_TYPE = "2";
    // 其他商品下架
    public static final String RELEASE_STATUS_OTHER_SOLDOUT = "0";
    // 点赞
    public static final int LIKE_STATUS = 1;
    // 未点赞
    public static final int UNLIKE_STATUS = 0;
    //忘记密码界面来源
    public static final String PASSWORD_RESET = "2";

    //商品星级 宝贝描述
    public static final int RATING_STAR_NUMBER = 5;

    //查询商品参数START
    //商品新品
    public static final int PRODUCT_NEW = 1;
    //商品好评
    public static final int PRODUCT_STAR = 0;

    //商品库存状态 状态为充足
    public static final int STOCK_STATUS_SUFFICIENT = 0;
    //商品库存状态 状态为不足
    public static final int STOCK_STATUS_INSUFFICIENT = 1;


    //判断商品是否有视频 没有视频
    public static final int VIDEO_STATUS_NO = 0;
    //判断商品是否有视频 有视频
    public static final int VIDEO_STATUS_HAS = 1;


    /**
     * 商品排序
     */
    //发布时间降序
    public static final String GOODS_SORT_TYPE_PUBLISH_TIME_DSEC = "1";
    //发布时间升序
    public static final String GOODS_SORT_TYPE_PUBLISH_TIME_ASC = "-1";
    //星级降序
    public static final String GOODS_SORT_TYPE_STAR_DESC = "2";
    //星级升序
    public static final String GOODS_SORT_TYPE_STAR_ASC = "-2";
    //价格降序
    public static final String GOODS_SORT_TYPE_PRICE_DESC = "-3";
    //价格升序
    public static final String GOODS_SORT_TYPE_PRICE_ASC = "3";
    //查询商品参数END

    //商品来源为  服务器
    public static final int RELEASE_ORIGIN_SERVER = 1;
    //商品来源为 APP
    public static final int RELEASE_ORIGIN_APP = 2;
    //商品状态 待上架
    public static final int RELEASE_STATUS_TO_PUTAWAY = 0;
    //商品状态 上架
    public static final int RELEASE_STATUS_PUTAWAY = 1;
    //商品状态 下架
    public static final int RELEASE_STATUS_SOLDOUT = 2;

    /**
     * Distinguishes an ordinary purchase (1) from a course purchase (2).
     */
    public static final int ORDER_SOURCE_NORMAL = 1;//普通购买
    public static final int ORDER_SOURCE_COURSE = 2;//课程购买

    //商品/订单等类型全部
    public static final String CATEGORY_TYPE_ALL = "-1";
    //商品分类 店铺分类
    public static final String CATEGORY_STORE = "1";
    //商品分类 课程分类
    public static final String CATEGORY_COURSE = "2";
    //技术支持分类
    public static final String CATEGORY_TECH = "3";


    // 订单相关 start

    public static final String PAY_METHOD_WX = "1";//支付方式 微信
    /**
     * Payment methods are sent as strings, "1" and "2".
     */
    public static final String PAY_METHOD_ALI = "2";//支付方式 支付宝

    /**
     * These are order list tab codes, not order statuses: the awaiting-shipment tab is 2 here
     * while ORDER_STATUS_DAIFAHUO is 1, so the two sets must not be swapped.
     */
    public static final int ORDER_TYPE_ALL = 0; // 订单全部
    public static final int ORDER_TYPE_DAIFUKUAN = 1; // 待付款
    public static final int ORDER_TYPE_DAIFAHUO = 2; // 待发货
    public static final int ORDER_TYPE_DAISHOUHUO = 3; // 待收货
    public static final int ORDER_TYPE_DAIPINGJIA = 4; // 待评价

    /**
     * After-sale orders take the tab code 5, after the four status tabs.
     */
    public static final int ORDER_TYPE_SD = 5;// 售后单类型


    //订单状态 已下单待支付
    public static final int ORDER_STATUS_WAITPAY = 0;
    //订单状态 待发货
    public static final int ORDER_STATUS_DAIFAHUO = 1;

    /**
     * Order statuses run 0 awaiting payment, 1 awaiting shipment, 2 awaiting receipt, 3 awaiting
     * review, 4 done and 5 cancelled.
     */
    public static final int ORDER_STATUS_DAISHOUHUO = 2;//待收货
    public static final int ORDER_STATUS_DAIPINGJIA = 3;//待评论
    public static final int ORDER_STATUS_DONE = 4;//完成
    //订单状态 订单取消
    public static final int ORDER_STATUS_CANCLED = 5;

    /**
     * -1 asks for every order or after-sale order, outside the 0 to 5 status range.
     */
    public static final int ORDER_STATUS_ALL = -1;//全部订单(或售后单)

    /**
     * A direct purchase from product detail is 2 and a purchase from the cart is 1.
     */
    public static final int JUMP_ORDER_TYPE_ONE = 2; // 商品详情直接购买跳转
    public static final int JUMP_ORDER_TYPE_MORE = 1;// 购物车跳转

    /**
     * Seller-side statuses skip 3, going from 2 confirmed to 4 finished.
     */
    public static final int ORDER_BUSINESS_STATUS_DAIFAHUO = 1; // 待发货
    public static final int ORDER_BUSINESS_STATUS_CONFIRM = 2; //买家已确认
    public static final int ORDER_BUSINESS_STATUS_FINISH = 4; //交易完成


    // 订单相关 end

    // 店铺审核状态
    public static final String STORE_AUDIT_ING = "0";
    /**
     * Audit states are strings: "0" in progress, "1" passed, "2" failed.
     */
    public static final String STORE_AUDIT_SUCCESS = "1";
    public static final String STORE_AUDIT_FAIL = "2";


    // 场景值
    //订单->确认订单
    public static final String FROM_CONFIRMORDER = "from_confirmorder";
    //个人中心->我的购买->订单
    public static final String FROM_MINEORDER = "from_mineorder";

    //默认地址
    public static final int DEFAULT_ADDRESS = 1;
    //存储key
    public static final String SHIPPING_ADDRESS_KEY = "shipping_address_key";

    /**
     * Tells the cart screen whether it was opened from a product or from home.
     */
    public static final String CART_FROM_PRODUCT = "product";
    public static final String CART_FROM_HOME = "home";

    /**
     * Search origins use 1 to 5 and searched resources use 11 and 12, so the two sets do not
     * overlap.
     */
    public static final int SEARCH_FROM_HOME = 1;
    public static final int SEARCH_FROM_STORE = 2;
    public static final int SEARCH_FROM_FIND = 3;
    public static final int SEARCH_FROM_CLASS_ROOM = 4; // 工作室搜索
    public static final int SEARCH_FROM_CLASS_ROOM_COURSE = 5; //工作室课程搜索


    //被搜索资源
    public static final int SEARCH_FOR_FIND = 11;
    /**
     * Picks the resource searched, discover posts (11) or information (12).
     */
    public static final int SEARCH_FOR_INFO = 12;


    // -------------------店铺 start ----------------------
    // 店铺类型
    public static final String STORE_TYPE_NO = "0"; // 暂无店铺
    /**
     * Store types "1" to "4" are also the type values for the product channel spinner below; "0"
     * means the user has no store.
     */
    public static final String STORE_TYPE_PINGTAI = "1"; // 平台店铺
    public static final String STORE_TYPE_GEREN = "2"; // 个人店铺
    public static final String STORE_TYPE_SHANGJIA = "3"; // 商家店铺
    public static final String STORE_TYPE_GONGZUOSHI = "4"; // 工作室
    public static final String STORE_TYPE_ALL = "";

    /**
     * Store activity is "1" active and "2" frozen.
     */
    public static final String STORE_ACTIVE_STATUS_ACTIVE = "1";
    public static final String STORE_ACTIVE_STATUS_FREEZE = "2";
    // -------------------店铺 end ----------------------


    public static final String PUT_EXTRA_URL = "url";
    /**
     * Intent extra keys; a screen reading an extra must use the same constant the caller used to
     * put it.
     */
    public static final String PUT_EXTRA_TID = "tid";
    public static final String PUT_EXTRA_TITLE = "title";
    public static final String PUT_EXTRA_AUTHCODE = "authcode";
    public static final String PUT_EXTRA_AUTHCODE_MSGID = "msg_id";
    public static final String PUT_EXTRA_KEY = "key";
    public static final String PUT_EXTRA_MOBILE = "mobile";
    public static final String PUT_EXTRA_DES = "des";

    /**
     * Keys for order, payment and product extras.
     */
    public static final String PUT_EXTRA_ID = "id";
    public static final String PUT_EXTRA_TOTALFEE = "totalfee";
    public static final String PUT_EXTRA_NAME = "name";
    public static final String PUT_EXTRA_ORDER_TYPE = "order_type";
    public static final String PUT_EXTRA_QR_CODE = "qrcode";
    public static final String PUT_EXTRA_STATUS = "status";
    public static final String PUT_EXTRA_PRODUCT_SPECIFICATION = "product_specification";
    public static final String PUT_EXTRA_PRODUCT_SPECIFICATION_IMAGE = "product_specification_image";
    public static final String PUT_EXTRA_PRODUCT_IMAGE_TEXT = "product_imagetext";

    public static final String PUT_EXTRA_PRODUCT_ID = "product_id";

    public static final String PUT_EXTRA_TECH_SUPPORT_TYPE = "support_type";
    public static final String PUT_EXTRA_COMMENT_TYPE = "comment_type";

    /**
     * Order and sub-order keys; note that JSON order data has two distinct keys, "jsonorder" here
     * and "json_order" further down, and a reader must match whichever one the sender used.
     */
    public static final String PUT_EXTRA_PACKAGE_ID = "package_id";
    public static final String PUT_EXTRA_ORDER_NO = "order_no";
    public static final String PUT_EXTRA_ORDER_ID = "order_id";
    public static final String PUT_EXTRA_SUBORDER = "suborder";
    public static final String PUT_EXTRA_SUBORDER_NO = "suborder";
    public static final String PUT_EXTRA_SUBORDER_ID = "suborder_id";
    public static final String PUT_EXTRA_SUBORDER_DETAILS = "suborder_details";
    public static final String PUT_EXTRA_JSON_ORDER = "jsonorder";
    public static final String PUT_EXTRA_SUB_CLASSIFY = "sub_classify";

    /**
     * Key for the id of a discover entry.
     */
    public static final String PUT_EXTRA_DISCOVER_ID = "discover_id";//发现ID

    public static final String PUT_EXTRA_PUBLISH_USER_ID = "publish_userid";//帖子发布者ID

    /**
     * Like targets: "1" show circle, "2" course, "3" discover.
     */
    public static final String LIKE_TYPE_SHOW_CIRCLE = "1";
    public static final String LIKE_TYPE_COURSE = "2";
    public static final String LIKE_TYPE_DISCOVER = "3";

    /**
     * Comment targets use their own numbering, so "1" means discover here but show circle for
     * likes.
     */
    public static final String COMMENT_TYPE_DISCOVER = "1";//发现
    public static final String COMMENT_TYPE_SHOW_CIRCLE = "2";//秀场
    public static final String COMMENT_TYPE_TECHSUPPORT = "3";//技术支持
    public static final String COMMENT_TYPE_COURSE = "4";//课程

    public static final String PUT_EXTRA_FROM = "from"; //来源 秀场/发现
    /**
     * This key is camelCase, unlike the snake_case extra keys around it.
     */
    public static final String S_IS_FROM_SELLER = "isFromSeller";
    public static final String PUT_EXTRA_SEARCH_FOR = "search_for"; //搜索 对象 发现/资讯
    public static final String PUT_EXTRA_SEARCH_FROM = "search_from"; //搜索 来源 商城/店铺
    public static final String PUT_EXTRA_KEYWORD = "keyword";  //搜索 关键字
    public static final String PUT_EXTRA_FREIGHT = "freight";  //快递 金额

    /**
     * Product and item keys; PUT_EXTRA_PRODUCT reuses the word "product" that CART_FROM_PRODUCT
     * also holds, but in a different role.
     */
    public static final String PUT_EXTRA_PRODUCT_DES = "des";  //商品信息
    public static final String PUT_EXTRA_PRODUCT = "product";  //商品信息
    public static final String PUT_EXTRA_STORE_ITEM = "store_item";
    public static final String PUT_EXTRA_SHOWCIRCE_ITEM = "showcircle_item";
    public static final String PUT_EXTRA_SUPPORT_ITEM = "support_item";

    public static final String PUT_EXTRA_ITEM = "item"; // 收藏Item
    public static final String PUT_EXTRA_CLASSIFY = "classify"; // 商品-店铺分类大类
    public static final String PUT_EXTRA_ITEM_ID = "item_id"; // 收藏 点赞 Item_id
    public static final String PUT_EXTRA_JSONORDER = "json_order"; // 订单
    public static final String PUT_EXTRA_STORE_ID = "store_id";
    public static final String PUT_EXTRA_RICHTEXT = "rich_text";

    /**
     * Key for whether a chosen category is a parent category.
     */
    public static final String PUT_EXTRA_CATEGORY_IS_PARENT = "is_parent";

    /**
     * Carries one of the STORE_TYPE codes to filter products by source store.
     */
    public static final String PUT_EXTRA_STORE_TYPE = "store_type"; //商城 OR  平台 OR  个人 商品

    public static final String PUT_EXTRA_STITCH_FANS_TYPE = "stitchfans_type";


    /**
     * Builds a fresh two-option list on each call: "新品" first, selected and typed "1", then "好评"
     * typed "2"; callers should match on type, because ids change every call.
     */
    public static List<SpinnerItem> getProductOrder() {
        List<SpinnerItem> spinnerItems = new ArrayList<SpinnerItem>();
        SpinnerItem spinnerItem = new SpinnerItem();
        // A random UUID gives every item a distinct id, even between two lists.
        spinnerItem.setId(UUID.randomUUID().toString());
        spinnerItem.setContent("新品");
        spinnerItem.setSelect(true);
        // Concatenating with an empty string turns the int 1 into the string "1".
        spinnerItem.setType(Constants.PRODUCT_NEW + "");
        spinnerItems.add(spinnerItem);

        SpinnerItem spinnerItem2 = new SpinnerItem();
        spinnerItem2.setId(UUID.randomUUID().toString());
        spinnerItem2.setContent("好评");
        spinnerItem2.setType("2");
        spinnerItems.add(spinnerItem2);
        return spinnerItems;
    }

    /**
     * Builds a fresh five-option list in display order all, platform, merchant, personal, studio;
     * only the first is explicitly selected.
     */
    public static List<SpinnerItem> getProductChannel() {
        List<SpinnerItem> spinnerItems = new ArrayList<SpinnerItem>();

        SpinnerItem spinnerItem = new SpinnerItem();
        spinnerItem.setId(UUID.randomUUID().toString());
        spinnerItem.setContent("全部商品");
        spinnerItem.setSelect(true);
        spinnerItem.setType(Constants.STORE_TYPE_ALL);
        spinnerItems.add(spinnerItem);

        SpinnerItem spinnerItem1 = new SpinnerItem();
        spinnerItem1.setId(UUID.randomUUID().toString());
        spinnerItem1.setContent("平台商品");
        // Each type is a STORE_TYPE code, so a selection maps straight to the value the back end
        // expects.
        spinnerItem1.setType(Constants.STORE_TYPE_PINGTAI);
        spinnerItems.add(spinnerItem1);

        SpinnerItem spinnerItem2 = new SpinnerItem();
        spinnerItem2.setId(UUID.randomUUID().toString());
        spinnerItem2.setContent("商家商品");
        // Merchant is listed before personal even though its code "3" is higher than "2"; list
        // position sets display order and the type carries the code.
        spinnerItem2.setType(Constants.STORE_TYPE_SHANGJIA);
        spinnerItems.add(spinnerItem2);

        SpinnerItem spinnerItem3 = new SpinnerItem();
        spinnerItem3.setId(UUID.randomUUID().toString());
        spinnerItem3.setContent("个人商品");
        spinnerItem3.setType(Constants.STORE_TYPE_GEREN);
        spinnerItems.add(spinnerItem3);

        SpinnerItem spinnerItem4 = new SpinnerItem();
        spinnerItem4.setId(UUID.randomUUID().toString());
        spinnerItem4.setContent("工作室商品");
        // Studio products use store type "4".
        spinnerItem4.setType(Constants.STORE_TYPE_GONGZUOSHI);
        spinnerItems.add(spinnerItem4);

        // Returns a new mutable ArrayList, so a caller may change it without touching other
        // callers' lists.
        return spinnerItems;
    }

}
