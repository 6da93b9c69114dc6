/*
 * Serves the app's data requests from the local database on the device. Most methods wrap DbHelper
 * reads or writes in an RxJava Observable.create block, turn database entities into domain items
 * through EntityMapper, and end with onNext plus onCompleted, or with onError carrying an
 * HttpErrorException code and message. Because these Observables are cold, no query runs until
 * something subscribes, and each new subscription runs the queries again on the subscribing thread
 * unless a scheduler is applied. The shared state is the application Context, the DbHelper
 * singleton and one EntityMapper, all set once in the constructor. The larger reads join several
 * tables: goods with their SKU rows, grouped attributes and store, and orders from sub-orders,
 * sub-order items, goods items, goods and stores. Order creation writes one order, one sub-order
 * per store group and that group's items, numbering them from the current time.
 */
package com.zenmelia.malldata.cache;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.malldata.db.DbHelper;
import com.zenmelia.malldata.entity.AdvertisementEntity;
import com.zenmelia.malldata.entity.CategoryEntity;
import com.zenmelia.malldata.entity.CommentEntity;
import com.zenmelia.malldata.entity.ConsumerEntity;
import com.zenmelia.malldata.entity.DiscoverEntity;
import com.zenmelia.malldata.entity.GoodsCommentEntity;
import com.zenmelia.malldata.entity.GoodsEntity;
import com.zenmelia.malldata.entity.GoodsItemEntity;
import com.zenmelia.malldata.entity.InformationEntity;
import com.zenmelia.malldata.entity.OrderEntity;
import com.zenmelia.malldata.entity.OrderSubEntity;
import com.zenmelia.malldata.entity.OrderSubItemEntity;
import com.zenmelia.malldata.entity.ShoppingCartEntity;
import com.zenmelia.malldata.entity.ShowCircleEntity;
import com.zenmelia.malldata.entity.StoreClassEntity;
import com.zenmelia.malldata.entity.StoreEntity;
import com.zenmelia.malldata.entity.TechSupportEntity;
import com.zenmelia.malldata.entity.mapper.EntityMapper;
import com.zenmelia.malldata.net.HttpErrorException;
import com.zenmelia.malldata.util.ServerUtils;
import com.zenmelia.malldomain.entity.AddCartResult;
import com.zenmelia.malldomain.entity.Advertisement;
import com.zenmelia.malldomain.entity.ArticleListItem;
import com.zenmelia.malldomain.entity.AttributeItem;
import com.zenmelia.malldomain.entity.AttributeValueItem;
import com.zenmelia.malldomain.entity.CarItem;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.CommentsDetailItem;
import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.malldomain.entity.CreateOrderJson;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.HomePageData;
import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.malldomain.entity.JsonOrder;
import com.zenmelia.malldomain.entity.JsonOrderSub;
import com.zenmelia.malldomain.entity.JsonOrderSubItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.NoticeNewItem;
import com.zenmelia.malldomain.entity.OrderItem;
import com.zenmelia.malldomain.entity.OrderLine;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.entity.ProductItem;
import com.zenmelia.malldomain.entity.ShoppingCartItem;
import com.zenmelia.malldomain.entity.ShoppingCartJson;
import com.zenmelia.malldomain.entity.ShowCircleDetailItem;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.malldomain.entity.StoreAuditResult;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.entity.StoreHomeData;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.malldomain.entity.VideoItem;
import com.zenmelia.malldomain.entity.WaitDealOrderCount;
import com.zenmelia.malldomain.interctor.ProgressListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

/**  课程category:(1,'发现'),(2,'晒客'),(3,'商城'),(4,'课堂'),(5,'技术支持') */

public class DataCacheImpl implements DataCache {

    /**
     * Log tag. Only getStoreHomeData uses it, to dump the assembled store home data as JSON at
     * debug level.
     */
    private static final String TAG = DataCacheImpl.class.getSimpleName();
    /**
     * Compact pattern for order numbers: two-digit year, then month, day, hour, minute and second,
     * 12 digits in all. createOrderNumber appends "1" to it, giving 13 characters.
     */
    private static final String DATE_FORMAT_YMDHMS_NO_SEPARATOR = "yyMMddHHmmss";// 完整的日期加时间,无分隔符,类似:130822032659
    /**
     * Long pattern used for order, sub-order, sub-order item and store create times and for
     * payment times. getDateFormatWith also falls back to it when no output format is given.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";           // 完整的日期加时间,长格式,类似:2013-07-01 10:38:06
    /**
     * Type codes that go into DbHelper as the comment or advertisement type. submitComment and
     * likeUserWork branch on them with equals, so callers must pass exactly these strings; "01" or
     * " 1" would not match.
     */
    public static final String TYPE_FIND = "1";                   // 课程category:(1,'发现'),(2,'晒客'),(3,'商城'),(4,'课堂'),(5,'技术支持')
    public static final String TYPE_SHOWCIRCLE = "2";
    public static final String TYPE_STORE = "3";
    public static final String TYPE_COURSE = "4";
    public static final String TYPE_TECH = "5";

    /**
     * A single converter instance, reused by every method here to turn database entities into
     * domain items.
     */
    private EntityMapper entityMapper;
    /**
     * DbHelper singleton from getInstance. Every read and write in this class goes through it, so
     * all Observables here share one database access object.
     */
    private DbHelper dbHelper;
    /**
     * Holding the application context means this long-lived object never keeps a reference to the
     * Activity or Service that created it.
     */
    private Context context;

    public DataCacheImpl(Context context) {
        // context must be non-null; getApplicationContext is called on it straight away and its
        // result is the context passed to DbHelper.
        this.context = context.getApplicationContext();
        dbHelper = DbHelper.getInstance(this.context);
        entityMapper = new EntityMapper();
    }

    /**
     * Checks credentials against the local consumer table only. A successful subscription emits a
     * LoginUser with just the name filled in.
     */
    @Override
    public Observable<LoginUser> login(final String username, final String password) {
        return Observable.create(new Observable.OnSubscribe<LoginUser>() {

            @Override
            public void call(Subscriber<? super LoginUser> subscriber) {
                LoginUser loginUser = new LoginUser();
                ConsumerEntity consumer = dbHelper.getConsumerByUsername(username);
                // When no consumer is found, the null check short-circuits, so getPassword is
                // never reached. Otherwise the password must match exactly, including case, under
                // String.equals.
                if (consumer != null && consumer.getPassword().equals(password)) {
                    loginUser.setName(username);
                    subscriber.onNext(loginUser);
                    subscriber.onCompleted();
                } else {
                    // An unknown user and a wrong password give the same code "1003" and message,
                    // so the subscriber cannot tell which one happened.
                    subscriber.onError(new HttpErrorException("1003", "用户名或密码不正确"));
                }
            }
        });
    }

    /**
     * Pages through discover entries. Both paging arguments arrive as decimal strings and are
     * parsed inside call, so a non-numeric value fails only when something subscribes, not when
     * this method is called.
     */
    @Override
    public Observable<List<DiscoverItem>> getDiscover(final String pageIndex, final String pageSize) {
        return Observable.create(new Observable.OnSubscribe<List<DiscoverItem>>() {

            @Override
            public void call(Subscriber<? super List<DiscoverItem>> subscriber) {
                // Integer.valueOf throws NumberFormatException for input such as "" or "a".
                // Nothing in this block catches it.
                List<DiscoverEntity> entities = dbHelper.getDiscovers(Integer.valueOf(pageIndex), Integer.valueOf(pageSize));
                List<DiscoverItem> discoverList = entityMapper.transfromDiscover(entities);
                // An empty list still succeeds. Error "1004" is sent only when the mapper returns
                // null.
                if (discoverList != null) {
                    subscriber.onNext(discoverList);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取数据错误"));
                }
            }
        });
    }

    @Override
    public Observable<List<CommonBannerItem>> findBannerList() {
        return null;
    }

    @Override
    public Observable<List<ArticleListItem>> findArticleList(String pageSize, String nextPage) {
        return null;
    }

    @Override
    public Observable<LoginUser> findUserById(String currentId) {
        return null;
    }

    @Override
    public Observable<PhotoItem> photoUpload(File file, ProgressListener progressListener) {
        return null;
    }

    /**
     * Loads advertisements for one type code, for example TYPE_FIND. Only a null result from the
     * mapper is reported as an error; an empty list is emitted normally.
     */
    @Override
    public Observable<List<Advertisement>> getAdvertisements(final String type) {
        return Observable.create(new Observable.OnSubscribe<List<Advertisement>>() {

            @Override
            public void call(Subscriber<? super List<Advertisement>> subscriber) {
                List<AdvertisementEntity> entities = dbHelper.getAdvertisements(type);
                List<Advertisement> advertisementList = entityMapper.transfrom(entities);
                if (advertisementList != null) {
                    subscriber.onNext(advertisementList);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取数据错误"));
                }
            }
        });
    }

    /**
     * Same paging and null-only error rule as getDiscover, applied to information entries through
     * transfromInfor.
     */
    @Override
    public Observable<List<InformationItem>> getInformations(final String pageIndex, final String pageSize) {
        return Observable.create(new Observable.OnSubscribe<List<InformationItem>>() {

            @Override
            public void call(Subscriber<? super List<InformationItem>> subscriber) {
                List<InformationEntity> entities = dbHelper.getInformations(Integer.valueOf(pageIndex), Integer.valueOf(pageSize));
                List<InformationItem> informationList = entityMapper.transfromInfor(entities);
                if (informationList != null) {
                    subscriber.onNext(informationList);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取数据错误"));
                }
            }
        });
    }

    /**
     * 获取轮播广告
     * 获取最新的新闻或者发现
     */
    @Override
    public Observable<HomePageData> getHomePageData() {

        // Builds the home screen payload in one pass: filtered advertisements, the first discover
        // page, and a combined list of titles. All of it is read on every subscription.
        return Observable.create(new Observable.OnSubscribe<HomePageData>() {

            @Override
            public void call(Subscriber<? super HomePageData> subscriber) {
                HomePageData homePageData = new HomePageData();
                // Home-page advertisements are read with TYPE_FIND, the same code used for
                // discover content.
                List<AdvertisementEntity> advertisementEntities = dbHelper.getAdvertisements(TYPE_FIND);
                List<AdvertisementEntity> adLegalData = new ArrayList<>();
                for (AdvertisementEntity advertisementEntity : advertisementEntities) {
                    if (!advertisementEntity.getImageUrl().contains("http")) {
                        adLegalData.add(advertisementEntity);
                    }
                }
                homePageData.setAdvertisementList(entityMapper.transfrom(adLegalData));
                // Asks DbHelper for page index 0 with page size 4. The same arguments are used for
                // information entries below.
                List<DiscoverEntity> discoverEntities = dbHelper.getDiscovers(0, 4);
                homePageData.setDiscoverList(entityMapper.transfromDiscover(discoverEntities));
                // The information rows serve only as the third null check before emitting; they
                // are not copied into homePageData.
                List<InformationEntity> informationEntities = dbHelper.getInformations(0, 4);

                //发现和新闻标题拼接在一起
                List<String> discoverTitles = dbHelper.getDiscoverTitle();
                // Title lists come from separate queries, not from the size-4 pages above, so they
                // can hold more than four entries each.
                List<String> informationTitles = dbHelper.getInformationsTitles();
                // addAll changes the list returned by getDiscoverTitle in place. Discover titles
                // come first, then information titles, e.g. [d1, d2] plus [i1] gives [d1, d2, i1].
                discoverTitles.addAll(informationTitles);//将discoverTitles拼接informationTitles
                List<NoticeNewItem> noticeNewItemList = new ArrayList<>();
                for (String item : discoverTitles) {
                    NoticeNewItem noticeNewItem = new NoticeNewItem();
                    noticeNewItem.setTitle(item);
                    noticeNewItemList.add(noticeNewItem);
                }
                homePageData.setNoticeNewItemList(discoverTitles);
                // Success needs all three entity lists to be non-null. The two title lists are not
                // part of this check.
                if (advertisementEntities != null && discoverEntities != null && informationEntities != null) {
                    subscriber.onNext(homePageData);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取数据错误"));
                }
            }
        });
    }

    /**
     * Builds the detail view for one discover entry: the mapped entry, its first comments and its
     * linked products, with each product refreshed from the goods-item table.
     */
    @Override
    public Observable<DiscoverDetailItem> getDiscoverDetail(final String discoverId) {
        return Observable.create(new Observable.OnSubscribe<DiscoverDetailItem>() {

            @Override
            public void call(Subscriber<? super DiscoverDetailItem> subscriber) {
                // Stays null when no discover row matches. That null is what selects the error
                // branch further down.
                DiscoverDetailItem discoverDetailItem = null;

                //获取发现详情实体
                DiscoverEntity discoverEntity = dbHelper.getDiscover(Long.valueOf(discoverId));
                //获取发现步骤的详情
                dbHelper.getDiscoverStepById(Long.valueOf(discoverId));
                if (discoverEntity != null) {
                    discoverDetailItem = new DiscoverDetailItem();
                    // The entity is mapped once, and the detail item and its nested discover item
                    // share the result.
                    discoverDetailItem.setDiscover(entityMapper.transfrom(discoverEntity));
                    // The detail item receives the same list object the mapped discover holds.
                    // Updating products later therefore changes what both getProductItems and
                    // getDiscover().getProductItems() return.
                    discoverDetailItem.setProductItems(discoverDetailItem.getDiscover().getProductItems());
                }
                //获取评论
                List<CommentEntity> commentEntities = dbHelper.getComments(0, 2, TYPE_FIND, discoverId);
                // Comments are read with page index 0 and page size 2, so the detail shows at most
                // the first page of two. The comment type is TYPE_FIND.
                if (discoverDetailItem != null) {
                    // The comments are attached to the nested discover item, not to the detail
                    // wrapper itself.
                    discoverDetailItem.getDiscover().setCommentItems(entityMapper.transfromComments(commentEntities));
                    //商品列表生成
                    List<ProductItem> productItems = discoverDetailItem.getProductItems();
                    // For each product, one lookup by its id overwrites price, attribute name and
                    // value, goods id and image with the current goods-item row. A product with no
                    // matching row keeps the values the mapper gave it.
                    for (ProductItem productItem : productItems) {
                        // Each product id must parse as a long. One id such as "x" throws out of
                        // call before anything is emitted.
                        GoodsItemEntity goodsItemEntity = dbHelper.getGoodsEntity(Long.parseLong(productItem.getId()));
                        if (goodsItemEntity != null) {
                            productItem.setPrice(goodsItemEntity.getPrice());
                            productItem.setAttributeValue(goodsItemEntity.getAttributeValue());
                            productItem.setAttributeName(goodsItemEntity.getAttributeName());
                            productItem.setGoodsId(String.valueOf(goodsItemEntity.getGoodsId()));
                            productItem.setImageUrl(goodsItemEntity.getImageUrl());
                        }
                    }


                    if (discoverDetailItem.getProductItems() != null && discoverDetailItem.getProductItems().size() > 0) {
                        GoodsItemEntity goodsItemEntity = dbHelper.getGoodsItemEnityByItemId(Long.parseLong(productItems.get(0).getId()));
                        GoodsEntity goodsEntity = goodsItemEntity == null ? null : dbHelper.getGoodById(goodsItemEntity.getGoodsId());
                        StoreEntity storeEntity = goodsEntity == null ? null : dbHelper.getStoreById(String.valueOf(goodsEntity.getStoreId()));
                        entityMapper.transfrom(storeEntity);
                    }

                    // Emitted only when the discover row existed. The product list may be empty.
                    subscriber.onNext(discoverDetailItem);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取数据错误"));
                }


            }
        });
    }

    /**
     * Pages through show-circle entries. isFollw picks filter value 1 or 0 for DbHelper, and then
     * every entry gets its full comment list attached.
     */
    @Override
    public Observable<List<ShowCircleItem>> getShowCircle(final String pageIndex, final String pageSize, final boolean isFollw) {
        return Observable.create(new Observable.OnSubscribe<List<ShowCircleItem>>() {

            @Override
            public void call(Subscriber<? super List<ShowCircleItem>> subscriber) {
                //获取晒客实体,分页加载
                List<ShowCircleItem> showCircleItems = new ArrayList<>();
                List<ShowCircleEntity> showCircleEntities;
                // The boolean becomes the integer 1 for true and 0 for false; those are the only
                // two values ever passed.
                if (isFollw) {
                    showCircleEntities = dbHelper.getShowCircles(Integer.valueOf(pageIndex), Integer.valueOf(pageSize), 1);
                } else {
                    showCircleEntities = dbHelper.getShowCircles(Integer.valueOf(pageIndex), Integer.valueOf(pageSize), 0);
                }

                // A null entity list gives error "1004". An empty list emits an empty result.
                if (showCircleEntities != null) {
                    showCircleItems = entityMapper.transfromShowCircle(showCircleEntities);
                    //获取晒客详情中的评论列表
                    for (ShowCircleItem showCircleItem : showCircleItems) {
                        // One comment query per entry, so a page of 10 entries costs 10 extra
                        // queries. Comments are fetched whole, not paged, using TYPE_SHOWCIRCLE
                        // and the item id.
                        List<CommentEntity> commentEntities = dbHelper.getCommentsAll(TYPE_SHOWCIRCLE, showCircleItem.getId());
                        List<CommentItem> commentItems = new ArrayList<>();
                        if (commentEntities != null) {
                            commentItems = entityMapper.transfromComments(commentEntities);
                        }
                        // A missing comment list becomes an empty list, so getComments on the item
                        // is never null after this loop.
                        showCircleItem.setComments(commentItems);
                        // The count is the number of comment rows just loaded. For example 3 rows
                        // gives 3, replacing whatever count the mapper set from the entity.
                        showCircleItem.setCommentCount(commentItems.size());
                    }
                    subscriber.onNext(showCircleItems);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取数据错误"));
                }
            }
        });
    }


    /**
     * Pages through technical support entries in one category and attaches each entry's full
     * comment list, converting comments one at a time.
     */
    @Override
    public Observable<List<TechSupportItem>> getTechSupports(final String pageIndex, final String pageSize, final String categoryId) {
        return Observable.create(new Observable.OnSubscribe<List<TechSupportItem>>() {
            @Override
            public void call(Subscriber<? super List<TechSupportItem>> subscriber) {
                List<TechSupportItem> techSupportItems = new ArrayList<TechSupportItem>();
                // categoryId goes to DbHelper as a string without parsing; only the paging values
                // are converted to integers.
                List<TechSupportEntity> techSupportEntities = dbHelper.getTechSupport(Integer.valueOf(pageIndex), Integer.valueOf(pageSize), categoryId);
                if (techSupportEntities != null) {
                    //转换技术支持实体
                    techSupportItems = entityMapper.transfromTechSupport(techSupportEntities);
                    //获取评论
                    for (TechSupportItem techSupportItem : techSupportItems) {
                        // All comments of type TYPE_TECH for the entry, unpaged.
                        List<CommentEntity> commentEntities = dbHelper.getCommentsAll(TYPE_TECH, techSupportItem.getId());
                        List<CommentItem> commentItems = new ArrayList<>();
                        if (commentEntities != null) {
                            for (CommentEntity commentEntity : commentEntities) {
                                // Converting one comment at a time lets a null result from the
                                // mapper be skipped, so the list never holds null elements.
                                CommentItem commentItem = entityMapper.transfrom(commentEntity);
                                if (commentItem != null) {
                                    commentItems.add(commentItem);
                                }
                            }
                        }
                        techSupportItem.setComments(commentItems);
                    }
                    subscriber.onNext(techSupportItems);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取数据错误"));
                }
            }
        });
    }

    /**
     * Loads one technical support entry by numeric id with up to 20 comments. A missing entry is
     * reported as error "1004".
     */
    public Observable<TechSupportItem> getTechSupportById(final String supportId) {
        return Observable.create(new Observable.OnSubscribe<TechSupportItem>() {
            @Override
            public void call(Subscriber<? super TechSupportItem> subscriber) {
                // supportId must parse as a long. The lookup method name is used exactly as
                // DbHelper defines it.
                TechSupportEntity techSupportEntity = dbHelper.getTecgSupportById(Long.parseLong(supportId));
                if (techSupportEntity != null) {
                    // The comment lookup that follows uses the mapped item's id rather than
                    // supportId, with page index -1 and page size 20, so at most 20 comments are
                    // attached.
                    TechSupportItem techSupportItem = entityMapper.transfrom(techSupportEntity);
                    //获取评论
                    List<CommentEntity> commentEntities = dbHelper.getComments(-1, 20, TYPE_TECH, techSupportItem.getId());
                    List<CommentItem> commentItems = new ArrayList<>();
                    if (commentEntities != null) {
                        for (CommentEntity commentEntity : commentEntities) {
                            CommentItem commentItem = entityMapper.transfrom(commentEntity);
                            if (commentItem != null) {
                                commentItems.add(commentItem);
                            }
                        }
                    }
                    techSupportItem.setComments(commentItems);
                    subscriber.onNext(techSupportItem);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取数据错误"));
                }
            }
        });
    }

    /**
     * Same assembly as getTechSupportById, but the entry is found by QR code string and a missing
     * entry is not treated as an error.
     */
    public Observable<TechSupportItem> getTechSupportByQrcode(final String qrcode) {
        return Observable.create(new Observable.OnSubscribe<TechSupportItem>() {
            @Override
            public void call(Subscriber<? super TechSupportItem> subscriber) {
                // The qrcode string is passed as is, with no parsing, so this lookup cannot throw
                // a NumberFormatException here.
                TechSupportEntity techSupportEntity = dbHelper.getTecgSupportByQrcode(qrcode);
                if (techSupportEntity != null) {
                    // Comments follow the same rule as the by-id lookup: type TYPE_TECH, page
                    // index -1, page size 20, null conversions skipped.
                    TechSupportItem techSupportItem = entityMapper.transfrom(techSupportEntity);
                    //获取评论
                    List<CommentEntity> commentEntities = dbHelper.getComments(-1, 20, TYPE_TECH, techSupportItem.getId());
                    List<CommentItem> commentItems = new ArrayList<>();
                    if (commentEntities != null) {
                        for (CommentEntity commentEntity : commentEntities) {
                            CommentItem commentItem = entityMapper.transfrom(commentEntity);
                            if (commentItem != null) {
                                commentItems.add(commentItem);
                            }
                        }
                    }
                    techSupportItem.setComments(commentItems);
                    subscriber.onNext(techSupportItem);
                    subscriber.onCompleted();
                } else {
                    // When no entry matches, the subscriber receives a null item and then
                    // completion. Callers must check for null instead of waiting for onError.
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * General comment pager for any type code and related item id. Both paging strings are parsed
     * to integers when the Observable runs.
     */
    @Override
    public Observable<List<CommentItem>> getComments(final String pageIndex, final String pageSize, final String type, final String relationid) {
        return Observable.create(new Observable.OnSubscribe<List<CommentItem>>() {

            @Override
            public void call(Subscriber<? super List<CommentItem>> subscriber) {
                List<CommentItem> comments = new ArrayList<>();
                //根据评论类型获取相应的评论
                List<CommentEntity> commentEntities = dbHelper.getComments(Integer.valueOf(pageIndex), Integer.valueOf(pageSize), type, relationid);
                // Only a null entity list is an error. An empty page maps to an empty list and
                // completes normally.
                if (commentEntities != null) {
                    comments = entityMapper.transfromComments(commentEntities);
                    subscriber.onNext(comments);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取数据错误"));
                }
            }
        });
    }

    /**
     * Saves a new comment and, for discover and show-circle comments, rewrites the parent's stored
     * comment count so it matches the number of comment rows.
     */
    @Override
    public Observable<Object> submitComment(final String type, final String content, final String starNum, final String consumerId, final String realtionId) {
        return Observable.create(new Observable.OnSubscribe<Object>() {

            @Override
            public void call(Subscriber<? super Object> subscriber) {

                // The id is left null for insertComment. Comment time and reply fields start as
                // empty strings, not null.
                CommentEntity commentEntity = new CommentEntity();
                commentEntity.setId(null);
                commentEntity.setType(type);
                commentEntity.setContent(content);
                commentEntity.setCommentTime("");
                // starNum must be a decimal integer string, and realtionId below must be a decimal
                // long; either one failing throws before the insert.
                commentEntity.setStartNum(Integer.valueOf(starNum));
                commentEntity.setReplyComment("");
                commentEntity.setReplyTime("");
                commentEntity.setRelationId(Long.valueOf(realtionId));
                commentEntity.setCommentUser(consumerId);
                // The database write happens before any count update, so the count below already
                // includes the new comment.
                boolean result = dbHelper.insertComment(commentEntity);
                // Only TYPE_FIND and TYPE_SHOWCIRCLE parents get a count refresh. A comment of any
                // other type is inserted and reported as success with no further writes.
                if (result) {
                    //当发现的评论列表进行更新
                    if (type.equals(TYPE_FIND)) {
                        // The count is recomputed from all comments of this type and relation. For
                        // example 4 earlier comments plus the new one stores 5, so the stored
                        // value follows the rows instead of being incremented.
                        DiscoverEntity discoverEntity = dbHelper.getDiscover(Long.valueOf(realtionId));
                        List<CommentEntity> commentEntities = dbHelper.getCommentsAll(type, realtionId);
                        //刷新个数
                        discoverEntity.setCommentCount(commentEntities.size());
                        // The discover row is written back with the new count. The method's result
                        // does not depend on this update.
                        dbHelper.update(discoverEntity);
                    }
                    //当晒客的评论列表进行更新
                    else if (type.equals(TYPE_SHOWCIRCLE)) {
                        // Same recount for show-circle entries: fetch the entry, count every
                        // comment of type "2" for it, store the size and update.
                        ShowCircleEntity showCircleEntity = dbHelper.getShowCircle(Long.valueOf(realtionId));
                        List<CommentEntity> commentEntities = dbHelper.getCommentsAll(type, realtionId);
                        showCircleEntity.setCommentCount(commentEntities.size());
                        dbHelper.update(showCircleEntity);
                    }

                    // Success emits Boolean true typed as Object. The insert result alone decides
                    // between this branch and error "1004".
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "提交数据失败"));
                }
            }
        });
    }

    /**
     * Sets or clears the follow flag on one show-circle entry.
     */
    @Override
    public Observable<Object> followUserWork(final String itemId, final boolean isFollow) {
        return Observable.create(new Observable.OnSubscribe<Object>() {

            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // The boolean becomes 1 for follow and 0 for unfollow, the only two values passed
                // to followShowCircle.
                int isAttention = 0;
                if (isFollow)
                    isAttention = 1;
                else
                    isAttention = 0;
                // itemId must parse as a long. A false result from DbHelper is reported as error
                // "1004".
                boolean result = dbHelper.followShowCircle(Long.valueOf(itemId), isAttention);
                if (result) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "关注失败"));
                }
            }
        });
    }

    /**
     * Chooses the Observable when this method is called, not at subscription: TYPE_SHOWCIRCLE
     * likes go to likeUserWork, and every other type goes to likeFind.
     */
    @Override
    public Observable<Object> likeUserWork(final String itemId, final boolean isLike, final String type) {
        // type.equals runs straight away, so a null type throws here rather than inside a
        // subscription.
        if (type.equals(TYPE_SHOWCIRCLE))
            return Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    // For show-circle likes, a false result from DbHelper is reported as error
                    // "1004".
                    boolean result = dbHelper.likeUserWork(Long.valueOf(itemId), isLike);
                    if (result) {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new HttpErrorException("1004", "点赞失败"));
                    }
                }
            });

        else
            return Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    // For every other type, a false result is emitted as false and the stream
                    // completes, so subscribers here must check the value rather than wait for
                    // onError.
                    boolean result = dbHelper.likeFind(Long.valueOf(itemId), isLike);
                    if (result) {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    }
                }
            });

    }

    /**
     * Stores a reply on an existing comment and emits the updated comment as DbHelper returns it.
     */
    @Override
    public Observable<CommentItem> replyComment(final String commentId, final String replyContent, final String replyTime) {
        return Observable.create(new Observable.OnSubscribe<CommentItem>() {

            @Override
            public void call(Subscriber<? super CommentItem> subscriber) {
                // commentId must parse as a long. replyContent and replyTime are stored exactly as
                // given, with no formatting.
                CommentEntity commentEntity = dbHelper.replyComment(Long.valueOf(commentId), replyContent, replyTime);
                if (commentEntity != null) {
                    CommentItem commentItem = entityMapper.transfrom(commentEntity);
                    subscriber.onNext(commentItem);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "回复失败"));
                }
            }
        });
    }

    /**
     * Creates a new show-circle entry from a title and a JSON array of picture items. The entry
     * starts with zero likes and comments and is not followed.
     */
    @Override
    public Observable<Object> publishShowCircle(final String title, final String items) {
        return Observable.create(new Observable.OnSubscribe<Object>() {

            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // The id is null for insertShowCircle, and rich text starts as an empty string.
                ShowCircleEntity showCircleEntity = new ShowCircleEntity();
                showCircleEntity.setId(null);
                showCircleEntity.setTitle(title);
                showCircleEntity.setRichText("");
                showCircleEntity.setLikeCount(0);
                showCircleEntity.setCommentCount(0);
                showCircleEntity.setIsFollow(0);
                //作品图片及描述,最多五张
                List<ShowCircleDetailItem> detailItems = new Gson().fromJson(items, new TypeToken<List<ShowCircleDetailItem>>() {
                }.getType());
                // Gson returns null for null input. In that case the entry is inserted with a
                // title and no pictures.
                if (detailItems != null) {
                    // At most five pictures are kept. With 7 items, positions 0 to 4 fill slots 1
                    // to 5 and the last two are dropped. With 2 items, only slots 1 and 2 are set.
                    for (int i = 0; i < detailItems.size() && i < 5; i++) {
                        ShowCircleDetailItem detailItem = detailItems.get(i);
                        // Slot selection goes by list position. Index 4 reaches the final else
                        // branch, which fills slot 5.
                        if (i == 0) {
                            showCircleEntity.setImageUrl1(detailItem.getShowImage());
                            showCircleEntity.setImgDescription1(detailItem.getDescription());
                        } else if (i == 1) {
                            showCircleEntity.setImageUrl2(detailItem.getShowImage());
                            showCircleEntity.setImgDescription2(detailItem.getDescription());
                        } else if (i == 2) {
                            showCircleEntity.setImageUrl3(detailItem.getShowImage());
                            showCircleEntity.setImgDescription3(detailItem.getDescription());
                        } else if (i == 3) {
                            showCircleEntity.setImageUrl4(detailItem.getShowImage());
                            showCircleEntity.setImgDescription4(detailItem.getDescription());
                        } else {
                            showCircleEntity.setImageUrl5(detailItem.getShowImage());
                            showCircleEntity.setImgDescription5(detailItem.getDescription());
                        }
                    }
                }
                // The insert result alone decides between true and error "1004".
                boolean result = dbHelper.insertShowCircle(showCircleEntity);
                if (result) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "发布作品失败"));
                }
            }
        });
    }

    @Override
    public Observable<CommentsDetailItem> getDetailComments(String itemId) {
        return null;
    }

    @Override
    @Deprecated
    public Observable<CarItem> getShoppingCcart(final String consumerId) {
        return Observable.create(new Observable.OnSubscribe<CarItem>() {

            @Override
            public void call(Subscriber<? super CarItem> subscriber) {
                dbHelper.getShoppingCart(Long.parseLong(consumerId));
            }
        });

    }

    /**
     * Builds the store home screen: advertisements of type "2" and one list of goods, each
     * carrying its SKU items and its attributes grouped by name.
     */
    @Override
    public Observable<StoreHomeData> getStoreHomeData() {
        return Observable.create(new Observable.OnSubscribe<StoreHomeData>() {

            @Override
            public void call(Subscriber<? super StoreHomeData> subscriber) {

                // The wrapper is filled even on the error path, but it is emitted only when the
                // goods list is non-null.
                StoreHomeData storeHomeData = new StoreHomeData();
                //广告
                List<AdvertisementEntity> advertisementEntities = dbHelper.getAdvertisements("2");
                List<Advertisement> advertisements = entityMapper.transfrom(advertisementEntities);
                //商品列表
                List<GoodsEntity> goodsEntities = dbHelper.getGoodsListAll(0, 6, 6);
                // DbHelper receives the arguments 0, 6 and 6 before the goods are mapped.
                List<GoodsItem> goodsItemList = entityMapper.transfromGoods(goodsEntities);
                //加入商品
                for (GoodsItem item : goodsItemList) {
                    //加入商品详情
                    List<GoodsItemEntity> goodsItemEntities = dbHelper.getGoodItems(Long.parseLong(item.getId()));
                    // SKU rows for one goods id become product items. The item's id must parse as
                    // a long.
                    List<ProductItem> productItems = entityMapper.transfromProductItems(goodsItemEntities);
                    item.setGoodsItems(productItems);
                    //加入属性
                    Map<String, List<String>> stringListMap = new HashMap<String, List<String>>();
                    // Groups SKU rows by attribute name in row order. For example (Color, Red),
                    // (Color, Blue), (Size, L) become Color to [Red, Blue] and Size to [L].
                    // Duplicate values are kept.
                    for (GoodsItemEntity goodsItemEntity : goodsItemEntities) {
                        if (stringListMap.containsKey(goodsItemEntity.getAttributeName())) {
                            stringListMap.get(goodsItemEntity.getAttributeName()).add(goodsItemEntity.getAttributeValue());
                        } else {
                            List<String> attributeValues = new ArrayList<String>();
                            attributeValues.add(goodsItemEntity.getAttributeValue());
                            stringListMap.put(goodsItemEntity.getAttributeName(), attributeValues);
                        }
                    }
                    //生成属性集合
                    List<AttributeItem> attributeItems = new ArrayList<AttributeItem>();
                    // Map entries come from a HashMap, so the order of attributes in the result is
                    // not fixed from one call to the next.
                    for (Map.Entry<String, List<String>> mapItem : stringListMap.entrySet()) {
                        AttributeItem attributeItem = new AttributeItem();
                        // Each attribute and each value gets a fresh random UUID. These ids change
                        // on every call and only link items within one response.
                        attributeItem.setId(UUID.randomUUID().toString());
                        attributeItem.setName(mapItem.getKey());//属性名
                        //生成属性对应的属性值的集合
                        List<AttributeValueItem> attributeValueItemList = new ArrayList<AttributeValueItem>();
                        for (String str : mapItem.getValue()) {
                            AttributeValueItem attributeValueItem = new AttributeValueItem();
                            attributeValueItem.setId(UUID.randomUUID().toString());
                            attributeValueItem.setValue(str);
                            attributeValueItemList.add(attributeValueItem);
                        }
                        attributeItem.setAttributeValues(attributeValueItemList);
                        attributeItems.add(attributeItem);
                    }
                    // Attributes are set per goods item inside the loop, so every goods item
                    // carries only its own SKU attributes.
                    item.setAttributes(attributeItems);
                }
                // Advertisements are set even if the mapper returned null for them; only the goods
                // list is checked before emitting.
                storeHomeData.setAdvertisementList(advertisements);
                storeHomeData.setGoodsItemList(goodsItemList);
                Gson gson = new Gson();
                // Serializes the whole payload to JSON on every subscription just for the debug
                // log, which costs time in proportion to the data size.
                Log.d(TAG, gson.toJson(storeHomeData));
                // The goods entity list being null is the only failure case for this screen.
                if (goodsEntities != null) {
                    subscriber.onNext(storeHomeData);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取商城首页数据失败"));
                }
            }
        });
    }

    /**
     * Loads all product categories. A null result from the mapper is reported as error "1004"; an
     * empty list succeeds.
     */
    @Override
    public Observable<List<CategoryItem>> getProductCatogory() {
        return Observable.create(new Observable.OnSubscribe<List<CategoryItem>>() {

            @Override
            public void call(Subscriber<? super List<CategoryItem>> subscriber) {
                List<CategoryEntity> entities = dbHelper.getCategorys();
                List<CategoryItem> items = entityMapper.transfromCategorys(entities);
                if (items != null) {
                    subscriber.onNext(items);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取商品分类失败"));
                }
            }
        });
    }

    /**
     * Pages goods in one category with sort and filter flags. Each goods item gets its SKU items,
     * comment count and store attached.
     */
    @Override
    public Observable<List<GoodsItem>> getProductByCateforyId(final String pageIndex, final String pageSize, final String categoryId, final boolean isParent, final int priceSort,
                                                              final int newProduct, final int storeType) {
        return Observable.create(new Observable.OnSubscribe<List<GoodsItem>>() {

            @Override
            public void call(Subscriber<? super List<GoodsItem>> subscriber) {
                // Defaults to "-1". A named category that does not exist in the database is
                // therefore queried with id -1 instead of failing.
                String id = "-1";
                // Three fixed category names are looked up by name to find their numeric id. Any
                // other categoryId is treated as a numeric id and must parse as a long.
                if (categoryId.equals("布艺") || categoryId.equals("材料") || categoryId.equals("工具")) {
                    CategoryEntity entity = dbHelper.getCategoryByName(categoryId);
                    if (entity != null) {
                        id = String.valueOf(entity.getId());
                    }
                } else id = categoryId;
                // isParent, priceSort, newProduct and storeType go to DbHelper unchanged. Only the
                // paging strings and the id are parsed here.
                List<GoodsEntity> goodsEntities = dbHelper.getGoodsListByCategoryId(Integer.parseInt(pageIndex), Integer.parseInt(pageSize), Long.parseLong(id), isParent, priceSort, newProduct, storeType);
                //转换并且获取商品详情
                List<GoodsItem> goodsItemList = entityMapper.transfromGoods(goodsEntities);
                //加入商品详情列表
                for (GoodsItem item : goodsItemList) {
                    // One SKU query per goods item, so a page of n goods makes n extra queries,
                    // plus two more each for comments and store.
                    List<GoodsItemEntity> goodsItemEntities = dbHelper.getGoodItems(Long.parseLong(item.getId()));
                    List<ProductItem> productItems = entityMapper.transfromProductItems(goodsItemEntities);
                    item.setGoodsItems(productItems);
                    //获取评论条数
                    List<GoodsCommentEntity> commentEntities = dbHelper.getGoodsComments(item.getId());
                    // The comment count is the size of the full comment list. A null list leaves
                    // the count at whatever the mapper set.
                    if (commentEntities != null) {
                        item.setCommentQty(commentEntities.size());
                    }
                    // The store is looked up by the item's business id string, and the mapped
                    // result is attached whether or not a store was found.
                    StoreEntity storeEntity = dbHelper.getStoreById(item.getBusinessId());
                    item.setStoreItem(entityMapper.transfrom(storeEntity));
                }
                // A null entity list is the only error case. An empty page emits an empty list.
                if (goodsEntities != null) {
                    subscriber.onNext(goodsItemList);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取商品数据失败"));
                }
            }
        });
    }

    /**
     * Builds the full detail view of one goods item: SKU items, store, total comment count with
     * the first two comments, and grouped attributes.
     */
    @Override
    public Observable<GoodsItem> getProductDetailById(final String id) {
        return Observable.create(new Observable.OnSubscribe<GoodsItem>() {

            @Override
            public void call(Subscriber<? super GoodsItem> subscriber) {
                // Stays null when no goods row matches. That null is what chooses the error branch
                // at the end.
                GoodsItem goodsItem = null;
                // id must parse as a long. The same id string is also used for the comment lookup.
                GoodsEntity entity = dbHelper.getGoodById(Long.valueOf(id));
                if (entity != null) {
                    goodsItem = entityMapper.transfrom(entity);
                    //获取商品详情
                    List<GoodsItemEntity> goodsItemEntities = dbHelper.getGoodItems(entity.getId());
                    // SKU rows are read by the entity's numeric id. The same rows later feed the
                    // attribute grouping, so one query serves both.
                    List<ProductItem> productItems = entityMapper.transfromProductItems(goodsItemEntities);
                    goodsItem.setGoodsItems(productItems);
                    //获取店铺
                    StoreEntity storeEntity = dbHelper.getStoreById(goodsItem.getBusinessId());
                    // The store comes from the mapped item's business id. A missing store row is
                    // still passed to the mapper.
                    goodsItem.setStoreItem(entityMapper.transfrom(storeEntity));
                    //获取评论数与前两条评论
                    List<GoodsCommentEntity> goodsCommentEntities = dbHelper.getGoodsComments(id);
                    if (goodsCommentEntities != null) {
                        // The count covers all comments even though only two are attached. For
                        // example, 5 comments give count 5 and two items.
                        goodsItem.setCommentQty(goodsCommentEntities.size());
                        List<GoodsCommentItem> commentItems = entityMapper.transfromGoodsComments(goodsCommentEntities);
                        // subList returns a view of the first two elements of the mapped list, not
                        // a separate copy.
                        if (commentItems.size() > 2)
                            commentItems = commentItems.subList(0, 2);
                        goodsItem.setCommentItems(commentItems);
                    }
                    //加入属性
                    Map<String, List<String>> stringListMap = new HashMap<String, List<String>>();
                    // Same grouping as the store home screen: attribute name to values in row
                    // order, duplicates kept, map order not fixed.
                    for (GoodsItemEntity goodsItemEntity : goodsItemEntities) {
                        if (stringListMap.containsKey(goodsItemEntity.getAttributeName())) {
                            stringListMap.get(goodsItemEntity.getAttributeName()).add(goodsItemEntity.getAttributeValue());
                        } else {
                            List<String> attributeValues = new ArrayList<String>();
                            attributeValues.add(goodsItemEntity.getAttributeValue());
                            stringListMap.put(goodsItemEntity.getAttributeName(), attributeValues);
                        }
                    }

                    //生成属性集合
                    List<AttributeItem> attributeItems = new ArrayList<AttributeItem>();
                    for (Map.Entry<String, List<String>> mapItem : stringListMap.entrySet()) {
                        AttributeItem attributeItem = new AttributeItem();
                        // Random UUIDs again, so attribute ids from two detail requests for the
                        // same goods never match.
                        attributeItem.setId(UUID.randomUUID().toString());
                        attributeItem.setName(mapItem.getKey());//属性名
                        //生成属性对应的属性值的集合
                        List<AttributeValueItem> attributeValueItemList = new ArrayList<AttributeValueItem>();
                        for (String str : mapItem.getValue()) {
                            AttributeValueItem attributeValueItem = new AttributeValueItem();
                            attributeValueItem.setId(UUID.randomUUID().toString());
                            attributeValueItem.setValue(str);
                            attributeValueItemList.add(attributeValueItem);
                        }
                        attributeItem.setAttributeValues(attributeValueItemList);
                        attributeItems.add(attributeItem);
                    }
                    goodsItem.setAttributes(attributeItems);
                }
                // Emitted only when the goods row existed. There is no other failure check in this
                // method.
                if (goodsItem != null) {
                    subscriber.onNext(goodsItem);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取商品详情失败"));
                }
            }
        });
    }

    /**
     * Sets or clears the collect flag on one goods row and writes the row back.
     */
    public Observable<Boolean> collectProduct(final String productId, final boolean collect) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {

            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // productId must parse as a long. A missing goods row is reported as error "1004"
                // and nothing is written.
                GoodsEntity goodsEntity = dbHelper.getGoodById(Long.parseLong(productId));
                if (goodsEntity == null) {
                    subscriber.onError(new HttpErrorException("1004", "商品不存在"));
                } else {
                    // true becomes 1 and false becomes 0. The whole goods entity is then saved
                    // through updateGoodsItem.
                    if (collect)
                        goodsEntity.setIsCollect(1);
                    else
                        goodsEntity.setIsCollect(0);
                    // The update result is not read, so this path always emits true once the row
                    // has been found.
                    dbHelper.updateGoodsItem(goodsEntity);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Pages the goods of one store. Each goods item gets its SKU items, its store and its complete
     * comment list, not limited to two.
     */
    @Override
    public Observable<List<GoodsItem>> getProductsByStoreId(final String pageIndex, final String pageSize, final String storeId) {
        return Observable.create(new Observable.OnSubscribe<List<GoodsItem>>() {

            @Override
            public void call(Subscriber<? super List<GoodsItem>> subscriber) {
                // All three strings must parse: two as int and storeId as long.
                List<GoodsEntity> goodsEntities = dbHelper.getGoodsListByStoreId(Integer.parseInt(pageIndex), Integer.parseInt(pageSize), Long.parseLong(storeId));
                List<GoodsItem> goodsItemList = entityMapper.transfromGoods(goodsEntities);
                for (GoodsItem item : goodsItemList) {
                    List<GoodsItemEntity> goodsItemEntities = dbHelper.getGoodItems(Long.parseLong(item.getId()));
                    List<ProductItem> productItems = entityMapper.transfromProductItems(goodsItemEntities);
                    item.setGoodsItems(productItems);
                    //获取店铺
                    StoreEntity storeEntity = dbHelper.getStoreById(item.getBusinessId());
                    // The store is looked up again for every goods item even though they all
                    // belong to one store id.
                    item.setStoreItem(entityMapper.transfrom(storeEntity));
                    //获取评论
                    List<GoodsCommentEntity> goodsCommentEntities = dbHelper.getGoodsComments(item.getId());
                    // Every comment is attached, unlike getProductDetailById, which keeps only the
                    // first two.
                    item.setCommentItems(entityMapper.transfromGoodsComments(goodsCommentEntities));
                }
                if (goodsEntities != null) {
                    subscriber.onNext(goodsItemList);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取商品数据失败"));
                }
            }
        });
    }

    /**
     * Lists the goods of the store owned by a consumer, filtered by release status. A consumer
     * with no store gets error "1004".
     */
    public Observable<List<GoodsItem>> getProductsByConsumerIdAndStatus(final String pageIndex, final String pageSize, final String consumerId, final String releaseStatus) {
        return Observable.create(new Observable.OnSubscribe<List<GoodsItem>>() {
            @Override
            public void call(Subscriber<? super List<GoodsItem>> subscriber) {
                // This call uses the String overload of getStoreByConsumerId;
                // perfectPersonalStoreInformation uses the Long one.
                StoreEntity storeEntity = dbHelper.getStoreByConsumerId(consumerId);
                if (storeEntity == null) {
                    subscriber.onError(new HttpErrorException("1004", "当前用户不是商家"));
                } else {
                    // releaseStatus is parsed to int here, while updateGoodsReleaseStatus stores
                    // it as a string.
                    List<GoodsEntity> goodsEntities = dbHelper.getGoodsListByStoreIdAndStatus(Integer.parseInt(pageIndex), Integer.parseInt(pageSize), storeEntity.getId(), Integer.parseInt(releaseStatus));
                    // A null list is an error, but an empty list passes and is emitted as an empty
                    // result.
                    if (goodsEntities == null) {
                        subscriber.onError(new HttpErrorException("1004", "当前商家没有商品"));
                    } else {
                        List<GoodsItem> goodsItems = entityMapper.transfromGoods(goodsEntities);
                        subscriber.onNext(goodsItems);
                        subscriber.onCompleted();
                    }
                }

            }
        });
    }

    /**
     * Changes the release status of one goods row. Exceptions such as a bad id are passed to
     * onError as they are, not wrapped.
     */
    public Observable<Boolean> updateGoodsReleaseStatus(final String goodsId, final String status) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    GoodsEntity goodsEntity = dbHelper.getGoodById(Long.parseLong(goodsId));
                    if (goodsEntity == null) {
                        subscriber.onError(new HttpErrorException("1004", "当前商品不存在，请稍后重试"));
                    } else {
                        // The status string is stored exactly as received, without parsing or
                        // range checks.
                        goodsEntity.setReleaseStatus(status);
                        // The update result is not read; once the row exists the method reports
                        // true.
                        dbHelper.updateGoodsItem(goodsEntity);
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike most methods here, the original exception goes to the subscriber, so
                    // its type and message reach the caller.
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<StoreItem> saveOrUpdateBusinessPersonal(String businessId, String shopName, String shopLogo, String realName, String idCardNo, String contactNumber, String frontIcon, String holdIcon, String shopDesc) {
        return null;
    }

    @Override
    public Observable<Object> saveOrUpdateGoods(String goodIs, String categoryId, String subcategoryId, String goodsName, String goodsCode, String price, String stock, String thumbnailImage, String specification, String details, String releaseStatus, String goodsPics, String goodsContentPics) {
        return null;
    }

    @Override
    public Observable<List<GoodsItem>> getBusinessGoodsList(String nextPage, String pageSize, String businessId, String releaseStatus) {
        return null;
    }

    @Override
    public Observable<List<GoodsItem>> updateBusinessReleaseStatus(String goodsIds, String releaseStatus) {
        return null;
    }

    @Override
    public Observable<GoodsItem> findBusinessGoodsInfoByGoodsId(String goodsId) {
        return null;
    }

    @Override
    public Observable<StoreAuditResult> checkBusinessStateByCustomerId(String businessType) {
        return null;
    }

    /**
     * Creates the consumer's store, or updates it if one already exists, writing the same fixed
     * defaults in both cases.
     */
    public Observable<Boolean> perfectPersonalStoreInformation(final String storeName, final String storeDes, final String logoUrl,
                                                               final String consumerId, final String username, final String idcard,
                                                               final String phone, final String frontImage, final String backImage,
                                                               final String handImage) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // consumerId must parse as a long for this overload. The parsed value is used only
                // for the lookup; the raw string is stored as the user id.
                StoreEntity storeEntity = dbHelper.getStoreByConsumerId(Long.parseLong(consumerId));
                // The update path overwrites every field it sets. Saving again resets freight to
                // 10, all three star ratings to 5 and createTime to now.
                if (storeEntity != null) {
                    //storeEntity不为null,直接更新已有值
                    storeEntity.setShopName(storeName);
                    // Logo and contact number come from the arguments; contact number is taken
                    // from phone.
                    storeEntity.setShopLogo(logoUrl);
                    storeEntity.setUserId(consumerId);
                    storeEntity.setContactNumber(phone);//联系电话
                    storeEntity.setFreight(10);
                    // Current time in the long yyyy-MM-dd HH:mm:ss format. getDateFormatWith
                    // returns an empty string only when the millisecond string cannot be parsed.
                    storeEntity.setCreateTime(getDateTimeYMDHMSSEPARATOR(String.valueOf(System.currentTimeMillis())));
                    // The store type is always DbHelper.STORE_TYPE_GEREN, whether inserting or
                    // updating.
                    storeEntity.setType(DbHelper.STORE_TYPE_GEREN);//商家类型,课堂
                    storeEntity.setStarDesc(5);
                    storeEntity.setStarService(5);
                    storeEntity.setStarLogistics(5);
                    // The update result is not checked, so the update path always emits true.
                    dbHelper.updateStore(storeEntity);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } else {
                    //storeEntity为null,新增
                    StoreEntity storeEntityInsert = new StoreEntity();
                    // A null id leaves key assignment to insertStore. The remaining fields match
                    // the update branch one for one.
                    storeEntityInsert.setId(null);
                    storeEntityInsert.setShopName(storeName);
                    storeEntityInsert.setShopLogo(logoUrl);
                    storeEntityInsert.setUserId(consumerId);
                    storeEntityInsert.setContactNumber(phone);
                    storeEntityInsert.setFreight(10);
                    storeEntityInsert.setCreateTime(getDateTimeYMDHMSSEPARATOR(String.valueOf(System.currentTimeMillis())));
                    storeEntityInsert.setType(DbHelper.STORE_TYPE_GEREN);//商家类型,课堂
                    storeEntityInsert.setStarDesc(5);
                    storeEntityInsert.setStarService(5);
                    storeEntityInsert.setStarLogistics(5);
                    // Only the insert path checks the database result, with a failed insert giving
                    // error "1004".
                    if (dbHelper.insertStore(storeEntityInsert)) {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new HttpErrorException("1004", "增加店铺失败，请重试"));
                    }
                }
            }
        });
    }

    /**
     * Adds a quantity of one SKU to a consumer's cart, merging with an existing row for the same
     * consumer and SKU.
     */
    @Override
    public Observable<Boolean> addProductToCart(final String consumerId, final String goodsItemId, final int qty) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // Both ids must parse as longs. A parse failure is caught below and reported
                    // as error "1004".
                    ShoppingCartEntity entity = dbHelper.getShoppingCartByConsumerIdAndGoodsItemId(Long.parseLong(consumerId), Long.parseLong(goodsItemId));
                    // With no existing row, a new row is inserted holding exactly qty.
                    if (entity == null) {
                        ShoppingCartEntity newEntity = new ShoppingCartEntity();
                        newEntity.setId(null);
                        newEntity.setConsumerId(Long.parseLong(consumerId));
                        newEntity.setGoodsItemId(Long.parseLong(goodsItemId));
                        newEntity.setQty(qty);
                        dbHelper.insertProductToShoppingCart(newEntity);
                    } else {
                        // An existing row accumulates quantity. For example, a row with 2 plus qty
                        // 3 becomes 5. qty is not range-checked, so a negative value reduces the
                        // row.
                        entity.setQty(entity.getQty() + qty);
                        dbHelper.updateProductShoppingCart(entity);
                    }
                    // Insert and update results are not read. Only an exception leads to the error
                    // branch.
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new HttpErrorException("1004", "添加到购物车数据失败"));
                }
            }
        });
    }

    @Override
    public Observable<AddCartResult> addShoppingCart(String goodItemId, String qty) {
        return null;
    }


    /**
     * Counts cart rows for a consumer, not units. Two rows with quantities 3 and 1 give 2.
     */
    @Override
    public Observable<Integer> getProductsFromCartCount(final String consumerId) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                List<ShoppingCartEntity> entities = dbHelper.getShoppingCartAll(Long.parseLong(consumerId));
                if (entities != null) {
                    // An empty cart gives 0. Only a null list is reported as an error.
                    subscriber.onNext(entities.size());
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取购物车商品数量失败"));
                }
            }
        });
    }

    /**
     * Turns a consumer's cart rows into goods items that each hold their cart SKUs with quantities
     * and their store, in four steps: distinct SKU ids, SKU details, distinct goods ids, goods and
     * stores.
     */
    @Override
    public Observable<List<GoodsItem>> getProductFromCart(final String consumerId) {
        return Observable.create(new Observable.OnSubscribe<List<GoodsItem>>() {
            @Override
            public void call(Subscriber<? super List<GoodsItem>> subscriber) {
                try {
                    //根据用户id获取购物车
                    List<ShoppingCartEntity> shoppingCart = dbHelper.getShoppingCart(Long.parseLong(consumerId));
                    //获取当前所有的商品item的ID,以便在获取商品详情,格式化相应的实体数据
                    List<Long> goodItemIds = new ArrayList<Long>();
                    // Collects distinct SKU ids in first-seen order. List.contains makes this
                    // quadratic in cart size, which is fine for small carts.
                    for (ShoppingCartEntity entity : shoppingCart) {
                        if (!goodItemIds.contains(entity.getGoodsItemId()))
                            goodItemIds.add(entity.getGoodsItemId());
                    }
                    //获取商品item详情
                    List<GoodsItemEntity> goodsItemEntities = dbHelper.getGoodItems(goodItemIds);
                    // Product items come only from SKUs that still exist in the goods-item table,
                    // so a cart row whose SKU is gone produces no product.
                    List<ProductItem> productItems = entityMapper.transfromProductItems(goodsItemEntities);
                    //格式化product数量
                    for (ShoppingCartEntity entity : shoppingCart) {
                        // Copies each cart row's quantity onto the product with the same id. If
                        // two rows share one SKU, the later row's quantity wins.
                        for (ProductItem productItem : productItems) {
                            // Ids are compared as strings, so the SKU id must format exactly as
                            // String.valueOf of the cart's long id.
                            if (productItem.getId().equals(String.valueOf(entity.getGoodsItemId()))) {
                                productItem.setQty(entity.getQty());
                            }
                        }
                    }
                    //获取item商品的Id
                    List<Long> goodIds = new ArrayList<Long>();
                    // Distinct goods ids come from the SKU rows, so a goods item appears once even
                    // when several of its SKUs are in the cart.
                    for (GoodsItemEntity entity : goodsItemEntities) {
                        if (!goodIds.contains(entity.getGoodsId()))
                            goodIds.add(entity.getGoodsId());
                    }
                    //获取商品实体
                    List<GoodsEntity> goodsEntities = dbHelper.getGoodsListAll(goodIds);
                    //转换商品entity为产品item
                    List<GoodsItem> goodsItemList = entityMapper.transfromGoods(goodsEntities);
                    //加入productItem
                    for (GoodsItem item : goodsItemList) {
                        // Attaches each product to its goods item by string comparison of goods
                        // ids. It adds into the list that getGoodsItems returns, so the mapper
                        // must have created a non-null list.
                        for (ProductItem productItem : productItems) {
                            // For example, products with goods ids 7, 7 and 9 put two products
                            // under goods 7 and one under goods 9.
                            if (item.getId().equals(productItem.getGoodsId())) {
                                item.getGoodsItems().add(productItem);
                            }
                        }
                    }
                    //加入商店item
                    for (GoodsItem item : goodsItemList) {
                        // One store lookup per goods item. The mapper receives null when no store
                        // matches.
                        StoreEntity storeEntity = dbHelper.getStoreById(item.getBusinessId());
                        StoreItem storeItem = entityMapper.transfrom(storeEntity);
                        item.setStoreItem(storeItem);
                    }
                    // An empty cart flows through and emits an empty list.
                    subscriber.onNext(goodsItemList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in the steps above becomes one generic error, and the stack
                    // trace is printed first.
                    subscriber.onError(new HttpErrorException("1004", "获取购物车商品数据失败"));
                }
            }
        });
    }

    /**
     * Updates quantities of several cart rows from a JSON array of goods item id and quantity
     * pairs, then saves the rows in one batch.
     */
    @Override
    public Observable<Object> updateShoppingCart(final String cartJson) {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                try {
                    Gson gson = new Gson();
                    // Each JSON entry's goodsItemId must parse as a long; a bad entry throws and
                    // is reported as error "1004".
                    List<ShoppingCartJson> cartJsons = gson.fromJson(cartJson, new TypeToken<List<ShoppingCartJson>>() {
                    }.getType());
                    List<Long> goodsItemIds = new ArrayList<>();
                    for (ShoppingCartJson shoppingCartJson : cartJsons) {
                        goodsItemIds.add(Long.parseLong(shoppingCartJson.getGoodsItemId()));
                    }
                    List<ShoppingCartEntity> entities = dbHelper.getProductFromCart(Long.parseLong("1"), goodsItemIds);

                    // Each loaded row takes the quantity of the JSON entry with the same goods
                    // item id. When the JSON repeats an id, the last entry wins.
                    for (ShoppingCartEntity entity : entities) {
                        for (ShoppingCartJson cartJsonItem : cartJsons) {
                            if (String.valueOf(entity.getConsumerId()).equals("1") && String.valueOf(entity.getGoodsItemId()).equals(cartJsonItem.getGoodsItemId())) {
                                entity.setQty(cartJsonItem.getQty());
                            }
                        }
                    }
                    // Batch update of the rows loaded above. Rows with no matching JSON entry are
                    // written back unchanged.
                    dbHelper.updateProductShoppingCart(entities);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    // Any exception, from JSON parsing to the update, becomes the same error, and
                    // no stack trace is printed.
                    subscriber.onError(new HttpErrorException("1004", "更新购物车商品失败"));
                }
            }
        });
    }

    /**
     * Sets one cart row's quantity to an absolute value and emits the updated row.
     */
    @Override
    public Observable<ShoppingCartItem> updateShoppingCartProductCount(final String consumerId, final String goodsItemId, final int qty) {
        return Observable.create(new Observable.OnSubscribe<ShoppingCartItem>() {
            @Override
            public void call(Subscriber<? super ShoppingCartItem> subscriber) {

                // Both ids must parse as longs. A missing row gives error "1004" and nothing is
                // written.
                ShoppingCartEntity entitie = dbHelper.getShoppingCartByConsumerIdAndGoodsItemId(Long.parseLong(consumerId), Long.parseLong(goodsItemId));
                if (entitie != null) {
                    // The new quantity replaces the old one instead of being added to it;
                    // addProductToCart is the method that adds.
                    entitie.setQty(qty);
                    // The row is mapped after the quantity change, so the emitted item already
                    // shows the new quantity.
                    ShoppingCartItem item = entityMapper.transfrom(entitie);
                    dbHelper.updateProductShoppingCart(entitie);
                    subscriber.onNext(item);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "更新购物车商品失败"));
                }
            }
        });
    }

    /**
     * Deletes the cart rows named in a JSON array of goods item ids. Quantities in the JSON are
     * ignored.
     */
    @Override
    public Observable<Object> delProductShoppigCart(final String cartJson) {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {

                Gson gson = new Gson();
                //获取购物车商品的数量
                List<ShoppingCartJson> cartJsons = gson.fromJson(cartJson, new TypeToken<List<ShoppingCartJson>>() {
                }.getType());
                // Each goodsItemId must parse as a long. This method has no try block around the
                // parsing.
                List<Long> goodsItemIds = new ArrayList<>();
                for (ShoppingCartJson shoppingCartJson : cartJsons) {
                    goodsItemIds.add(Long.parseLong(shoppingCartJson.getGoodsItemId()));
                }
                List<ShoppingCartEntity> entities = dbHelper.getProductFromCart(1L, goodsItemIds);
                // A null lookup result is an error. An empty list passes and is sent to
                // deleteProductFromCart as it is.
                if (entities != null) {
                    dbHelper.deleteProductFromCart(entities);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "删除购物车数据失败"));
                }
            }
        });
    }

    /**
     * Prepares the order confirmation view from a JSON array of goods item id and quantity pairs.
     * Goods items come back grouped by goods, each with its selected SKUs, store and the
     * attributes of those SKUs.
     */
    public Observable<List<GoodsItem>> getConfirmOrderLine(final String jsonOrder) {

        return Observable.create(new Observable.OnSubscribe<List<GoodsItem>>() {
            @Override
            public void call(Subscriber<? super List<GoodsItem>> subscriber) {
                try {
                    Gson gson = new Gson();
                    //获取需要结算的商品
                    List<CreateOrderJson> createOrderJsons = gson.fromJson(jsonOrder, new TypeToken<List<CreateOrderJson>>() {
                    }.getType());
                    // An empty or unparsable-to-null selection ends with error "1004".
                    if (createOrderJsons == null || createOrderJsons.size() == 0) {
                        subscriber.onError(new HttpErrorException("1004", "商品数据有误，请重新选择商品"));
                        // The return stops the method here, so nothing is emitted after the error.
                        return;
                    }
                    //获取商品详情
                    List<Long> goodsItemIds = new ArrayList<Long>();
                    // Collects distinct SKU ids. Each id is parsed twice, once for contains and
                    // once for add.
                    for (CreateOrderJson json : createOrderJsons) {
                        if (!goodsItemIds.contains(Long.parseLong(json.getGoodsItemId())))
                            goodsItemIds.add(Long.parseLong(json.getGoodsItemId()));
                    }
                    List<GoodsItemEntity> goodsItemEntities = dbHelper.getGoodItems(goodsItemIds);
                    // Quantities start with the mapper's values and are then replaced from the
                    // JSON below.
                    List<ProductItem> productItems = entityMapper.transfromProductItems(goodsItemEntities);
                    //格式化商品数量
                    for (CreateOrderJson json : createOrderJsons) {
                        // Matching compares the JSON's id string with the product id. When the
                        // JSON repeats an id, the last quantity wins. Each qty must be a decimal
                        // integer string.
                        for (ProductItem item : productItems) {
                            if (json.getGoodsItemId().equals(item.getId())) {
                                item.setQty(Integer.parseInt(json.getQty()));
                            }
                        }
                    }
                    //获取商品Id
                    List<Long> goodIds = new ArrayList<Long>();
                    // Distinct goods ids come from the selected SKU rows only, so goods with no
                    // selected SKU never appear.
                    for (GoodsItemEntity entity : goodsItemEntities) {
                        if (!goodIds.contains(entity.getGoodsId()))
                            goodIds.add(entity.getGoodsId());
                    }

                    // Goods rows are fetched in one call for all distinct ids.
                    List<GoodsEntity> goodsEntities = dbHelper.getGoodsListAll(goodIds);
                    //转换商品entity为产品item
                    List<GoodsItem> goodsItemList = entityMapper.transfromGoods(goodsEntities);
                    //加入productItem
                    for (GoodsItem item : goodsItemList) {
                        // Same attach step as the cart view: a product goes under the goods item
                        // whose id equals its goods id string.
                        for (ProductItem productItem : productItems) {
                            if (item.getId().equals(productItem.getGoodsId())) {
                                item.getGoodsItems().add(productItem);
                            }
                        }
                    }
                    //加入商店item
                    for (GoodsItem item : goodsItemList) {
                        // One store lookup per goods item, mapped even when null.
                        StoreEntity storeEntity = dbHelper.getStoreById(item.getBusinessId());
                        StoreItem storeItem = entityMapper.transfrom(storeEntity);
                        item.setStoreItem(storeItem);

                        //加入属性
                        Map<String, List<String>> stringListMap = new HashMap<String, List<String>>();
                        // Unlike the store home and detail screens, the SKU rows here span several
                        // goods, so rows of other goods are skipped. Attributes then come only
                        // from the selected SKUs, not from every SKU the goods has.
                        for (GoodsItemEntity goodsItemEntity : goodsItemEntities) {
                            if (!String.valueOf(goodsItemEntity.getGoodsId()).equals(item.getId()))
                                continue;
                            if (stringListMap.containsKey(goodsItemEntity.getAttributeName())) {
                                stringListMap.get(goodsItemEntity.getAttributeName()).add(goodsItemEntity.getAttributeValue());
                            } else {
                                List<String> attributeValues = new ArrayList<String>();
                                attributeValues.add(goodsItemEntity.getAttributeValue());
                                stringListMap.put(goodsItemEntity.getAttributeName(), attributeValues);
                            }
                        }
                        //生成属性集合
                        List<AttributeItem> attributeItems = new ArrayList<AttributeItem>();
                        // Same name-to-values grouping with fresh random UUIDs. Map order is not
                        // fixed.
                        for (Map.Entry<String, List<String>> mapItem : stringListMap.entrySet()) {
                            AttributeItem attributeItem = new AttributeItem();
                            attributeItem.setId(UUID.randomUUID().toString());
                            attributeItem.setName(mapItem.getKey());//属性名
                            //生成属性对应的属性值的集合
                            List<AttributeValueItem> attributeValueItemList = new ArrayList<AttributeValueItem>();
                            for (String str : mapItem.getValue()) {
                                AttributeValueItem attributeValueItem = new AttributeValueItem();
                                attributeValueItem.setId(UUID.randomUUID().toString());
                                attributeValueItem.setValue(str);
                                attributeValueItemList.add(attributeValueItem);
                            }
                            attributeItem.setAttributeValues(attributeValueItemList);
                            attributeItems.add(attributeItem);
                        }
                        item.setAttributes(attributeItems);
                    }
                    // The goods list is emitted even when it is empty, for example when every
                    // selected SKU has been removed.
                    subscriber.onNext(goodsItemList);
                    subscriber.onCompleted();

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or lookup failure gives one generic error after the stack trace is
                    // printed.
                    subscriber.onError(new HttpErrorException("1004", "获取确认订单商品数据失败，请重新选择"));
                }
            }
        });

    }

    /**
     * Counts sub-orders in four status buckets. Status "1" is the value createOrder gives every
     * new sub-order, so each new sub-order shows up in the first count.
     */
    public Observable<WaitDealOrderCount> getWaitOrderCount() {
        return Observable.create(new Observable.OnSubscribe<WaitDealOrderCount>() {
            @Override
            public void call(Subscriber<? super WaitDealOrderCount> subscriber) {
                try {
                    // Counts are across all sub-orders in the database, with no consumer filter.
                    WaitDealOrderCount waitDealOrderCount = new WaitDealOrderCount();
                    // Status strings "1" to "4" feed the wait-pay, wait-ship, wait-receive and
                    // wait-review setters in that order.
                    List<OrderSubEntity> waitPayEntities = dbHelper.getSubOrdersByStatus("1");
                    List<OrderSubEntity> waitFahuo = dbHelper.getSubOrdersByStatus("2");
                    List<OrderSubEntity> waitShouhuo = dbHelper.getSubOrdersByStatus("3");
                    List<OrderSubEntity> waitPingjia = dbHelper.getSubOrdersByStatus("4");

                    // Each count is the size of a list, so every row is loaded just to be counted.
                    waitDealOrderCount.setWaitPayCount(waitPayEntities.size());
                    waitDealOrderCount.setWaitFahuoCount(waitFahuo.size());
                    waitDealOrderCount.setWaitShouhuoCount(waitShouhuo.size());
                    waitDealOrderCount.setWaitPingjiaCount(waitPingjia.size());

                    // All four queries must succeed; an exception in any of them gives error
                    // "1004" instead of partial counts.
                    subscriber.onNext(waitDealOrderCount);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new HttpErrorException("1004", "获取待处理订单数据失败"));
                }
            }
        });
    }

    /**
     * Reports whether the consumer owns a store. Having no store is not an error: it emits false
     * and completes.
     */
    public Observable<Boolean> hasStore(final String consumerId) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                //获取店铺
                StoreEntity storeEntity = dbHelper.getStoreByConsumerId(consumerId);
                // Only the null check matters here; the store's fields are not read.
                if (storeEntity == null) {
                    subscriber.onNext(false);
                } else {
                    subscriber.onNext(true);
                }
                // Completion is sent on both branches, so exactly one value is always emitted.
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 创建订单
     *
     * @param jsonContent 订单详情
     */
    public Observable<JsonOrder> createOrder(final String jsonContent) {
        // Writes an order from JSON in three levels: the order row, then for each sub-order its
        // row and its items. It emits the input JsonOrder with order and sub-order numbers filled
        // in.
        return Observable.create(new Observable.OnSubscribe<JsonOrder>() {
            @Override
            public void call(Subscriber<? super JsonOrder> subscriber) {

                try {
                    Gson gson = new Gson();
                    // The JSON must hold a sub-order list. Each sub-order must carry a store id
                    // that parses as a long and an item list.
                    JsonOrder jsonOrder = gson.fromJson(jsonContent, JsonOrder.class);

                    OrderEntity orderEntity = new OrderEntity();
                    orderEntity.setId(null);
                    // The order number is taken once and reused as the prefix of every sub-order
                    // number and as the order number on each sub-order row.
                    String orderNumber = createOrderNumber();
                    // One timestamp string is shared by the order, every sub-order and every
                    // sub-order item, so they all show the same create time.
                    orderEntity.setCreateTime(createOrderTime());
                    orderEntity.setOrderNumber(orderNumber);
                    orderEntity.setReceiveAddress(jsonOrder.getReceiveAddress());
                    orderEntity.setReceiveMobile(jsonOrder.getReceiveMobile());
                    orderEntity.setReceiveName(jsonOrder.getReceiveName());
                    orderEntity.setTotalPrice(jsonOrder.getTotalPrice());
                    // insertOrder returns the new row id.
                    Long orderResult = dbHelper.insertOrder(orderEntity);
                    // A non-positive id means the order insert failed; the return stops before any
                    // sub-order is written.
                    if (orderResult <= 0) {
                        subscriber.onError(new HttpErrorException("1004", "创建订单失败，请稍后重试"));
                        return;
                    }
                    // The returned JSON carries the generated order number. needSeparateBill is
                    // then true only for two or more sub-orders, e.g. goods from two stores, and
                    // false for one.
                    jsonOrder.setOrderNo(orderNumber);
                    //回填订单Id
                    orderEntity.setId(orderResult);
                    //需要分开结算
                    if (jsonOrder.getJsonOrderSubs().size() > 1)
                        jsonOrder.setNeedSeparateBill(true);
                    else
                        jsonOrder.setNeedSeparateBill(false);
                    //插入子订单
                    List<OrderSubEntity> orderSubEntities = new ArrayList<OrderSubEntity>();
                    // One sub-order row per JSON sub-order. Each starts with status "1", an empty
                    // payment time and the freight, store and logistics data from the JSON.
                    for (JsonOrderSub jsonOrderSub : jsonOrder.getJsonOrderSubs()) {
                        // Sub-order number = order number (13 characters) + three random digits,
                        // giving 16 characters, such as the order number followed by "047".
                        String subOrderNumber = createSubOrderNumber(orderNumber);
                        OrderSubEntity orderSubEntity = new OrderSubEntity();
                        orderSubEntity.setId(null);
                        orderSubEntity.setOrderNumber(orderEntity.getOrderNumber());
                        orderSubEntity.setCreateTime(orderEntity.getCreateTime());
                        orderSubEntity.setFreght(jsonOrderSub.getFreight());
                        orderSubEntity.setOrderSubNumber(subOrderNumber);
                        orderSubEntity.setPaymentTime("");
                        orderSubEntity.setOrderStatus("1");
                        orderSubEntity.setStoreId(Long.parseLong(jsonOrderSub.getStoreId()));
                        orderSubEntity.setStoreName(jsonOrderSub.getStoreName());
                        orderSubEntity.setLogisticsCompany(jsonOrderSub.getLogisticsCompany());
                        orderSubEntity.setLogisticsNumber(jsonOrderSub.getLogisticsNumber());
                        orderSubEntities.add(orderSubEntity);
                        // The returned id links this sub-order's item rows below.
                        Long result = dbHelper.insertSubOrder(orderSubEntity);
                        // On a negative result the method stops. The order row and any earlier
                        // sub-orders and items stay in the database, since nothing is rolled back
                        // here.
                        if (result < 0) {
                            subscriber.onError(new HttpErrorException("1004", "创建子订单失败，请稍后重试"));
                            return;
                        }
                        // Both numbers are written back into the JSON sub-order, so the caller
                        // gets them without another query.
                        jsonOrderSub.setOrderNumber(jsonOrder.getOrderNo());
                        jsonOrderSub.setOrderSubNumber(subOrderNumber);//回填
                        //添加子订单详情;
                        List<OrderSubItemEntity> orderSubItemEntityList = new ArrayList<OrderSubItemEntity>();
                        for (JsonOrderSubItem item : jsonOrderSub.getJsonOrderSubItems()) {
                            OrderSubItemEntity orderSubItemEntity = new OrderSubItemEntity();
                            orderSubItemEntity.setId(null);
                            // Each item row points to its sub-order through the id returned by
                            // insertSubOrder.
                            orderSubItemEntity.setOrderSubId(result);//设置子订单Id
                            orderSubItemEntity.setGoodsItemId(Long.parseLong(item.getGoodsItemId()));
                            orderSubItemEntity.setGoodsName(item.getGoodsName());
                            // qty must be a decimal integer string. A bad value throws, is caught
                            // below, and can leave earlier rows in place.
                            orderSubItemEntity.setQty(Integer.parseInt(item.getQty()));
                            orderSubItemEntity.setPropName(item.getPropName());
                            orderSubItemEntity.setPropValue(item.getProValue());
                            orderSubItemEntity.setPrice(item.getPrice());
                            orderSubItemEntity.setCreateTime(orderEntity.getCreateTime());
                            orderSubItemEntityList.add(orderSubItemEntity);
                        }
                        // Items for one sub-order are inserted as one batch, and the batch result
                        // is not checked.
                        dbHelper.insertOrderSubItems(orderSubItemEntityList);
                    }
                    // Emits the same JsonOrder object that was parsed, now holding order number,
                    // sub-order numbers and the separate-bill flag.
                    subscriber.onNext(jsonOrder);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new HttpErrorException("1004", "创建订单失败，请稍后重试"));
                }

            }
        });

    }

    /**
     * Sets one status and payment time on every sub-order of an order number. It then removes from
     * the cart every goods item those sub-orders contain, whatever status was passed.
     */
    public Observable<Boolean> updateOrderStatus(final String orderNo, final int status) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // Payment time is the current time in the long format, written together with
                    // the status in one DbHelper call.
                    String paymentTime = createOrderTime();
                    dbHelper.updateOrderSubStatus(orderNo, status, paymentTime);
                    //从购物车里移除已经购买的商品
                    List<OrderSubEntity> orderSubEntities = dbHelper.getSubOrderByOrderNo(orderNo);
                    // Cart removal runs per sub-order. It passes only goods item ids, with no
                    // consumer id.
                    for (OrderSubEntity orderSubEntity : orderSubEntities) {
                        List<OrderSubItemEntity> orderSubItemEntities = dbHelper.getOrderSubItemBySubId(orderSubEntity.getId());
                        // Ids are not deduplicated, so an item that appears twice is passed twice.
                        List<Long> goodsItemIds = new ArrayList<Long>();
                        for (OrderSubItemEntity orderSubItemEntity : orderSubItemEntities) {
                            goodsItemIds.add(orderSubItemEntity.getGoodsItemId());
                        }
                        //根据商品Id删除购物车中的商品
                        dbHelper.deledtProductFromCartByGoodsItemId(goodsItemIds);
                    }


                    // Emitted only after the status update and all cart deletions have finished
                    // without throwing.
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    // Any exception becomes one error, and the status may already have changed
                    // before the failure.
                    subscriber.onError(new HttpErrorException("1004", "订单状态更新失败"));
                }
            }
        });
    }

    /**
     * Lists orders by status. Each sub-order becomes one OrderItem whose lines are built from its
     * item rows, with each line's store and release origin looked up through goods item, then
     * goods, then store.
     */
    public Observable<List<OrderItem>> getOrderByStatus(final String orderStatus) {
        return Observable.create(new Observable.OnSubscribe<List<OrderItem>>() {
            @Override
            public void call(Subscriber<? super List<OrderItem>> subscriber) {
                try {
                    // One OrderItem per sub-order, so an order split across two stores appears as
                    // two entries.
                    List<OrderItem> orderItems = new ArrayList<OrderItem>();
                    //获取订单信息
                    List<OrderSubEntity> orderSubEntities = dbHelper.getSubOrdersByStatus(orderStatus);
                    for (OrderSubEntity entity : orderSubEntities) {
                        OrderItem orderItem = new OrderItem();
                        orderItem.setOrderNo(entity.getOrderNumber());
                        orderItem.setSubOrderNo(entity.getOrderSubNumber());
                        orderItem.setId(String.valueOf(entity.getId()));
                        // Stored status strings must parse as integers. A non-numeric value throws
                        // and the whole list fails.
                        orderItem.setOrderStatus(Integer.parseInt(entity.getOrderStatus()));
                        // Item rows are read by the sub-order's own id, the same link createOrder
                        // writes.
                        List<OrderSubItemEntity> orderSubItemEntities = dbHelper.getOrderSubItemBySubId(entity.getId());
                        List<OrderLine> orderLines = new ArrayList<OrderLine>();
                        for (OrderSubItemEntity orderSubItemEntity : orderSubItemEntities) {
                            OrderLine orderLine = new OrderLine();
                            orderLine.setId(String.valueOf(orderSubItemEntity.getId()));
                            orderLine.setGoodItemId(String.valueOf(orderSubItemEntity.getGoodsItemId()));
                            orderLine.setUnitPrice(orderSubItemEntity.getPrice());
                            orderLine.setAttrValue(orderSubItemEntity.getPropValue());
                            orderLine.setAttrName(orderSubItemEntity.getPropName());
                            orderLine.setQty(orderSubItemEntity.getQty());
                            orderLine.setName(orderSubItemEntity.getGoodsName());

                            // The lookup chain stops at the first missing row: no goods item means
                            // no goods lookup, and no goods means no store lookup.
                            GoodsItemEntity goodsItem = dbHelper.getGoodsItemEnityByItemId(orderSubItemEntity.getGoodsItemId());
                            GoodsEntity goodsEntity = goodsItem == null ? null : dbHelper.getGoodById(goodsItem.getGoodsId());
                            // Release origin defaults to "SERVER" when the goods row is missing or
                            // has a null origin.
                            if (goodsEntity != null && goodsEntity.getReleaseOrigin() != null) {
                                orderLine.setReleaseOrigin(goodsEntity.getReleaseOrigin());
                            } else {
                                orderLine.setReleaseOrigin("SERVER");
                            }

                            // The mapper receives null when the chain broke, so the line's store
                            // item is whatever it returns for null.
                            StoreEntity storeEntity = goodsEntity == null ? null : dbHelper.getStoreById(String.valueOf(goodsEntity.getStoreId()));
                            StoreItem storeItem = entityMapper.transfrom(storeEntity);
                            orderLine.setStoreItem(storeItem);
                            // The thumbnail is the goods item's image, or an empty string when the
                            // goods item is gone.
                            if (goodsItem != null) {
                                orderLine.setThumbnailImage(goodsItem.getImageUrl());
                            } else {
                                orderLine.setThumbnailImage("");
                            }
                            orderLines.add(orderLine);
                        }

                        //计算该订单商品数量
                        int productCount = 0;
                        // Product count sums line quantities. Lines of 2 and 3 give 5, while the
                        // line count would be 2.
                        for (OrderLine orderLine : orderLines) {
                            productCount += orderLine.getQty();
                        }
                        // Freight, release origin, title and cover image come from the first line
                        // only. Freight is the first line's store freight, or "0" when it has no
                        // store.
                        if (orderLines.size() > 0) {
                            orderItem.setFreight(orderLines.get(0).getStoreItem() == null ? "0" : String.valueOf(orderLines.get(0).getStoreItem().getFreight()));
                            orderItem.setReleaseOrigin(orderLines.get(0).getReleaseOrigin());
                            orderItem.setTitle(orderLines.get(0).getName());
                            //第一张图作为封面
                            orderItem.setOrderImage(orderLines.get(0).getThumbnailImage());
                        } else {
                            // A sub-order with no item lines gets neutral defaults: freight "0",
                            // empty title and image, and origin "SERVER".
                            orderItem.setFreight("0");
                            orderItem.setTitle("");
                            orderItem.setReleaseOrigin("SERVER");
                            orderItem.setOrderImage("");
                        }
                        orderItem.setProductCount(productCount);
                        orderItem.setOrderLines(orderLines);
                        orderItems.add(orderItem);
                    }
                    subscriber.onNext(orderItems);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new HttpErrorException("1004", "获取订单失败,请稍后重试"));
                }
            }
        });
    }

    /**
     * Same assembly as getOrderByStatus, but for every sub-order of one order number, giving one
     * OrderItem per store group.
     */
    public Observable<List<OrderItem>> getOrderByOrderNo(final String orderNo) {
        return Observable.create(new Observable.OnSubscribe<List<OrderItem>>() {
            @Override
            public void call(Subscriber<? super List<OrderItem>> subscriber) {
                try {
                    List<OrderItem> orderItems = new ArrayList<OrderItem>();
                    //获取订单信息
                    List<OrderSubEntity> orderSubEntities = dbHelper.getSubOrderByOrderNo(orderNo);
                    // An order number with no sub-orders yields an empty list, not an error.
                    for (OrderSubEntity entity : orderSubEntities) {
                        OrderItem orderItem = new OrderItem();
                        orderItem.setOrderNo(entity.getOrderNumber());
                        orderItem.setSubOrderNo(entity.getOrderSubNumber());
                        orderItem.setId(String.valueOf(entity.getId()));
                        orderItem.setOrderStatus(Integer.parseInt(entity.getOrderStatus()));
                        List<OrderSubItemEntity> orderSubItemEntities = dbHelper.getOrderSubItemBySubId(entity.getId());
                        List<OrderLine> orderLines = new ArrayList<OrderLine>();
                        for (OrderSubItemEntity orderSubItemEntity : orderSubItemEntities) {
                            OrderLine orderLine = new OrderLine();
                            orderLine.setId(String.valueOf(orderSubItemEntity.getId()));
                            orderLine.setGoodItemId(String.valueOf(orderSubItemEntity.getGoodsItemId()));
                            orderLine.setUnitPrice(orderSubItemEntity.getPrice());
                            orderLine.setAttrValue(orderSubItemEntity.getPropValue());
                            orderLine.setAttrName(orderSubItemEntity.getPropName());
                            orderLine.setQty(orderSubItemEntity.getQty());
                            orderLine.setName(orderSubItemEntity.getGoodsName());

                            // Each line uses the same chain and defaults as getOrderByStatus:
                            // origin "SERVER", empty thumbnail and store item from the mapper.
                            GoodsItemEntity goodsItem = dbHelper.getGoodsItemEnityByItemId(orderSubItemEntity.getGoodsItemId());
                            GoodsEntity goodsEntity = goodsItem == null ? null : dbHelper.getGoodById(goodsItem.getGoodsId());
                            if (goodsEntity != null && goodsEntity.getReleaseOrigin() != null) {
                                orderLine.setReleaseOrigin(goodsEntity.getReleaseOrigin());
                            } else {
                                orderLine.setReleaseOrigin("SERVER");
                            }
                            StoreEntity storeEntity = goodsEntity == null ? null : dbHelper.getStoreById(String.valueOf(goodsEntity.getStoreId()));
                            StoreItem storeItem = entityMapper.transfrom(storeEntity);
                            orderLine.setStoreItem(storeItem);
                            if (goodsItem != null) {
                                orderLine.setThumbnailImage(goodsItem.getImageUrl());
                            } else {
                                orderLine.setThumbnailImage("");
                            }
                            orderLines.add(orderLine);
                        }

                        //计算该订单商品数量
                        int productCount = 0;
                        for (OrderLine orderLine : orderLines) {
                            productCount += orderLine.getQty();
                        }
                        // Header fields again come from the first line, e.g. with lines for two
                        // goods the title is the first goods name.
                        if (orderLines.size() > 0) {
                            orderItem.setFreight(orderLines.get(0).getStoreItem() == null ? "0" : String.valueOf(orderLines.get(0).getStoreItem().getFreight()));
                            orderItem.setReleaseOrigin(orderLines.get(0).getReleaseOrigin());
                            orderItem.setTitle(orderLines.get(0).getName());
                            //第一张图作为封面
                            orderItem.setOrderImage(orderLines.get(0).getThumbnailImage());
                        } else {
                            // No lines means freight "0", empty title and image, and origin
                            // "SERVER".
                            orderItem.setFreight("0");
                            orderItem.setTitle("");
                            orderItem.setOrderImage("");
                            orderItem.setReleaseOrigin("SERVER");
                        }
                        orderItem.setProductCount(productCount);
                        orderItem.setOrderLines(orderLines);
                        orderItems.add(orderItem);
                    }
                    subscriber.onNext(orderItems);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new HttpErrorException("1004", "获取订单失败,请稍后重试"));
                }
            }
        });
    }

    /**
     * Deletes one sub-order found by its sub-order number and emits true once DbHelper returns.
     */
    public Observable<Boolean> deleteSubOrderBySubOrderNo(final String subOrderNo) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // The found entity is passed straight to deleteSubOrder.
                    OrderSubEntity orderSubEntity = dbHelper.getOrderSubEntitiyByOrderSubNo(subOrderNo);
                    //删除订单
                    dbHelper.deleteSubOrder(orderSubEntity);

                    // Any exception from either DbHelper call gives error "1004" instead.
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new HttpErrorException("1004", "删除订单失败,请稍后重试"));
                }
            }
        });
    }

    /**
     * Builds one sub-order's detail, adding the parent order's receiver name, address and mobile
     * and the payment time to the usual line assembly.
     */
    public Observable<OrderItem> getOrderDetailBySubOrderNo(final String subOrderNo) {
        return Observable.create(new Observable.OnSubscribe<OrderItem>() {
            @Override
            public void call(Subscriber<? super OrderItem> subscriber) {
                try {
                    //获取订单信息
                    OrderSubEntity orderSubEntity = dbHelper.getOrderSubEntityBySubOrderNo(subOrderNo);
                    // An unknown sub-order number is reported as error "1004" before any other
                    // query.
                    if (orderSubEntity == null) {
                        subscriber.onError(new HttpErrorException("1004", "获取订单详情失败"));
                    } else {
                        OrderItem orderItem = new OrderItem();
                        // The parent order is found by the sub-order's order number. A missing
                        // parent throws inside the try and is reported with the same detail error.
                        OrderEntity orderEntity = dbHelper.getOrderEntityByOrderNo(orderSubEntity.getOrderNumber());
                        orderItem.setReceiveName(orderEntity.getReceiveName());
                        orderItem.setReceiveAddress(orderEntity.getReceiveAddress());
                        orderItem.setReceiveMobile(orderEntity.getReceiveMobile());
                        orderItem.setOrderNo(orderEntity.getOrderNumber());
                        orderItem.setSubOrderNo(orderSubEntity.getOrderSubNumber());
                        orderItem.setId(String.valueOf(orderSubEntity.getId()));
                        // Payment time is empty until updateOrderStatus writes one.
                        orderItem.setPaymentTime(orderSubEntity.getPaymentTime());
                        orderItem.setOrderStatus(Integer.parseInt(orderSubEntity.getOrderStatus()));
                        List<OrderSubItemEntity> orderSubItemEntities = dbHelper.getOrderSubItemBySubId(orderSubEntity.getId());
                        List<OrderLine> orderLines = new ArrayList<OrderLine>();
                        for (OrderSubItemEntity orderSubItemEntity : orderSubItemEntities) {
                            OrderLine orderLine = new OrderLine();
                            orderLine.setId(String.valueOf(orderSubItemEntity.getId()));
                            orderLine.setGoodItemId(String.valueOf(orderSubItemEntity.getGoodsItemId()));
                            orderLine.setUnitPrice(orderSubItemEntity.getPrice());
                            orderLine.setAttrValue(orderSubItemEntity.getPropValue());
                            orderLine.setAttrName(orderSubItemEntity.getPropName());
                            orderLine.setQty(orderSubItemEntity.getQty());
                            orderLine.setName(orderSubItemEntity.getGoodsName());

                            GoodsItemEntity goodsItem = dbHelper.getGoodsItemEnityByItemId(orderSubItemEntity.getGoodsItemId());
                            GoodsEntity goodsEntity = goodsItem == null ? null : dbHelper.getGoodById(goodsItem.getGoodsId());
                            if (goodsEntity != null && goodsEntity.getReleaseOrigin() != null) {
                                orderLine.setReleaseOrigin(goodsEntity.getReleaseOrigin());
                            } else {
                                orderLine.setReleaseOrigin("SERVER");
                            }
                            StoreEntity storeEntity = goodsEntity == null ? null : dbHelper.getStoreById(String.valueOf(goodsEntity.getStoreId()));
                            StoreItem storeItem = entityMapper.transfrom(storeEntity);
                            orderLine.setStoreItem(storeItem);
                            if (goodsItem != null) {
                                orderLine.setThumbnailImage(goodsItem.getImageUrl());
                            } else {
                                orderLine.setThumbnailImage("");
                            }
                            orderLines.add(orderLine);
                        }

                        //计算该订单商品数量
                        int productCount = 0;
                        for (OrderLine orderLine : orderLines) {
                            productCount += orderLine.getQty();
                        }
                        // Only origin, freight and cover image come from the first line here; the
                        // title is not set by this method.
                        if (orderLines.size() > 0) {
                            orderItem.setReleaseOrigin(orderLines.get(0).getReleaseOrigin());
                            orderItem.setFreight(orderLines.get(0).getStoreItem() == null ? "0" : String.valueOf(orderLines.get(0).getStoreItem().getFreight()));
                            //第一张图作为封面
                            orderItem.setOrderImage(orderLines.get(0).getThumbnailImage());
                        } else {
                            // With no lines the origin becomes an empty string, while the list
                            // methods use "SERVER" in that case.
                            orderItem.setFreight("0");
                            orderItem.setOrderImage("");
                            orderItem.setReleaseOrigin("");
                        }
                        orderItem.setProductCount(productCount);
                        orderItem.setOrderLines(orderLines);
                        subscriber.onNext(orderItem);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new HttpErrorException("1004", "获取订单详情失败"));
                }
            }
        });
    }

    /**
     * Emits the raw sub-order entity for an order number, without mapping it to a domain item.
     */
    public Observable<OrderSubEntity> getOrderSubByOrderNo(final String orderNo) {
        return Observable.create(new Observable.OnSubscribe<OrderSubEntity>() {
            @Override
            public void call(Subscriber<? super OrderSubEntity> subscriber) {
                // The lookup takes the order number, not the sub-order number. DbHelper decides
                // which sub-order comes back when an order has several.
                OrderSubEntity entity = dbHelper.getOrderSubEntityByOrderNo(orderNo);
                if (entity == null) {
                    subscriber.onError(new HttpErrorException("1004", "获取订单详情失败"));
                    return;
                }
                // Reached only when an entity exists. The earlier return keeps onNext from
                // following onError.
                subscriber.onNext(entity);
                subscriber.onCompleted();
            }
        });
    }

    //发布商品
    //1)构造商品GoodsEntity
    //2)构造商品item GoodsItemEntity
    public Observable<Boolean> publishGood(final String consumerId, final GoodsEntity goodsEntity) {
        // Publishes a goods item for a consumer's store: inserts the goods row and then one
        // default SKU row carrying its image, price and stock, with no attributes.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Every failure, including a consumer with no store, ends in error "1004" with the
                // exception message appended to the text.
                try {
                    //获取店铺
                    StoreEntity storeEntity = dbHelper.getStoreByConsumerId(consumerId);
                    // The store id is stored as a string. A null store throws here and goes to the
                    // catch block.
                    goodsEntity.setStoreId(String.valueOf(storeEntity.getId()));
                    // Published goods always get DbHelper.STORE_TYPE_GEREN, overwriting any store
                    // type on the passed entity.
                    goodsEntity.setStoreType(DbHelper.STORE_TYPE_GEREN);
                    // The passed entity is changed in place before insertion, so the caller's
                    // object keeps the new store id and type.
                    Long result = dbHelper.insertGoodsItem(goodsEntity);
                    //插入默认商品item,只有商品主图,库存,价格,没有属性
                    GoodsItemEntity goodsItemEntity = new GoodsItemEntity();
                    // A null id lets the database assign the SKU's key.
                    goodsItemEntity.setId(null);
                    // The new goods row's id links the default SKU to it.
                    goodsItemEntity.setGoodsId(result);
                    // Empty attribute name and value mark this SKU as having no attribute.
                    // Grouping elsewhere would put it under an empty name.
                    goodsItemEntity.setAttributeName("");
                    goodsItemEntity.setAttributeValue("");
                    // The default SKU uses the goods list image, price and app-release stock.
                    goodsItemEntity.setImageUrl(goodsEntity.getListImage());//默认用商品列表图
                    goodsItemEntity.setPrice(goodsEntity.getPrice());
                    goodsItemEntity.setStock(goodsEntity.getStockAppRelease());
                    // The SKU insert result is not checked, so success means only that nothing
                    // threw.
                    dbHelper.insertGoodsItemProperty(goodsItemEntity);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new HttpErrorException("1004", "发布商品失败" + e.getMessage()));
                }

            }
        });
    }

    /**
     * Loads one store and sets its release origin from one goods row of that store, using an empty
     * string when there is none.
     */
    @Override
    public Observable<StoreItem> getStoreById(final String storeId) {
        return Observable.create(new Observable.OnSubscribe<StoreItem>() {
            @Override
            public void call(Subscriber<? super StoreItem> subscriber) {
                // storeId is passed as a string here, and parsed as a long only for the goods
                // lookup below.
                StoreEntity entity = dbHelper.getStoreById(storeId);


                if (entity != null) {
                    StoreItem item = entityMapper.transfrom(entity);
                    // A single goods row is enough to decide the origin; storeId must parse as a
                    // long.
                    GoodsEntity goodsEntity = dbHelper.getGoodByStoreId(Long.parseLong(storeId));
                    // A missing goods row, a null origin, or the literal text "NULL" all become an
                    // empty origin.
                    if (goodsEntity == null || goodsEntity.getReleaseOrigin() == null || "NULL".equals(goodsEntity.getReleaseOrigin())) {
                        item.setReleaseOrigin("");
                    } else {
                        item.setReleaseOrigin(goodsEntity.getReleaseOrigin());
                    }
                    subscriber.onNext(item);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取店铺数据失败"));
                }
            }
        });
    }

    /**
     * Pages the comments of one goods item. A null list is an error and an empty page succeeds.
     */
    @Override
    public Observable<List<GoodsCommentItem>> getProductComments(final String pageIndex, final String pageSize, final String goodsId) {
        return Observable.create(new Observable.OnSubscribe<List<GoodsCommentItem>>() {
            @Override
            public void call(Subscriber<? super List<GoodsCommentItem>> subscriber) {
                // This overload takes paging arguments; the one-argument getGoodsComments used
                // elsewhere returns every comment.
                List<GoodsCommentEntity> entities = dbHelper.getGoodsComments(Integer.parseInt(pageIndex), Integer.parseInt(pageSize), goodsId);
                if (entities != null) {
                    List<GoodsCommentItem> items = entityMapper.transfromGoodsComments(entities);
                    subscriber.onNext(items);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取商品评论数据失败"));
                }
            }
        });
    }


    /**
     * Searches stores of type DbHelper.STORE_TYPE_GONGZUOSHI by keyword, one page at a time, and
     * attaches each store's course count.
     */
    @Override
    public Observable<List<StoreItem>> getClassRoomByKeyword(final String pageIndex, final String pageSize, final String keyword) {
        return Observable.create(new Observable.OnSubscribe<List<StoreItem>>() {
            @Override
            public void call(Subscriber<? super List<StoreItem>> subscriber) {
                // Paging strings must parse as ints. The keyword goes to DbHelper unchanged.
                List<StoreEntity> mStoreEntitys = dbHelper.getStoreClassRoom(Integer.parseInt(pageIndex), Integer.parseInt(pageSize), keyword, DbHelper.STORE_TYPE_GONGZUOSHI);
                if (mStoreEntitys != null) {
                    List<StoreItem> item = entityMapper.transfromStore(mStoreEntitys);
                    // One count query per store. The long result is cast to int, which would wrap
                    // only beyond Integer.MAX_VALUE.
                    for (StoreItem storeItem : item) {
                        // 为每个店家查询 所拥有的课程数量
                        storeItem.setCourseCount((int) dbHelper.queryCourseCount(storeItem.getId()));

                    }
                    // An empty page emits an empty list. Only a null entity list is an error.
                    subscriber.onNext(item);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取工作室数据失败"));
                }
            }
        });
    }


    /**
     * Searches course entries by keyword, one page at a time, and maps them with no further
     * lookups.
     */
    @Override
    public Observable<List<StoreClassItem>> getClassRoomCourseByKeyword(final String pageIndex, final String pageSize, final String keyword) {
        return Observable.create(new Observable.OnSubscribe<List<StoreClassItem>>() {
            @Override
            public void call(Subscriber<? super List<StoreClassItem>> subscriber) {
                // Paging strings must parse as ints. A null list gives error "1004"; an empty list
                // succeeds.
                List<StoreClassEntity> storeClassEntities = dbHelper.getStoreClass(Integer.parseInt(pageIndex), Integer.parseInt(pageSize), keyword);
                if (storeClassEntities != null) {
                    List<StoreClassItem> item = entityMapper.transfromStoreClasses(storeClassEntities);
                    subscriber.onNext(item);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取工作室数据失败"));
                }
            }
        });
    }

    @Override
    public Observable<List<VideoItem>> GetClassRoomGoodsVedioByOrderId(String pageIndex, String pageSize, String orderId) {
        return null;
    }


    /**
     * Loads one course and attaches its store when the store row exists.
     */
    @Override
    public Observable<StoreClassItem> getStoreClassById(final String storeClassId) {
        return Observable.create(new Observable.OnSubscribe<StoreClassItem>() {
            @Override
            public void call(Subscriber<? super StoreClassItem> subscriber) {
                // storeClassId must parse as a long. A missing course gives error "1004".
                StoreClassEntity entity = dbHelper.getStoreClassEntity(Long.parseLong(storeClassId));
                if (entity != null) {
                    StoreClassItem item = entityMapper.transfrom(entity);
                    // The course's numeric store id is turned back into a string for getStoreById.
                    // Without a store row, the store item stays unset.
                    StoreEntity storeEntity = dbHelper.getStoreById(Long.toString(entity.getStoreId()));
                    if (storeEntity != null) {
                        StoreItem storeItem = entityMapper.transfrom(storeEntity);
                        item.setStoreItem(storeItem);
                    }
                    subscriber.onNext(item);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "获取课程数据失败"));
                }
            }
        });
    }

    /**
     * Sets the like flag on one course and moves its like count up or down by one.
     */
    @Override
    public Observable<Boolean> likeCourse(final String itemId, final boolean like, final String type) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // itemId must parse as a long. A missing course gives error "1004" and nothing
                // changes.
                StoreClassEntity entity = dbHelper.getStoreClassEntity(Long.parseLong(itemId));
                if (entity != null) {
                    if (like)
                        entity.setIsLike(1);
                    else
                        entity.setIsLike(0);
                    // The count moves on every call, whatever the previous flag was. From 10, like
                    // gives 11 and unlike gives 10 again, and two likes in a row give 12.
                    entity.setLikeCount(entity.getLikeCount() + (like ? 1 : -1));
                    // The update result is not checked; once the course exists, the result is
                    // true.
                    dbHelper.update(entity);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new HttpErrorException("1004", "点赞失败"));
                }
            }
        });
    }

    /**
     * The order number is the current time to the second, in the yyMMddHHmmss format, with "1"
     * appended, so it has 13 characters.
     */
    private String createOrderNumber() {
        return getDateTimeYMDHMSNoSEPARATOR(String.valueOf(System.currentTimeMillis())) + "1";
    }

    /**
     * The sub-order number is the order number followed by three random digits.
     */
    private String createSubOrderNumber(String orderNo) {
        return orderNo + threeNumber();
    }

    /**
     * Returns three random decimal digits as a string, keeping leading zeros. For example, draws
     * of 0, 4 and 7 give "047".
     */
    private String threeNumber() {
        Date date = new Date();
        long timeMill = date.getTime();
        // A new Random on every call. Each digit comes from nextInt(10), which gives 0 to 9.
        Random rand = new Random();
        String number = "";
        for (int i = 0; i < 3; i++) {
            number += String.valueOf(rand.nextInt(10));
        }
        return number;
    }

    /**
     * Current time in the long yyyy-MM-dd HH:mm:ss format, used for create times and payment
     * times.
     */
    private String createOrderTime() {
        return DataCacheImpl.getDateTimeYMDHMSSEPARATOR(String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 获取完整日期加时间的字符串,无分隔符,比如160314103806<br>
     *
     * @param long_time 当前毫秒数
     */
    public static String getDateTimeYMDHMSNoSEPARATOR(String long_time) {
        // Takes milliseconds as a decimal string. A string that does not parse as a long gives an
        // empty result instead of throwing.
        return getDateFormatWith(long_time, DATE_FORMAT_YMDHMS_NO_SEPARATOR);
    }

    /**
     * Same as the compact variant, but uses the long DATE_FORMAT pattern.
     */
    public static String getDateTimeYMDHMSSEPARATOR(String long_time) {
        return getDateFormatWith(long_time, DATE_FORMAT);
    }

    /**
     * 根据给的毫秒数和日期格式,返回对应的日期字符串<br>
     *
     * @param date_time 当前毫秒数
     */
    private static String getDateFormatWith(String date_time, String out_format) {
        Date dateTime;
        try {
            // The string is parsed as epoch milliseconds. Any parse failure prints the stack trace
            // and returns "".
            dateTime = new Date(Long.parseLong(date_time));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // When ServerUtils.isEmpty reports out_format as empty, the long DATE_FORMAT pattern is
        // used instead.
        String pattern = ServerUtils.isEmpty(out_format) ? DATE_FORMAT : out_format;
        // A new formatter on each call, so no SimpleDateFormat instance is shared between threads.
        // It uses the device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);

        return formatter.format(dateTime);
    }
}
