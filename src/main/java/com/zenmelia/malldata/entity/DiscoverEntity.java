package com.zenmelia.malldata.entity;

public class DiscoverEntity {
}
