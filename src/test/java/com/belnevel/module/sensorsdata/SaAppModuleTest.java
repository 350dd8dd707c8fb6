/*
 * Drives SaAppModule with the calls JavaScript sends and reads back what the Sensors SDK stored. A
 * track call made before any activity resumes is not stored. After onHostResume, every call except
 * registerSuperProperties and logout adds one row, eight in all, in call order. The checks cover
 * how map values become event properties and how login, logout and profile calls appear in the
 * stored rows.
 */
package com.belnevel.module.sensorsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.belnevel.SensorsEvents;
import com.belnevel.util.UserAgreementUtil;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaAppModuleTest {

    @Test
    public void callsFromJavaScriptReachTheSdkWhileAnActivityIsThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The agreement is given first so that the SDK is started.
        UserAgreementUtil.agreeAuthorized(app);
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        SaAppModule module = new SaAppModule(reactContext);

        // No activity has resumed yet, so this event is dropped, and the first stored row is
        // ReadChapter.
        module.track("Dropped", JavaOnlyMap.of("page", "shelf"));
        // Gives the context a current activity that Robolectric has built and resumed.
        reactContext.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        module.registerSuperProperties(JavaOnlyMap.of("channel", "vivo"));
        // Covers each value kind: boolean, number, string, an array of mixed items, a nested map
        // and null.
        module.track("ReadChapter", JavaOnlyMap.of("vip", true, "chapter", 3, "title", "One",
                "tags", JavaOnlyArray.of("new", 2), "book", JavaOnlyMap.of("id", 1), "author", null));
        module.login("reader-1");
        module.profileSet(JavaOnlyMap.of("name", "Ann"));
        module.profileSetOnce(JavaOnlyMap.of("first_book", "One"));
        module.profileIncrement("read_count", 2);
        module.profileAppend("genres", "poetry");
        module.profileAppends("genres", JavaOnlyArray.of("drama", "drama"));
        // logout stores no row of its own. With registerSuperProperties and the dropped first
        // event, eight of the eleven calls leave a row.
        module.logout();
        module.track("Left", JavaOnlyMap.of());

        List<JSONObject> events = SensorsEvents.await(app, 8);
        assertEquals(8, events.size());
        JSONObject read = events.get(0);
        assertEquals("ReadChapter", read.getString("event"));
        JSONObject properties = read.getJSONObject("properties");
        assertEquals("vivo", properties.getString("channel"));
        assertTrue(properties.getBoolean("vip"));
        // A zero delta accepts chapter 3 whether it was stored as an integer or as a double.
        assertEquals(3.0, properties.getDouble("chapter"), 0);
        assertEquals("One", properties.getString("title"));
        assertEquals("new", properties.getJSONArray("tags").getString(0));
        assertEquals(2, properties.getJSONArray("tags").getInt(1));
        // The nested map and the null value are left out of the properties.
        assertFalse(properties.has("book"));
        assertFalse(properties.has("author"));

        // login adds a $SignUp event whose distinct_id is the login id.
        assertEquals("$SignUp", events.get(1).getString("event"));
        assertEquals("reader-1", events.get(1).getString("distinct_id"));
        assertEquals("Ann", property(events.get(2), "profile_set", "name"));
        assertEquals("One", property(events.get(3), "profile_set_once", "first_book"));
        assertEquals("2", property(events.get(4), "profile_increment", "read_count"));
        // profileAppend stores its single value inside an array.
        assertEquals("[\"poetry\"]", property(events.get(5), "profile_append", "genres"));
        // The repeated drama in profileAppends is stored once.
        assertEquals("[\"drama\"]", property(events.get(6), "profile_append", "genres"));
        assertEquals("Left", events.get(7).getString("event"));
        // After logout, the Left event has no login_id.
        assertFalse(events.get(7).has("login_id"));
    }

    /**
     * Checks the row's type, then returns the property as text, so the number 2 reads as "2" and
     * an array reads as its JSON.
     */
    private static String property(JSONObject event, String type, String key) throws Exception {
        assertEquals(type, event.getString("type"));
        return event.getJSONObject("properties").get(key).toString();
    }
}
