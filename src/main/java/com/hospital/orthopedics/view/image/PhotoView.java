/*
 * An ImageView that fits its drawable centred and lets the user zoom between 1x and 3x and pan
 * while zoomed. Gestures change mSuppMatrix and mScale, and every change goes through
 * updateMatrix. It rebuilds the image matrix as the fit-centre mapping followed by the gesture
 * matrix. A new drawable or a new layout reapplies it, keeping the current zoom.
 */
package com.hospital.orthopedics.view.image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的ImageView：双指缩放、双击放大/还原、放大后拖动（1~3倍）
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix mSuppMatrix = new Matrix();
    private float mScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(mScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles: any zoom above 1 returns to 1, otherwise it zooms to 2
                // around the tap.
                zoom(mScale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScale > 1f) {
                    // distanceX and distanceY are the previous position minus the current one, so
                    // they are negated to move the image with the finger.
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    updateMatrix();
                }
                return true;
            }
        });
    }

    private void zoom(float scale, float focusX, float focusY) {
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        // The matrix already holds the old zoom, so it is scaled by the ratio. Example: at 2x, a
        // pinch factor of 2 asks for 4, which is clamped to 3, so 1.5 is posted.
        mSuppMatrix.postScale(scale / mScale, scale / mScale, focusX, focusY);
        mScale = scale;
        if (mScale == 1f) {
            // At 1x the pan is cleared too, so the image returns exactly to its fitted place.
            mSuppMatrix.reset();
        }
        updateMatrix();
    }

    /**
     * 图片先居中适应View，再叠加手势的缩放和平移
     */
    private void updateMatrix() {
        Drawable drawable = getDrawable();
        // mSuppMatrix can be null here, because ImageView's constructor may call setImageDrawable
        // before this class's field initialisers run.
        if (drawable == null || mSuppMatrix == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(mSuppMatrix);
        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}
