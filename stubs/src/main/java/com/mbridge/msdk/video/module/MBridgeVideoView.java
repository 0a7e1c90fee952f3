// Stand-in for an internal class of the Mintegral (MBridge) SDK, which is not served: the view that plays a campaign's video and reports clicks on it.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class MBridgeVideoView extends FrameLayout {
    private static final String TAG = "MBridgeVideoView";

    /** The campaign being played. */
    CampaignEx b;

    public MBridgeVideoView(Context context) {
        super(context);
    }

    public MBridgeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onTemplateClick() {
        Log.d(TAG, "template click, source " + b.getTriggerClickSource());
    }

    private void reportEvent(String event) {
        Log.d(TAG, "event " + event + ", source " + b.getTriggerClickSource());
    }

    static void access$24400(MBridgeVideoView view) {
        view.onTemplateClick();
    }

    static void access$24500(MBridgeVideoView view, String event) {
        view.reportEvent(event);
    }
}
