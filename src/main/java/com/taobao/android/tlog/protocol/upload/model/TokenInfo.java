/*
 * Ordered string-to-string token entries, plus a FileInfo field carried beside the map entries.
 */
package com.taobao.android.tlog.protocol.upload.model;

import com.taobao.android.tlog.protocol.upload.request.base.FileInfo;
import java.util.LinkedHashMap;

/**
 * Upload token info
 *
 */
public class TokenInfo extends LinkedHashMap<String, String> {
	private static final long serialVersionUID = 1L;
	public FileInfo fileInfo;
}
