/*
 * Bundles three application records, for an enterprise, a studio and a person, in plain fields
 * with getters and setters.
 */
package com.zenmelia.malldomain.entity;

/**
 * Nothing ties the three fields together: each starts null and any mix of them may be set, so
 * callers must check each one.
 */
public class BusinessApplyInfoItem {
    private EnterpriseApplyInfoItem businessEnterprise;
    private StudioApplyInfoItem businessStudio;
    private PersonalApplyInfoItem businessPersonal;

    public EnterpriseApplyInfoItem getBusinessEnterprise() {
        return businessEnterprise;
    }

    public void setBusinessEnterprise(EnterpriseApplyInfoItem businessEnterprise) {
        this.businessEnterprise = businessEnterprise;
    }

    public StudioApplyInfoItem getBusinessStudio() {
        return businessStudio;
    }

    public void setBusinessStudio(StudioApplyInfoItem businessStudio) {
        this.businessStudio = businessStudio;
    }

    public PersonalApplyInfoItem getBusinessPersonal() {
        return businessPersonal;
    }

    public void setBusinessPersonal(PersonalApplyInfoItem businessPersonal) {
        this.businessPersonal = businessPersonal;
    }
}
