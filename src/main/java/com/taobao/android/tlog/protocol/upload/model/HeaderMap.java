/*
 * An ordered string-to-string map of upload headers that keeps entries in insertion order.
 */
package com.taobao.android.tlog.protocol.upload.model;

import java.util.LinkedHashMap;

/**
 * Upload Header Map
 *
 */
public class HeaderMap extends LinkedHashMap<String, String> {
	private static final long serialVersionUID = 1L;
}
