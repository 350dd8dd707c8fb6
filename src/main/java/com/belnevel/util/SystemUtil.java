package com.belnevel.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.List;

/**
 * Static helpers for reading the app's own configuration and for talking to JavaScript.
 * getPackageId and getChannelName read manifest meta-data through getMetaData, and AppMarket uses
 * both to choose a store. getVersionName and getVersionCode read PackageInfo with fixed fallbacks,
 * emitEvent pushes an event to JS listeners, and getProcessName finds the running process by pid.
 * No method keeps state between calls.
 */
public class SystemUtil {
    /**
     * Removed from every meta-data value read by getMetaData, wherever it appears in the text.
     */
    private final static String META_DATA_PLACEHOLDER = "HB_";

    /**
     * 向Js发送事件
     *
     * @param reactContext reactApplicationContext
     * @param eventName    事件名称
     * @param params       参数
     */
    public static void emitEvent(ReactContext reactContext, String eventName, WritableMap params) {
        if (reactContext == null) return;
        try {
            // Any Throwable from the emit is printed and the event is lost; the caller is not
            // told.
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(eventName, params);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 获取MetaData中的配置
     *
     * @param app Application
     * @param key 名称
     * @return 配置值
     */
    public static String getMetaData(Application app, String key) {
        return getMetaData(app.getPackageManager(), app.getPackageName(), key);
    }

    public static String getMetaData(final PackageManager pm, final String packageName, String key) {
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // If the application declares no meta-data, metaData is null; the resulting exception
            // is caught and the method falls through to the empty string.
            Object value = appInfo.metaData.get(key);
            if (value != null) {
                // Values of any type are read as text with the prefix removed, so a stored HB_12
                // yields 12 and an integer 5 yields 5.
                return value.toString().replace(META_DATA_PLACEHOLDER, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty string, never null, covers a missing key, a null value and a failed lookup,
        // which is why callers test with TextUtils.isEmpty.
        return "";
    }

    /***
     * 获取配置的包编号
     * @param context 上下文对象
     * @return 包编号
     */
    public static String getPackageId(Application context) {
        return SystemUtil.getMetaData(context, "PackageId");
    }

    /***
     * 获取配置的渠道
     * @param context 上下文对象
     * @return 渠道
     */
    public static String getChannelName(Application context) {
        return SystemUtil.getMetaData(context, "UMENG_CHANNEL");
    }

    /**
     * 根据配置的渠道获取应用市场
     *
     * @param application Application
     * @return AppMarket
     */
    public static AppMarket getAppMarket(Application application) {
        return AppMarket.getAppMarket(application);
    }

    /**
     * 获取APP版本名称
     *
     * @param context 上下文对象
     * @return 版本名称
     */
    public static String getVersionName(Application context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            // A fixed text fallback when package info cannot be read.
            return "UNKNOW";
        }
        return packageInfo.versionName;

    }

    /**
     * 获取APP版本号
     *
     * @param context 上下文对象
     * @return 版本号
     */
    public static int getVersionCode(Application context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            // 0 stands for a version code that could not be read.
            return 0;
        }
        return packageInfo.versionCode;
    }

    /**
     * 获取PackageInfo
     */
    private static PackageInfo getPackageInfo(Application context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            // Flags 0 asks only for the basic fields, which already include versionName and
            // versionCode.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

    /**
     * 获取进程名称
     *
     * @param context Context
     * @return 进程名
     */
    public static String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        // getRunningAppProcesses may return null, which is passed on as a null name.
        if (processInfoList == null) {
            return null;
        } else {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                // The entry whose pid equals this process's pid is ours; if its name is null, the
                // search goes on and ends with null.
                if (processInfo.pid == android.os.Process.myPid()) {
                    if (processInfo.processName != null) {
                        return processInfo.processName;
                    }
                }
            }
        }
        return null;
    }

}
