/*
 * Starts the app process: it builds one React Native host when the object is constructed, then in
 * onCreate loads native libraries through SoLoader, runs three initializers and passes control to
 * SDKInitializer.
 */
package com.belnevel;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.soloader.SoLoader;
import com.belnevel.bootstrap.ReactNativeHostBuilder;
import com.belnevel.bootstrap.SDKInitializer;
import com.belnevel.bootstrap.initialization.BugFixedFrescoCacheClearInitializer;
import com.belnevel.bootstrap.initialization.BugFixedHuaweiInitalizer;
import com.belnevel.bootstrap.initialization.BugFixedWebviewInitalizer;

/**
 * Application entry point; the React Native host is supplied through ReactApplication, built once
 * and handed out on each getReactNativeHost call.
 */
public class MainApplication
  extends Application
  implements ReactApplication
{
  /**
   * Built during construction, before onCreate runs, and returned unchanged by every
   * getReactNativeHost call.
   */
  private final ReactNativeHost mReactNativeHost = ReactNativeHostBuilder.build(this);

  public ReactNativeHost getReactNativeHost()
  {
    return mReactNativeHost;
  }

  public void onCreate()
  {
    super.onCreate();
    SoLoader.init(this, BuildConfig.DEBUG);
    bugfixed();
    SDKInitializer.initialize(this);
  }


  private void bugfixed() {
    // The three initializers share one try block, so an exception in one skips those after it, but
    // onCreate still goes on to SDKInitializer.
    try {
      new BugFixedWebviewInitalizer(this).initialize();
      new BugFixedHuaweiInitalizer(this).initialize();
      new BugFixedFrescoCacheClearInitializer(this).initialize();
    }catch (Exception ex){
      ex.printStackTrace();
    }
  }
}
