/*
 * Wraps a single greenDAO session over the local SQLite file sgsb.db and exposes typed queries and
 * writes for the mall's data: orders and sub-orders, consumers, ads, discover posts, show-circle
 * posts, comments, tech support, categories, goods, stores, courses and the shopping cart.
 * getInstance builds the one shared object, and its constructor opens the writable database and
 * caches one DAO per entity table. Every method then goes straight to those cached DAOs, so the
 * class holds no state of its own beyond that session. Paged reads share one rule: skip pageIndex
 * * pageSize rows, then return at most pageSize rows. Single-row lookups turn an empty result into
 * null instead of throwing.
 */
package com.zenmelia.malldata.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenmelia.malldata.entity.AdvertisementEntity;
import com.zenmelia.malldata.entity.CategoryEntity;
import com.zenmelia.malldata.entity.CommentEntity;
import com.zenmelia.malldata.entity.ConsumerEntity;
import com.zenmelia.malldata.entity.DiscoverDetailStepEntity;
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
import com.zenmelia.malldata.gen.AdvertisementEntityDao;
import com.zenmelia.malldata.gen.CategoryEntityDao;
import com.zenmelia.malldata.gen.CommentEntityDao;
import com.zenmelia.malldata.gen.ConsumerEntityDao;
import com.zenmelia.malldata.gen.DaoMaster;
import com.zenmelia.malldata.gen.DaoSession;
import com.zenmelia.malldata.gen.DiscoverDetailStepEntityDao;
import com.zenmelia.malldata.gen.DiscoverEntityDao;
import com.zenmelia.malldata.gen.GoodsCommentEntityDao;
import com.zenmelia.malldata.gen.GoodsEntityDao;
import com.zenmelia.malldata.gen.GoodsItemEntityDao;
import com.zenmelia.malldata.gen.InformationEntityDao;
import com.zenmelia.malldata.gen.OrderEntityDao;
import com.zenmelia.malldata.gen.OrderSubEntityDao;
import com.zenmelia.malldata.gen.OrderSubItemEntityDao;
import com.zenmelia.malldata.gen.ShoppingCartEntityDao;
import com.zenmelia.malldata.gen.ShowCircleEntityDao;
import com.zenmelia.malldata.gen.StoreClassEntityDao;
import com.zenmelia.malldata.gen.StoreEntityDao;
import com.zenmelia.malldata.gen.TechSupportEntityDao;
import com.zenmelia.malldata.util.ServerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers reach this only through getInstance, because the constructor is private; all methods run
 * on the calling thread and use the one shared session.
 */
public class DbHelper {

    private static final String TAG = DbHelper.class.getSimpleName();
    private ConsumerEntityDao consumerEntityDao;
    private AdvertisementEntityDao advertisementEntityDao;
    private DiscoverEntityDao discoverEntityDao;
    private DaoMaster.DevOpenHelper openHelper;
    /**
     * Database file name handed to the open helper; changing it makes the app open a fresh,
     * separate database file.
     */
    private String DB_NAME = "sgsb.db";
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private SQLiteDatabase sqLiteDatabase;

    private GoodsEntityDao goodsEntityDao;
    private GoodsItemEntityDao goodsItemEntityDao;
    private InformationEntityDao informationEntityDao;
    private ShoppingCartEntityDao shoppingCartEntityDao;
    private ShowCircleEntityDao showCircleEntityDao;
    private DiscoverDetailStepEntityDao discoverDetailStepEntityDao;
    private CommentEntityDao commentEntityDao;
    private TechSupportEntityDao techSupportEntityDao;
    private CategoryEntityDao categoryEntityDao;
    private StoreEntityDao storeEntityDao;
    private StoreClassEntityDao storeClassEntityDao;
    private GoodsCommentEntityDao goodsCommentEntityDao;

    private OrderEntityDao orderEntityDao;
    private OrderSubEntityDao orderSubEntityDao;
    private OrderSubItemEntityDao orderSubItemEntityDao;

    /**
     * Declared volatile so that the double-checked locking in getInstance never lets another
     * thread see a partly constructed helper.
     */
    private static volatile DbHelper Instance;

    /**
     * Values matched against the Type column of stores and the StoreType column of goods;
     * STORE_TYPE_ALL is never written to a row and only turns the store-type filter off in
     * getGoodsListByCategoryId.
     */
    public static final int STORE_TYPE_ALL = -1;//所有店铺
    public static final int STORE_TYPE_GONGZUOSHI = 1;
    public static final int STORE_TYPE_PINGTAI = 2;
    public static final int STORE_TYPE_SHANGJIA = 3;
    public static final int STORE_TYPE_GEREN = 4;

    /**
     * The first call creates the helper from the Context it is given; later calls return that same
     * object and ignore their Context argument, so the first caller fixes which Context opens the
     * database.
     */
    public static DbHelper getInstance(Context context) {
        // The unsynchronized check keeps later calls lock-free, and the second check inside the
        // lock stops two threads that both saw null from building two helpers.
        if (Instance == null) {
            synchronized (DbHelper.class) {
                if (Instance == null) {
                    Instance = new DbHelper(context);
                }
            }
        }
        return Instance;
    }

    /**
     * Opening the database here does disk I/O, so the first getInstance call pays for it; every
     * DAO field is filled before the constructor returns, so no method can see a null DAO.
     */
    private DbHelper(Context context) {
        openHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        // getWritableDatabase creates the file or upgrades its schema if needed before the DAO
        // master is built on top of it.
        sqLiteDatabase = openHelper.getWritableDatabase();
        daoMaster = new DaoMaster(sqLiteDatabase);
        // One session is created and kept for the life of the helper, so every DAO below shares
        // its identity scope.
        daoSession = daoMaster.newSession();
        consumerEntityDao = daoSession.getConsumerEntityDao();
        advertisementEntityDao = daoSession.getAdvertisementEntityDao();
        discoverEntityDao = daoSession.getDiscoverEntityDao();
        goodsEntityDao = daoSession.getGoodsEntityDao();
        goodsItemEntityDao = daoSession.getGoodsItemEntityDao();
        informationEntityDao = daoSession.getInformationEntityDao();
        shoppingCartEntityDao = daoSession.getShoppingCartEntityDao();
        showCircleEntityDao = daoSession.getShowCircleEntityDao();
        discoverDetailStepEntityDao = daoSession.getDiscoverDetailStepEntityDao();
        commentEntityDao = daoSession.getCommentEntityDao();
        techSupportEntityDao = daoSession.getTechSupportEntityDao();
        categoryEntityDao = daoSession.getCategoryEntityDao();
        storeEntityDao = daoSession.getStoreEntityDao();
        storeClassEntityDao = daoSession.getStoreClassEntityDao();
        goodsCommentEntityDao = daoSession.getGoodsCommentEntityDao();

        orderEntityDao = daoSession.getOrderEntityDao();
        orderSubEntityDao = daoSession.getOrderSubEntityDao();
        orderSubItemEntityDao = daoSession.getOrderSubItemEntityDao();
    }

    /**
     * Passes an upgrade request straight to the open helper for the database and version numbers
     * the caller supplies; nothing in this class calls it.
     */
    public void update(SQLiteDatabase db, int oldVersion, int newVersion) {
        openHelper.onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Returns the row id that the DAO assigned or used for the new order.
     */
    public Long insertOrder(OrderEntity entity) {
        return orderEntityDao.insert(entity);
    }

    public Long insertSubOrder(OrderSubEntity entity) {
        return orderSubEntityDao.insert(entity);
    }

    /**
     * insertInTx writes the whole list in a single transaction, so a failure partway leaves none
     * of the items inserted.
     */
    public void insertOrderSubItems(List<OrderSubItemEntity> entities) {
        orderSubItemEntityDao.insertInTx(entities);
    }

    public void insertSubOrders(List<OrderSubEntity> entities) {
        orderSubEntityDao.insertInTx(entities);
    }

    public List<OrderSubEntity> getSubOrdersByOrderId(Long orderId) {
        return orderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.Id.eq(orderId)).build().list();
    }

    public List<OrderSubEntity> getSubOrderByOrderNo(String orderNo) {
        return orderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.OrderNumber.eq(orderNo)).build().list();
    }

    /**
     * The limit of 1 means that when several sub-orders share a number, whichever row SQLite
     * returns first wins, since no order is set; an empty result gives null.
     */
    public OrderSubEntity getOrderSubEntityBySubOrderNo(String subOrderNo) {
        List<OrderSubEntity> entities = orderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.OrderSubNumber.eq(subOrderNo)).limit(1).build().list();
        return entities == null || entities.size() == 0 ? null : entities.get(0);

    }

    /**
     * Runs the same query as getOrderSubEntityBySubOrderNo: it matches the OrderSubNumber column,
     * whatever the parameter is called.
     */
    public OrderSubEntity getOrderSubEntityByOrderNo(String subOrderNo) {
        List<OrderSubEntity> entities = orderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.OrderSubNumber.eq(subOrderNo)).limit(1).build().list();
        return entities == null || entities.size() == 0 ? null : entities.get(0);

    }

    /**
     * Items come back in ascending Id order, which is their insertion order when ids are assigned
     * automatically.
     */
    public List<OrderSubItemEntity> getOrderSubItemBySubId(Long orderSubId) {
        return orderSubItemEntityDao.queryBuilder().where(OrderSubItemEntityDao.Properties.OrderSubId.eq(orderSubId)).orderAsc(OrderSubItemEntityDao.Properties.Id).build().list();

    }

    /**
     * The status string picks both the filter and the sort key; a null status throws at the first
     * equals call. Example: "-1" returns every sub-order, newest CreateTime first with PaymentTime
     * breaking ties; "0" sorts by CreateTime; "1" and every other value sort by PaymentTime.
     */
    public List<OrderSubEntity> getSubOrdersByStatus(String orderStatus) {
        if (orderStatus.equals("-1")) {
            return orderSubEntityDao.queryBuilder().orderDesc(OrderSubEntityDao.Properties.CreateTime, OrderSubEntityDao.Properties.PaymentTime).build().list();
        } else if (orderStatus.equals("0")) {
            return orderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.OrderStatus.eq(orderStatus)).orderDesc(OrderSubEntityDao.Properties.CreateTime).build().list();
        } else if (orderStatus.equals("1")) {
            return orderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.OrderStatus.eq(orderStatus)).orderDesc(OrderSubEntityDao.Properties.PaymentTime).build().list();
        } else {
            return orderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.OrderStatus.eq(orderStatus)).orderDesc(OrderSubEntityDao.Properties.PaymentTime).build().list();
        }
    }

    /**
     * Unlike the two similar lookups above, this one orders by Id first, so among duplicate
     * sub-order numbers the lowest id is returned.
     */
    public OrderSubEntity getOrderSubEntitiyByOrderSubNo(String subOrderNo) {
        List<OrderSubEntity> orderSubEntities = orderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.OrderSubNumber.eq(subOrderNo)).orderAsc(OrderSubEntityDao.Properties.Id).limit(1).build().list();
        return orderSubEntities == null || orderSubEntities.size() == 0 ? null : orderSubEntities.get(0);
    }

    public void deleteSubOrder(OrderSubEntity entity) {
        orderSubEntityDao.delete(entity);
    }

    /**
     * Sorting by Id descending makes the most recently inserted order win when the same order
     * number appears more than once; no match gives null.
     */
    public OrderEntity getOrderEntityByOrderNo(String orderNo) {
        List<OrderEntity> entities = orderEntityDao.queryBuilder().where(OrderEntityDao.Properties.OrderNumber.eq(orderNo)).orderDesc(OrderEntityDao.Properties.Id).build().list();
        return entities == null || entities.size() == 0 ? null : entities.get(0);
    }

    /**
     * Every sub-order under the order number receives the same payment time and the status as a
     * string, e.g. orderStatus 1 is stored as "1", which is the value getSubOrdersByStatus
     * compares. All rows are written in one transaction; an unmatched number yields an empty list
     * and nothing changes.
     */
    public void updateOrderSubStatus(String orderNo, int orderStatus, String paymentTime) {
        List<OrderSubEntity> entities = orderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.OrderNumber.eq(orderNo)).orderAsc(OrderSubEntityDao.Properties.Id).build().list();
        for (OrderSubEntity entity : entities) {
            entity.setPaymentTime(paymentTime);
            entity.setOrderStatus(String.valueOf(orderStatus));
        }
        orderSubEntityDao.updateInTx(entities);
    }

    /**
     * Returns the lowest-id consumer with that name, or null when none matches.
     */
    public ConsumerEntity getConsumerByUsername(String username) {
        ConsumerEntity consumer = null;
        List<ConsumerEntity> consumers = consumerEntityDao.queryBuilder().where(ConsumerEntityDao.Properties.Name.eq(username)).orderAsc(ConsumerEntityDao.Properties.Id).limit(1).build().list();
        if (consumers != null && consumers.size() > 0) {
            consumer = consumers.get(0);
        }
        return consumer;
    }

    /**
     * Returns all ads of the given type in ascending Id order, with no paging.
     */
    public List<AdvertisementEntity> getAdvertisements(String type) {
        List<AdvertisementEntity> entities = advertisementEntityDao.queryBuilder().where(AdvertisementEntityDao.Properties.Type.eq(type)).orderAsc(AdvertisementEntityDao.Properties.Id).build().list();
        return entities;
    }

    /**
     * Offset is pageIndex * pageSize; e.g. pageIndex 2 and pageSize 10 skip 20 rows and return
     * rows 21 to 30 by ascending Id.
     */
    public List<DiscoverEntity> getDiscovers(int pageIndex, int pageSize) {
        List<DiscoverEntity> entities = discoverEntityDao.queryBuilder().orderAsc(DiscoverEntityDao.Properties.Id).limit(pageSize).offset(pageIndex * pageSize).build().list();
        return entities;
    }

    public DiscoverEntity getDiscover(long discoverId) {
        DiscoverEntity discoverEntity = null;
        List<DiscoverEntity> entities = discoverEntityDao.queryBuilder().where(DiscoverEntityDao.Properties.Id.eq(discoverId)).orderAsc(DiscoverEntityDao.Properties.Id).limit(1).build().list();
        if (entities != null && entities.size() > 0) {
            discoverEntity = entities.get(0);
        }
        return discoverEntity;
    }

    /**
     * Takes only the first ten discover entries by Id and keeps their titles in the same order;
     * fewer rows give a shorter list.
     */
    public List<String> getDiscoverTitle() {
        List<DiscoverEntity> entities = discoverEntityDao.queryBuilder().orderAsc(DiscoverEntityDao.Properties.Id).limit(10).build().list();
        List<String> discoverTitle = new ArrayList<>();
        for (DiscoverEntity discoverEntity : entities) {
            discoverTitle.add(discoverEntity.getTitle());
        }
        return discoverTitle;
    }

    /**
     * Pages information entries the same way as getDiscovers: ascending Id, offset pageIndex *
     * pageSize.
     */
    public List<InformationEntity> getInformations(int pageIndex, int pageSize) {
        List<InformationEntity> entities = informationEntityDao.queryBuilder().orderAsc(InformationEntityDao.Properties.Id).limit(pageSize).offset(pageIndex * pageSize).build().list();
        return entities;
    }

    /**
     * Same first-ten-by-Id rule as getDiscoverTitle, applied to information entries.
     */
    public List<String> getInformationsTitles() {
        List<InformationEntity> entities = informationEntityDao.queryBuilder().orderAsc(InformationEntityDao.Properties.Id).limit(10).build().list();
        List<String> informationsTitles = new ArrayList<>();
        for (InformationEntity informationEntity : entities) {
            informationsTitles.add(informationEntity.getTitle());
        }
        return informationsTitles;
    }

    /**
     * Returns the steps of one discover entry in ascending Id order, which is the order callers
     * receive them in.
     */
    public List<DiscoverDetailStepEntity> getDiscoverStepById(Long discoverId) {
        List<DiscoverDetailStepEntity> entities = discoverDetailStepEntityDao.queryBuilder().where(DiscoverDetailStepEntityDao.Properties.DiscoverId.eq(discoverId)).orderAsc(DiscoverDetailStepEntityDao.Properties.Id).build().list();
        return entities;
    }

    /**
     * Only isFollow == 1 filters to followed posts; any other value, 0 included, pages through all
     * posts. In both branches the offset is pageIndex * pageSize over ascending Id.
     */
    public List<ShowCircleEntity> getShowCircles(int pageIndex, int pageSize, int isFollow) {
        List<ShowCircleEntity> entities;
        if (isFollow == 1) {//仅显示关注
            entities = showCircleEntityDao.queryBuilder().where(ShowCircleEntityDao.Properties.IsFollow.eq(isFollow)).orderAsc(ShowCircleEntityDao.Properties.Id).offset(pageIndex * pageSize).limit(pageSize).build().list();
        } else {
            entities = showCircleEntityDao.queryBuilder().orderAsc(ShowCircleEntityDao.Properties.Id).offset(pageIndex * pageSize).limit(pageSize).build().list();
        }
        return entities;
    }

    public ShowCircleEntity getShowCircle(Long id) {
        ShowCircleEntity showCircleEntity = null;
        List<ShowCircleEntity> entities = showCircleEntityDao.queryBuilder().where(ShowCircleEntityDao.Properties.Id.eq(id)).orderAsc(ShowCircleEntityDao.Properties.Id).limit(1).build().list();
        if (entities != null && entities.size() > 0) {
            showCircleEntity = entities.get(0);
        }
        return showCircleEntity;
    }

    /**
     * The fixed label 全部分类 selects every entry, newest ReleaseTime first; any other value must
     * equal the Category column exactly and is sorted by ascending Id. A null categoryId throws at
     * equals.
     */
    public List<TechSupportEntity> getTechSupport(int pageIndex, int pageSize, String categoryId) {
        List<TechSupportEntity> entities;
        if (categoryId.equals("全部分类")) {
            entities = techSupportEntityDao.queryBuilder().orderDesc(TechSupportEntityDao.Properties.ReleaseTime).offset(pageIndex * pageSize).limit(pageSize).build().list();
        } else {
            entities = techSupportEntityDao.queryBuilder().where(TechSupportEntityDao.Properties.Category.eq(categoryId)).orderAsc(TechSupportEntityDao.Properties.Id).offset(pageIndex * pageSize).limit(pageSize).build().list();
        }
        return entities;
    }

    /**
     * No ordering is set, so if several rows shared an id the first one SQLite returns is used; no
     * match gives null.
     */
    public TechSupportEntity getTecgSupportById(Long supportId) {
        List<TechSupportEntity> entities = techSupportEntityDao.queryBuilder().where(TechSupportEntityDao.Properties.Id.eq(supportId)).limit(1).build().list();
        return entities == null || entities.size() <= 0 ? null : entities.get(0);
    }

    /**
     * Finds the support entry whose QrCode equals the scanned text exactly; no match gives null.
     */
    public TechSupportEntity getTecgSupportByQrcode(String qrcode) {
        List<TechSupportEntity> entities = techSupportEntityDao.queryBuilder().where(TechSupportEntityDao.Properties.QrCode.eq(qrcode)).limit(1).build().list();
        return entities == null || entities.size() <= 0 ? null : entities.get(0);
    }

    /**
     * A pageIndex of -1 turns paging off and returns every comment for the type and relation;
     * otherwise offset pageIndex * pageSize applies. Both branches sort by descending Id, then
     * descending CommentTime.
     */
    public List<CommentEntity> getComments(int pageIndex, int pageSize, String type, String relationId) {
        List<CommentEntity> entities;
        if (pageIndex == -1) {
            entities = commentEntityDao.queryBuilder().where(CommentEntityDao.Properties.Type.eq(type), CommentEntityDao.Properties.RelationId.eq(relationId)).orderDesc(CommentEntityDao.Properties.Id, CommentEntityDao.Properties.CommentTime).build().list();
        } else {
            entities = commentEntityDao.queryBuilder().where(CommentEntityDao.Properties.Type.eq(type), CommentEntityDao.Properties.RelationId.eq(relationId)).orderDesc(CommentEntityDao.Properties.Id, CommentEntityDao.Properties.CommentTime).offset(pageIndex * pageSize).limit(pageSize).build().list();
        }
        return entities;
    }

    /**
     * Same filter and order as getComments with pageIndex -1.
     */
    public List<CommentEntity> getCommentsAll(String type, String relationId) {
        List<CommentEntity> entities = commentEntityDao.queryBuilder().where(CommentEntityDao.Properties.Type.eq(type), CommentEntityDao.Properties.RelationId.eq(relationId)).orderDesc(CommentEntityDao.Properties.Id, CommentEntityDao.Properties.CommentTime).build().list();
        return entities;
    }

    /**
     * The follow flag lives on each post, so following one post's author means copying the flag
     * onto every post with the same ReleaseUser. Example: with post 7 by user A, and A having
     * posts 3, 7 and 9, all three get the new isFollow value in one transaction. Returns false
     * only when the item id is unknown.
     */
    public Boolean followShowCircle(Long itemId, int isFollow) {
        List<ShowCircleEntity> entities = showCircleEntityDao.queryBuilder().where(ShowCircleEntityDao.Properties.Id.eq(itemId)).orderAsc(ShowCircleEntityDao.Properties.Id).limit(1).build().list();
        if (entities == null || entities.size() == 0) {//没有此用户
            return false;
        }
        ShowCircleEntity entity = entities.get(0);
        String releaseUser = entity.getReleaseUser();
        List<ShowCircleEntity> entitiesUser = showCircleEntityDao.queryBuilder().where(ShowCircleEntityDao.Properties.ReleaseUser.eq(releaseUser)).orderAsc(ShowCircleEntityDao.Properties.Id).build().list();
        for (ShowCircleEntity showCircleEntity : entitiesUser) {
            showCircleEntity.setIsFollow(isFollow);
        }
        showCircleEntityDao.updateInTx(entitiesUser);
        return true;
    }

    /**
     * Counts move by exactly one per call, whatever the stored IsLike value; e.g. LikeCount 5 with
     * isLike true becomes 6 and IsLike becomes 1, and with isLike false becomes 4 and IsLike
     * becomes 0. Returns false only when no post has that id.
     */
    public Boolean likeUserWork(Long itemId, boolean isLike) {
        List<ShowCircleEntity> entities = showCircleEntityDao.queryBuilder().where(ShowCircleEntityDao.Properties.Id.eq(itemId)).orderAsc(ShowCircleEntityDao.Properties.Id).limit(1).build().list();
        if (entities == null || entities.size() == 0) {//没有此作品
            return false;
        }
        ShowCircleEntity entity = entities.get(0);
        int likeCount = entity.getLikeCount();
        if (isLike) {
            likeCount += 1;
        } else {
            likeCount -= 1;
        }
        entity.setLikeCount(likeCount);
        if (isLike) {
            entity.setIsLike(1);
        } else {
            entity.setIsLike(0);
        }
        showCircleEntityDao.update(entity);
        return true;
    }

    /**
     * Returns false without changing anything when the entry is already in the requested like
     * state; a null IsLike counts as not liked.
     */
    public Boolean likeFind(Long itemId, boolean isLike) {
        List<DiscoverEntity> entities = discoverEntityDao.queryBuilder().where(DiscoverEntityDao.Properties.Id.eq(itemId)).orderAsc(DiscoverEntityDao.Properties.Id).limit(1).build().list();
        if (entities == null || entities.size() == 0) {//没有此发现
            return false;
        }
        DiscoverEntity entity = entities.get(0);
        // Example: IsLike null and isLike false gives false == false, so nothing is written;
        // IsLike 1 and isLike false passes the check, LikeCount drops by one and IsLike becomes 0.
        if ((entity.getIsLike() != null && entity.getIsLike() != 0) == isLike) {
            return false;
        }

        int likeCount = entity.getLikeCount();
        if (isLike) {
            likeCount += 1;
        } else {
            likeCount -= 1;
        }
        entity.setLikeCount(likeCount);
        entity.setIsLike(isLike ? 1 : 0);
        discoverEntityDao.update(entity);
        return true;
    }

    /**
     * Writes the reply text and time into the existing comment row and returns that updated
     * entity, or null when the comment id is unknown.
     */
    public CommentEntity replyComment(Long commentId, String replyContent, String replyTime) {
        List<CommentEntity> entities = commentEntityDao.queryBuilder().where(CommentEntityDao.Properties.Id.eq(commentId)).orderAsc(CommentEntityDao.Properties.Id).limit(1).build().list();
        if (entities == null || entities.size() == 0) {//没有此评论
            return null;
        }
        CommentEntity commentEntity = entities.get(0);
        commentEntity.setReplyComment(replyContent);
        commentEntity.setReplyTime(replyTime);
        commentEntityDao.update(commentEntity);
        return commentEntity;
    }

    /**
     * insert returns the row id, so a positive id is treated as success.
     */
    public boolean insertComment(CommentEntity entity) {
        return commentEntityDao.insert(entity) > 0;
    }

    public boolean insertShowCircle(ShowCircleEntity entity) {
        return showCircleEntityDao.insert(entity) > 0;
    }

    /**
     * These overloads write the given entity back to its table by primary key; the entity should
     * already exist in the database.
     */
    public void update(DiscoverEntity entity) {
        discoverEntityDao.update(entity);
    }

    public void update(ShowCircleEntity entity) {
        showCircleEntityDao.update(entity);
    }

    public void update(StoreClassEntity entity) {
        storeClassEntityDao.update(entity);
    }

    public List<CategoryEntity> getCategorys() {
        List<CategoryEntity> entities = categoryEntityDao.queryBuilder().orderAsc(CategoryEntityDao.Properties.Id).build().list();
        return entities;
    }

    /**
     * No limit is set, so all rows with that exact name are loaded and the lowest id is returned;
     * no match gives null.
     */
    public CategoryEntity getCategoryByName(String name) {
        CategoryEntity categoryEntity = null;
        List<CategoryEntity> entities = categoryEntityDao.queryBuilder().where(CategoryEntityDao.Properties.Name.eq(name)).orderAsc(CategoryEntityDao.Properties.Id).build().list();
        if (entities != null && entities.size() > 0) {
            categoryEntity = entities.get(0);
        }
        return categoryEntity;
    }

    /**
     * Returns the whole cart of one consumer in ascending Id order, the same query
     * getShoppingCartAll runs.
     */
    public List<ShoppingCartEntity> getShoppingCart(Long consumerId) {
        List<ShoppingCartEntity> entities = shoppingCartEntityDao.queryBuilder().where(ShoppingCartEntityDao.Properties.ConsumerId.eq(consumerId)).orderAsc(ShoppingCartEntityDao.Properties.Id).build().list();
        return entities;
    }

    /**
     * The offset comes from pageSize but the row count from limit; e.g. pageIndex 1, pageSize 10
     * and limit 5 skip 10 goods and return the next 5.
     */
    public List<GoodsEntity> getGoodsListAll(int pageIndex, int pageSize, int limit) {
        List<GoodsEntity> entities = goodsEntityDao.queryBuilder().orderAsc(GoodsEntityDao.Properties.Id).offset(pageIndex * pageSize).limit(limit).build().list();
        return entities;
    }

    /**
     * Loads the goods whose ids are in the list, sorted by ascending Id rather than by the list's
     * order; ids with no row are simply absent.
     */
    public List<GoodsEntity> getGoodsListAll(List<Long> goodIds) {
        List<GoodsEntity> entities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.Id.in(goodIds)).orderAsc(GoodsEntityDao.Properties.Id).build().list();
        return entities;
    }

    public GoodsItemEntity getGoodsItemEnityByItemId(Long itemId) {
        List<GoodsItemEntity> entities = goodsItemEntityDao.queryBuilder().where(GoodsItemEntityDao.Properties.Id.eq(itemId)).orderAsc(GoodsItemEntityDao.Properties.Id).limit(1).build().list();
        return entities == null || entities.size() == 0 ? null : entities.get(0);
    }

    /**
     * Inserts a GoodsEntity and returns its row id; the item variants go in separately through
     * insertGoodsItemProperty.
     */
    public Long insertGoodsItem(GoodsEntity goodsEntity) {
        return goodsEntityDao.insert(goodsEntity);
    }

    public Long insertGoodsItemProperty(GoodsItemEntity entity) {
        return goodsItemEntityDao.insert(entity);
    }

    public void updateGoodsItem(GoodsEntity goodsEntity) {
        goodsEntityDao.update(goodsEntity);
    }


    /**
     * @param pageIndex
     * @param pageSize
     * @param categoryId  分类id
     * @param isParent    是否是父分类id
     * @param priceSort   价格 -1为默认 1为从高到低 0为从低到高
     * @param newProduct  最新商品
     * @param storeType   店铺类型
     * @return
     */
    public List<GoodsEntity> getGoodsListByCategoryId(int pageIndex, int pageSize, Long categoryId, boolean isParent, int priceSort, int newProduct, int storeType) {
        // Stays as an empty list only if no branch below assigns a query result; every branch
        // does, so the starting value never reaches the caller.
        List<GoodsEntity> goodsEntities = new ArrayList<>();
        // The Long is unboxed for this comparison, so a null categoryId throws here; -1 means no
        // category filter.
        if (categoryId == -1) {//所有分类
            // priceSort -1 is the only case that pages; then newProduct 1 sorts by newest
            // ReleaseTime, any other value by highest Star. Every branch keeps only goods with
            // ReleaseStatus "1".
            if (priceSort == -1) {
                if (storeType != STORE_TYPE_ALL) {
                    if (newProduct == 1) {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreType.eq(storeType), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.ReleaseTime).offset(pageIndex * pageSize).limit(pageSize).build().list();
                    } else {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreType.eq(storeType), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.Star).offset(pageIndex * pageSize).limit(pageSize).build().list();
                    }
                } else {
                    if (newProduct == 1) {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.ReleaseTime).offset(pageIndex * pageSize).limit(pageSize).build().list();
                    } else {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.Star).offset(pageIndex * pageSize).limit(pageSize).build().list();
                    }
                }
            } else {
                // The price-sorted branches set no offset or limit, so every matching good is
                // returned whatever pageIndex and pageSize are. priceSort 1 sorts highest price
                // first; any other value not -1 sorts lowest first.
                if (storeType != STORE_TYPE_ALL) {
                    if (priceSort == 1) {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreType.eq(storeType), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.Price).build().list();//从高到底
                    } else {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreType.eq(storeType), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderAsc(GoodsEntityDao.Properties.Price).build().list();//从低到高
                    }

                } else {
                    if (priceSort == 1) {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.Price).build().list();//从高到底
                    } else {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderAsc(GoodsEntityDao.Properties.Price).build().list();//从低到高
                    }
                }

            }

        } else {
            // Holds the category ids goods must belong to: a parent id is replaced by the ids of
            // its direct children, while a child id is used as is.
            List<Long> childIds = new ArrayList<>();
            // The parent itself is not added and only one level of children is collected, so goods
            // filed directly under the parent, or under grandchildren, are not matched.
            if (isParent) {
                List<CategoryEntity> categoryEntities = categoryEntityDao.queryBuilder().where(CategoryEntityDao.Properties.ParentId.eq(categoryId)).orderAsc(CategoryEntityDao.Properties.Id).build().list();
                for (CategoryEntity categoryEntity : categoryEntities) {
                    childIds.add(categoryEntity.getId());
                }
            } else {
                childIds.add(categoryId);
            }
            // From here the branches mirror the all-category ones above, with CategoryId in
            // childIds added to each filter.
            if (priceSort == -1) {
                if (storeType != STORE_TYPE_ALL) {
                    if (newProduct == 1) {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreType.eq(storeType), GoodsEntityDao.Properties.CategoryId.in(childIds), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.ReleaseTime).offset(pageIndex * pageSize).limit(pageSize).build().list();
                    } else {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreType.eq(storeType), GoodsEntityDao.Properties.CategoryId.in(childIds), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.Star).offset(pageIndex * pageSize).limit(pageSize).build().list();
                    }
                } else {
                    if (newProduct == 1) {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.CategoryId.in(childIds), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.ReleaseTime).offset(pageIndex * pageSize).limit(pageSize).build().list();
                    } else {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.CategoryId.in(childIds), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.Star).offset(pageIndex * pageSize).limit(pageSize).build().list();
                    }
                }
            } else {
                if (storeType != STORE_TYPE_ALL) {
                    if (priceSort == 1) {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreType.eq(storeType), GoodsEntityDao.Properties.CategoryId.in(childIds), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.Price).build().list();//从高到底
                    } else {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreType.eq(storeType), GoodsEntityDao.Properties.CategoryId.in(childIds), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderAsc(GoodsEntityDao.Properties.Price).build().list();//从低到高
                    }

                } else {
                    if (priceSort == 1) {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.CategoryId.in(childIds), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderDesc(GoodsEntityDao.Properties.Price).build().list();//从高到底
                    } else {
                        goodsEntities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.CategoryId.in(childIds), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderAsc(GoodsEntityDao.Properties.Price).build().list();//从低到高
                    }
                }
            }
        }
        return goodsEntities;
    }

    /**
     * Only released goods (ReleaseStatus "1") of the store, ascending Id, paged by pageIndex *
     * pageSize.
     */
    public List<GoodsEntity> getGoodsListByStoreId(int pageIndex, int pageSize, Long storeId) {
        List<GoodsEntity> entities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreId.eq(storeId), GoodsEntityDao.Properties.ReleaseStatus.eq("1")).orderAsc(GoodsEntityDao.Properties.Id).offset(pageIndex * pageSize).limit(pageSize).build().list();
        return entities;
    }

    /**
     * Returns any one good of the store, released or not, with no ordering; null when the store
     * has none.
     */
    public GoodsEntity getGoodByStoreId(Long storeId) {
        List<GoodsEntity> entities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreId.eq(storeId)).limit(1).build().list();
        return entities == null || entities.size() == 0 ? null : entities.get(0);
    }

    /**
     * Like getGoodsListByStoreId but with the release status chosen by the caller, so unreleased
     * goods can be listed.
     */
    public List<GoodsEntity> getGoodsListByStoreIdAndStatus(int pageIndex, int pageSize, Long storeId, Integer releaseStatus) {
        List<GoodsEntity> entities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.StoreId.eq(storeId), GoodsEntityDao.Properties.ReleaseStatus.eq(releaseStatus)).orderAsc(GoodsEntityDao.Properties.Id).offset(pageIndex * pageSize).limit(pageSize).build().list();
        return entities;
    }

    /**
     * Returns all variants of one good in ascending Id order.
     */
    public List<GoodsItemEntity> getGoodItems(Long goodId) {
        List<GoodsItemEntity> entities = goodsItemEntityDao.queryBuilder().where(GoodsItemEntityDao.Properties.GoodsId.eq(goodId)).orderAsc(GoodsItemEntityDao.Properties.Id).build().list();
        return entities;
    }

    public List<GoodsItemEntity> getGoodItems(List<Long> goodItemIds) {
        List<GoodsItemEntity> entities = goodsItemEntityDao.queryBuilder().where(GoodsItemEntityDao.Properties.Id.in(goodItemIds)).orderAsc(GoodsItemEntityDao.Properties.Id).build().list();
        return entities;
    }

    /**
     * Looks up a single GoodsItemEntity by its id, whatever the method name says; no match gives
     * null.
     */
    public GoodsItemEntity getGoodsEntity(Long id) {
        List<GoodsItemEntity> entities = goodsItemEntityDao.queryBuilder().where(GoodsItemEntityDao.Properties.Id.eq(id)).orderAsc(GoodsItemEntityDao.Properties.Id).limit(1).build().list();
        return entities == null || entities.size() <= 0 ? null : entities.get(0);
    }

    public GoodsEntity getGoodById(Long goodId) {
        GoodsEntity item = null;
        List<GoodsEntity> entities = goodsEntityDao.queryBuilder().where(GoodsEntityDao.Properties.Id.eq(goodId)).orderAsc(GoodsEntityDao.Properties.Id).limit(1).build().list();
        if (entities != null && entities.size() > 0) {
            item = entities.get(0);
        }
        return item;
    }

    /**
     * Overload that takes the consumer id as a string; it calls list() directly on the builder
     * rather than building a query first, with the same lowest-Id, null-on-miss result.
     */
    public StoreEntity getStoreByConsumerId(String consumerId) {
        StoreEntity entity = null;
        List<StoreEntity> entities = storeEntityDao.queryBuilder().where(StoreEntityDao.Properties.UserId.eq(consumerId)).orderAsc(StoreEntityDao.Properties.Id).limit(1).list();
        if (entities != null && entities.size() > 0) {
            entity = entities.get(0);
        }
        return entity;
    }

    /**
     * Of the arguments, only phone and createTime are stored; the store also becomes
     * STORE_TYPE_GEREN with all three star ratings set to 3 and freight set to 10. Returns false
     * when no store has that id.
     */
    public Boolean updateStoreInfoByStoreId(Long storeId, String username, String idcard, String phone, String frontImage, String backImage, String handImage, String createTime) {
        List<StoreEntity> entities = storeEntityDao.queryBuilder().where(StoreEntityDao.Properties.Id.eq(storeId)).orderAsc(StoreEntityDao.Properties.Id).limit(1).build().list();
        if (entities == null || entities.size() == 0) {
            return false;
        }
        StoreEntity entity = entities.get(0);
        entity.setContactNumber(phone);
        entity.setType(DbHelper.STORE_TYPE_GEREN);
        entity.setStarDesc(3);
        entity.setStarLogistics(3);
        entity.setStarService(3);
        entity.setFreight(10);
        entity.setCreateTime(createTime);
        storeEntityDao.update(entity);
        return true;
    }

    public void updateStore(StoreEntity entity) {
        storeEntityDao.update(entity);
    }

    public StoreEntity getStoreById(String storeId) {
        StoreEntity entity = null;
        List<StoreEntity> entities = storeEntityDao.queryBuilder().where(StoreEntityDao.Properties.Id.eq(storeId)).orderAsc(StoreEntityDao.Properties.Id).limit(1).build().list();
        if (entities != null && entities.size() > 0) {
            entity = entities.get(0);
        }
        return entity;
    }

    /**
     * Creates a consumer row holding only the given id; success means the insert returned a
     * positive row id.
     */
    public boolean insertConsumer(Long consumerId) {
        ConsumerEntity entity = new ConsumerEntity();
        entity.setId(consumerId);
        return consumerEntityDao.insert(entity) > 0;
    }

    public StoreEntity getStoreByConsumerId(Long consumerId) {
        StoreEntity entity = null;
        List<StoreEntity> entities = storeEntityDao.queryBuilder().where(StoreEntityDao.Properties.UserId.eq(consumerId)).orderAsc(StoreEntityDao.Properties.Id).limit(1).build().list();
        if (entities != null && entities.size() > 0) {
            entity = entities.get(0);
        }
        return entity;
    }

    public boolean insertStore(StoreEntity storeEntity) {
        return storeEntityDao.insert(storeEntity) > 0;
    }

    /**
     * A non-empty keyword goes to SQL LIKE as it stands, so it matches the whole shop name unless
     * the caller includes % or _ wildcards; an empty keyword, as ServerUtils.isEmpty judges it,
     * returns every store.
     */
    public List<StoreEntity> getStoreByKeyword(String keyword) {
        return !ServerUtils.isEmpty(keyword) ? storeEntityDao.queryBuilder().where(StoreEntityDao.Properties.ShopName.like(keyword)).orderAsc(StoreEntityDao.Properties.Id).build().list() : storeEntityDao.loadAll();
    }

    /**
     * With a keyword, stores of any type whose name matches are returned; without one, only stores
     * of type STORE_TYPE_GONGZUOSHI.
     */
    public List<StoreEntity> getClassRoomStoreByKeyword(String keyword) {
        List<StoreEntity> entities;
        if (!ServerUtils.isEmpty(keyword)) {
            entities = storeEntityDao.queryBuilder().where(StoreEntityDao.Properties.ShopName.like(keyword)).orderAsc(StoreEntityDao.Properties.Id).build().list();
        } else {
            entities = storeEntityDao.queryBuilder().where(StoreEntityDao.Properties.Type.eq(STORE_TYPE_GONGZUOSHI)).orderAsc(StoreEntityDao.Properties.Id).build().list();
        }

        return entities;
    }

    public List<StoreClassEntity> getAllStoreClass() {
        return storeClassEntityDao.loadAll();
    }

    /**
     * Same LIKE rule as getStoreByKeyword, applied to course titles; an empty keyword loads every
     * course.
     */
    public List<StoreClassEntity> getStoreClassByKeyword(String keyword) {
        return !ServerUtils.isEmpty(keyword) ? storeClassEntityDao.queryBuilder().where(StoreClassEntityDao.Properties.Title.like(keyword)).orderAsc(StoreClassEntityDao.Properties.Id).build().list() : storeClassEntityDao.loadAll();
    }

    /**
     * Returns the first four courses by ascending Id, or fewer when fewer exist.
     */
    public List<StoreClassEntity> getFourtoreClass() {
        return storeClassEntityDao.queryBuilder().orderAsc(StoreClassEntityDao.Properties.Id).limit(4).build().list();
    }

    /**
     * The id is set to null so the DAO assigns a new key; each call adds a new row even if the
     * consumer already has that item in the cart, so callers that want one row per item check
     * getShoppingCartByConsumerIdAndGoodsItemId first.
     */
    public boolean addProductToCart(Long consumnerId, Long goodsItemId, int qty) {
        ShoppingCartEntity shoppingCartEntity = new ShoppingCartEntity();
        shoppingCartEntity.setId(null);
        shoppingCartEntity.setConsumerId(consumnerId);
        shoppingCartEntity.setGoodsItemId(goodsItemId);
        shoppingCartEntity.setQty(qty);
        return shoppingCartEntityDao.insert(shoppingCartEntity) > 0;
    }

    public List<ShoppingCartEntity> getShoppingCartAll(Long consumerId) {
        List<ShoppingCartEntity> entities = shoppingCartEntityDao.queryBuilder().where(ShoppingCartEntityDao.Properties.ConsumerId.eq(consumerId)).orderAsc(ShoppingCartEntityDao.Properties.Id).build().list();
        return entities;
    }

    /**
     * Returns the consumer's cart rows whose goods item id is in the list, in ascending Id order.
     */
    public List<ShoppingCartEntity> getShoppingCartByGoodsItemId(Long consumerId, List<Long> goodsItemIds) {
        List<ShoppingCartEntity> entities = shoppingCartEntityDao.queryBuilder().where(ShoppingCartEntityDao.Properties.ConsumerId.eq(consumerId),
                ShoppingCartEntityDao.Properties.GoodsItemId.in(goodsItemIds))
                .orderAsc(ShoppingCartEntityDao.Properties.Id)
                .build().list();
        return entities;
    }

    /**
     * No ordering is set, so with duplicate rows for the same consumer and item the first one
     * SQLite returns is used; no match gives null.
     */
    public ShoppingCartEntity getShoppingCartByConsumerIdAndGoodsItemId(Long consumerId, Long goodsItemId) {
        ShoppingCartEntity entity = null;
        List<ShoppingCartEntity> entities = shoppingCartEntityDao.queryBuilder().where(ShoppingCartEntityDao.Properties.ConsumerId.eq(consumerId), ShoppingCartEntityDao.Properties.GoodsItemId.eq(goodsItemId)).limit(1).build().list();
        if (entities != null && entities.size() > 0) {
            entity = entities.get(0);
        }
        return entity;
    }

    /**
     * Deletes cart rows by their primary keys in one transaction; the consumerId argument takes no
     * part in the delete.
     */
    public void deleteProductFromCart(Long consumerId, List<Long> ids) {
        shoppingCartEntityDao.deleteByKeyInTx(ids);
    }

    /**
     * No consumer filter is applied, so the matching goods items leave every consumer's cart, all
     * in one transaction.
     */
    public void deledtProductFromCartByGoodsItemId(List<Long> goodsItemIds) {
        List<ShoppingCartEntity> shoppingCartEntities = shoppingCartEntityDao.queryBuilder()
                .where(ShoppingCartEntityDao.Properties.GoodsItemId.in(goodsItemIds)).build().list();
        shoppingCartEntityDao.deleteInTx(shoppingCartEntities);

    }

    public void deleteProductFromCart(List<ShoppingCartEntity> entities) {
        shoppingCartEntityDao.deleteInTx(entities);
    }

    /**
     * Runs the same query as getShoppingCartByGoodsItemId.
     */
    public List<ShoppingCartEntity> getProductFromCart(Long consumerId, List<Long> goodsItemids) {
        List<ShoppingCartEntity> entities = shoppingCartEntityDao.queryBuilder().where(ShoppingCartEntityDao.Properties.ConsumerId.eq(consumerId),
                ShoppingCartEntityDao.Properties.GoodsItemId.in(goodsItemids))
                .orderAsc(ShoppingCartEntityDao.Properties.Id)
                .build().list();
        return entities;
    }

    /**
     * Writes all the given cart rows back in a single transaction.
     */
    public void updateProductShoppingCart(List<ShoppingCartEntity> entities) {
        shoppingCartEntityDao.updateInTx(entities);
    }

    public void updateProductShoppingCart(ShoppingCartEntity entity) {
        shoppingCartEntityDao.update(entity);
    }

    public void insertProductToShoppingCart(ShoppingCartEntity entity) {
        shoppingCartEntityDao.insert(entity);
    }

    /**
     * Paged goods comments for one good, ascending Id, offset pageIndex * pageSize.
     */
    public List<GoodsCommentEntity> getGoodsComments(int pageIndex, int pageSize, String goodsId) {
        List<GoodsCommentEntity> entities = goodsCommentEntityDao.queryBuilder().where(GoodsCommentEntityDao.Properties.GoodsId.eq(goodsId)).orderAsc(GoodsCommentEntityDao.Properties.Id).offset(pageIndex * pageSize).limit(pageSize).build().list();
        return entities;
    }

    public List<GoodsCommentEntity> getGoodsComments(String goodsId) {
        List<GoodsCommentEntity> entities = goodsCommentEntityDao.queryBuilder().where(GoodsCommentEntityDao.Properties.GoodsId.eq(goodsId)).orderAsc(GoodsCommentEntityDao.Properties.Id).build().list();
        return entities;
    }

    public StoreClassEntity getStoreClassEntity(Long courseId) {
        StoreClassEntity item = null;
        List<StoreClassEntity> entities = storeClassEntityDao.queryBuilder().where(StoreClassEntityDao.Properties.Id.eq(courseId)).orderAsc(StoreClassEntityDao.Properties.Id).limit(1).build().list();
        if (entities != null && entities.size() > 0) {
            item = entities.get(0);
        }
        return item;
    }

    /**
     * Loads every course of the store just to count them; an empty or null list gives 0.
     */
    public long queryCourseCount(String storeId) {
        List<StoreClassEntity> entities = storeClassEntityDao.queryBuilder().where(StoreClassEntityDao.Properties.StoreId.eq(storeId)).orderAsc(StoreClassEntityDao.Properties.Id).build().list();
        return entities != null && entities.size() > 0 ? entities.size() : 0;
    }

    /**
     * An empty store id, as ServerUtils.isEmpty judges it, returns every course instead of none.
     */
    public List<StoreClassEntity> getStoreClassByStoreId(String storeID) {
        return !ServerUtils.isEmpty(storeID) ? storeClassEntityDao.queryBuilder().where(StoreClassEntityDao.Properties.StoreId.eq(storeID)).orderAsc(StoreClassEntityDao.Properties.Id).build().list() : storeClassEntityDao.loadAll();
    }

    /**
     * The keyword picks the mode: empty gives plain pages with no ordering, so their order is
     * whatever SQLite returns; 最新 sorts newest CreateTime first; 最热 sorts highest LikeCount first;
     * any other text is taken as a store id to filter by. The offset is pageIndex * pageSize in
     * every mode.
     */
    public List<StoreClassEntity> getStoreClass(int pageIndex, int pageSize, String keyword) {
        List<StoreClassEntity> entities;
        if (ServerUtils.isEmpty(keyword)) {
            entities = storeClassEntityDao.queryBuilder().offset(pageIndex * pageSize).limit(pageSize).build().list();
        } else if ("最新".equals(keyword)) {
            entities = storeClassEntityDao.queryBuilder().offset(pageIndex * pageSize).orderDesc(StoreClassEntityDao.Properties.CreateTime).limit(pageSize).build().list();
        } else if ("最热".equals(keyword)) {
            entities = storeClassEntityDao.queryBuilder().offset(pageIndex * pageSize).orderDesc(StoreClassEntityDao.Properties.LikeCount).limit(pageSize).build().list();
        } else {
            entities = storeClassEntityDao.queryBuilder().where(StoreClassEntityDao.Properties.StoreId.eq(keyword)).offset(pageIndex * pageSize).limit(pageSize).build().list();
        }
        return entities;
    }

    /**
     * Always filters by storeType, adding a LIKE name match when a keyword is given; no ordering
     * is set, so page boundaries follow SQLite's own row order.
     */
    public List<StoreEntity> getStoreClassRoom(int pageIndex, int pageSize, String keyword, int storeType) {
        List<StoreEntity> entities;
        if (!ServerUtils.isEmpty(keyword)) {
            entities = storeEntityDao.queryBuilder().where(StoreEntityDao.Properties.Type.eq(storeType), StoreEntityDao.Properties.ShopName.like(keyword)).offset(pageIndex * pageSize).limit(pageSize).build().list();
        } else {
            entities = storeEntityDao.queryBuilder().where(StoreEntityDao.Properties.Type.eq(storeType)).offset(pageIndex * pageSize).limit(pageSize).build().list();
        }
        return entities;
    }

}
