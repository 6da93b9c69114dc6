package com.zenmelia.malldata.entity;

public class OrderEntity {
}
