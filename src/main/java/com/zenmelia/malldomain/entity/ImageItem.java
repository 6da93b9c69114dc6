/*
 * Holds a list of image strings, an int position and a boolean flag in a mutable serializable
 * object.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.List;

public class ImageItem implements Serializable {
    private List<String> images;
    /**
     * position is not checked against the size of images. A position of 5 with 3 images is stored,
     * and images.get(5) would then throw IndexOutOfBoundsException.
     */
    private int position;
    private boolean fromApp;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isFromApp() {
        return fromApp;
    }

    public void setFromApp(boolean fromApp) {
        this.fromApp = fromApp;
    }
}
