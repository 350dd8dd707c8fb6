/*
 * Checks the React Native host that MainApplication exposes: developer support is off, every call
 * returns the same host, and its packages come in the exact registered order, compared by simple
 * class name. It then builds the modules of the app's own two packages from their positions in
 * that list and checks the names they register with JavaScript.
 */
package com.belnevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReactNativeHostTest {

    @Test
    public void hostGivesThePackagesInRegistrationOrder() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ReactNativeHost host = app.getReactNativeHost();
        assertFalse(host.getUseDeveloperSupport());
        // The framework asks for the host again and again; each call must give the same one.
        assertSame(host, app.getReactNativeHost());

        // getPackages is protected, so AppStart.packages reaches it by reflection.
        List<ReactPackage> packages = AppStart.packages(host);
        List<String> names = new ArrayList<>();
        for (ReactPackage reactPackage : packages) names.add(reactPackage.getClass().getSimpleName());
        // The order matters because the lookups below use positions 22 and 23. Adding or moving a
        // package before SaAppPackage shifts those positions, and they must be changed along with
        // this list.
        assertEquals(Arrays.asList("KDSocialShare", "MainReactPackage", "RNDeviceInfo", "RNFSPackage",
                "PickerViewPackage", "SvgPackage", "ReanimatedPackage", "RNGestureHandlerPackage",
                "RNViewShotPackage", "RNSpinkitPackage", "VectorIconsPackage", "RNExitAppPackage",
                "SQLitePluginPackage", "CameraRollPackage", "RNCWebViewPackage", "MPAndroidChartPackage",
                "RNScreensPackage", "RNCViewPagerPackage", "PickerPackage", "FastImageViewPackage",
                "RNLocalizePackage", "RNSharePackage", "SaAppPackage", "AndroidUtilPackage",
                "RNGoogleSigninPackage", "TwitterSigninPackage", "FBSDKPackage", "RNI18nPackage"), names);

        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        // Index 22 holds SaAppPackage and index 23 holds AndroidUtilPackage. Each gives a single
        // module, read at position 0.
        assertEquals("SaAppAndroid", packages.get(22).createNativeModules(reactContext).get(0).getName());
        assertEquals("AndroidUtil", packages.get(23).createNativeModules(reactContext).get(0).getName());
    }
}
