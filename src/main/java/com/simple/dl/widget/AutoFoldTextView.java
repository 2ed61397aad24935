/*
 * A TextView that collapses to a fixed number of lines and animates between its collapsed and full
 * height by changing its max height. Each setText removes the height cap and posts a measurement.
 * That measurement fills mFoldHeight and mUnFoldHeight, decides whether folding applies, and shows
 * or hides mFoldView to match. fold then animates the MaxHeight property toward one of those two
 * heights and reports the state to mOnFoldListener when the animation ends. setIsFolded ignores
 * calls while either height is still 0.
 */
package com.simple.dl.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可以自动折叠的TextView
 */
public class AutoFoldTextView extends AppCompatTextView {

    // 默认折叠行数
    public int mDefaultLines = 3;
    // 是否折叠
    public boolean mIsFolded = true;
    // 是否能折叠
    public boolean mCanFolded = true;
    // 折叠动画时长
    public int mFoldDuration = 300;

    public AutoFoldTextView(Context context) {
        this(context, null);
    }

    public AutoFoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The current height animator is kept so that a new fold can cancel one still running and
     * detaching can stop it.
     */
    public ObjectAnimator mHeightObjectAnimator;

    public OnFoldListener mOnFoldListener;

    // 折叠和展开视图
    public View mFoldView;

    /**
     * Reports the requested state, which fold sets at once, before its animation finishes.
     */
    public boolean getIsFolded() {
        return mIsFolded;
    }

    /**
     * 设置默认折叠行数（默认3行）
     */
    public void setDefaultLines(int defaultLines) {
        mDefaultLines = defaultLines;
        // Only the layout is redone here. mFoldHeight is recomputed from mDefaultLines in the
        // runnable posted by setText, so the new count takes effect on the next setText.
        requestLayout();
    }

    /**
     * 设置折叠和展开动画的时长
     */
    public void setFoldDuration(int foldDuration) {
        // Read when fold builds its animator, so it applies from the next fold call onward.
        mFoldDuration = foldDuration;
    }

    /**
     * Both heights are in pixels and stay 0 until the runnable posted by setText first runs.
     */
    public int mFoldHeight;
    public int mUnFoldHeight;

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // 清除之前折叠时设置的最大高度，以便测量完全展开的高度
        setMaxHeight(Integer.MAX_VALUE);
        // 获取TextView完全展开时的高度
        post(new Runnable() {
            @Override
            public void run() {
                // Example: line height 40, mDefaultLines 3 and padding 10 give mFoldHeight 130. A
                // measured height of 120 (unfold 130) needs no folding. A measured 150 (unfold
                // 160, below 170) is shown whole with mFoldHeight set to 160. A measured 200
                // (unfold 210) is folded to 130.
                int padding = getCompoundPaddingTop() + getCompoundPaddingBottom();
                mUnFoldHeight = getMeasuredHeight() + padding;
                mFoldHeight = getLineHeight() * mDefaultLines + padding;
                // 如果TextView完全展开的高度小于目标高度，则不用折叠
                if (mUnFoldHeight <= mFoldHeight) {
                    mIsFolded = false;
                    mCanFolded = false;
                } else if (mUnFoldHeight < mFoldHeight + getLineHeight()) {// 最后一行可能不填满，这里多增加一行
                    mIsFolded = false;
                    mCanFolded = false;
                    // 直接全部展示时就按照折叠的高度来显示
                    mFoldHeight = mUnFoldHeight;
                } else {
                    mIsFolded = true;
                    mCanFolded = true;
                    // Caps the visible height at the collapsed size right away, without animation.
                    setMaxHeight(mFoldHeight);
                }
                if (mFoldView != null) {
                    mFoldView.setVisibility(mCanFolded ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * 设置折叠状态的动画
     */
    public void setIsFolded(boolean isFolded) {
        // Both heights are 0 until the first measurement in setText has run, so calls before that
        // do nothing.
        if (mFoldHeight == 0 || mUnFoldHeight == 0) {
            return;
        }
        fold(isFolded);
    }

    public final void fold(boolean isFolded) {
        // The state changes before the animation runs, so getIsFolded already returns the target
        // state while the height is still moving.
        mIsFolded = isFolded;
        // With a single target value, ObjectAnimator starts from the current getMaxHeight value. A
        // reversed fold therefore continues from whatever height the cancelled animation reached.
        if (mHeightObjectAnimator != null && mHeightObjectAnimator.isRunning()) {
            mHeightObjectAnimator.cancel();
        }
        if (mIsFolded) {
            // The property name "MaxHeight" resolves to setMaxHeight and getMaxHeight on this
            // TextView.
            mHeightObjectAnimator = ObjectAnimator.ofInt(this, "MaxHeight", mFoldHeight);
        } else {
            mHeightObjectAnimator = ObjectAnimator.ofInt(this, "MaxHeight", mUnFoldHeight);
        }

        mHeightObjectAnimator.setDuration(mFoldDuration);

        mHeightObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mOnFoldListener != null) {
                    mOnFoldListener.onFold(mIsFolded);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        mHeightObjectAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops an unfinished animation and drops it, so the next fold creates a new animator.
        if (mHeightObjectAnimator != null && mHeightObjectAnimator.isRunning()) {
            mHeightObjectAnimator.cancel();
            mHeightObjectAnimator.removeAllListeners();
            mHeightObjectAnimator = null;
        }
    }

    public void setOnFoldListener(OnFoldListener onFoldListener) {
        mOnFoldListener = onFoldListener;
    }

    public interface OnFoldListener {

        /**
         * Receives true when the view ends folded and false when it ends expanded.
         */
        public void onFold(boolean isFoldUp);
    }
}
