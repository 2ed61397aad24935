// Stand-in for Pager2Banner (com.to.aboomy.pager2banner), not served by any registry here: only the members this project calls.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A FrameLayout holding a ViewPager2 that loops over the pages of the given adapter: with more than
 * one page, needPage / 2 copies are added on each side and the pager jumps back into the middle
 * when it comes to rest on a copy. With auto play on it turns a page every AUTO_TURNING_TIME ms
 * while not touched.
 */
public class Banner extends FrameLayout {
    private static final long AUTO_TURNING_TIME = 3000;
    private final ViewPager2 viewPager2;
    private final CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
    private final LoopAdapter loopAdapter = new LoopAdapter();
    private RecyclerView.Adapter adapter;
    private Indicator indicator;
    private boolean autoPlay = true;
    private int needPage = 2;

    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && getRealCount() > 1) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                postDelayed(this, AUTO_TURNING_TIME);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            refresh();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        viewPager2.setPageTransformer(compositePageTransformer);
        viewPager2.setAdapter(loopAdapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null && getRealCount() > 0) {
                    indicator.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int real = getRealCount();
                int current = viewPager2.getCurrentItem();
                if (state != ViewPager2.SCROLL_STATE_IDLE || real <= 1) {
                    return;
                }
                if (current < needPage / 2) {
                    viewPager2.setCurrentItem(current + real, false);
                } else if (current >= needPage / 2 + real) {
                    viewPager2.setCurrentItem(current - real, false);
                }
            }
        });
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public CompositePageTransformer getCompositePageTransformer() {
        return compositePageTransformer;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
        refresh();
    }

    public int getRealCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startTurning();
        } else {
            stopTurning();
        }
    }

    /** The number of looping copies, half of them on each side of the real pages. */
    public void setNeedPage(int needPage) {
        this.needPage = needPage;
        refresh();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    /** Shows the indicator at the bottom centre of the banner. */
    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
        // This stub puts every indicator at the bottom centre with an 8 dp margin; in Pager2Banner
        // the banner takes the position from the indicator's own getParams() layout params.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicator.getView(), params);
        indicator.initIndicatorCount(getRealCount());
        indicator.onPageSelected(toRealPosition(viewPager2.getCurrentItem()));
    }

    public void startTurning() {
        stopTurning();
        if (autoPlay && getRealCount() > 1) {
            postDelayed(turning, AUTO_TURNING_TIME);
        }
    }

    private void stopTurning() {
        removeCallbacks(turning);
    }

    private int toRealPosition(int position) {
        int real = getRealCount();
        if (real <= 1) {
            return Math.max(0, position);
        }
        int result = (position - needPage / 2) % real;
        return result < 0 ? result + real : result;
    }

    private void refresh() {
        loopAdapter.notifyDataSetChanged();
        int real = getRealCount();
        viewPager2.setCurrentItem(real > 1 ? needPage / 2 : 0, false);
        if (indicator != null) {
            indicator.initIndicatorCount(real);
        }
        startTurning();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    /** Shows the adapter's pages, with the looping copies, by handing each call on to it. */
    @SuppressWarnings("unchecked")
    private class LoopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            int real = getRealCount();
            return real > 1 ? real + needPage : real;
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(toRealPosition(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            adapter.onBindViewHolder(holder, toRealPosition(position));
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            adapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }
}
