/*
 * Plain public fields with no logic. Whatever builds a request sets them directly, and tokenInfo
 * carries the upload token.
 */
package com.taobao.android.tlog.protocol.upload.request.base;

import com.taobao.android.tlog.protocol.upload.model.TokenInfo;

/**
 * Fields shared by upload requests: the header values and the upload token
 *
 */
public class BaseRequest {
	public String appKey;

	public String appId;

	public String deviceId;

	public String opCode;

	public String tokenType;

	public TokenInfo tokenInfo;
}
