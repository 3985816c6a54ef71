/*
 * Application subclass that initializes the GameSdk singleton with itself in onCreate, before any
 * activity starts.
 */
package com.valletor.game;

import app.vivo.ads.GameSdk;

import android.app.Application;
import android.content.Context;

public class YYLApplication extends Application {
    public static boolean mIsDebugReadLogEnabled = true;
    public String mProcessName = null;
    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
    }

    private void initSdk() {
        GameSdk.getInstance().initSdk(this);
    }

    public static String getProcessName(Context cxt) {
        return null;
    }

    /**
     * Returns the package name of the context that is passed in.
     */
    public String getPackageNameOf(Context context) {
        return context.getPackageName();
    }
}
