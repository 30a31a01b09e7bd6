/*
 * Serializable holder of an application's identity, version and installer fields.
 */
package app.model;

import java.io.Serializable;

public class AppInfo implements Serializable {

	private static final long serialVersionUID = -4732403696978420956L;

	public String appId;
	public String appName;
	public Integer versionCode;
	public String versionName;
	public String packageName;
	public String installer;
}
