/*
 * Static build values: time, version code and version name, read directly as fields.
 */
package gu.android;

public final class AppVersion {

	public AppVersion() {
	}

	public static long time = 1734077297888L;

	public static int versionCode = 110;

	public static String versionName = "1.1.0";

}
