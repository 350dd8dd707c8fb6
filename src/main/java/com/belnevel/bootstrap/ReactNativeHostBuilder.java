/*
 * Creates the app's React Native host as an anonymous subclass that keeps the default bundle file,
 * turns developer support off and takes its packages from PackageManager.
 */
package com.belnevel.bootstrap;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.List;

public class ReactNativeHostBuilder {
    public static ReactNativeHost build(Application application) {
        return getReactNativeHost(application);
    }

    public static ReactNativeHost getReactNativeHost(final Application application) {
        return new ReactNativeHost(application) {
            @Override
            protected String getJSBundleFile() {
                return super.getJSBundleFile();
            }

            @Override
            public boolean getUseDeveloperSupport() {
                return false;
            }

            @Override
            protected List<ReactPackage> getPackages() {
                // Passes this host and the captured application, and a new list is built each time
                // the host asks for its packages.
                return PackageManager.getPackageList(this, application);
            }
        };
    }
}
