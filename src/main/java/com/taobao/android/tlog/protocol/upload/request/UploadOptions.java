/*
 * Fills upload options from an event object. When present, heapSizeThreshold and uploadId are
 * copied. When a start section names a type, CommandFactory builds a StartCommand from that
 * section, and the type is stamped on the command.
 */
package com.taobao.android.tlog.protocol.upload.request;

import com.taobao.android.tlog.protocol.upload.message.CommandFactory;
import com.taobao.android.tlog.protocol.upload.ProtocolContext;
import com.taobao.android.tlog.protocol.upload.command.start.StartCommand;
import d.b.a.a_2;
import d.b.a.e_2;

/**
 * Upload options read from a JSON event
 *
 */
public class UploadOptions {
	public String uploadId;

	public Integer heapSizeThreshold;

	public StartCommand startCommand;

	public void fromJson(a_2 json, ProtocolContext ctx)
			throws Exception {
		// The cast throws ClassCastException if the input is not an e_2.
		e_2 jEvent = (e_2) json;
		if (jEvent.containsKey("allowForeground")) {
			jEvent.getBoolean("allowForeground");
		}
		if (jEvent.containsKey("heapSizeThreshold")) {
			this.heapSizeThreshold = jEvent.getInteger("heapSizeThreshold");
		}

		if (jEvent.containsKey("uploadId")) {
			this.uploadId = jEvent.getString("uploadId");
		}

		if (jEvent.containsKey("uploadId")) {
			this.uploadId = jEvent.getString("uploadId");
		}


		if (jEvent.containsKey("start")) {
			e_2 jStart = jEvent.E("start");
			String csLCType = null;
			if (jStart != null && jStart.containsKey("type")) {
				csLCType = jStart.getString("type");
			}
			// A missing start section, a missing type or a null factory result leaves startCommand
			// unchanged.
			if (csLCType != null) {
				StartCommand cmd = CommandFactory
						.create(csLCType, jStart);
				if (cmd != null) {
					cmd.type = csLCType;
					this.startCommand = cmd;
				}
			}
		}
	}
}
