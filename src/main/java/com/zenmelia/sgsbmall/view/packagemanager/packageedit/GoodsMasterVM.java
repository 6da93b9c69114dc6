/*
 * Serializable class whose only member is the string constant GOODS_MASTER_VM_KEY.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packageedit;

import java.io.Serializable;

/**
 * 配约管理--套餐管理--主商品ViewModel
 */
public class GoodsMasterVM implements Serializable {
    public static final String GOODS_MASTER_VM_KEY = "GoodsMasterVM";
}
