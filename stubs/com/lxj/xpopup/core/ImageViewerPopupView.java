// Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: only the members this project calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/**
 * Full-screen pages of images on black, each loaded through the image loader; a tap closes it.
 * Behind the pages lies a snapshot of the source view's picture, seen until a page's image loads.
 */
public class ImageViewerPopupView extends BasePopupView {
    public int position;
    private ImageView srcView;
    private final List<Object> urls;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader imageLoader;
    private final ImageView snapshot;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls,
                                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.position = position;
        this.urls = urls;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
        snapshot = new ImageView(context);
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(Color.BLACK);
        snapshot.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The snapshot simply fills the window from the start, while XPopup's own viewer grows the
        // picture out of the source view's place on screen when it opens and shrinks it back there
        // on dismiss.
        addView(snapshot, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addOrUpdateSnapshot();
        ViewPager2 pager = new ViewPager2(getContext());
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Pages are plain ImageViews, so unlike XPopup's zoomable pages they cannot be
                // pinched to zoom, and no page counter is drawn over them.
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                imageLoader.loadImage(position, urls.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        pager.setCurrentItem(position, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, page);
                }
            }
        });
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
    }

    /** Copies the source view's current picture into the snapshot. */
    public void addOrUpdateSnapshot() {
        Drawable drawable = srcView == null ? null : srcView.getDrawable();
        if (drawable != null && drawable.getConstantState() != null) {
            drawable = drawable.getConstantState().newDrawable();
        }
        snapshot.setImageDrawable(drawable);
    }
}
