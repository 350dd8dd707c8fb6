/*
 * Starts the Sensors Analytics SDK with a server URL read from the manifest meta-data under the
 * SERVER_URL key.
 */
package com.belnevel.bootstrap.initialization;

import android.app.Application;

import com.belnevel.util.SystemUtil;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * 神策统计SDK初始化；数据接收地址配置在manifest的meta-data中
 */
public class SensorsDataInitalizer extends BaseInitializer {
    private static final String SERVER_URL = "SENSORS_DATA_SERVER_URL";

    public SensorsDataInitalizer(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        // SystemUtilTest shows that getMetaData gives an empty string for a missing key, so
        // without the entry the SDK starts with an empty URL.
        String serverUrl = SystemUtil.getMetaData(application, SERVER_URL);
        SensorsDataAPI.startWithConfigOptions(application, new SAConfigOptions(serverUrl));
    }
}
