package com.belnevel;

import android.app.Application;

import com.belnevel.util.SystemUtil;
import com.belnevel.util.UserAgreementUtil;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: `mvn -q test -Dtest=AppStart`. Robolectric
 * creates MainApplication from the manifest and runs onCreate; this then does React Native's
 * part, creating the native modules of the app's own packages, and prints what was set up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The cast holds only while the manifest names MainApplication as the application class.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        System.out.println("package: " + app.getPackageName() + " " + SystemUtil.getVersionName(app)
                + " (" + SystemUtil.getVersionCode(app) + ")");
        System.out.println("user agreement given: " + UserAgreementUtil.isAuthorized(app));

        ReactNativeHost host = app.getReactNativeHost();
        // One context is shared by every module created below.
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        for (ReactPackage reactPackage : packages(host)) {
            System.out.println("package: " + reactPackage.getClass().getName());
            // Only packages under com.belnevel. have their modules created; the others are just
            // listed.
            if (reactPackage.getClass().getName().startsWith("com.belnevel.")) {
                for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                    System.out.println("  module: " + module.getName());
                }
            }
        }
    }

    /** The host's packages, as React Native asks for them (getPackages is protected). */
    @SuppressWarnings("unchecked")
    static List<ReactPackage> packages(ReactNativeHost host) throws Exception {
        // getPackages is looked up on ReactNativeHost, where it is declared. invoke then runs the
        // app host's override.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        return (List<ReactPackage>) getPackages.invoke(host);
    }
}
