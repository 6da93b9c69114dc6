/*
 * Empty serializable type that declares no fields or methods, so its instances carry no data.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class WxPreOrder implements Serializable {
}
