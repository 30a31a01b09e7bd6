/*
 * Extends JPush's JCommonService unchanged, giving the app its own service class.
 */
package com.dravibex.driver.module.push.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {


}
