package com.telrania.hijabstyles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture zooms inside the view. At zoom 1 the picture is fitted in the view
 * and centred (like fit-centre). A zoom above 1 enlarges it about the view's centre. The zoom is
 * set with setZoom or with a pinch, and is kept between 1 and the max zoom. A tap still reaches
 * the click listener.
 */
public class TouchImageView extends ImageView {

    /** The current zoom, 1 means the picture is fitted in the view. */
    float currentZoom = 1f;

    /** The largest zoom allowed. */
    float maxZoom = 3f;

    private ScaleGestureDetector scaleDetector;

    /** True from the moment a pinch starts until the last finger is lifted. */
    private boolean scaling;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        setZoom(currentZoom * detector.getScaleFactor());
                        return true;
                    }
                });
        updateMatrix();
    }

    /**
     * Sets the zoom, kept between 1 and the max zoom. The picture is zoomed about the view's
     * centre.
     */
    public void setZoom(float zoom) {
        currentZoom = Math.max(1f, Math.min(zoom, maxZoom));
        updateMatrix();
    }

    /** Sets the largest zoom allowed. */
    public void setMaxZoom(float max) {
        maxZoom = max;
    }

    /** Goes back to zoom 1, the picture fitted in the view. */
    public void resetZoom() {
        setZoom(1f);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (scaleDetector.isInProgress()) {
            scaling = true;
        }
        if (scaling) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // A pinch is not a tap: cancel the press so no click fires.
                scaling = false;
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Fits the picture in the view, centred, then scales it by the current zoom about the
     * view's centre. Called from the super constructor too, before the fields are set, so it
     * uses only locals and the view's own state.
     */
    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        matrix.postScale(currentZoom, currentZoom, viewWidth / 2f, viewHeight / 2f);
        setImageMatrix(matrix);
    }
}
