/*
 * Static holder for the one time line OperationUtils edits; while it is null, addRichLayer, undo,
 * redo and layer swaps do nothing.
 */
package com.brarario.drawpal.draw.operation;

import com.brarario.drawpal.draw.core.entity.PvsTimeLine;

/**
 * The time line that undo and redo work on.
 */
public final class TimeLineData {
    private static PvsTimeLine sPvsTimeLine;

    private TimeLineData() {
    }

    public static void setPvsTimeLine(PvsTimeLine pvsTimeLine) {
        sPvsTimeLine = pvsTimeLine;
    }

    public static PvsTimeLine getPvsTimeLine() {
        return sPvsTimeLine;
    }
}
