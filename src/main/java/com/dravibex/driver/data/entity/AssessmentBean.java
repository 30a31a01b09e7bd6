/*
 * Groups a driver performance report into four sections: capital, order, service and work. Each
 * section is held as its own bean. The getters return the stored section objects, so a section
 * stays null until its setter runs.
 */
package com.dravibex.driver.data.entity;

/**
 * Description: <司机业绩><br>
 */
public class AssessmentBean{
    private AssessmentCapitalBean capital;
    private AssessmentOrderBean order;
    private AssessmentServiceBean service;
    private AssessmentWorkBean work;

    public AssessmentCapitalBean getCapital() {
        return capital;
    }

    public AssessmentOrderBean getOrder() {
        return order;
    }

    public AssessmentServiceBean getService() {
        return service;
    }

    public AssessmentWorkBean getWork() {
        return work;
    }

    public void setCapital(AssessmentCapitalBean capital) {
        this.capital = capital;
    }

    public void setOrder(AssessmentOrderBean order) {
        this.order = order;
    }

    public void setService(AssessmentServiceBean service) {
        this.service = service;
    }

    public void setWork(AssessmentWorkBean work) {
        this.work = work;
    }
}
