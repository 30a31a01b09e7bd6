/*
 * Builds an encoded upload request that describes local files. It draws two fresh ids and turns
 * them, with the inherited fields, into headers. It then collects only the non-null upload fields
 * into a data object and passes both to RequestEncoder.
 */
package com.taobao.android.tlog.protocol.upload.request;

import com.taobao.android.tlog.protocol.upload.ProtocolResponse;
import com.taobao.android.tlog.protocol.util.IdGenerator;
import com.taobao.android.tlog.protocol.upload.request.base.BaseRequest;
import com.taobao.android.tlog.protocol.upload.request.base.FileInfo;
import d.b.a.b_2;
import d.b.a.e_2;

/**
 * Upload request carrying local file infos
 *
 */
public class FileUploadRequest extends BaseRequest {
	private String requestType = "REQUEST";

	public String uploadId;

	public FileInfo[] fileInfos;

	public ProtocolResponse buildRequest() throws Exception {

		// The same two ids go into the headers and into encodeRequest, and each buildRequest call
		// draws a new pair.
		String requestId = IdGenerator.nextId();
		String opSequence = IdGenerator.nextId();
		e_2 headers = RequestEncoder.buildHeaders(this, requestId, opSequence);

		e_2 data = new e_2();
		if (uploadId != null) {
			data.put("uploadId", uploadId);
		}
		if (this.tokenType != null) {
			data.put("tokenType", this.tokenType);
		}
		if (this.tokenInfo != null) {
			data.put("tokenInfo", this.tokenInfo);
		}
		// Each file info is converted field by field, and a null array leaves the key out.
		if (fileInfos != null) {
			b_2 jFileInfos = RequestEncoder.toJsonFileInfos(fileInfos);
			data.put("fileInfos", jFileInfos);
		}

		return RequestEncoder.encodeRequest(data, headers, requestType, requestId, opSequence, uploadId);
	}

}
