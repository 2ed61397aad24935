/*
 * Draws a download button whose label, colours and progress strip follow either the web info or
 * the APK state. Both are set through setWebInfo and setProgress, and each of those redraws.
 * onDraw relies on onSizeChanged, which sizes the background rectangle and sets the corner radius
 * and the rounded mask bitmap. onDraw paints the background, plus a progress strip while
 * downloading, inside a layer. It clips that layer to the rounded shape with the mask via DST_IN,
 * then centres the label, with the left compound drawable beside it when there is one.
 */
package com.simple.dl.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.simple.dl.data.bean.WebInfo;
import com.peldevia.base.util.ExtKt;
import com.peldevia.apk.ApkExtendInfo;
import com.teigan.brett.R;

public class DownloadProgressView extends AppCompatTextView {

    /**
     * Holds only a web entry with a non-empty URL; when set, it takes precedence over mApkInfo in
     * onDraw.
     */
    public WebInfo mWeb;
    public ApkExtendInfo mApkInfo;

    /**
     * Treated as a percentage: onDraw sizes the progress strip to mProgress/100 of the width.
     */
    public int mProgress;

    /**
     * A rounded-rectangle mask the size of the view, rebuilt in onSizeChanged.
     */
    public Bitmap mMaskBitmap;

    public RectF mBgRectF = new RectF();
    public RectF mProgressRectF = new RectF();
    // 按钮圆角半径
    public float mRadius;
    /**
     * The label chosen in onDraw. It is kept between draws, so a downloading state without a
     * sub-state reuses the previous label.
     */
    public String mTxt;

    /**
     * Keeps destination pixels only where the mask has alpha, which cuts the corners off the
     * layer.
     */
    public PorterDuffXfermode mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public int mProgressBgColor;
    public int mProgressColor;

    public Paint mProgressBgPaint;
    public Paint mProgressPaint;
    public Paint mTxtPaint;
    /**
     * Captured once in the constructor from the text size at that time, and used to centre the
     * label vertically.
     */
    public Paint.FontMetrics mFontMetrics;

    public DownloadProgressView(Context context) {
        this(context, null);
    }

    public DownloadProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new PorterDuffXfermode(PorterDuff.Mode.ADD);
        mProgressBgColor = getResources().getColor(R.color.apk_btn_bg_downloading);
        mProgressColor = getResources().getColor(R.color.apk_btn_bg_downloading);

        mProgressBgPaint = new Paint();
        mProgressBgPaint.setColor(mProgressBgColor);
        mProgressBgPaint.setAntiAlias(true);
        mProgressBgPaint.setStrokeWidth(6);

        mProgressPaint = new Paint();
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.FILL);

        mTxtPaint = new Paint();
        mTxtPaint.setAntiAlias(true);
        mTxtPaint.setTextAlign(Paint.Align.CENTER);
        mTxtPaint.setTextSize(getTextSize());

        mFontMetrics = mTxtPaint.getFontMetrics();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The layer is bounded by the background rectangle, so the DST_IN mask below trims only
        // what is drawn after this point. restoreToCount composites it.
        int layerId = canvas.saveLayer(mBgRectF, null, Canvas.ALL_SAVE_FLAG);

        // Web info takes precedence over any APK state.
        if (mWeb != null && !TextUtils.isEmpty(mWeb.getUrl())) {
            // 绑定了url的信息
            if (getText().length() > 0) {
                mTxt = getText().toString();
            } else {
                mTxt = "试玩";
            }
            mProgressBgPaint.setStyle(Paint.Style.FILL);
            mProgressBgPaint.setColor(getResources().getColor(R.color.bg_btn_color));
            canvas.drawRoundRect(mBgRectF, mRadius, mRadius, mProgressBgPaint);
            mTxtPaint.setColor(getResources().getColor(R.color.apk_btn_bg_h5));
        } else {
            mProgressBgPaint.setColor(mProgressBgColor);
            // Without APK info, the button is drawn like the plain download state.
            if (mApkInfo == null) {
                mTxt = "下载";
                drawDownload(canvas);
            } else {
                // 按apk状态的序号区分：0下载，1下载中，2已下载，3可打开
                switch (mApkInfo.apkState.ordinal()) {
                    case 0:
                        mTxt = "下载";
                        drawDownload(canvas);
                        break;
                    case 2:
                        mTxt = "打开";
                        mProgressBgPaint.setStyle(Paint.Style.FILL);
                        mProgressBgPaint.setColor(getResources().getColor(R.color.bg_btn_color));
                        canvas.drawRoundRect(mBgRectF, mRadius, mRadius, mProgressBgPaint);
                        mTxtPaint.setColor(getResources().getColor(R.color.apk_btn_bg_downloaded));
                        break;
                    case 3:
                        mTxt = "打开";
                        mProgressBgPaint.setStyle(Paint.Style.FILL);
                        mProgressBgPaint.setColor(getResources().getColor(R.color.bg_btn_color));
                        canvas.drawRoundRect(mBgRectF, mRadius, mRadius, mProgressBgPaint);
                        mTxtPaint.setColor(getResources().getColor(R.color.apk_btn_bg_open));
                        break;
                    case 1:
                        ApkExtendInfo.DownloadingState downloadingState = mApkInfo.downloadingState;
                        // When downloadingState is null, mTxt keeps the text from the previous
                        // draw, or shows 下载中 if nothing was drawn yet.
                        if (downloadingState == null && mTxt == null) {
                            mTxt = "下载中";
                        }
                        if (downloadingState != null) {
                            // 下载中的子状态：2已暂停，3失败，其余为下载中
                            switch (downloadingState.ordinal()) {
                                case 2:
                                    mTxt = "已暂停";
                                    break;
                                case 0:
                                case 1:
                                    mTxt = "下载中";
                                    break;
                                case 3:
                                    mTxt = "重试";
                                    break;
                                default:
                                    mTxt = "下载中";
                                    break;
                            }
                        }
                        mProgressBgPaint.setStyle(Paint.Style.FILL);
                        mProgressBgPaint.setColor(getResources().getColor(R.color.bg_btn_color));
                        canvas.drawRoundRect(mBgRectF, mRadius, mRadius, mProgressBgPaint);
                        // The strip fills from the left edge. Example: mProgress 45 on a 200 px
                        // wide view sets right to 90 px. The multiplication runs in int before the
                        // float division.
                        mProgressRectF.right = mProgress * getWidth() / 100f;
                        mProgressBgPaint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(mProgressRectF, mProgressPaint);
                        mTxtPaint.setColor(getResources().getColor(R.color.apk_btn_bg_downloading));
                        break;
                    default:
                        break;
                }
            }

        }

        // Clips everything drawn in the layer to the rounded rectangle in mMaskBitmap. The
        // xfermode is reset afterwards so later fills with this paint draw normally.
        mProgressBgPaint.setXfermode(mPorterDuffXfermode);
        canvas.drawBitmap(mMaskBitmap, 0, 0, mProgressBgPaint);
        mProgressBgPaint.setXfermode(null);

        float textWidth = mTxtPaint.measureText(mTxt, 0, mTxt.length());
        float textX = getWidth() / 2f + getCompoundDrawablePadding();

        // Index 0 of getCompoundDrawables is the left drawable.
        Drawable icon = getCompoundDrawables()[0];
        // 有图标，就按照图标+文字来绘制居中
        if (icon != null && icon.getMinimumWidth() > 0) {
            // Centres the icon, padding and text as one block. Example: width 200, text 60,
            // padding 8, icon 24 by 24, height 40. The block is 92 wide, the icon spans x 54 to 78
            // and y 8 to 32, and the text centre is 78 + 8 + 30 = 116.
            float widthAndIconWidth = textWidth + getCompoundDrawablePadding() + icon.getIntrinsicWidth();
            int left = (int) ((getMeasuredWidth() - widthAndIconWidth) / 2);
            int top = (getMeasuredHeight() - icon.getIntrinsicHeight()) / 2;
            int right = left + icon.getIntrinsicWidth();
            int bottom = top + icon.getIntrinsicHeight();
            icon.setBounds(left, top, right, bottom);
            icon.draw(canvas);
            textX = right + getCompoundDrawablePadding() + textWidth / 2f;
        }

        // 文本居中位置
        float startY = getHeight() / 2f;
        // Sets the baseline that centres the glyph box vertically. Example: ascent -28, descent 8,
        // height 40 give y = 20 - 8 + 18 = 30, so the text spans 2 to 38 around the centre 20.
        float y = startY - mFontMetrics.descent + (mFontMetrics.descent - mFontMetrics.ascent) / 2f;
        // The paint is center aligned, so x is the text's midpoint, placed after the icon and
        // padding when there is an icon, otherwise moved right by the drawable padding.
        canvas.drawText(mTxt, textX, y, mTxtPaint);

        canvas.restoreToCount(layerId);
    }

    /**
     * 绘制下载状态的按钮
     */
    public final void drawDownload(Canvas canvas) {
        mProgressBgPaint.setStyle(Paint.Style.FILL);
        mProgressBgPaint.setColor(getResources().getColor(R.color.bg_btn_color));
        canvas.drawRoundRect(mBgRectF, mRadius, mRadius, mProgressBgPaint);
        mTxtPaint.setColor(getResources().getColor(R.color.apk_btn_bg_download));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height, so sizing waits for a real size.
        if (w == 0 || h == 0) {
            return;
        }
        mBgRectF.set(0, 0, w, h);

        // 高度的八分之一为圆角
        mRadius = h / 8f;
        // The strip always spans the full height from the left edge; onDraw sets only its right
        // edge.
        mProgressRectF.left = 0;
        mProgressRectF.top = 0;
        mProgressRectF.bottom = h;

        mMaskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mMaskBitmap);
        // The rounded rectangle drawn here is the shape onDraw later clips the layer to.
        canvas.drawRoundRect(mBgRectF, mRadius, mRadius, mProgressBgPaint);
    }

    public void setProgress(ApkExtendInfo apkInfo) {
        // A null info clears the APK state. mProgress changes only when the info carries
        // downloadProgress; otherwise the previous value stays.
        if (apkInfo != null) {
            mApkInfo = apkInfo;
            if (apkInfo.downloadProgress != null) {
                mProgress = ExtKt.getProgress(apkInfo);
            }
        } else {
            mApkInfo = null;
        }
        invalidate();
    }

    public void setWebInfo(WebInfo web) {
        // Only a web entry with a non-empty URL is kept, which matches the check in onDraw.
        if (web != null && !TextUtils.isEmpty(web.getUrl())) {
            mWeb = web;
        } else {
            mWeb = null;
        }
        invalidate();
    }
}
