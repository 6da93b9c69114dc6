/*
 * Holds one private description string and has no accessors.
 */
package com.zenmelia.sgsbmall.adapter;

public class PublishWorkContentItem {
    private String descroption;
}
