/*
 * Maps the build's configured channel to one of the listed app stores. getAppMarket reads the
 * package id and channel name from manifest meta-data through SystemUtil, strips the package-id
 * prefix and matches the rest against each constant's channel string.
 */
package com.belnevel.util;

import android.app.Application;
import android.text.TextUtils;

/***
 * 应用市场
 */
public enum AppMarket {
    VIVO("VIVO", "vivo"),
    OPPO("OPPO", "oppo"),
    HUA_WEI("华为", "huawei"),
    BAIDU("百度", "baidu"),
    YING_YONG_BAO("应用宝", "qq");

    private String name;
    private String channel;

    AppMarket(String name, String channel) {
        this.name = name;
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * 根据配置的渠道获取应用市场
     *
     * @param application Application
     * @return AppMarket
     */
    public static AppMarket getAppMarket(Application application) {
        String packageId = SystemUtil.getPackageId(application);
        String channelName = SystemUtil.getChannelName(application);
        if (TextUtils.isEmpty(packageId) || TextUtils.isEmpty(channelName)) {
            return null;
        }
        // Every occurrence of the id plus a dash is removed, not only a leading one; for id 12 and
        // channel 12-abc this leaves abc, which matches no constant, so null is returned.
        String channel = channelName.replace(packageId + "-", "");
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        for (AppMarket m : AppMarket.values()) {
            // Case is ignored when comparing.
            if (m.getChannel().equalsIgnoreCase(channel)) {
                return m;
            }
        }
        return null;
    }
}
