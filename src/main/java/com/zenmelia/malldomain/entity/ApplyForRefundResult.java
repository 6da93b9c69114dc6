/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class ApplyForRefundResult implements Serializable {
}
