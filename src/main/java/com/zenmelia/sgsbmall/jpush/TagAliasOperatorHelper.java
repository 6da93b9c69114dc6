package com.zenmelia.sgsbmall.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands an alias request to the push service: action 2 sets the alias, action 3 deletes it. Each
 * request carries the sequence number its caller bumped.
 */
public class TagAliasOperatorHelper {

    public static int sequence = 1;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            return;
        }
        if (tagAliasBean.action == 2) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        } else if (tagAliasBean.action == 3) {
            JPushInterface.deleteAlias(context, sequence);
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
