/*
 * Builds an encoded upload request for remote files by the same steps as the local file request.
 * It draws fresh ids, builds headers from the inherited fields, and fills a data object with only
 * the non-null fields.
 */
package com.taobao.android.tlog.protocol.upload.request;

import com.taobao.android.tlog.protocol.upload.ProtocolResponse;
import com.taobao.android.tlog.protocol.util.IdGenerator;
import com.taobao.android.tlog.protocol.upload.model.RemoteFileInfo;
import com.taobao.android.tlog.protocol.upload.request.base.BaseRequest;
import d.b.a.e_2;

/**
 * Upload request carrying remote file infos
 *
 */
public class RemoteFileRequest extends BaseRequest {
	private String requestType = "REQUEST";

	public String uploadId;

	public RemoteFileInfo[] remoteFileInfos;

	public ProtocolResponse buildRequest() throws Exception {

		String requestId = IdGenerator.nextId();
		String opSequence = IdGenerator.nextId();
		// A third fresh id is drawn here and passed as the last encodeRequest argument.
		String END_NONCE = IdGenerator.nextId();
		e_2 headers = RequestEncoder.buildHeaders(this, requestId, opSequence);

		e_2 data = new e_2();
		if (uploadId != null) {
			data.put("uploadId", uploadId);
		}
		if (remoteFileInfos != null) {
			// Unlike the local file infos, this array is stored as it is rather than converted
			// field by field.
			data.put("remoteFileInfos", remoteFileInfos);
		}
		if (this.tokenType != null) {
			data.put("tokenType", this.tokenType);
		}
		if (this.tokenInfo != null) {
			data.put("tokenInfo", this.tokenInfo);
		}

		return RequestEncoder.encodeRequest(data, headers, requestType, requestId, opSequence, END_NONCE);
	}
}
