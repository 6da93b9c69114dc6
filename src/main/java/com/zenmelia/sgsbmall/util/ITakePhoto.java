/*
 * Choices from DialogUtil's photo bottom sheet; its cancel button does not call onCancel.
 */
package com.zenmelia.sgsbmall.util;

public interface ITakePhoto {
    void onCamera();
    void onPhoto();
    void onCancel();
}
