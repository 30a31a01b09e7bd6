package com.taobao.android.tlog.protocol.upload;

/**
 * Context passed along while a message is read; UploadOptions reads nothing from it.
 *
 */
public class ProtocolContext {
}
