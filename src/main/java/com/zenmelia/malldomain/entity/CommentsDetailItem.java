/*
 * An empty serializable type with no fields or methods, so its instances carry no state.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class CommentsDetailItem implements Serializable {
}
