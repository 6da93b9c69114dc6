/*
 * Page sizes for paged list requests; paging starts at index 0. Only PAGE_FIRST_INDEX is final, so
 * assigning PAGE_SIZE changes it for every reader.
 */
package com.zenmelia.sgsbmall.util;

public class PageSizeUtil {
    public static int PAGE_SIZE = 20;
    public static int PAGE_SIZE_20 = 20;
    public static int PAGE_SIZE_10 = 10;
    public static int PAGE_SIZE_2 = 2;
    public static final int PAGE_FIRST_INDEX =0;

}
