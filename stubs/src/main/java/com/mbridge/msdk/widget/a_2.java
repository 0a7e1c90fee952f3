// Stand-in for an internal class of the Mintegral (MBridge) SDK, which is not served: a click listener that drops a second click arriving too soon after the first.
package com.mbridge.msdk.widget;

import android.os.SystemClock;
import android.view.View;

public abstract class a_2 implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL_MS = 500;

    private long lastClickTime;

    public a_2() {
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onNoDoubleClick(view);
    }

    protected abstract void onNoDoubleClick(View view);
}
