/*
 * lastModified and contentLength are boxed Longs, so an unset value stays null rather than
 * becoming zero.
 */
package com.taobao.android.tlog.protocol.upload.request.base;

/**
 * A local file to upload; null fields are left out of the request.
 *
 */
public class FileInfo {
	public String fileName;

	public String absolutePath;

	public Long lastModified;

	public Long contentLength;

	public String contentType;

	public String contentMD5;

	public String contentEncoding;
}
