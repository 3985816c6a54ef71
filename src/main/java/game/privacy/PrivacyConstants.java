/*
 * Fixed build values: a debug build type, a debug flag parsed as true, the privacy package name,
 * and version 1 named 1.0.
 */
package game.privacy;

public final class PrivacyConstants {

    public static final String BUILD_TYPE = "debug";
    public static final String EMPTY_STRING = "";
    public static final boolean DEBUG_ENABLED = Boolean.parseBoolean("true");
    public static final String PRIVACY_PACKAGE = "com.valletor.privacy";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
