/*
 * Static getters for H5 page addresses. All but the privacy page delegate to Api; that one joins
 * Api.H5_BASE_URL with a fixed path.
 */
package com.dravibex.driver.data.constants;

import com.dravibex.driver.data.source.http.service.Api;

/**
 * H5 pages opened from the app. The page URLs live in Api; these hand on to it.
 */
public class AppConstants {

    public static String getValuationRuleH5Url(String areaId, int bigTypeId) {
        return Api.getValuationRuleH5Url(areaId, bigTypeId);
    }

    public static String getLegalProvisionH5Url() {
        return Api.getLegalProvisionH5Url();
    }

    /**
     * 用户服务协议: the usage protocol page.
     */
    public static String getDriverUsageProtocol() {
        return Api.getUsageProtocolH5Url();
    }

    /**
     * 隐私政策, on the same H5 host as the other pages.
     */
    public static String getPrivacyPolicyH5Url() {
        // Plain concatenation, so H5_BASE_URL has to end with a slash for the path to join
        // correctly.
        return Api.H5_BASE_URL + "privacyPolicy";
    }
}
