/*
 * Runs SDK initializers by reflection, each at most once, and only after
 * UserAgreementUtil.isAuthorized approves and the current process name equals the package name.
 */
package com.belnevel.bootstrap;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.belnevel.bootstrap.initialization.BaseInitializer;
import com.belnevel.bootstrap.initialization.SensorsDataInitalizer;
import com.belnevel.util.SystemUtil;
import com.belnevel.util.UserAgreementUtil;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;

public class SDKInitializer {

    private static final String _TAG = "SDKInitializer";

    private static final Set<String> INITED_CLASS = new HashSet<>();

    public static void initialize(Application application) {
        if (!UserAgreementUtil.isAuthorized(application)) return;
        String cur = SystemUtil.getProcessName(application);
        // A process whose name differs from the package name returns here without initializing
        // anything.
        if (!TextUtils.equals(application.getPackageName(), cur)) return;
        authorizedInitialize(application);
    }

    /**
     * 用户授权初始化
     */
    public static void authorizedInitialize(Application application){
        // Calling authorizedInitialize directly skips both checks in initialize, but the once-only
        // guard in execute still applies.
        SDKInitializer.execute(application, SensorsDataInitalizer.class);
    }

    private static void execute(Application application, Class<? extends BaseInitializer> cls) {
        try {
            if (INITED_CLASS.contains(cls.getName())) {
                Log.i(_TAG, "inited::" + cls.getName());
                return;
            }
            // The name is recorded before construction, so an initializer that throws is logged
            // once and never retried.
            INITED_CLASS.add(cls.getName());
            // Needs a public constructor that takes an Application; otherwise getConstructor
            // throws and the catch logs the error at info level.
            Constructor<? extends BaseInitializer> constructor = cls.getConstructor(Application.class);
            BaseInitializer baseInitializer = constructor.newInstance(application);
            baseInitializer.initialize();
            Log.i(_TAG, "init success::" + cls.getName());
        } catch (Exception ex) {
            Log.i(_TAG, "ERROR::", ex);
        }
    }

}
