package rox.spirit.level;

public final class BuildConfig {
    public static final String APPLICATION_ID = "rox.spirit.level";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 7;
    public static final String VERSION_NAME = "7.0";
}
