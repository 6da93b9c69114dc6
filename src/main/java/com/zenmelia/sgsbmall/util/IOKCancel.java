/*
 * Callbacks for the confirm and cancel buttons of DialogUtil's two-button dialog.
 */
package com.zenmelia.sgsbmall.util;

public interface IOKCancel {
    void onOk();

    void onCancel();
}
