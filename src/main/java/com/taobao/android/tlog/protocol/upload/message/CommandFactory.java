/*
 * Builds a StartCommand by asking the given JSON object to convert itself, with toJavaObject. The
 * type argument does not change the result.
 */
package com.taobao.android.tlog.protocol.upload.message;

import com.taobao.android.tlog.protocol.upload.command.start.StartCommand;
import d.b.a.e_2;

/**
 * Builds the start command of an upload event from its JSON
 *
 */
public class CommandFactory {
	/**
	 * One command class serves every type, so any type gives a StartCommand; null json gives null.
	 */
	public static StartCommand create(String type, e_2 json) {
		return json == null ? null : json.toJavaObject(StartCommand.class);
	}
}
