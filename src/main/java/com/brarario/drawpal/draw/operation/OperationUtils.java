/*
 * Keeps undo and redo stacks of layer changes per frame index and applies them to the time line
 * held by TimeLineData. Each Operation is either an insertion at an index or a swap of one layer
 * object for another. undo reverses the top step and moves it to the redo stack; redo reapplies it
 * and moves it back. Recording a new step clears that frame's redo stack. All state is static and
 * shared, and clear drops every frame's history.
 */
package com.brarario.drawpal.draw.operation;

import com.brarario.drawpal.draw.core.entity.PvsLayer;
import com.brarario.drawpal.draw.core.entity.PvsRichLayer;
import com.brarario.drawpal.draw.core.entity.PvsTimeLine;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Undo and redo, kept per frame, for the layers of {@link TimeLineData}'s time line. A layer that
 * a change replaces is never drawn into again, so each step can swap whole layer objects.
 */
public final class OperationUtils {
    /** Every step keeps a full-canvas bitmap alive, so the history is bounded. */
    private static final int MAX_STEPS = 30;
    /**
     * addRichLayer, onLayerAdded and the two-argument updateRichLayer always record under this
     * frame.
     */
    private static final int DEFAULT_FRAME = 0;

    /**
     * Deques keyed by frame index and created on demand by stack; the head of each deque is the
     * most recent step.
     */
    private static final Map<Integer, Deque<Operation>> sUndo = new HashMap<>();
    private static final Map<Integer, Deque<Operation>> sRedo = new HashMap<>();
    private static OperationListener sListener;

    private OperationUtils() {
    }

    /**
     * With add true, layer was inserted at index and oldLayer is null. With add false, index is -1
     * and oldLayer was replaced by layer.
     */
    private static final class Operation {
        final boolean add;
        final int index;
        final PvsLayer oldLayer;
        final PvsLayer layer;

        Operation(boolean add, int index, PvsLayer oldLayer, PvsLayer layer) {
            this.add = add;
            this.index = index;
            this.oldLayer = oldLayer;
            this.layer = layer;
        }
    }

    public static void setOperationListener(OperationListener listener) {
        sListener = listener;
    }

    /** Inserts the layer at index of the time line and records it. */
    public static void addRichLayer(int index, PvsRichLayer layer) {
        PvsTimeLine timeLine = TimeLineData.getPvsTimeLine();
        if (timeLine == null) {
            return;
        }
        List<PvsLayer> list = timeLine.getLayerList();
        // On a list of 3, an index of 10 appends at 3 and -2 inserts at 0. The clamped position is
        // the one recorded, so redo inserts there again.
        int at = Math.max(0, Math.min(index, list.size()));
        list.add(at, layer);
        push(DEFAULT_FRAME, new Operation(true, at, null, layer));
    }

    /** Records a layer that was already added at index. */
    public static void onLayerAdded(int index, PvsLayer layer) {
        // Touches neither the list nor the time line, and records the index unchecked.
        push(DEFAULT_FRAME, new Operation(true, index, null, layer));
    }

    public static void updateRichLayer(PvsRichLayer old, PvsRichLayer current) {
        updateRichLayer(old, current, DEFAULT_FRAME);
    }

    /** Records that current replaced old, and puts current in old's place if it is not yet. */
    public static void updateRichLayer(PvsRichLayer old, PvsRichLayer current, int frameIndex) {
        // Null or identical layers leave the list and the history untouched.
        if (old == null || current == null || old == current) {
            return;
        }
        // If old is no longer in the list, replace does nothing, yet the step is still recorded.
        replace(old, current);
        push(frameIndex, new Operation(false, -1, old, current));
    }

    public static boolean hasUndoOperation(int frameIndex) {
        Deque<Operation> undo = sUndo.get(frameIndex);
        return undo != null && !undo.isEmpty();
    }

    public static boolean hasRedoOperation(int frameIndex) {
        Deque<Operation> redo = sRedo.get(frameIndex);
        return redo != null && !redo.isEmpty();
    }

    public static void undo(int frameIndex) {
        PvsTimeLine timeLine = TimeLineData.getPvsTimeLine();
        if (timeLine == null || !hasUndoOperation(frameIndex)) {
            return;
        }
        Operation op = sUndo.get(frameIndex).pop();
        if (op.add) {
            // List.remove(Object) drops the first element equal to the added layer, wherever it
            // now sits.
            timeLine.getLayerList().remove(op.layer);
        } else {
            replace(op.layer, op.oldLayer);
        }
        stack(sRedo, frameIndex).push(op);
        notifyChanged();
    }

    public static void redo(int frameIndex) {
        PvsTimeLine timeLine = TimeLineData.getPvsTimeLine();
        if (timeLine == null || !hasRedoOperation(frameIndex)) {
            return;
        }
        Operation op = sRedo.get(frameIndex).pop();
        if (op.add) {
            List<PvsLayer> list = timeLine.getLayerList();
            // The list may have shrunk since, so the index is clamped again: a recorded 5 on a
            // 2-element list appends at 2.
            list.add(Math.max(0, Math.min(op.index, list.size())), op.layer);
        } else {
            replace(op.oldLayer, op.layer);
        }
        stack(sUndo, frameIndex).push(op);
        notifyChanged();
    }

    public static void clear() {
        sUndo.clear();
        sRedo.clear();
    }

    private static void push(int frameIndex, Operation op) {
        Deque<Operation> undo = stack(sUndo, frameIndex);
        undo.push(op);
        // A 31st step drops the oldest from the tail, so at most the latest 30 steps of a frame
        // can be undone.
        while (undo.size() > MAX_STEPS) {
            undo.removeLast();
        }
        // A new change makes the undone steps unreachable, so redo is emptied.
        stack(sRedo, frameIndex).clear();
    }

    /**
     * The has*Operation checks use get directly, so they never create empty deques.
     */
    private static Deque<Operation> stack(Map<Integer, Deque<Operation>> map, int frameIndex) {
        Deque<Operation> deque = map.get(frameIndex);
        if (deque == null) {
            deque = new ArrayDeque<>();
            map.put(frameIndex, deque);
        }
        return deque;
    }

    /** Puts to in from's place in the time line, keeping its selection state. */
    private static void replace(PvsLayer from, PvsLayer to) {
        PvsTimeLine timeLine = TimeLineData.getPvsTimeLine();
        if (timeLine == null) {
            return;
        }
        List<PvsLayer> list = timeLine.getLayerList();
        int index = list.indexOf(from);
        if (index >= 0) {
            // Carrying the flag keeps a swapped-in layer selected exactly when the layer it
            // replaces was.
            to.setSelected(from.isSelected());
            list.set(index, to);
        }
    }

    private static void notifyChanged() {
        if (sListener != null) {
            sListener.onDataChange();
        }
    }
}
