package com.brarario.drawpal.draw.core.constants;

public final class Constants {
    /** Space kept free on each side of a text layer's wrap width, in pixels. */
    public static final float TEXT_DEFAULT_BORDER_MARGIN = 40f;

    private Constants() {
    }
}
