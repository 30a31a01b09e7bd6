/*
 * Helpers that the request builders call in turn: buildHeaders fills the identity headers and
 * toJsonFileInfos converts file infos. encodeRequest then wraps the headers and data in a
 * versioned payload, encodes its string form and returns the result in a ProtocolResponse.
 */
package com.taobao.android.tlog.protocol.upload.request;

import com.taobao.android.tlog.protocol.ProtocolConfig;
import com.taobao.android.tlog.protocol.upload.ProtocolResponse;
import com.taobao.android.tlog.protocol.codec.Encoder;
import com.taobao.android.tlog.protocol.upload.request.base.BaseRequest;
import com.taobao.android.tlog.protocol.upload.request.base.FileInfo;
import d.b.a.b_2;
import d.b.a.e_2;

/**
 * RequestEncoder includes some request encode utils.
 *
 */
public class RequestEncoder {
	/**
	 * Build headers json object by request and request base info
	 */
	public static e_2 buildHeaders(BaseRequest request, String reqSequence,
			String opSequence) {
		e_2 headers = new e_2();
		headers.put("X-Rdwp-App-Key", request.appKey);
		headers.put("X-Rdwp-App-Id", request.appId);
		headers.put("X-Rdwp-Device-Id", request.deviceId);
		// Session-Id takes opSequence, the third argument, and Request-Id takes reqSequence, the
		// second.
		headers.put("X-Rdwp-Session-Id", opSequence);
		headers.put("X-Rdwp-Request-Id", reqSequence);
		headers.put("X-Rdwp-Op-Code", request.opCode);
		return headers;
	}

	/**
	 * Encode Request object to ProtocolResponse
	 */
	public static ProtocolResponse encodeRequest(e_2 data,
			e_2 headers, String type, String reqSequence,
			String opSequence, String objectId) throws Exception {
		e_2 payload = new e_2();
		payload.put("type", type);
		// The version comes from the shared ProtocolConfig, so every encoded payload reports the
		// same value.
		payload.put("version", ProtocolConfig.version);
		payload.put("headers", headers);
		payload.put("data", data);

		// The whole payload is turned into a string before encoding, and the encoded text becomes
		// the response content.
		String payloadStr = payload.toString();
		String encoded = Encoder.encode(payloadStr);
		ProtocolResponse response = new ProtocolResponse();
		response.content = encoded;

		return response;
	}

	public static b_2 toJsonFileInfos(FileInfo[] infos) {
		b_2 jsonList = new b_2();
		// Each info yields one entry, in array order, that holds only its non-null fields. An
		// empty array gives an empty list, and a null element throws when its fields are read.
		for (FileInfo info : infos) {
			e_2 json = new e_2();
			if (info.fileName != null) {
				json.put("fileName", info.fileName);
			}
			if (info.absolutePath != null) {
				json.put("absolutePath", info.absolutePath);
			}
			if (info.lastModified != null) {
				json.put("lastModified", info.lastModified);
			}
			if (info.contentLength != null) {
				json.put("contentLength", info.contentLength);
			}
			if (info.contentType != null) {
				json.put("contentType", info.contentType);
			}
			if (info.contentMD5 != null) {
				json.put("contentMD5", info.contentMD5);
			}
			if (info.contentEncoding != null) {
				json.put("contentEncoding", info.contentEncoding);
			}
			jsonList.add(json);
		}
		return jsonList;
	}
}
