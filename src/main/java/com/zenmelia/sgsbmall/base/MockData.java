/*
 * Supplies hand-built sample entities for screens: discover items, a choiceness item, comments,
 * and product attribute lists with colour and size values. Every getter builds new objects on each
 * call, so callers can change selection flags without affecting later results. Each attribute
 * value id is made by appending a two-digit suffix to its attribute's id prefix, which ties the
 * value back to its attribute. The static list goodsItemListShopping is filled once at class load
 * and then shared by all users of the class.
 */
package com.zenmelia.sgsbmall.base;

import com.zenmelia.malldomain.entity.AttributeItem;
import com.zenmelia.malldomain.entity.AttributeValueItem;
import com.zenmelia.malldomain.entity.ChoicenessItem;
import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.StoreItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 测试数据
 *
 */
public class MockData {

    /**
     * Public, mutable and shared: any caller that adds to or reassigns this list changes it for
     * every other reader.
     */
    public static List<GoodsItem> goodsItemListShopping = new ArrayList<>();

    static {
        // Runs after the field initializer above and replaces that list with the result of
        // getGoodsFeatured. Static fields declared below this block are still null while it runs,
        // so any code reached from here that read imageUrl or the attribute ids would see null.
        goodsItemListShopping = getGoodsFeatured(2);
    }

    public static String vedioUrl = "http://baobab.wdjcdn.com/145076769089714.mp4";

    private static String imageUrl = "http://app.example/upload/article/1470982359311.png";

    public static String infoDetailUrl = "http://app.example/upload/article/1484794811933.html";

    private static String attributeColorId = "11111";

    /**
     * Derived ids join strings, not numbers: "11111" + "00" gives "1111100", purple gives
     * "1111101" and grey gives "1111102".
     */
    private static String attributeColorRedId = attributeColorId + "00";

    private static String attributeColorPurpleId = attributeColorId + "01";

    private static String attributeColorGreyId = attributeColorId + "02";

    private static String attributeSizeId = "22222";

    /**
     * Sizes follow the same rule under "22222": XL gives "2222201", M gives "2222202" and L gives
     * "2222203".
     */
    private static String attributeSizeXLId = attributeSizeId + "01";

    private static String attributeSizeMId = attributeSizeId + "02";

    private static String attributeSizeLId = attributeSizeId + "03";


    /**
     * Ids run from 0 to count - 1 in order, so a count of 3 gives ids 0, 1 and 2. A count of zero
     * or less skips the loop and returns an empty list. All items share the same text, image and
     * counts.
     */
    public static List<DiscoverItem> getDiscovers(int count) {
        List<DiscoverItem> intros = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            DiscoverItem discoverIntroItem = new DiscoverItem();
            discoverIntroItem.setId(i);
            discoverIntroItem.setTitle("手工制作熊先生布偶带图纸");
            discoverIntroItem.setIntro("手工制作熊先生布偶带图纸");
            discoverIntroItem.setThumbnailImage(imageUrl);
            discoverIntroItem.setLikeQty(12);
            discoverIntroItem.setCommentQty(3);
            intros.add(discoverIntroItem);
        }
        return intros;
    }

    public static ChoicenessItem getChoicess() {
        ChoicenessItem choicenessItem = new ChoicenessItem();
        // A random UUID is drawn per call, so ids differ between calls.
        choicenessItem.setId(UUID.randomUUID().toString());
        choicenessItem.setTitle("手工制作熊先生布偶带图纸");
        choicenessItem.setThumbnailImage(imageUrl);
        // The video is given as a relative path, while the image uses the full imageUrl.
        choicenessItem.setVedioUrl("video/videohome001.mp4");
        return choicenessItem;
    }

    /**
     * Always returns five comments, each with a fresh random id. The type argument is copied
     * unchanged onto every one, including null.
     */
    public static List<CommentItem> getComments(String type) {

        List<CommentItem> commentItems = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            CommentItem commentItem = new CommentItem();
            commentItem.setType(type);
            commentItem.setId(UUID.randomUUID().toString());
            commentItem.setCommentContent("亲自制作体验了一下，做出来的效果确实不错。强烈推荐。");
            commentItem.setCommentStar(3);
            commentItem.setCommentTime("2017-06-12");
            commentItem.setReplyContent("这套制作相对简单，可以多多练习，然后进阶更有难度的内容，谢谢支持！");
            commentItem.setReplyTime("2017-06-13");
            commentItems.add(commentItem);
        }
        return commentItems;
    }


    /**
     * count is not read; the result is always a new empty list.
     */
    public static List<GoodsItem> getGoodsFeatured(int count) {
        List<GoodsItem> goodsList = new ArrayList<>();
        return goodsList;
    }

    public static List<StoreItem> getStores() {
        List<StoreItem> storeItemList = new ArrayList<>();
        return storeItemList;
    }

    public static List<AttributeItem> getAttributes() {
        List<AttributeItem> attributeItemList = new ArrayList<>();
        AttributeItem attributeItem = new AttributeItem();

        attributeItem.setId(attributeColorId);
        attributeItem.setName("颜色");
        attributeItem.setSelect(false);
        // The first value of each list is marked selected. The defaults are therefore colour
        // "1111100" and, because the size list starts with L, size "2222203" rather than XL.
        List<AttributeValueItem> attributeValueItems = getAttributeValueColor();
        if (attributeValueItems.size() > 0) {
            attributeValueItems.get(0).setSelect(true);
        }
        attributeItem.setAttributeValues(attributeValueItems);
        attributeItemList.add(attributeItem);

        AttributeItem attributeItem1 = new AttributeItem();

        List<AttributeValueItem> attributeValueItems1 = getAttributeValueSize();
        if (attributeValueItems1.size() > 0) {
            attributeValueItems1.get(0).setSelect(true);
        }

        attributeItem1.setId(attributeSizeId);
        attributeItem1.setName("尺寸");
        attributeItem1.setSelect(false);
        attributeItem1.setAttributeValues(attributeValueItems1);
        attributeItemList.add(attributeItem1);

        return attributeItemList;
    }


    /**
     * The list order is red, grey, purple, which is not the id order, because grey ends in 02 and
     * purple in 01. Consumers that pick by index get the list order.
     */
    public static List<AttributeValueItem> getAttributeValueColor() {
        List<AttributeValueItem> attributeValueItems = new ArrayList<>();
        AttributeValueItem attributeValueItem = new AttributeValueItem();
        attributeValueItem.setId(attributeColorRedId);
        attributeValueItem.setSelect(false);
        attributeValueItem.setValue("红色");
        attributeValueItems.add(attributeValueItem);
        AttributeValueItem attributeValueItem1 = new AttributeValueItem();
        attributeValueItem1.setId(attributeColorGreyId);
        attributeValueItem1.setSelect(false);
        attributeValueItem1.setValue("灰色");
        attributeValueItems.add(attributeValueItem1);
        AttributeValueItem attributeValueItem2 = new AttributeValueItem();
        attributeValueItem2.setId(attributeColorPurpleId);
        attributeValueItem2.setSelect(false);
        attributeValueItem2.setValue("紫色");
        attributeValueItems.add(attributeValueItem2);
        return attributeValueItems;
    }


    /**
     * Size values are listed as L, XL, M, while their ids run XL 01, M 02, L 03, so index 0 is L.
     */
    public static List<AttributeValueItem> getAttributeValueSize() {
        List<AttributeValueItem> attributeValueItems = new ArrayList<>();
        AttributeValueItem attributeValueItem = new AttributeValueItem();
        attributeValueItem.setId(attributeSizeLId);
        attributeValueItem.setSelect(false);
        attributeValueItem.setValue("L");
        attributeValueItems.add(attributeValueItem);
        AttributeValueItem attributeValueItem1 = new AttributeValueItem();
        attributeValueItem1.setId(attributeSizeXLId);
        attributeValueItem1.setSelect(false);
        attributeValueItem1.setValue("XL");
        attributeValueItems.add(attributeValueItem1);
        AttributeValueItem attributeValueItem2 = new AttributeValueItem();
        attributeValueItem2.setId(attributeSizeMId);
        attributeValueItem2.setSelect(false);
        attributeValueItem2.setValue("M");
        attributeValueItems.add(attributeValueItem2);
        return attributeValueItems;
    }


    /**
     * Builds a variant with one colour and one size value and none of them selected. It reuses the
     * colour and size ids from getAttributes but gives the size attribute a different label.
     */
    public static List<AttributeItem> getProductOfAAttribute() {
        List<AttributeItem> attributeItemList = new ArrayList<>();
        AttributeItem attributeItem = new AttributeItem();

        attributeItem.setId(attributeColorId);
        attributeItem.setName("颜色");
        attributeItem.setSelect(false);
        attributeItem.setAttributeValues(getProductOfAAttributeValueColor());
        attributeItemList.add(attributeItem);

        AttributeItem attributeItem1 = new AttributeItem();
        attributeItem1.setId(attributeSizeId);
        attributeItem1.setName("大小");
        attributeItem1.setAttributeValues(getProductOfAAttributeValueSize());
        attributeItem1.setSelect(false);
        attributeItemList.add(attributeItem1);

        return attributeItemList;
    }

    /**
     * These single-entry lists reuse ids from the fuller lists above, so a value here matches the
     * same value in getAttributeValueColor or getAttributeValueSize by id.
     */
    public static List<AttributeValueItem> getProductOfAAttributeValueColor() {
        List<AttributeValueItem> attributeValueItems = new ArrayList<>();
        AttributeValueItem attributeValueItem = new AttributeValueItem();
        attributeValueItem.setId(attributeColorRedId);
        attributeValueItem.setValue("红色");
        attributeValueItem.setSelect(false);
        attributeValueItems.add(attributeValueItem);
        return attributeValueItems;
    }

    public static List<AttributeValueItem> getProductOfAAttributeValueSize() {
        List<AttributeValueItem> attributeValueItems = new ArrayList<>();
        AttributeValueItem attributeValueItem1 = new AttributeValueItem();
        attributeValueItem1.setId(attributeSizeXLId);
        attributeValueItem1.setValue("XL");
        attributeValueItem1.setSelect(false);
        attributeValueItems.add(attributeValueItem1);
        return attributeValueItems;
    }
}
