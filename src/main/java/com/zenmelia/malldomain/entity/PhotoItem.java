/*
 * Holds one saveImage string, null until setSaveImage is called, with no check on its content.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class PhotoItem implements Serializable {
    private String saveImage;

    public String getSaveImage() {
        return saveImage;
    }

    public void setSaveImage(String saveImage) {
        this.saveImage = saveImage;
    }
}
