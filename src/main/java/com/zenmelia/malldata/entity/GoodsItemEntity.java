package com.zenmelia.malldata.entity;

public class GoodsItemEntity {
}
