/*
 * Replays the app's start in a second process on a device whose manufacturer matches the one
 * BugFixedHuaweiInitalizer checks for. The WebView fix must set that process's name as the
 * data-directory suffix. The receiver-whitelist fix finds no whitelist under Robolectric, and it
 * must not stop the Fresco fix that runs after it.
 */
package com.belnevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.webkit.WebViewFactory;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class BugFixedInitializersTest {

    @Test
    public void bugFixesInASecondaryProcessOnAHuaweiRom() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The default app started in the main process, and the main process gets no suffix.
        assertNull(dataDirectorySuffix());

        // Listing one process under the current pid makes the process-name lookup return the
        // package name with a :web suffix.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo("net.hstory.app:web", Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        ShadowBuild.setManufacturer("HUAWEI");
        // The app as that process starts it.
        MainApplication web = new MainApplication();
        // Binds the new application to the running app's base context through Application's hidden
        // attach method, as the system does before onCreate, so the initializers have a context to
        // work with.
        ReflectionHelpers.callInstanceMethod(Application.class, web, "attach", ClassParameter.from(Context.class, app.getBaseContext()));
        web.onCreate();

        assertEquals("net.hstory.app:web", dataDirectorySuffix());
        // Robolectric's LoadedApk has no receiver whitelist: the Fresco fix after it still runs.
        MainApplicationTest.assertTrimClearsFrescoCaches(web);
    }

    private static String dataDirectorySuffix() {
        // getDataDirectorySuffix is hidden, so it is called by reflection. The test shows it gives
        // null before any suffix is set.
        return ReflectionHelpers.callStaticMethod(WebViewFactory.class, "getDataDirectorySuffix");
    }
}
