package com.belnevel.bootstrap.initialization;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.belnevel.util.SystemUtil;

/**
 * Android 9 and later refuse to share WebView's data directory between two processes, so every
 * process other than the main one gets a directory suffix of its own name.
 */
public class BugFixedWebviewInitalizer extends BaseInitializer {

    public BugFixedWebviewInitalizer(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        // setDataDirectorySuffix exists only from API 28 (P), so older versions return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        String processName = SystemUtil.getProcessName(application);
        // A null name and the main process, which is named as the package, keep the default
        // directory. This must run before the process first uses WebView.
        if (processName != null && !TextUtils.equals(application.getPackageName(), processName)) {
            WebView.setDataDirectorySuffix(processName);
        }
    }
}
