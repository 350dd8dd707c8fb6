/*
 * Calls AndroidUtilModule as JavaScript would. Before agreement, isAuthorized resolves false and
 * the SDK is not started. After agreeAuthorized, the SDK must be running at once, isAuthorized
 * must resolve true, and the auth key must be present in the agreement preferences.
 */
package com.belnevel.module.androidutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilModuleTest {

    @Test
    public void agreementFromJavaScriptStartsTheSdkAndIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidUtilModule module = new AndroidUtilModule(new ReactApplicationContext(app));
        // The expected false is compared against the boxed Boolean the promise resolved with.
        assertEquals(false, isAuthorized(module));
        assertTrue(SensorsDataAPI.sharedInstance() instanceof SensorsDataAPIEmptyImplementation);

        module.agreeAuthorized();

        assertFalse(SensorsDataAPI.sharedInstance() instanceof SensorsDataAPIEmptyImplementation);
        assertEquals(true, isAuthorized(module));
        assertTrue(app.getSharedPreferences("UserAuthorized", Context.MODE_PRIVATE).contains("auth"));
    }

    private static Object isAuthorized(AndroidUtilModule module) {
        List<Object> resolved = new ArrayList<>();
        // The resolve callback keeps its value, and the reject callback keeps its whole argument
        // array, so a rejection fails the equality checks. isAuthorized must settle the promise
        // before it returns, or get(0) throws.
        module.isAuthorized(new PromiseImpl(args -> resolved.add(args[0]), args -> resolved.add(args)));
        return resolved.get(0);
    }
}
