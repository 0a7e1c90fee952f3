/*
 * Callbacks OperationUtils calls; onDataChange fires after every undo or redo that actually ran.
 */
package com.brarario.drawpal.draw.operation;

import com.brarario.drawpal.draw.core.entity.PvsBackgroundLayer;

public interface OperationListener {
    void onUpdateBackground(PvsBackgroundLayer pvsBackgroundLayer);

    /** The layers of the time line changed through undo or redo. */
    void onDataChange();
}
