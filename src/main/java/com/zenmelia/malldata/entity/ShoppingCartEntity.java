package com.zenmelia.malldata.entity;

public class ShoppingCartEntity {
}
