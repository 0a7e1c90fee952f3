// Stand-in for an internal class of the Mintegral (MBridge) SDK, which is not served: the campaign an ad view plays.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private int triggerClickSource;
    private c rewardTemplateMode;

    public int getTriggerClickSource() {
        return triggerClickSource;
    }

    /** Where the last click came from: 1 a text view, 2 any other view. */
    public void setTriggerClickSource(int source) {
        this.triggerClickSource = source;
    }

    /** Null when the campaign has no reward template. */
    public c getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    public void setRewardTemplateMode(c mode) {
        this.rewardTemplateMode = mode;
    }

    /** The reward template of a campaign. */
    public static class c {
        private final int templateMode;

        public c(int templateMode) {
            this.templateMode = templateMode;
        }

        /** The template mode, e.g. 902. */
        public int f() {
            return templateMode;
        }
    }
}
