package com.belnevel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Reads back what the Sensors Analytics SDK stored for sending: its events table, through the
 * provider that the manifest declares.
 */
public final class SensorsEvents {
    /**
     * The authority must match the provider that the manifest declares for this package.
     */
    private static final Uri EVENTS = Uri.parse("content://net.hstory.app.SensorsDataContentProvider/events");

    /** Waits up to ten seconds for the SDK's worker thread to store count events; returns all, in order. */
    public static List<JSONObject> await(Context context, int count) throws Exception {
        List<JSONObject> events = new ArrayList<>();
        // 10_000 ms polled every 100 ms gives about 100 reads at most.
        long end = System.currentTimeMillis() + 10_000;
        while (events.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            // Each pass rereads the whole table, so rows are never counted twice.
            events.clear();
            try (Cursor cursor = context.getContentResolver().query(EVENTS, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    // A row holds the event's JSON, a tab and a checksum.
                    events.add(new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("data")).split("\t")[0]));
                }
            }
        }
        // After the deadline, whatever was read is returned even if it is fewer than count.
        // Callers assert the size.
        return events;
    }
}
