/*
 * Empty class with no fields or methods.
 */
package com.zenmelia.sgsbmall.widget;

public class ZenmeliaMediaController{
}
