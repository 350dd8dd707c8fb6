/*
 * Registers a memory callback on the application that empties Fresco's in-memory image caches on
 * every trim request, whatever its level, and on every low-memory warning. Configuration changes
 * are ignored. The clearing is skipped until Fresco is initialised, so the callback can be
 * registered before the image pipeline exists.
 */
package com.belnevel.bootstrap.initialization;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Frees Fresco's memory caches when the system runs short of memory.
 */
public class BugFixedFrescoCacheClearInitializer extends BaseInitializer {

    public BugFixedFrescoCacheClearInitializer(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        application.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                clearMemoryCaches();
            }

            @Override
            public void onLowMemory() {
                clearMemoryCaches();
            }

            // The interface requires this method, and nothing here depends on the configuration.
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }
        });
    }

    private static void clearMemoryCaches() {
        // React Native initialises Fresco later than this runs.
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    }
}
