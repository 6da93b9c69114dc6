package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class StoreAuditResult implements Serializable {
    private String auditComment;
    private String businessType;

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
