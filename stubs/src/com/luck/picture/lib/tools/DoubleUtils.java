// Stand-in (not served).
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public class DoubleUtils {
    private static long lastClickTime = -800;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 800;
        // This stub always stores the latest time, whereas PictureSelector keeps the old time when
        // reporting a fast click.
        lastClickTime = now;
        return fast;
    }
}
