// Stand-in for an internal class of the Mintegral (MBridge) SDK, which is not served: the MBridgeVideoView-bound class that encloses the play-click listener MBridgeVideoView$12$1.
package com.mbridge.msdk.video.module;

final class MBridgeVideoView$12 {
    final MBridgeVideoView this$0;

    MBridgeVideoView$12(MBridgeVideoView this$0) {
        this.this$0 = this$0;
    }
}
