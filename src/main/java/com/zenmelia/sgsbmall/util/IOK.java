/*
 * Callback for the single confirm button of a DialogUtil confirmation dialog.
 */
package com.zenmelia.sgsbmall.util;

public interface IOK {
    void onOk();
}
