/*
 * Holds one encoded request in its single public content string.
 */
package com.taobao.android.tlog.protocol.upload;

/**
 * An encoded request, ready to be sent
 *
 */
public class ProtocolResponse {
	public String content;
}
