/*
 * Turns a payload into one line of Base64 over its UTF-8 bytes; for example, "ab" gives "YWI=".
 */
package com.taobao.android.tlog.protocol.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a request payload for transport: its UTF-8 bytes as Base64 without line breaks.
 *
 */
public class Encoder {
	public static String encode(String payload) {
		return Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}
}
