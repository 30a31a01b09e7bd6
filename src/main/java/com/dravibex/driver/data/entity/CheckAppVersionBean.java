package com.dravibex.driver.data.entity;

/**
 * Body of common/checkAppVersion through HttpDataSource. The update check reads that path itself,
 * so this maps no fields.
 */
public class CheckAppVersionBean {
}
