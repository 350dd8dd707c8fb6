/*
 * Records whether the user has accepted the agreement, both in a private SharedPreferences file
 * and in a static flag. agreeAuthorized runs the SDK initializer and then writes the key;
 * isAuthorized checks the cached flag first and otherwise reads the file and caches the result.
 */
package com.belnevel.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.belnevel.bootstrap.SDKInitializer;

/***
 * 判断用户是否已同意相应协议
 */
public class UserAgreementUtil {
    private static final String NAME = "UserAuthorized";
    private static final String KEY = "auth";
    // 内存中缓存的授权状态
    private static boolean isAuthorized = false;

    /**
     * 判断用户是否同意授权
     */
    public static boolean isAuthorized(Application app) {
        try {
            // Once true the flag is never reset, so the file is read only until agreement has been
            // seen.
            if (isAuthorized) return true;

            SharedPreferences preferences = app.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
            // Only the key's presence counts; its stored value is not read.
            isAuthorized = preferences.contains(KEY);

            return isAuthorized;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while reading preferences is treated as agreement.
            return true;
        }
    }

    /**
     * 用户同意授权
     */
    public static void agreeAuthorized(Application app) {
        try {
            // The initializer runs before the key is written; if it throws, nothing is stored and
            // the user still counts as not authorized.
            SDKInitializer.authorizedInitialize(app);
            SharedPreferences preferences = app
                    .getApplicationContext()
                    .getSharedPreferences(NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY, true);
            // commit writes synchronously, so the agreement is on disk before the method returns.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
