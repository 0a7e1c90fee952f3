package com.brarario.drawpal.draw.pen.bean

import android.graphics.Color
import com.brarario.drawpal.R
import com.brarario.drawpal.draw.pen.PenManager

/** The pen a canvas starts with: the normal brush (1001) in black. */
fun getPenPencil(): PaintBean =
    PaintBean(PenManager.BRUSH_NORMAL, PenType.PEN, "Pencil", "", R.drawable.ic_bg_pencil, Color.BLACK)
