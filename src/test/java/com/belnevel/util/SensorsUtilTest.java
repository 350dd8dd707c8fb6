/*
 * Gives agreement, then makes six calls through SensorsUtil. The first four calls each pass an
 * empty or null argument and must store nothing, so only the last click and the last track reach
 * the SDK's store, in that order.
 */
package com.belnevel.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.belnevel.SensorsEvents;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SensorsUtilTest {

    @Test
    public void clicksAndEventsReachTheSdk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserAgreementUtil.agreeAuthorized(app);

        // Empty element id with null properties.
        SensorsUtil.click(app, "", "button", "Read", null);
        // A null context.
        SensorsUtil.track(null, "Opened", new JSONObject());
        // An empty event name.
        SensorsUtil.track(app, "", new JSONObject());
        // Null properties.
        SensorsUtil.track(app, "Opened", null);
        // The null element type and the empty content are both stored as empty strings, and the
        // map's entries become event properties.
        SensorsUtil.click(app, "btn_read", null, "", Collections.singletonMap("book_id", 7));
        SensorsUtil.track(app, "Opened", new JSONObject().put("from", "shelf"));

        // Waiting for two rows returns every row present by then, so the size check also confirms
        // that the four calls above added none.
        List<JSONObject> events = SensorsEvents.await(app, 2);
        assertEquals(2, events.size());
        assertEquals("AppClick", events.get(0).getString("event"));
        JSONObject click = events.get(0).getJSONObject("properties");
        assertEquals("btn_read", click.getString("element_id"));
        assertEquals("", click.getString("element_type"));
        assertEquals("", click.getString("element_content"));
        assertEquals(7, click.getInt("book_id"));
        assertEquals("Opened", events.get(1).getString("event"));
        assertEquals("shelf", events.get(1).getJSONObject("properties").getString("from"));
    }
}
