/*
 * Exposes the user-agreement flag to JavaScript as the native module AndroidUtil. isAuthorized
 * resolves a promise with whether agreement is stored, and agreeAuthorized records it through
 * UserAgreementUtil; AndroidUtilModuleTest shows that this also starts the analytics SDK at once.
 */
package com.belnevel.module.androidutil;

import android.app.Application;

import com.belnevel.util.UserAgreementUtil;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * 用户协议：JS查询用户是否已同意，用户同意后通知原生
 */
public class AndroidUtilModule extends ReactContextBaseJavaModule {
    public AndroidUtilModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * The cast assumes the application context is the Application.
     */
    private Application getApplication() {
        return (Application) getReactApplicationContext().getApplicationContext();
    }

    @ReactMethod
    public void isAuthorized(Promise promise) {
        promise.resolve(UserAgreementUtil.isAuthorized(getApplication()));
    }

    @ReactMethod
    public void agreeAuthorized() {
        UserAgreementUtil.agreeAuthorized(getApplication());
    }

    @Override
    public String getName() {
        return "AndroidUtil";
    }
}
