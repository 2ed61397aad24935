/*
 * Paints only the four corner pieces that lie outside rounded corners, in coverColor, and leaves
 * the rest of the view transparent. Each corner has its own radius, read from XML attributes in
 * the constructor with the field values as defaults. onDraw builds two bitmaps inside an offscreen
 * layer. The first holds quarter discs as a mask. The second holds corner squares, combined with
 * the mask through SRC_OUT so that only the part of each square outside its disc keeps the colour.
 */
package com.simple.dl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.simple.dl.R;

/**
 * 挖空四个角的View
 */
public class CircularCoverView extends View {

    // 左上角的半径
    public int leftTopRadians = 30;
    // 左下角的半径
    public int leftBottomRadians = 30;
    // 右上角的半径
    public int rightTopRadians = 30;
    // 右下角的半径
    public int rightBottomRadians = 30;
    /**
     * Opaque ARGB colour of the corner pieces.
     */
    public int coverColor = 0xffeaeaea;

    public CircularCoverView(Context context) {
        this(context, null, 0);
    }

    public CircularCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from the XML keep the field defaults: 30 px radii and the default
        // cover colour.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularCoverView);
        leftTopRadians = array.getDimensionPixelSize(2, leftTopRadians);
        leftBottomRadians = array.getDimensionPixelSize(1, leftBottomRadians);
        rightTopRadians = array.getDimensionPixelSize(4, rightTopRadians);
        rightBottomRadians = array.getDimensionPixelSize(3, rightBottomRadians);
        coverColor = array.getColor(0, coverColor);
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Paint paint = new Paint();
        paint.setFilterBitmap(false);
        paint.setStyle(Paint.Style.FILL);
        // An offscreen layer lets the SRC_OUT step below combine only with the mask, not with what
        // is already on the canvas. restore composites the layer back.
        canvas.saveLayer(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), null, Canvas.ALL_SAVE_FLAG);

        Bitmap maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(0xffffcc44);
        // Each arc drawn with useCenter true is a quarter disc of the corner radius, centred one
        // radius in from both edges. Only its alpha matters, since SRC_OUT reads the destination's
        // alpha and not its colour.
        maskCanvas.drawArc(new RectF(0, 0, leftTopRadians * 2, leftTopRadians * 2), 180, 90, true, maskPaint);
        maskCanvas.drawArc(new RectF(0, getHeight() - leftBottomRadians * 2, leftBottomRadians * 2, getHeight()), 90, 90, true, maskPaint);
        maskCanvas.drawArc(new RectF(getWidth() - rightTopRadians * 2, 0, getWidth(), rightTopRadians * 2), 270, 90, true, maskPaint);
        maskCanvas.drawArc(new RectF(getWidth() - rightBottomRadians * 2, getHeight() - rightBottomRadians * 2, getWidth(), getHeight()), 0, 90, true, maskPaint);
        canvas.drawBitmap(maskBitmap, 0, 0, paint);

        // SRC_OUT keeps source pixels only where the destination is transparent and clears the
        // destination everywhere else, so the mask itself vanishes from the layer.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        Bitmap roundBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas roundCanvas = new Canvas(roundBitmap);
        Paint roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        roundPaint.setColor(coverColor);

        // Each square measures radius by radius at its corner. With radius 30, pixel (5, 5) is
        // about 35 from the centre (30, 30), outside the disc, so it keeps coverColor. Pixel (20,
        // 20) is about 14 away, inside the disc, so it becomes transparent.
        roundCanvas.drawRect(new RectF(0, 0, leftTopRadians, leftTopRadians), roundPaint);
        roundCanvas.drawRect(new RectF(0, getHeight() - leftBottomRadians, leftBottomRadians, getHeight()), roundPaint);
        roundCanvas.drawRect(new RectF(getWidth() - rightTopRadians, 0, getWidth(), rightTopRadians), roundPaint);
        roundCanvas.drawRect(new RectF(getWidth() - rightBottomRadians, getHeight() - rightBottomRadians, getWidth(), getHeight()), roundPaint);

        canvas.drawBitmap(roundBitmap, 0, 0, paint);

        paint.setXfermode(null);
        canvas.restore();
    }

    /**
     * 设置四个角显示的颜色
     */
    public void setCoverColor(int coverColor) {
        this.coverColor = coverColor;
    }
}
