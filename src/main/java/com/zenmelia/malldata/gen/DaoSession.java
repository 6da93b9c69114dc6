/*
 * Builds one database session that owns a data-access object for each of eighteen entity tables
 * and hands them out through getters. The constructor takes a map of template DaoConfig objects
 * keyed by DAO class. It clones each one, gives the clone an identity scope of the requested type,
 * builds the DAO on that clone, and registers the DAO under its entity class with the base
 * session. The per-table configs are kept as fields because the identity scopes live in them, and
 * clear() empties those scopes so that objects cached by earlier loads are dropped. All this state
 * is set once in the constructor and the final fields are never reassigned.
 */
package com.zenmelia.malldata.gen;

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

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configs: each holds the identity scope its matching DAO
     * below caches entities in, and clear() reaches those caches only through these fields.
     */
    private final DaoConfig categoryEntityDaoConfig;
    private final DaoConfig informationEntityDaoConfig;
    private final DaoConfig orderEntityDaoConfig;
    private final DaoConfig advertisementEntityDaoConfig;
    private final DaoConfig techSupportEntityDaoConfig;
    private final DaoConfig shoppingCartEntityDaoConfig;
    private final DaoConfig discoverDetailStepEntityDaoConfig;
    private final DaoConfig storeEntityDaoConfig;
    private final DaoConfig orderSubEntityDaoConfig;
    private final DaoConfig discoverEntityDaoConfig;
    private final DaoConfig commentEntityDaoConfig;
    private final DaoConfig goodsItemEntityDaoConfig;
    private final DaoConfig consumerEntityDaoConfig;
    private final DaoConfig goodsCommentEntityDaoConfig;
    private final DaoConfig storeClassEntityDaoConfig;
    private final DaoConfig goodsEntityDaoConfig;
    private final DaoConfig showCircleEntityDaoConfig;
    private final DaoConfig orderSubItemEntityDaoConfig;

    /**
     * One DAO per entity table, each built on the config with the same prefix and returned
     * unchanged by its getter, so every caller of one session shares a single instance per table.
     */
    private final CategoryEntityDao categoryEntityDao;
    private final InformationEntityDao informationEntityDao;
    private final OrderEntityDao orderEntityDao;
    private final AdvertisementEntityDao advertisementEntityDao;
    private final TechSupportEntityDao techSupportEntityDao;
    private final ShoppingCartEntityDao shoppingCartEntityDao;
    private final DiscoverDetailStepEntityDao discoverDetailStepEntityDao;
    private final StoreEntityDao storeEntityDao;
    private final OrderSubEntityDao orderSubEntityDao;
    private final DiscoverEntityDao discoverEntityDao;
    private final CommentEntityDao commentEntityDao;
    private final GoodsItemEntityDao goodsItemEntityDao;
    private final ConsumerEntityDao consumerEntityDao;
    private final GoodsCommentEntityDao goodsCommentEntityDao;
    private final StoreClassEntityDao storeClassEntityDao;
    private final GoodsEntityDao goodsEntityDao;
    private final ShowCircleEntityDao showCircleEntityDao;
    private final OrderSubItemEntityDao orderSubItemEntityDao;

    /**
     * The map must hold an entry for each of the eighteen DAO classes looked up below: a missing
     * key makes get return null, and the chained clone call then throws NullPointerException,
     * leaving the session unbuilt. The type argument decides how loaded entities are cached, and
     * the same type applies to every table.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database for its own transaction and query helpers.
        super(db);

        // Cloning leaves the map's template untouched, so initIdentityScope sets a cache on this
        // session's copy only, and two sessions built from the same map get separate caches. All
        // config steps run before any DAO is created, because each DAO takes its identity scope
        // from its config when constructed.
        categoryEntityDaoConfig = daoConfigMap.get(CategoryEntityDao.class).clone();
        categoryEntityDaoConfig.initIdentityScope(type);

        // The same clone-then-scope pattern repeats for each remaining table; the lookup key here
        // is the DAO class, not the entity class later used in registerDao.
        informationEntityDaoConfig = daoConfigMap.get(InformationEntityDao.class).clone();
        informationEntityDaoConfig.initIdentityScope(type);

        orderEntityDaoConfig = daoConfigMap.get(OrderEntityDao.class).clone();
        orderEntityDaoConfig.initIdentityScope(type);

        advertisementEntityDaoConfig = daoConfigMap.get(AdvertisementEntityDao.class).clone();
        advertisementEntityDaoConfig.initIdentityScope(type);

        techSupportEntityDaoConfig = daoConfigMap.get(TechSupportEntityDao.class).clone();
        techSupportEntityDaoConfig.initIdentityScope(type);

        shoppingCartEntityDaoConfig = daoConfigMap.get(ShoppingCartEntityDao.class).clone();
        shoppingCartEntityDaoConfig.initIdentityScope(type);

        discoverDetailStepEntityDaoConfig = daoConfigMap.get(DiscoverDetailStepEntityDao.class).clone();
        discoverDetailStepEntityDaoConfig.initIdentityScope(type);

        storeEntityDaoConfig = daoConfigMap.get(StoreEntityDao.class).clone();
        storeEntityDaoConfig.initIdentityScope(type);

        orderSubEntityDaoConfig = daoConfigMap.get(OrderSubEntityDao.class).clone();
        orderSubEntityDaoConfig.initIdentityScope(type);

        discoverEntityDaoConfig = daoConfigMap.get(DiscoverEntityDao.class).clone();
        discoverEntityDaoConfig.initIdentityScope(type);

        commentEntityDaoConfig = daoConfigMap.get(CommentEntityDao.class).clone();
        commentEntityDaoConfig.initIdentityScope(type);

        goodsItemEntityDaoConfig = daoConfigMap.get(GoodsItemEntityDao.class).clone();
        goodsItemEntityDaoConfig.initIdentityScope(type);

        consumerEntityDaoConfig = daoConfigMap.get(ConsumerEntityDao.class).clone();
        consumerEntityDaoConfig.initIdentityScope(type);

        goodsCommentEntityDaoConfig = daoConfigMap.get(GoodsCommentEntityDao.class).clone();
        goodsCommentEntityDaoConfig.initIdentityScope(type);

        storeClassEntityDaoConfig = daoConfigMap.get(StoreClassEntityDao.class).clone();
        storeClassEntityDaoConfig.initIdentityScope(type);

        goodsEntityDaoConfig = daoConfigMap.get(GoodsEntityDao.class).clone();
        goodsEntityDaoConfig.initIdentityScope(type);

        showCircleEntityDaoConfig = daoConfigMap.get(ShowCircleEntityDao.class).clone();
        showCircleEntityDaoConfig.initIdentityScope(type);

        orderSubItemEntityDaoConfig = daoConfigMap.get(OrderSubItemEntityDao.class).clone();
        orderSubItemEntityDaoConfig.initIdentityScope(type);

        // Each DAO gets its prepared config and a reference back to this session; building a DAO
        // before its config's initIdentityScope call would leave it without the cache type chosen
        // above.
        categoryEntityDao = new CategoryEntityDao(categoryEntityDaoConfig, this);
        informationEntityDao = new InformationEntityDao(informationEntityDaoConfig, this);
        orderEntityDao = new OrderEntityDao(orderEntityDaoConfig, this);
        advertisementEntityDao = new AdvertisementEntityDao(advertisementEntityDaoConfig, this);
        techSupportEntityDao = new TechSupportEntityDao(techSupportEntityDaoConfig, this);
        shoppingCartEntityDao = new ShoppingCartEntityDao(shoppingCartEntityDaoConfig, this);
        discoverDetailStepEntityDao = new DiscoverDetailStepEntityDao(discoverDetailStepEntityDaoConfig, this);
        storeEntityDao = new StoreEntityDao(storeEntityDaoConfig, this);
        orderSubEntityDao = new OrderSubEntityDao(orderSubEntityDaoConfig, this);
        discoverEntityDao = new DiscoverEntityDao(discoverEntityDaoConfig, this);
        commentEntityDao = new CommentEntityDao(commentEntityDaoConfig, this);
        goodsItemEntityDao = new GoodsItemEntityDao(goodsItemEntityDaoConfig, this);
        consumerEntityDao = new ConsumerEntityDao(consumerEntityDaoConfig, this);
        goodsCommentEntityDao = new GoodsCommentEntityDao(goodsCommentEntityDaoConfig, this);
        storeClassEntityDao = new StoreClassEntityDao(storeClassEntityDaoConfig, this);
        goodsEntityDao = new GoodsEntityDao(goodsEntityDaoConfig, this);
        showCircleEntityDao = new ShowCircleEntityDao(showCircleEntityDaoConfig, this);
        orderSubItemEntityDao = new OrderSubItemEntityDao(orderSubItemEntityDaoConfig, this);

        // Registration keys each DAO by its entity class in the base session, which lets the
        // session's generic methods, such as insert or load given an entity or its class, pick the
        // right DAO; an entity class left unregistered would make those calls fail for it.
        registerDao(CategoryEntity.class, categoryEntityDao);
        registerDao(InformationEntity.class, informationEntityDao);
        registerDao(OrderEntity.class, orderEntityDao);
        registerDao(AdvertisementEntity.class, advertisementEntityDao);
        registerDao(TechSupportEntity.class, techSupportEntityDao);
        registerDao(ShoppingCartEntity.class, shoppingCartEntityDao);
        registerDao(DiscoverDetailStepEntity.class, discoverDetailStepEntityDao);
        registerDao(StoreEntity.class, storeEntityDao);
        registerDao(OrderSubEntity.class, orderSubEntityDao);
        registerDao(DiscoverEntity.class, discoverEntityDao);
        registerDao(CommentEntity.class, commentEntityDao);
        registerDao(GoodsItemEntity.class, goodsItemEntityDao);
        registerDao(ConsumerEntity.class, consumerEntityDao);
        registerDao(GoodsCommentEntity.class, goodsCommentEntityDao);
        registerDao(StoreClassEntity.class, storeClassEntityDao);
        registerDao(GoodsEntity.class, goodsEntityDao);
        registerDao(ShowCircleEntity.class, showCircleEntityDao);
        registerDao(OrderSubItemEntity.class, orderSubItemEntityDao);
    }
    
    /**
     * Empties the identity scope of each of the eighteen tables so that later loads build fresh
     * objects from the database instead of returning cached instances; objects callers already
     * hold are left as they are.
     */
    public void clear() {
        categoryEntityDaoConfig.clearIdentityScope();
        informationEntityDaoConfig.clearIdentityScope();
        orderEntityDaoConfig.clearIdentityScope();
        advertisementEntityDaoConfig.clearIdentityScope();
        techSupportEntityDaoConfig.clearIdentityScope();
        shoppingCartEntityDaoConfig.clearIdentityScope();
        discoverDetailStepEntityDaoConfig.clearIdentityScope();
        storeEntityDaoConfig.clearIdentityScope();
        orderSubEntityDaoConfig.clearIdentityScope();
        discoverEntityDaoConfig.clearIdentityScope();
        commentEntityDaoConfig.clearIdentityScope();
        goodsItemEntityDaoConfig.clearIdentityScope();
        consumerEntityDaoConfig.clearIdentityScope();
        goodsCommentEntityDaoConfig.clearIdentityScope();
        storeClassEntityDaoConfig.clearIdentityScope();
        goodsEntityDaoConfig.clearIdentityScope();
        showCircleEntityDaoConfig.clearIdentityScope();
        orderSubItemEntityDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the instances made in the constructor, so repeated calls yield the same
     * object, with its cache shared across callers.
     */
    public CategoryEntityDao getCategoryEntityDao() {
        return categoryEntityDao;
    }

    public InformationEntityDao getInformationEntityDao() {
        return informationEntityDao;
    }

    public OrderEntityDao getOrderEntityDao() {
        return orderEntityDao;
    }

    public AdvertisementEntityDao getAdvertisementEntityDao() {
        return advertisementEntityDao;
    }

    public TechSupportEntityDao getTechSupportEntityDao() {
        return techSupportEntityDao;
    }

    public ShoppingCartEntityDao getShoppingCartEntityDao() {
        return shoppingCartEntityDao;
    }

    public DiscoverDetailStepEntityDao getDiscoverDetailStepEntityDao() {
        return discoverDetailStepEntityDao;
    }

    public StoreEntityDao getStoreEntityDao() {
        return storeEntityDao;
    }

    public OrderSubEntityDao getOrderSubEntityDao() {
        return orderSubEntityDao;
    }

    public DiscoverEntityDao getDiscoverEntityDao() {
        return discoverEntityDao;
    }

    public CommentEntityDao getCommentEntityDao() {
        return commentEntityDao;
    }

    public GoodsItemEntityDao getGoodsItemEntityDao() {
        return goodsItemEntityDao;
    }

    public ConsumerEntityDao getConsumerEntityDao() {
        return consumerEntityDao;
    }

    public GoodsCommentEntityDao getGoodsCommentEntityDao() {
        return goodsCommentEntityDao;
    }

    public StoreClassEntityDao getStoreClassEntityDao() {
        return storeClassEntityDao;
    }

    public GoodsEntityDao getGoodsEntityDao() {
        return goodsEntityDao;
    }

    public ShowCircleEntityDao getShowCircleEntityDao() {
        return showCircleEntityDao;
    }

    /**
     * Adding a table means adding a config field, a DAO field, the three constructor steps, a
     * clear call and a getter like this one.
     */
    public OrderSubItemEntityDao getOrderSubItemEntityDao() {
        return orderSubItemEntityDao;
    }

}
