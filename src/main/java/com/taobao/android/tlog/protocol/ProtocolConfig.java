package com.taobao.android.tlog.protocol;

/**
 * Protocol constants
 *
 */
public class ProtocolConfig {
	/**
	 * Written as "version" into every encoded request payload.
	 */
	public static final String version = "1.0";
}
