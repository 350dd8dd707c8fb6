/*
 * Stores the user's agreement, then runs SDKInitializer.initialize as a side process, then as the
 * main process, then once more. The Sensors SDK must stay at its empty implementation in the side
 * process and start in the main one. By the end, the SDKInitializer log must name the Sensors
 * initializer as inited.
 */
package com.belnevel.bootstrap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKInitializerTest {

    @Test
    public void agreedSdksStartInTheMainProcessOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // This writes the agreement flag to the same preferences file and key that
        // AndroidUtilModuleTest finds after agreement, and commit stores it before initialize
        // reads it.
        app.getSharedPreferences("UserAuthorized", Context.MODE_PRIVATE).edit().putBoolean("auth", true).commit();

        runIn(app, "net.hstory.app:push");
        // The process name carries a suffix after the package name, so the SDKs must not start
        // here.
        SDKInitializer.initialize(app);
        assertTrue(SensorsDataAPI.sharedInstance() instanceof SensorsDataAPIEmptyImplementation);

        runIn(app, "net.hstory.app");
        SDKInitializer.initialize(app);
        assertFalse(SensorsDataAPI.sharedInstance() instanceof SensorsDataAPIEmptyImplementation);

        // A third call, again in the main process, must complete, and by then the log holds the
        // initializer's inited line.
        SDKInitializer.initialize(app);
        assertTrue(ShadowLog.getLogsForTag("SDKInitializer").stream().anyMatch(log ->
                log.msg.equals("inited::com.belnevel.bootstrap.initialization.SensorsDataInitalizer")));
    }

    private static void runIn(Application app, String processName) {
        // Only one process is listed, under the current pid, so a lookup of the current process's
        // name finds processName.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(processName, Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }
}
