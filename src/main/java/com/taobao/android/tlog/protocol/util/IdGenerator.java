/*
 * UUID.randomUUID prints 36 characters; dropping its four dashes leaves 32 lowercase hex digits.
 */
package com.taobao.android.tlog.protocol.util;

import java.util.UUID;

/**
 * Request, session and nonce ids
 *
 */
public class IdGenerator {
	/**
	 * A random UUID without dashes, so each call gives a new id.
	 */
	public static String nextId() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
