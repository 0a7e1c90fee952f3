package com.brarario.drawpal.draw.pen.bean

import android.graphics.Color
import com.brarario.drawpal.R

/** The pen a canvas starts with: the normal brush (1001) in black. */
fun getPenPencil(): PaintBean =
    PaintBean(1001, PenType.PEN, "Pencil", "", R.drawable.ic_bg_pencil, Color.BLACK)
