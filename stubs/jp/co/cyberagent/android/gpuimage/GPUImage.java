// Stand-in for the GPUImage renderer. There is no OpenGL here: it keeps the view, the filter and
// the image, and getBitmapWithFilterApplied() hands back a copy of the image with a tone-curve
// filter applied on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;

public class GPUImage {

    GLSurfaceView glSurfaceView;
    GPUImageFilter filter;
    Bitmap image;

    /** Without OpenGL there is nothing to set up from the context. */
    public GPUImage(Context context) {
    }

    /** Keeps the view the image would be drawn on. */
    public void setGLSurfaceView(GLSurfaceView view) {
        this.glSurfaceView = view;
    }

    /** Keeps the filter to apply. */
    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Keeps the image to filter. */
    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
    }

    /** The editor passes Uri.EMPTY to clear the view, so this drops the kept image. */
    public void setImage(Uri uri) {
        this.image = null;
    }

    /**
     * Returns a new bitmap of the kept image with the kept tone-curve filter applied, or with its
     * pixels as they are under no filter or a plain one; null if no image is kept.
     */
    public Bitmap getBitmapWithFilterApplied() {
        if (image == null) {
            return null;
        }
        Bitmap.Config config = image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = image.copy(config, true);
        if (filter instanceof GPUImageToneCurveFilter) {
            ((GPUImageToneCurveFilter) filter).apply(result);
        }
        return result;
    }
}
