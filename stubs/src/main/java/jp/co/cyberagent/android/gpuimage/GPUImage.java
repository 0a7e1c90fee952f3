// Stand-in for GPUImage, which renders through OpenGL ES and a native library: applies the same filters to a Bitmap on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private final Context context;
    private Bitmap currentBitmap;
    private GPUImageFilter filter;

    public GPUImage(Context context) {
        this.context = context;
        // The context is only kept, while the real GPUImage uses it to check for OpenGL ES 2.0
        // support and throws IllegalStateException when that is missing.
        this.filter = new GPUImageFilter();
    }

    public void setImage(Bitmap bitmap) {
        this.currentBitmap = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * A new bitmap, the size of the image, holding the current filter applied to the image set by
     * setImage; that image itself is left as it was.
     */
    public Bitmap getBitmapWithFilterApplied() {
        Bitmap source = currentBitmap;
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // The filter sees premultiplied colours, as the shaders do in a GL texture made from a Bitmap.
        for (int p = 0; p < pixels.length; p++) {
            pixels[p] = premultiply(pixels[p]);
        }
        int[] filtered = filter.apply(pixels, width, height);
        for (int p = 0; p < filtered.length; p++) {
            filtered[p] = unpremultiply(filtered[p]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(filtered, 0, width, 0, 0, width, height);
        return result;
    }

    private static int premultiply(int color) {
        int a = color >>> 24;
        if (a == 255) {
            return color;
        }
        int r = (((color >>> 16) & 0xFF) * a + 127) / 255;
        int g = (((color >>> 8) & 0xFF) * a + 127) / 255;
        int b = ((color & 0xFF) * a + 127) / 255;
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int unpremultiply(int color) {
        int a = color >>> 24;
        if (a == 255) {
            return color;
        }
        if (a == 0) {
            return 0;
        }
        int r = Math.min(255, (((color >>> 16) & 0xFF) * 255 + a / 2) / a);
        int g = Math.min(255, (((color >>> 8) & 0xFF) * 255 + a / 2) / a);
        int b = Math.min(255, ((color & 0xFF) * 255 + a / 2) / a);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
