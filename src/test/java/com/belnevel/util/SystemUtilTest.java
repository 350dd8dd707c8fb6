/*
 * Checks what SystemUtil reads from the manifest under Robolectric, how AppMarket maps the channel
 * meta-data to a market, and how SystemUtil.emitEvent hands events to JavaScript's device event
 * emitter.
 */
package com.belnevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilTest {

    @Test
    public void appInfoComesFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        // The values come from the test manifest's meta-data and version fields. Here the channel
        // starts with the package id and a dash.
        assertEquals("1001", SystemUtil.getPackageId(app));
        assertEquals("1001-vivo", SystemUtil.getChannelName(app));
        // A missing meta-data key gives an empty string, not null.
        assertEquals("", SystemUtil.getMetaData(app, "NO_SUCH_KEY"));
        assertEquals("1.0.13", SystemUtil.getVersionName(app));
        assertEquals(10013, SystemUtil.getVersionCode(app));
        // In the main process, the process name equals the package name.
        assertEquals("net.hstory.app", SystemUtil.getProcessName(app));
        assertEquals(AppMarket.VIVO, SystemUtil.getAppMarket(app));
    }

    @Test
    public void appMarketFollowsTheChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A channel without the id prefix can still map to a market, as qq does. An unknown market
        // name, an empty part after the dash and an empty channel all give null.
        assertEquals(AppMarket.HUA_WEI, marketFor(app, "1001-HuaWei"));
        assertEquals(AppMarket.YING_YONG_BAO, marketFor(app, "qq"));
        assertNull(marketFor(app, "1001-xiaomi"));
        assertNull(marketFor(app, "1001-"));
        assertNull(marketFor(app, ""));
    }

    private static AppMarket marketFor(Application app, String channel) throws Exception {
        // Changes the channel entry in Robolectric's internal package info, so the next AppMarket
        // lookup reads the new value.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", channel);
        return AppMarket.getAppMarket(app);
    }

    @Test
    public void eventsReachTheJavaScriptEmitter() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> emitted = new ArrayList<>();
        // getJSModule is overridden to return an emitter that records the name and the data of
        // each emit.
        ReactApplicationContext reactContext = new ReactApplicationContext(app) {
            @Override
            public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                RCTDeviceEventEmitter emitter = (name, data) -> { emitted.add(name); emitted.add(data); };
                return jsInterface.cast(emitter);
            }
        };
        JavaOnlyMap params = JavaOnlyMap.of("book_id", "7");
        SystemUtil.emitEvent(reactContext, "bookUpdated", params);
        // The event name and the params must reach the emitter in that order, with the params
        // equal to those passed in.
        assertEquals(List.of("bookUpdated", params), emitted);

        // A null context and a plain context that was never given a JavaScript instance must both
        // return without throwing.
        SystemUtil.emitEvent(null, "bookUpdated", params);
        SystemUtil.emitEvent(new ReactApplicationContext(app), "bookUpdated", params);
    }
}
