/*
 * Starts the app under Robolectric with no stored user agreement. It checks that the analytics SDK
 * stays at its empty implementation and that the Fresco memory fix is registered.
 * BugFixedInitializersTest reuses the helper assertTrimClearsFrescoCaches for an app started in a
 * second process.
 */
package com.belnevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;

import com.belnevel.util.UserAgreementUtil;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startRunsTheBugFixesAndNoSdkWithoutAgreement() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // A fresh Robolectric app has no stored agreement, so start-up must not have started the
        // SDK.
        assertFalse(UserAgreementUtil.isAuthorized(app));
        assertTrue(SensorsDataAPI.sharedInstance() instanceof SensorsDataAPIEmptyImplementation);
        // The last bug fix is in place: memory warnings before Fresco is up pass, and afterwards
        // they clear its caches.
        app.onLowMemory();
        assertTrimClearsFrescoCaches(app);
    }

    /** React Native initialises Fresco after the app's start. */
    static void assertTrimClearsFrescoCaches(MainApplication app) {
        // The guard lets the helper run whether or not Fresco is already up.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app);
        MemoryCache<CacheKey, CloseableImage> cache = Fresco.getImagePipeline().getBitmapMemoryCache();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // One 4x4 bitmap under one key gives a count of exactly one. Closing the reference that
        // cache returns leaves the cache as its only holder. The release callback does nothing, so
        // releasing does not recycle the bitmap.
        cache.cache(new SimpleCacheKey("cover"), CloseableReference.of(
                new CloseableStaticBitmap(bitmap, b -> { }, ImmutableQualityInfo.FULL_QUALITY, 0))).close();
        assertEquals(1, cache.getCount());
        // Application.onTrimMemory passes the call to the callbacks registered on it, so it
        // reaches the initializer's callback. Any level would do, because that callback ignores
        // the level.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(0, cache.getCount());
    }
}
