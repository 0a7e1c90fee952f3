// Stand-in for CameraX's FocusMeteringAction (camera-core): the points to focus and meter on, and whether the action cancels itself.
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 1 << 1;
    public static final int FLAG_AWB = 1 << 2;

    /**
     * In this stub one point serves every flag. CameraX keeps separate AF, AE and AWB point lists
     * and adds to them with addPoint.
     */
    private final MeteringPoint point;
    private final int flags;
    private final long autoCancelDurationMillis;

    private FocusMeteringAction(Builder builder) {
        this.point = builder.point;
        this.flags = builder.flags;
        this.autoCancelDurationMillis = builder.autoCancelDurationMillis;
    }

    public MeteringPoint getPoint() {
        return point;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isAutoCancelEnabled() {
        return autoCancelDurationMillis != 0;
    }

    public static class Builder {
        private final MeteringPoint point;
        private final int flags;
        private long autoCancelDurationMillis = TimeUnit.SECONDS.toMillis(5);

        public Builder(MeteringPoint point) {
            this(point, FLAG_AF | FLAG_AE | FLAG_AWB);
        }

        public Builder(MeteringPoint point, int meteringMode) {
            this.point = point;
            this.flags = meteringMode;
        }

        public Builder disableAutoCancel() {
            autoCancelDurationMillis = 0;
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
