/*
 * Builds an alias request for the push helper and hands it to the helper's shared instance, one
 * method to set the alias and one to delete it. Each call bumps the helper's static sequence
 * counter and passes the new value along with the request.
 */
package com.zenmelia.sgsbmall.jpush;

import android.content.Context;

public class JPushService {

    /**
     * 设置极光别名
     * @param context
     * @param alias
     */
    public static final void setAlias(Context context, String alias) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();

        tagAliasBean.action = 2;
        // Incremented before the call, so the post-increment value is the one passed below.
        TagAliasOperatorHelper.sequence++;

        tagAliasBean.alias = alias;

        tagAliasBean.isAliasAction = true;

        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    /**
     * 删除别名
     * @param context
     * @param alias
     */
    public static final void deleteAlias(Context context, String alias) {

        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();

        tagAliasBean.action = 3;
        TagAliasOperatorHelper.sequence++;

        tagAliasBean.alias=alias;
        tagAliasBean.isAliasAction = true;

        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence,tagAliasBean);
    }


}
