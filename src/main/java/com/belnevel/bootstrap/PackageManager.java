/*
 * Collects the React Native packages the host loads. A static initializer fills one shared list
 * the first time the class is used. On each call, getPackageList builds a new list with the
 * dynamic packages first and the fixed ones after, so callers can change the result without
 * touching the shared list. The dynamic part starts empty, so the result holds only the fixed
 * packages, in registration order.
 */
package com.belnevel.bootstrap;

import android.app.Application;

import cl.json.RNSharePackage;

import com.AlexanderZaytsev.RNI18n.RNI18nPackage;
import com.barefootcoders.android.react.KDSocialShare.KDSocialShare;
import com.beefe.picker.PickerViewPackage;
import com.dylanvann.fastimage.FastImageViewPackage;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.reactnative.androidsdk.FBSDKPackage;
import com.github.wumke.RNExitApp.RNExitAppPackage;
import com.github.wuxudong.rncharts.MPAndroidChartPackage;
import com.goldenowl.twittersignin.TwitterSigninPackage;
import com.horcrux.svg.SvgPackage;
import com.belnevel.module.androidutil.AndroidUtilPackage;
import com.belnevel.module.sensorsdata.SaAppPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.oblador.vectoricons.VectorIconsPackage;
import com.react.rnspinkit.RNSpinkitPackage;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.reactnativecommunity.cameraroll.CameraRollPackage;
import com.reactnativecommunity.viewpager.RNCViewPagerPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.reactnativegooglesignin.RNGoogleSigninPackage;
import com.rnfs.RNFSPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.rnscreens.RNScreensPackage;
import com.zoontek.rnlocalize.RNLocalizePackage;

import fr.greweb.reactnativeviewshot.RNViewShotPackage;

import java.util.ArrayList;
import java.util.List;

import org.pgsqlite.SQLitePluginPackage;

public class PackageManager {

    /**
     * Filled only by init through register, and the same package instances are handed to every
     * caller of getPackageList.
     */
    private static List<ReactPackage> PACKAGES = new ArrayList<>();
    static {
        init();
    }


    /**
     * Registration order here is the order in which the packages appear in the list given to React
     * Native.
     */
    private static void init() {
        //内置组件
        //分享库
        register(new KDSocialShare(), "分享库");
        register(new MainReactPackage(), "ReactNative框架核心");
        register(new RNDeviceInfo(), "设备扩展信息组件");
        register(new RNFSPackage(), "文件系统组件");
        register(new PickerViewPackage(), "Android选择器组件");
        register(new SvgPackage(), "矢量图组件");
        register(new ReanimatedPackage(), "动画库");
        register(new RNGestureHandlerPackage(), "触摸效果");
        register(new RNViewShotPackage(), "截屏组件");
        register(new RNSpinkitPackage(), "Loading动画组件");
        register(new VectorIconsPackage(), "矢量Icon组件");
        register(new RNExitAppPackage(), "APP退出组件");
        register(new SQLitePluginPackage(), "SQLite数据存储");
        register(new CameraRollPackage(), "照相机组件");
        register(new RNCWebViewPackage(), "WebView组件");
        register(new MPAndroidChartPackage(), "图表组件");
        register(new RNScreensPackage(), "路由组件");
        register(new RNCViewPagerPackage(), "viewpager");
        register(new PickerPackage(), "viewpager");
        register(new FastImageViewPackage(), "RN高性能图片组件");
        register(new RNLocalizePackage(), "localization");
        register(new RNSharePackage(), "分享");
        //自定义组件
        register(new SaAppPackage(), "神策统计组件");
        register(new AndroidUtilPackage(), "自定义Android工具类组件");
        //第三方登录

        register(new RNGoogleSigninPackage(), "google登录");
        register(new TwitterSigninPackage(), "twitter登录");
        register(new FBSDKPackage(), "facebook登录");

        register(new RNI18nPackage(), "多语言");


    }

    /**
     * The info label is not stored, and only the package is kept; a package registered twice would
     * appear twice, since ArrayList allows duplicates.
     */
    private static void register(ReactPackage p, String info) {
        PACKAGES.add(p);
    }


    /**
     * Returns a new mutable ArrayList that getPackageList then appends to; here it starts empty
     * and nothing is added.
     */
    private static List<ReactPackage> getDynamicPackages(ReactNativeHost host, Application application) {
        return new ArrayList<>();
    }

    /**
     * Example: with no dynamic packages, the result is a new list of the 28 packages registered in
     * init, in that order. Adding to it leaves PACKAGES unchanged.
     */
    public static List<ReactPackage> getPackageList(ReactNativeHost host, Application application) {
        List<ReactPackage> dynamicPackages =  getDynamicPackages(host, application);
        dynamicPackages.addAll(PACKAGES);
        return dynamicPackages;
    }

}
