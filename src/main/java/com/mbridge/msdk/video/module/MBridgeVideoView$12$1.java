/*
 * Click handler that stores a click source on the enclosing video view's b field, then either runs
 * one accessor or passes "video_play_click" to another, depending on the reward template mode.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.a_2;

final class MBridgeVideoView$12$1 extends a_2 {
   /**
    * Enclosing instance; every call reaches the video view through its this$0 field.
    */
   final MBridgeVideoView$12 outer;

   MBridgeVideoView$12$1(MBridgeVideoView$12 outer) {
      super();
      this.outer = outer;
   }

   @Override
   protected final void onNoDoubleClick(View view) {
      // a text view reports click source 1, any other view source 2
      if(view instanceof TextView) {
         this.outer.this$0.b.setTriggerClickSource(1);
      } else {
         this.outer.this$0.b.setTriggerClickSource(2);
      }

      // The null check guards the f() call, so a missing template mode falls through to the else
      // branch.
      if(this.outer.this$0.b.getRewardTemplateMode() != null && this.outer.this$0.b.getRewardTemplateMode().f() == 902) {
         MBridgeVideoView.access$24400(this.outer.this$0);
      } else {
         MBridgeVideoView.access$24500(this.outer.this$0, "video_play_click");
      }

   }
}
