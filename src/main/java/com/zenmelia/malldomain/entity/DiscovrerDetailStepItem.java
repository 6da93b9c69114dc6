/*
 * Describes one step of a discover detail, tied to its parent by discoverId, with a title and an
 * image string.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class DiscovrerDetailStepItem implements Serializable {

    /**
     * ID	id
     * 发现详情ID	discoverId
     * 一步一步标题	stepTitle
     * 一步一步图片	stepImage
     */

    private long id, discoverId;
    /**
     * Both strings are stored as given; no null or empty check is made.
     */
    private String stepTitle, stepImage;

    /**
     * Sets all four fields at once; the no-argument constructor instead leaves both ids at 0 and
     * both strings null until the setters run.
     */
    public DiscovrerDetailStepItem(long id, long discoverId, String stepTitle, String stepImage) {
        this.id = id;
        this.discoverId = discoverId;
        this.stepTitle = stepTitle;
        this.stepImage = stepImage;
    }

    public DiscovrerDetailStepItem() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDiscoverId() {
        return discoverId;
    }

    public void setDiscoverId(long discoverId) {
        this.discoverId = discoverId;
    }

    public String getStepTitle() {
        return stepTitle;
    }

    public void setStepTitle(String stepTitle) {
        this.stepTitle = stepTitle;
    }

    public String getStepImage() {
        return stepImage;
    }

    public void setStepImage(String stepImage) {
        this.stepImage = stepImage;
    }
}
