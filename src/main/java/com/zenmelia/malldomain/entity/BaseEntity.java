/*
 * An empty Serializable type with no fields or methods of its own.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
