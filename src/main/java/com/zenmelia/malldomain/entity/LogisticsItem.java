/*
 * Declares no fields or methods; it only gives a type that can be serialized.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class LogisticsItem implements Serializable {
}
