/*
 * Runs once at process start: hands the application object to BitmapLoader's static context and
 * creates the RenderScript context that other code can reach through renderScript.
 */
package com.brireza.mvsocial;

import android.app.Application;
import android.renderscript.RenderScript;

public class ThisApplication extends Application {
    public RenderScript renderScript;

    @Override
    public void onCreate() {
        super.onCreate();
        BitmapLoader.context = this;
        renderScript = RenderScript.create(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
