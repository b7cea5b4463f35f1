package com.telrania.hijabstyles.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view laid over the whole photo that draws one sticker picture. The picture's position is
 * kept in {@link #matrix}, which maps bitmap pixels to view pixels.
 *
 * <p>Geometry: the picture is drawn at its bitmap size (scale 1), its top-left corner at
 * ((viewWidth - bitmapWidth) / 2, (viewHeight - bitmapHeight) / 2), so it starts centred in the
 * view. That placement is made once, as soon as both the picture and the view's size are known.
 * In edit mode a frame is drawn around the picture, the delete handle is a circle centred on the
 * picture's top-left corner and the scale/rotate handle is a circle centred on its bottom-right
 * corner (both corners mapped through the matrix). A touch within {@link #HANDLE_RADIUS} pixels
 * of a handle's centre hits that handle.
 */
public class StickerView extends View {

    /** Radius, in pixels, of the drawn handles and of their touch area. */
    static final float HANDLE_RADIUS = 24f;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_SCALE_ROTATE = 2;

    /** The sticker picture, drawn at its own size times the matrix. */
    Bitmap bitmap;

    /** Maps bitmap pixels to view pixels. */
    final Matrix matrix = new Matrix();

    /** True when the edit frame and handles are shown. */
    boolean inEdit;

    /** True once the picture has been centred in the view. */
    boolean placed;

    private OperationListener operationListener;

    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    public StickerView(Context context) {
        super(context);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f);
        deletePaint.setColor(Color.RED);
        deletePaint.setStyle(Paint.Style.FILL);
        scalePaint.setColor(Color.BLUE);
        scalePaint.setStyle(Paint.Style.FILL);
    }

    /** Decodes the sticker picture. It is centred in the view once the view has a size. */
    public void setImageResource(int resId) {
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        placed = false;
        placeIfReady();
        invalidate();
    }

    /** Shows or hides the edit frame and the handles. */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeIfReady();
    }

    private void placeIfReady() {
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f,
                (getHeight() - bitmap.getHeight()) / 2f);
        placed = true;
    }

    /** Returns the picture's four corners in view pixels: top-left, top-right, bottom-right, bottom-left. */
    private float[] corners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (inEdit) {
            float[] c = corners();
            Path frame = new Path();
            frame.moveTo(c[0], c[1]);
            frame.lineTo(c[2], c[3]);
            frame.lineTo(c[4], c[5]);
            frame.lineTo(c[6], c[7]);
            frame.close();
            canvas.drawPath(frame, framePaint);
            canvas.drawCircle(c[0], c[1], HANDLE_RADIUS, deletePaint);
            canvas.drawCircle(c[4], c[5], HANDLE_RADIUS, scalePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] c = corners();
                if (inEdit && isNear(x, y, c[0], c[1])) {
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                if (inEdit && isNear(x, y, c[4], c[5])) {
                    mode = MODE_SCALE_ROTATE;
                    lastX = x;
                    lastY = y;
                    return true;
                }
                if (isOnPicture(x, y)) {
                    if (operationListener != null) {
                        if (!inEdit) {
                            operationListener.onEdit(this);
                        }
                        operationListener.onTop(this);
                    }
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_SCALE_ROTATE) {
                    scaleAndRotate(x, y);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * Scales the picture about its centre by the ratio of the handle's distances from the
     * centre, and turns it by the change in the handle's angle around the centre.
     */
    private void scaleAndRotate(float x, float y) {
        float[] center = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(center);
        float oldDx = lastX - center[0];
        float oldDy = lastY - center[1];
        float newDx = x - center[0];
        float newDy = y - center[1];
        float oldLength = (float) Math.hypot(oldDx, oldDy);
        float newLength = (float) Math.hypot(newDx, newDy);
        if (oldLength == 0 || newLength == 0) {
            // A zero scale would make the matrix impossible to invert.
            return;
        }
        float scale = newLength / oldLength;
        float degrees = (float) Math.toDegrees(
                Math.atan2(newDy, newDx) - Math.atan2(oldDy, oldDx));
        matrix.postScale(scale, scale, center[0], center[1]);
        matrix.postRotate(degrees, center[0], center[1]);
    }

    private boolean isNear(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= HANDLE_RADIUS;
    }

    /** True when the view point lies inside the picture, as transformed by the matrix. */
    private boolean isOnPicture(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] < bitmap.getWidth()
                && point[1] >= 0 && point[1] < bitmap.getHeight();
    }
}
