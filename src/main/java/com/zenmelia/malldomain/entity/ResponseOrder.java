package com.zenmelia.malldomain.entity;

/**
 * Order返回值
 *
 */
public class ResponseOrder {
}
