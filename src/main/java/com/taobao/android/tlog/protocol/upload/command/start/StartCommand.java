/*
 * Holds the type that the start section of an upload event carries.
 */
package com.taobao.android.tlog.protocol.upload.command.start;

/**
 * The "start" part of an upload event
 *
 */
public class StartCommand {
	public String type;
}
