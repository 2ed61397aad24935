// Stand-in for Pager2Banner (com.to.aboomy.pager2banner), not served by any registry here: only the members this project calls.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** A row of dots, the selected one in selectedColor; style 3 draws the selected one as a dash. */
public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int indicatorStyle;
    private int unColor = Color.GRAY;
    private int selectedColor = Color.WHITE;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        requestLayout();
    }

    public int getUnColor() {
        return unColor;
    }

    public void setUnColor(int unColor) {
        this.unColor = unColor;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }

    private float dashExtra() {
        // In this stub every style other than 3 draws the same plain dots, while the library's
        // IndicatorView draws its other styles, such as the bezier one, each in its own way.
        return indicatorStyle == 3 ? 2 * radius : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : count * 2 * radius + (count - 1) * spacing + dashExtra();
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(2 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            float width = 2 * radius + (i == current ? dashExtra() : 0);
            paint.setColor(i == current ? selectedColor : unColor);
            canvas.drawRoundRect(left, 0, left + width, 2 * radius, radius, radius, paint);
            left += width + spacing;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        current = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public void onPageSelected(int position) {
        // The selected mark jumps to the new page here; the library's indicator also follows the
        // scroll offset between pages through onPageScrolled, which this stub has no way to
        // receive.
        current = position;
        invalidate();
    }
}
