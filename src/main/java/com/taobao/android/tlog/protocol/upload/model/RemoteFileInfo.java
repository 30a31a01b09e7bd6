package com.taobao.android.tlog.protocol.upload.model;

/**
 * A file already stored remotely; RemoteFileRequest writes the array as given.
 *
 */
public class RemoteFileInfo {
}
