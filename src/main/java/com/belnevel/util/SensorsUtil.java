/*
 * Sends analytics events from native code. click turns a UI element's id, type and label plus
 * extra properties into one AppClick event and hands it to track, which checks its inputs and
 * forwards them to the SDK's shared instance. Both methods catch and log any exception, so callers
 * never see a failure.
 */
package com.belnevel.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

import org.json.JSONObject;

public class SensorsUtil {
    private final static String _TAG = "SensorsUtil";

    /***
     * 神策事件统计
     * @param eventId       事件ID
     * @param eventType     事件类型
     * @param eventName     事件名称
     * @param properties    附加参数
     */
    public static void click(Context context, String eventId, String eventType, String eventName, Map<String, Object> properties){
        // A click without an element id is not recorded at all.
        if(TextUtils.isEmpty(eventId)){
            return;
        }
        try{
            JSONObject json = new JSONObject();
            json.put("element_id", eventId);
            json.put("element_type", TextUtils.isEmpty(eventType) ? "" : eventType);
            json.put("element_content", TextUtils.isEmpty(eventName) ? "" : eventName);
            // Extra properties are put after the fixed fields, so a property named element_id or
            // element_type overwrites the value set above.
            if(properties != null && !properties.isEmpty()){
                for(String key : properties.keySet()){
                    json.put(key, properties.get(key));
                }
            }
            track(context, "AppClick", json);
        }catch(Exception e){
            Log.e(_TAG, "click", e);
        }
    }

    public static void track(Context context, String eventName, JSONObject jsonObject){
        if(context == null || TextUtils.isEmpty(eventName) || jsonObject == null){
            // 不追踪
            return;
        }
        try{
            SensorsDataAPI.sharedInstance(context).track(eventName, jsonObject);
        }catch(Exception e){
            Log.e(_TAG, "track", e);
        }
    }

}
