package com.dravibex.driver.common.event;

/**
 * Posted after a complaint was submitted, so the order details reload. Has no state.
 */
public class ComplaintSubmitEvent {

}
