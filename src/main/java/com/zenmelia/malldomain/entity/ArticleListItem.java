/*
 * Serializable type with no fields; an instance holds no data.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class ArticleListItem implements Serializable {
}
