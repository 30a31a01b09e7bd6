/*
 * Extends Getui's PushService unchanged, giving the app its own service class.
 */
package com.dravibex.driver.module.push.getui;

import com.igexin.sdk.PushService;

public class GTPushService extends PushService {
}
