package com.zenmelia.malldata.entity;

public class OrderSubEntity {
}
