package com.belnevel.bootstrap.initialization;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Huawei ROMs limit how many broadcast receivers an app may register ("Register too many
 * Broadcast Receivers") unless its package is on the ROM's whitelist; this puts the app there.
 */
public class BugFixedHuaweiInitalizer extends BaseInitializer {
    private static final String _TAG = "BugFixedHuawei";

    public BugFixedHuaweiInitalizer(Application application) {
        super(application);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initialize() {
        // The comparison ignores case, so "HUAWEI", as the test sets it, also matches.
        if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER)) return;
        try {
            // Each step reads a hidden framework field. A missing field or a null object along the
            // chain throws and ends in the catch below.
            Object loadedApk = field(Application.class, "mLoadedApk").get(application);
            Object receiverResource = field(loadedApk.getClass(), "mReceiverResource").get(loadedApk);
            Object whiteList = field(receiverResource.getClass(), "mWhiteList").get(receiverResource);
            // Only a List is written to. A list that refuses add also throws into the catch.
            if (whiteList instanceof List) {
                ((List<String>) whiteList).add(application.getPackageName());
            }
        } catch (Exception e) {
            // A ROM without the whitelist is left as it is.
            Log.i(_TAG, "no receiver whitelist::" + e);
        }
    }

    /**
     * setAccessible is needed because these framework fields are not public.
     */
    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
