/*
 * Converts data-layer entities into domain-layer items, with one overload of transfrom per entity
 * type and one list method per type. Each single overload returns null for a null entity and
 * otherwise builds a new item by copying fields, usually turning numeric ids into text with
 * String.valueOf. Each list method loops over its input, calls the matching overload and adds only
 * non-null results to a new ArrayList, so null elements drop out and order is kept. Numbered
 * columns on some entities (image slots, qingdan slots) become lists by keeping only the slots
 * that pass isNotEmpty. The class has no fields, so calls share no state and can run in any order.
 */
package com.zenmelia.malldata.entity.mapper;

import com.zenmelia.malldata.entity.AdvertisementEntity;
import com.zenmelia.malldata.entity.CategoryEntity;
import com.zenmelia.malldata.entity.CommentEntity;
import com.zenmelia.malldata.entity.DiscoverDetailStepEntity;
import com.zenmelia.malldata.entity.DiscoverEntity;
import com.zenmelia.malldata.entity.GoodsCommentEntity;
import com.zenmelia.malldata.entity.GoodsEntity;
import com.zenmelia.malldata.entity.GoodsItemEntity;
import com.zenmelia.malldata.entity.InformationEntity;
import com.zenmelia.malldata.entity.ShoppingCartEntity;
import com.zenmelia.malldata.entity.ShowCircleEntity;
import com.zenmelia.malldata.entity.StoreClassEntity;
import com.zenmelia.malldata.entity.StoreEntity;
import com.zenmelia.malldata.entity.TechSupportEntity;
import com.zenmelia.malldomain.entity.Advertisement;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.ConsumerItem;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.DiscovrerDetailStepItem;
import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.malldomain.entity.ProductItem;
import com.zenmelia.malldomain.entity.ShoppingCartItem;
import com.zenmelia.malldomain.entity.ShowCircleDetailItem;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.entity.TechSupportItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 数据层entity与领域层item之间的转换
 */
public class EntityMapper {

    /**
     * @说明 ：单个商品评论
     */
    public GoodsCommentItem transfrom(GoodsCommentEntity goodsCommentEntity) {
        // Id, goodsId and orderId go through String.valueOf, so a null boxed value becomes the
        // text "null" rather than null. The commentUser value is copied into commentConsumerId as
        // is, and content, star and both times are copied unchanged.
        GoodsCommentItem goodsCommentItem = null;
        if (goodsCommentEntity != null) {
            goodsCommentItem = new GoodsCommentItem();
            goodsCommentItem.setId(String.valueOf(goodsCommentEntity.getId()));
            goodsCommentItem.setContent(goodsCommentEntity.getContent());
            goodsCommentItem.setStar(goodsCommentEntity.getStar());
            goodsCommentItem.setCommentConsumerId(goodsCommentEntity.getCommentUser());
            goodsCommentItem.setCommentTime(goodsCommentEntity.getCommentTime());
            goodsCommentItem.setReplyContent(goodsCommentEntity.getReplyContent());
            goodsCommentItem.setReplyTime(goodsCommentEntity.getReplyTime());
            goodsCommentItem.setGoodsId(String.valueOf(goodsCommentEntity.getGoodsId()));
            goodsCommentItem.setOrderId(String.valueOf(goodsCommentEntity.getOrderId()));
        }
        return goodsCommentItem;
    }

    /**
     * 集合类型转换
     */
    public List<GoodsCommentItem> transfromGoodsComments(List<GoodsCommentEntity> goodsCommentEntitys) {
        // A null input list gives an empty list, never null. A null element makes transfrom return
        // null and is skipped, so for example [a, null, b] gives two items in the same order.
        List<GoodsCommentItem> goodsCommentItems = new ArrayList<>();
        if (goodsCommentEntitys != null) {
            GoodsCommentItem goodsCommentItem = null;
            for (GoodsCommentEntity goodsCommentEntity : goodsCommentEntitys) {
                goodsCommentItem = transfrom(goodsCommentEntity);
                if (goodsCommentItem != null)
                    goodsCommentItems.add(goodsCommentItem);
            }
        }

        return goodsCommentItems;
    }

    /**
     * @说明 ：单个购物车条目
     */
    public ShoppingCartItem transfrom(ShoppingCartEntity shoppingCartEntity) {
        // Id, consumerId and goodsItemId are turned into text with String.valueOf, and qty is
        // copied unchanged.
        ShoppingCartItem shoppingCartItem = null;
        if (shoppingCartEntity != null) {
            shoppingCartItem = new ShoppingCartItem();
            shoppingCartItem.setId(String.valueOf(shoppingCartEntity.getId()));
            shoppingCartItem.setConsumerId(String.valueOf(shoppingCartEntity.getConsumerId()));
            shoppingCartItem.setGoodsItemId(String.valueOf(shoppingCartEntity.getGoodsItemId()));
            shoppingCartItem.setQty(shoppingCartEntity.getQty());
        }
        return shoppingCartItem;
    }

    /**
     * 集合类型转换
     */
    public List<ShoppingCartItem> transfromShoppingCarts(List<ShoppingCartEntity> shoppingCartEntitys) {
        // Same pattern as the goods-comment list: a null list gives an empty result and null
        // elements are skipped.
        List<ShoppingCartItem> shoppingCartItems = new ArrayList<>();
        if (shoppingCartEntitys != null) {
            ShoppingCartItem shoppingCartItem = null;
            for (ShoppingCartEntity shoppingCartEntity : shoppingCartEntitys) {
                shoppingCartItem = transfrom(shoppingCartEntity);
                if (shoppingCartItem != null)
                    shoppingCartItems.add(shoppingCartItem);
            }
        }

        return shoppingCartItems;
    }

    /**
     * @说明 ：店铺
     */
    public StoreItem transfrom(StoreEntity storeEntity) {
        // Id, userId, freight and type are stored as their String.valueOf text. The three star
        // ratings and the create time are copied without conversion.
        StoreItem storeItem = null;
        if (storeEntity != null) {
            storeItem = new StoreItem();
            storeItem.setId(String.valueOf(storeEntity.getId()));
            storeItem.setUserId(String.valueOf(storeEntity.getUserId()));
            storeItem.setShopName(storeEntity.getShopName());
            storeItem.setContactNumber(storeEntity.getContactNumber());
            storeItem.setShopLogo(storeEntity.getShopLogo());
            storeItem.setShopTopIcon(storeEntity.getShopTopIcon());
            storeItem.setFreight(String.valueOf(storeEntity.getFreight()));
            storeItem.setCreateTime(storeEntity.getCreateTime());
            storeItem.setType(String.valueOf(storeEntity.getType()));

            storeItem.setStarDesc(storeEntity.getStarDesc());
            storeItem.setStarService(storeEntity.getStarService());
            storeItem.setStarLogistics(storeEntity.getStarLogistics());
        }
        return storeItem;
    }

    /**
     * 店铺列表
     */
    public List<StoreItem> transfromStore(List<StoreEntity> storeEntities) {
        // A null list gives an empty list, and entities that convert to null are left out.
        List<StoreItem> storeItems = new ArrayList<>();
        if (storeEntities != null) {
            StoreItem storeItem = null;
            for (StoreEntity storeEntity : storeEntities) {
                storeItem = transfrom(storeEntity);
                if (storeItem != null)
                    storeItems.add(storeItem);
            }
        }

        return storeItems;
    }


    /**
     * @说明 ：单个商品
     */
    public GoodsItem transfrom(GoodsEntity goodsEntity) {
        // Returns null for a null entity; otherwise the names of item and entity fields don't
        // always match, so each mapping is listed below.
        GoodsItem goodsItem = null;
        if (goodsEntity != null) {
            goodsItem = new GoodsItem();
            goodsItem.setId(String.valueOf(goodsEntity.getId()));
            goodsItem.setGoodsName(goodsEntity.getGoodsName());
            goodsItem.setGoodsCode(goodsEntity.getGoodsCode());
            // The thumbnail comes from the entity's list image, businessId comes from storeId, and
            // businessType is the String.valueOf text of storeType.
            goodsItem.setThumbnailImage(goodsEntity.getListImage());
            goodsItem.setBusinessId(goodsEntity.getStoreId());
            goodsItem.setBusinessType(String.valueOf(goodsEntity.getStoreType()));

            goodsItem.setSpecification(goodsEntity.getSpecification());
            goodsItem.setCommentQty(goodsEntity.getCommentCount());
            // goodsDescription receives the entity's star value. The descriptive text is copied
            // separately into goodsDes further down.
            goodsItem.setGoodsDescription(goodsEntity.getStar());
            goodsItem.setPrice(goodsEntity.getPrice());
            goodsItem.setVideoUrl(goodsEntity.getVideoUrl());

            goodsItem.setSpecification(goodsEntity.getSpecification());

            goodsItem.setCategoryId(String.valueOf(goodsEntity.getCategoryId()));
            // Integer.parseInt throws NumberFormatException when releaseOrigin is null or not a
            // decimal integer. That aborts this conversion and any list conversion calling it.
            goodsItem.setReleaseOrigin(Integer.parseInt(goodsEntity.getReleaseOrigin()));
            goodsItem.setReleaseTime(goodsEntity.getReleaseTime());
            goodsItem.setReleaseStatus(goodsEntity.getReleaseStatus());
            goodsItem.setGoodsDes(goodsEntity.getGoodsDesc());
            // Concatenating with "" turns a null isCollect into the text "null", which isNotEmpty
            // rejects, so the comparison with 1 is only reached for a present value. Collect is
            // true only for exactly 1; for example 0 or 2 give false.
            if (isNotEmpty("" + goodsEntity.getIsCollect()) && goodsEntity.getIsCollect() == 1) {
                goodsItem.setCollect(true);
            } else {
                goodsItem.setCollect(false);
            }
            if (isNotEmpty("" + goodsEntity.getIsCollect())) {
                if (goodsEntity.getIsCollect() == 1) {
                    goodsItem.setCollect(true);
                } else {
                    goodsItem.setCollect(false);
                }
            } else {
                goodsItem.setCollect(false);
            }

            List<String> urls = new ArrayList<>();
            if (isNotEmpty(goodsEntity.getDetailImage1())) urls.add(goodsEntity.getDetailImage1());
            if (isNotEmpty(goodsEntity.getDetailImage2())) urls.add(goodsEntity.getDetailImage2());
            if (isNotEmpty(goodsEntity.getDetailImage3())) urls.add(goodsEntity.getDetailImage3());
            if (isNotEmpty(goodsEntity.getDetailImage4())) urls.add(goodsEntity.getDetailImage4());
            if (isNotEmpty(goodsEntity.getDetailImage5())) urls.add(goodsEntity.getDetailImage5());

            // The six image-detail slots are checked in order and a slot is kept only if it is not
            // null, not empty and not "null"/"NULL" text. For example, if only slots 2 and 5 are
            // filled, the result is the two-element list [slot 2, slot 5].
            List<String> images = new ArrayList<>();
            if (isNotEmpty(goodsEntity.getImageDetails1()))
                images.add(goodsEntity.getImageDetails1());
            if (isNotEmpty(goodsEntity.getImageDetails2()))
                images.add(goodsEntity.getImageDetails2());
            if (isNotEmpty(goodsEntity.getImageDetails3()))
                images.add(goodsEntity.getImageDetails3());
            if (isNotEmpty(goodsEntity.getImageDetails4()))
                images.add(goodsEntity.getImageDetails4());
            if (isNotEmpty(goodsEntity.getImageDetails5()))
                images.add(goodsEntity.getImageDetails5());
            if (isNotEmpty(goodsEntity.getImageDetails6()))
                images.add(goodsEntity.getImageDetails6());

            // Always set, even as an empty list when no slot is filled, so callers get a list
            // rather than null.
            goodsItem.setImageDetails(images);
        }
        return goodsItem;
    }

    /**
     * 集合类型转换
     */
    public List<GoodsItem> transfromGoods(List<GoodsEntity> goodsEntities) {
        List<GoodsItem> goodsItems = new ArrayList<>();
        if (goodsEntities != null) {
            GoodsItem goodsItem = null;
            for (GoodsEntity goodsEntity : goodsEntities) {
                goodsItem = transfrom(goodsEntity);
                if (goodsItem != null)
                    goodsItems.add(goodsItem);
            }
        }

        return goodsItems;
    }

    /**
     * @说明 ：单个商品规格
     */
    public ProductItem transfrom(GoodsItemEntity goodsItemEntity) {
        // Id and goodsId are turned into text. Stock, price, image URL and the attribute
        // name/value pair are copied as is.
        ProductItem productItem = null;
        if (goodsItemEntity != null) {
            productItem = new ProductItem();
            productItem.setId(String.valueOf(goodsItemEntity.getId()));
            productItem.setGoodsId(String.valueOf(goodsItemEntity.getGoodsId()));
            productItem.setStock(goodsItemEntity.getStock());
            productItem.setPrice(goodsItemEntity.getPrice());
            productItem.setImageUrl(goodsItemEntity.getImageUrl());
            productItem.setAttributeName(goodsItemEntity.getAttributeName());
            productItem.setAttributeValue(goodsItemEntity.getAttributeValue());
        }
        return productItem;
    }

    /**
     * 集合类型转换
     */
    public List<ProductItem> transfromProductItems(List<GoodsItemEntity> goodsItemEntitys) {
        // The input list is not null-checked here: a null list throws NullPointerException, while
        // null elements are skipped.
        List<ProductItem> productItems = new ArrayList<>();
        ProductItem productItem = null;
        for (GoodsItemEntity goodsItemEntity : goodsItemEntitys) {
            productItem = transfrom(goodsItemEntity);
            if (productItem != null)
                productItems.add(productItem);
        }
        return productItems;
    }


    /**
     * 广告转换尚未实现，始终返回null
     */
    public Advertisement transfrom(AdvertisementEntity advertisementEntity) {
        Advertisement advertisement = null;

        return advertisement;
    }

    /**
     * Loops over the entities and keeps only non-null results. A null list throws
     * NullPointerException.
     */
    public List<Advertisement> transfrom(List<AdvertisementEntity> advertisementEntities) {
        List<Advertisement> advertisementList = new ArrayList<>();
        Advertisement advertisement = null;
        for (AdvertisementEntity advertisementEntity : advertisementEntities) {
            advertisement = transfrom(advertisementEntity);
            if (advertisement != null) advertisementList.add(advertisement);
        }
        return advertisementList;
    }

    /**
     * Unlike most overloads here, the id is copied without String.valueOf, so it keeps whatever
     * type the two classes share.
     */
    public DiscoverItem transfrom(DiscoverEntity discoverEntity) {
        DiscoverItem discover = null;
        if (discoverEntity != null) {
            discover = new DiscoverItem();
            discover.setId(discoverEntity.getId());
            discover.setTitle(discoverEntity.getTitle());
            discover.setRichText(discoverEntity.getRichText());
            discover.setIntro(discoverEntity.getIntro());
            discover.setDetailImage(discoverEntity.getDetailImage());
            discover.setThumbnailImage(discoverEntity.getThumbnailImage());
            discover.setLikeQty(discoverEntity.getLikeCount());
            discover.setCommentQty(discoverEntity.getCommentCount());
            discover.setReleaseTime(discoverEntity.getReleaseTime());
            discover.setDetailTitle(discoverEntity.getDetailTitle());
            // The like flag is normalised to 0 or 1: null or 0 gives 0, and any other value, for
            // example 1 or 5, gives 1.
            if (discoverEntity.getIsLike() != null && discoverEntity.getIsLike() != 0) {
                discover.setLikeStatus(1);
            } else {
                discover.setLikeStatus(0);
            }

            // Up to three qingdan slots become ProductItems holding only id, name and qty. A slot
            // is included only when its item id passes isNotEmpty; its name and qty are copied
            // even if empty. For example, filled ids in slots 1 and 3 give a two-element list in
            // that order.
            List<ProductItem> productItems = new ArrayList<>();
            if (isNotEmpty(discoverEntity.getQingdanItemId1())) {
                ProductItem productItem1 = new ProductItem();
                productItem1.setId(discoverEntity.getQingdanItemId1());
                productItem1.setName(discoverEntity.getQingdanName1());
                productItem1.setQty(discoverEntity.getQingdanQty1());
                productItems.add(productItem1);
            }
            if (isNotEmpty(discoverEntity.getQingdanItemId2())) {
                ProductItem productItem1 = new ProductItem();
                productItem1.setId(discoverEntity.getQingdanItemId2());
                productItem1.setName(discoverEntity.getQingdanName2());
                productItem1.setQty(discoverEntity.getQingdanQty2());
                productItems.add(productItem1);
            }
            if (isNotEmpty(discoverEntity.getQingdanItemId3())) {
                ProductItem productItem1 = new ProductItem();
                productItem1.setId(discoverEntity.getQingdanItemId3());
                productItem1.setName(discoverEntity.getQingdanName3());
                productItem1.setQty(discoverEntity.getQingdanQty3());
                productItems.add(productItem1);
            }
            discover.setProductItems(productItems);
        }
        return discover;
    }

    /**
     * There is no null check on the list, so null throws NullPointerException. Null elements are
     * dropped.
     */
    public List<DiscoverItem> transfromDiscover(List<DiscoverEntity> discoverEntities) {
        List<DiscoverItem> discoverList = new ArrayList<>();
        DiscoverItem discover = null;
        for (DiscoverEntity discoverEntity : discoverEntities) {
            discover = transfrom(discoverEntity);
            if (discover != null) discoverList.add(discover);
        }
        return discoverList;
    }

    /**
     * Straight copy. The three image URLs stay as separate fields and are not collected into a
     * list or filtered.
     */
    public InformationItem transfrom(InformationEntity informationEntity) {
        InformationItem information = null;
        if (informationEntity != null) {
            information = new InformationItem();
            information.setId(informationEntity.getId());
            information.setTitle(informationEntity.getTitle());
            information.setRichText(informationEntity.getRichText());
            information.setReleaseTime(informationEntity.getReleaseTime());
            information.setImageUrl1(informationEntity.getImageUrl1());
            information.setImageUrl2(informationEntity.getImageUrl2());
            information.setImageUrl3(informationEntity.getImageUrl3());
        }
        return information;
    }

    /**
     * A null list throws NullPointerException, and null entities are skipped.
     */
    public List<InformationItem> transfromInfor(List<InformationEntity> informationEntities) {
        List<InformationItem> informationList = new ArrayList<>();
        InformationItem information = null;
        for (InformationEntity informationEntity : informationEntities) {
            information = transfrom(informationEntity);
            if (information != null) informationList.add(information);
        }
        return informationList;
    }

    /**
     * Straight field copy, with the ids passed through unconverted.
     */
    public DiscovrerDetailStepItem transfrom(DiscoverDetailStepEntity entity) {
        DiscovrerDetailStepItem detailStepItem = null;
        if (entity != null) {
            detailStepItem = new DiscovrerDetailStepItem();
            detailStepItem.setId(entity.getId());
            detailStepItem.setDiscoverId(entity.getDiscoverId());
            detailStepItem.setStepImage(entity.getStepImage());
            detailStepItem.setStepTitle(entity.getStepTitle());
        }
        return detailStepItem;
    }

    /**
     * A null list throws NullPointerException, and null entities produce no item.
     */
    public List<DiscovrerDetailStepItem> transfromDiscoverStep(List<DiscoverDetailStepEntity> entities) {
        List<DiscovrerDetailStepItem> entityList = new ArrayList<>();
        DiscovrerDetailStepItem item = null;
        for (DiscoverDetailStepEntity entity : entities) {
            item = transfrom(entity);
            if (item != null) entityList.add(item);
        }
        return entityList;
    }


    public ShowCircleItem transfrom(ShowCircleEntity circleEntity) {
        ShowCircleItem item = null;
        if (circleEntity != null) {
            item = new ShowCircleItem();
            item.setId(String.valueOf(circleEntity.getId()));
            item.setTitle(circleEntity.getTitle());
            item.setLikeCount(circleEntity.getLikeCount());
            // String.valueOf turns a null isLike into "null", which isNotEmpty rejects. Only
            // exactly 1 gives like status 1, whereas the discover mapping treats any non-zero
            // value as liked.
            if (isNotEmpty(String.valueOf(circleEntity.getIsLike())) && circleEntity.getIsLike() == 1) {
                item.setLikeStatus(1);
            } else {
                item.setLikeStatus(0);
            }
            item.setCommentCount(circleEntity.getCommentCount());
            item.setReleaseTime(circleEntity.getReleaseTime());

            // Any follow value other than 1 gives follow status 0.
            if (circleEntity.getIsFollow() == 1) {
                item.setFollowStatus(1);
            } else {
                item.setFollowStatus(0);
            }
            // The ConsumerItem only carries values across and is not attached to the result. The
            // item ends up with releaseUser as its nickname and empty strings for icon and userId.
            ConsumerItem consumerItem = new ConsumerItem();
            consumerItem.setUsername(circleEntity.getReleaseUser());
            consumerItem.setNickName(circleEntity.getReleaseUser());
            consumerItem.setIcon("");
            consumerItem.setId("");
            item.setNickName(consumerItem.getNickName());
            item.setIcon(consumerItem.getIcon());
            item.setUserId(consumerItem.getId());


            // Up to five image slots become detail items in slot order. A slot is kept only when
            // its URL passes isNotEmpty, and its description is copied whatever its value. For
            // example, URLs in slots 1 and 4 give two detail items.
            List<ShowCircleDetailItem> detailItems = new ArrayList<>();
            ShowCircleDetailItem detailItem = null;
            if (isNotEmpty(circleEntity.getImageUrl1())) {
                detailItem = new ShowCircleDetailItem();
                detailItem.setDescription(circleEntity.getImgDescription1());
                detailItem.setShowImage(circleEntity.getImageUrl1());
                detailItems.add(detailItem);
            }
            if (isNotEmpty(circleEntity.getImageUrl2())) {
                detailItem = new ShowCircleDetailItem();
                detailItem.setDescription(circleEntity.getImgDescription2());
                detailItem.setShowImage(circleEntity.getImageUrl2());
                detailItems.add(detailItem);
            }
            if (isNotEmpty(circleEntity.getImageUrl3())) {
                detailItem = new ShowCircleDetailItem();
                detailItem.setDescription(circleEntity.getImgDescription3());
                detailItem.setShowImage(circleEntity.getImageUrl3());
                detailItems.add(detailItem);
            }
            if (isNotEmpty(circleEntity.getImageUrl4())) {
                detailItem = new ShowCircleDetailItem();
                detailItem.setDescription(circleEntity.getImgDescription4());
                detailItem.setShowImage(circleEntity.getImageUrl4());
                detailItems.add(detailItem);
            }
            if (isNotEmpty(circleEntity.getImageUrl5())) {
                detailItem = new ShowCircleDetailItem();
                detailItem.setDescription(circleEntity.getImgDescription5());
                detailItem.setShowImage(circleEntity.getImageUrl5());
                detailItems.add(detailItem);
            }
            // Always set, even as an empty list when no image slot is filled.
            item.setDetailItems(detailItems);


        }
        return item;
    }

    /**
     * A null list throws NullPointerException, and null entities are skipped.
     */
    public List<ShowCircleItem> transfromShowCircle(List<ShowCircleEntity> circleEntities) {
        List<ShowCircleItem> circleList = new ArrayList<>();
        ShowCircleItem item = null;
        for (ShowCircleEntity entity : circleEntities) {
            item = transfrom(entity);
            if (item != null) circleList.add(item);
        }
        return circleList;
    }


    /**
     * The id is turned into text, the thumbnail URL comes from the entity's image field, and
     * categoryId is copied from category without conversion.
     */
    public TechSupportItem transfrom(TechSupportEntity techSupportEntity) {
        TechSupportItem techSupport = null;
        if (techSupportEntity != null) {
            techSupport = new TechSupportItem();
            techSupport.setId(String.valueOf(techSupportEntity.getId()));
            techSupport.setTitle(techSupportEntity.getTitle());
            techSupport.setThumbnailUrl(techSupportEntity.getImage());
            techSupport.setVideoUrl(techSupportEntity.getVideoUrl());
            techSupport.setReleaseTime(techSupportEntity.getReleaseTime());
            techSupport.setCategoryId(techSupportEntity.getCategory());
            techSupport.setRichText(techSupportEntity.getRichText());
        }
        return techSupport;
    }

    /**
     * A null list throws NullPointerException, and entities that convert to null are left out.
     */
    public List<TechSupportItem> transfromTechSupport(List<TechSupportEntity> techSupportEntities) {
        List<TechSupportItem> techSupportList = new ArrayList<>();
        TechSupportItem item = null;
        for (TechSupportEntity entity : techSupportEntities) {
            item = transfrom(entity);
            if (item != null) techSupportList.add(item);
        }
        return techSupportList;
    }

    /**
     * @说明 ：单个评论
     */
    public CommentItem transfrom(CommentEntity commentEntity) {
        // Field names differ across the two classes: commentStar is read from startNum, and
        // replyContent from replyComment. relationId is the String.valueOf text of the entity
        // value.
        CommentItem commentItem = null;
        if (commentEntity != null) {
            commentItem = new CommentItem();
            commentItem.setId(String.valueOf(commentEntity.getId()));
            commentItem.setType(commentEntity.getType());
            commentItem.setCommentContent(commentEntity.getContent());
            commentItem.setCommentTime(commentEntity.getCommentTime());
            commentItem.setCommentStar(commentEntity.getStartNum());
            commentItem.setReplyContent(commentEntity.getReplyComment());
            commentItem.setReplyTime(commentEntity.getReplyTime());
            commentItem.setRelationId(String.valueOf(commentEntity.getRelationId()));

            // The commenter is built only from the commentUser text: it serves as both nickname
            // and username, and the icon is empty.
            ConsumerItem commentConsumer = new ConsumerItem();
            commentConsumer.setNickName(commentEntity.getCommentUser());
            //假数据：随机生成评论人id
            commentConsumer.setId(UUID.randomUUID().toString());
            commentConsumer.setUsername(commentEntity.getCommentUser());
            commentConsumer.setIcon("");
            // The id is generated anew on each call, so converting the same entity twice yields
            // different commentConsumerId values. It cannot be used to match comments to a
            // commenter.
            commentItem.setNickName(commentConsumer.getNickName());
            commentItem.setIcon(commentConsumer.getIcon());
            commentItem.setCommentConsumerId(commentConsumer.getId());
        }
        return commentItem;
    }

    /**
     * 评论转换
     */
    public List<CommentItem> transfromComments(List<CommentEntity> commentEntityList) {
        // A null list throws NullPointerException, and null entities are skipped.
        List<CommentItem> commentItems = new ArrayList<>();
        CommentItem commentItem = null;
        for (CommentEntity commentEntity : commentEntityList) {
            commentItem = transfrom(commentEntity);
            if (commentItem != null)
                commentItems.add(commentItem);
        }
        return commentItems;
    }

    /**
     * @说明 ：单个分类
     */
    public CategoryItem transfrom(CategoryEntity categoryEntity) {
        // Id and parentId go through String.valueOf, so a null boxed parentId becomes the text
        // "null". The image is copied from imageUrl.
        CategoryItem categoryItem = null;
        if (categoryEntity != null) {
            categoryItem = new CategoryItem();
            categoryItem.setId(String.valueOf(categoryEntity.getId()));
            categoryItem.setName(categoryEntity.getName());
            categoryItem.setParentId(String.valueOf(categoryEntity.getParentId()));
            categoryItem.setImage(categoryEntity.getImageUrl());
        }
        return categoryItem;
    }

    /**
     * 分类转换
     */
    public List<CategoryItem> transfromCategorys(List<CategoryEntity> categoryEntityList) {
        // A null list throws NullPointerException, and null elements produce no item.
        List<CategoryItem> categoryItems = new ArrayList<>();
        CategoryItem categoryItem = null;
        for (CategoryEntity categoryEntity : categoryEntityList) {
            categoryItem = transfrom(categoryEntity);
            if (categoryItem != null)
                categoryItems.add(categoryItem);
        }
        return categoryItems;
    }

    /**
     * @说明 ：非null、非空且不是"null"/"NULL"文本时返回true
     */
    private boolean isNotEmpty(CharSequence str) {
        // The null test comes first so that the later calls cannot throw on a null reference. The
        // "null" and "NULL" checks catch the text that String.valueOf or string concatenation
        // produce for a null, which is why callers above pass such values. Other spellings such as
        // "Null", and whitespace-only text, count as non-empty.
        return str != null && !str.equals("null") && !str.equals("NULL") && str.length() != 0;
    }

    /**
     * @说明 ：单个店铺课程
     */
    public StoreClassItem transfrom(StoreClassEntity storeClassEntity) {
        // Only the id is converted to text. isLike is copied raw rather than normalised to 0/1 as
        // in the discover and show-circle mappings.
        StoreClassItem storeClassItem = null;
        if (storeClassEntity != null) {
            storeClassItem = new StoreClassItem();
            storeClassItem.setId(String.valueOf(storeClassEntity.getId()));
            storeClassItem.setAuthorIntro(storeClassEntity.getAuthorIntro());
            storeClassItem.setCourseCategory(storeClassEntity.getCourseCategory());
            storeClassItem.setCourseIntro(storeClassEntity.getCourseIntro());
            storeClassItem.setCreateTime(storeClassEntity.getCreateTime());
            storeClassItem.setHomeImageUrl(storeClassEntity.getHomeImageUrl());
            storeClassItem.setIsLike(storeClassEntity.getIsLike());
            storeClassItem.setLikeCount(storeClassEntity.getLikeCount());
            storeClassItem.setListImageUrl(storeClassEntity.getListImageUrl());
            storeClassItem.setStoreId(storeClassEntity.getStoreId());

            storeClassItem.setStoreType(storeClassEntity.getStoreType());
            storeClassItem.setTitle(storeClassEntity.getTitle());
            storeClassItem.setTopImageUrl(storeClassEntity.getTopImageUrl());
            storeClassItem.setVideoUrl(storeClassEntity.getVideoUrl());

        }
        return storeClassItem;
    }

    /**
     * 集合类型转换
     */
    public List<StoreClassItem> transfromStoreClasses(List<StoreClassEntity> storeClassEntities) {
        // A null list gives an empty list, and entities that convert to null are left out.
        List<StoreClassItem> storeClassItems = new ArrayList<>();
        if (storeClassEntities != null) {
            StoreClassItem storeClassItem = null;
            for (StoreClassEntity storeClassEntity : storeClassEntities) {
                storeClassItem = transfrom(storeClassEntity);
                if (storeClassItem != null)
                    storeClassItems.add(storeClassItem);
            }
        }

        return storeClassItems;
    }


}
