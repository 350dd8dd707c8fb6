package com.belnevel;

public final class BuildConfig {
    public static final String APPLICATION_ID = "net.hstory.app";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "belnevel";
    public static final int VERSION_CODE = 10013;
    public static final String VERSION_NAME = "1.0.13";
}
