package com.zenmelia.malldata.entity;

public class TechSupportEntity {
}
