/*
 * Mutable holder for one step record. The constructor and setters copy values in unchanged, the
 * getters hand them back, and every field is nullable.
 */
package com.zenmelia.malldata.entity;

/**
 * Row of table "tb_discover_step".
 */
public class DiscoverDetailStepEntity {
    private Long id;
    /**
     * discoverId is a plain Long, and no DiscoverEntity object is kept. Matching a step to a
     * DiscoverEntity means comparing this value with that entity's getId() using equals, not ==,
     * since both are boxed.
     */
    private Long discoverId;
    private String stepTitle;
    private String stepImage;

    public DiscoverDetailStepEntity() {
    }

    public DiscoverDetailStepEntity(Long id, Long discoverId, String stepTitle, String stepImage) {
        this.id = id;
        this.discoverId = discoverId;
        this.stepTitle = stepTitle;
        this.stepImage = stepImage;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDiscoverId() {
        return discoverId;
    }

    public void setDiscoverId(Long discoverId) {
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
