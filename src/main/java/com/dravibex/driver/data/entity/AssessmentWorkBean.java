/*
 * Holds work statistics as three pairs of distance and time: dispatch, online and service. All six
 * values are strings, so their units and formatting come from whatever fills them. Nothing here
 * checks that a distance and its time belong together.
 */
package com.dravibex.driver.data.entity;

/**
 * Description: <工作><br>
 */
public class AssessmentWorkBean {

    private String dispatchDistance;
    private String dispatchTime;
    /**
     * The online pair is kept separate from the dispatch and service pairs, and no sum or relation
     * between them is computed here.
     */
    private String onlineDistance;
    private String onlineTime;
    private String serviceDistance;
    private String serviceTime;

    public String getDispatchDistance() {
        return dispatchDistance;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public String getOnlineDistance() {
        return onlineDistance;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getServiceDistance() {
        return serviceDistance;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setDispatchDistance(String dispatchDistance) {
        this.dispatchDistance = dispatchDistance;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public void setOnlineDistance(String onlineDistance) {
        this.onlineDistance = onlineDistance;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setServiceDistance(String serviceDistance) {
        this.serviceDistance = serviceDistance;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
