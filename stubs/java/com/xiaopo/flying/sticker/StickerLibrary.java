// Stand-in for the sticker view library (com.xiaopo.flying.sticker): the initialiser the Application
// calls once; it keeps the application context whose screen density sizes the handles.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.content.res.Resources;

public final class StickerLibrary {
    private static Context appContext;

    private StickerLibrary() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    static float dp(float value) {
        Resources resources = appContext != null ? appContext.getResources() : Resources.getSystem();
        return value * resources.getDisplayMetrics().density;
    }
}
