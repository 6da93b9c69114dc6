/*
 * Serializable audit result holding a comment, a business type and an integer status that starts
 * at -1.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class StoreAuditResult implements Serializable {
    private String auditComment;
    private String businessType;
    /** The application's state: 0 under review, 1 passed, 2 failed; none yet otherwise. */
    private int auditStatus = -1;

    /**
     * auditStatus has no setter, so it leaves -1 only through something that writes fields
     * directly, such as Java deserialization of a stored instance.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditComment() {
        return auditComment;
    }

    public void setAuditComment(String auditComment) {
        this.auditComment = auditComment;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
