/*
 * Exposes the analytics SDK to React Native JavaScript as a native module, found under the name
 * returned by getName. Each bridge method fetches the current Activity, returns silently if there
 * is none, and otherwise passes its arguments to the SDK's shared instance, with the Activity as
 * context. Methods that take a property map first convert it with ReadableMap2Json; if that
 * throws, the stack trace is printed and the SDK is not called. The module keeps no state of its
 * own.
 */
package com.belnevel.module.sensorsdata;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaAppModule extends ReactContextBaseJavaModule {
    public SaAppModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    //把ReadableMap转换为JSONObject
    private JSONObject ReadableMap2Json(ReadableMap map) throws JSONException {
        // Copies only the top level of the map, key by key, according to each value's bridge type.
        // Keys of any other type, such as null or a nested map, are left out of the result.
        // Numbers always arrive as doubles, so a JS value 3 is stored as 3.0.
        JSONObject result = new JSONObject();
        ReadableMapKeySetIterator iterator = map.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            ReadableType type = map.getType(key);
            switch (type) {
                case Boolean:
                    result.put(key, map.getBoolean(key));
                    break;
                case Number:
                    result.put(key, map.getDouble(key));
                    break;
                case String:
                    result.put(key, map.getString(key));
                    break;
                case Array:
                    // The array becomes whatever Java objects toArrayList yields, and those are
                    // handed to the JSONArray constructor as they are.
                    result.put(key, new JSONArray(map.getArray(key).toArrayList()));
                    break;
            }
        }
        return result;
    }

    @ReactMethod
    public void track(String event, ReadableMap properties) {
        Activity activity = getCurrentActivity();
        // Without a foreground Activity the call is dropped, not queued or retried.
        if (activity == null) return;
        try {
            // A JSONException here means the SDK never receives the event; the catch only prints
            // it.
            JSONObject jsonObject = ReadableMap2Json(properties);
            SensorsDataAPI.sharedInstance(activity).track(event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void login(String loginId) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        SensorsDataAPI.sharedInstance(activity).login(loginId);
    }

    @ReactMethod
    public void logout() {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        SensorsDataAPI.sharedInstance(activity).logout();
    }

    /**
     * 只设置一次用户信息，如果之前已经设置过，则不设置。
     *
     * @param properties 属性的 JSONObject
     */
    @ReactMethod
    public void profileSetOnce(ReadableMap properties) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        try {
            JSONObject jsonObject = ReadableMap2Json(properties);
            SensorsDataAPI.sharedInstance(activity).profileSetOnce(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置用户信息
     *
     * @param properties 属性的 JSONObject
     */
    @ReactMethod
    public void profileSet(ReadableMap properties) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        try {
            JSONObject jsonObject = ReadableMap2Json(properties);
            SensorsDataAPI.sharedInstance(activity).profileSet(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 增加某个用户项的值(只能对数值型属性进行操作)
     *
     * @param key   属性名称
     * @param value 属性值
     */
    @ReactMethod
    public void profileIncrement(String key, int value) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        SensorsDataAPI.sharedInstance(activity).profileIncrement(key, value);
    }

    /**
     * 给 Profile 指定的的 List 类型的属性增加元素。
     *
     * @param key   属性名称
     * @param value 属性值
     */
    @ReactMethod
    public void profileAppend(String key, String value) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        SensorsDataAPI.sharedInstance(activity).profileAppend(key, value);
    }

    /**
     * 给 Profile 指定的的 List 类型的属性增加元素。
     *
     * @param key    属性名称
     * @param values 属性值
     */
    @ReactMethod
    public void profileAppends(String key, ReadableArray values) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        // A HashSet drops repeated entries and keeps no order, so ["a", "a", "b"] reaches the SDK
        // as the two values a and b.
        final Set<String> set = new HashSet<>();
        for (int i = 0, len = values.size(); i < len; i++) {
            set.add(values.getString(i));
        }
        // Uses the SDK overload that takes a whole Set, so all values go in a single append call.
        SensorsDataAPI.sharedInstance(activity).profileAppend(key, set);
    }

    /**
     * 注册所有事件均会包含的公共属性
     *
     * @param properties 属性的 JSONObject
     */
    @ReactMethod
    public void registerSuperProperties(ReadableMap properties) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        try {
            JSONObject jsonObject = ReadableMap2Json(properties);
            SensorsDataAPI.sharedInstance(activity).registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getName() {
        // JavaScript looks this module up in NativeModules by this exact string, so changing it
        // breaks every JS caller.
        return "SaAppAndroid";
    }

}
