/*
 * Data binding adapters that set up views for content blocks: a banner background tinted from its
 * image, an ad container, a paged banner carousel, a RecyclerView shaped by block type, and a
 * coloured tag chip. The banner, list and ad adapters keep what they last bound in a view tag and
 * compare it on the next bind. That way layout managers, adapters and decorations are built only
 * when the content changes, while the banner and list item data is resubmitted on every bind. Each
 * item click first tags the clicked view with the block (item_data_tag) and the item
 * (item_data_sub_tag), then hands the view to the shared click listener.
 */
package com.simple.dl.data.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zalbetia.togetherad.core.helper.AdHelperBanner
import com.zalbetia.togetherad.core.listener.BannerListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.simple.dl.BR
import com.simple.dl.data.bean.BannerInfo
import com.simple.dl.data.bean.block.AdBlock
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.data.bean.block.BigBannerBlockContent
import com.simple.dl.data.bean.block.BlockContent
import com.simple.dl.data.bean.block.BlockListContent
import com.simple.dl.data.bean.block.GameInfoListBlockContent
import com.simple.dl.data.bean.block.TagListBlockContent
import com.simple.dl.data.bean.block.menu.BaseMenu
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.utils.GridSpacingItemDecoration
import com.simple.dl.utils.IndexDividerItemDecoration
import com.simple.dl.utils.getSimpleDiffCallback
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.net.NetConfig
import com.teigan.brett.R
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.to.aboomy.pager2banner.ScaleInTransformer
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.min

/**
 * ARGB values kept as Long literals and converted with toInt() where used; bindBlockTagBg picks
 * one per tag string.
 */
@JvmField
val TAG_COLORS = arrayOf(
    0xFF0099FF, 0xFFFB646D, 0xFF768DF7, 0xFFFFC033
)

/**
 * Shared Glide options; DiskCacheStrategy.ALL caches both the fetched data and the decoded result
 * on disk.
 */
@JvmField
val diskCacheStrategy = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

/**
 * Uses the image URI for "image" banners and the video cover image otherwise, then tints the view
 * from that bitmap's palette.
 */
@BindingAdapter("android:block_banner_bg")
fun View.bindBannerBottomBg(bannerInfo: BannerInfo) {
    val uri = if (bannerInfo.type == "image") {
        bannerInfo.imageInfo?.uri
    } else {
        bannerInfo.videoInfo?.image?.uri
    }
    // The tag is written before the load, and even for a blank URI, so a late palette callback
    // from an earlier bind sees a different tag and does not paint a recycled view.
    this.setTag(R.id.tag, uri)
    if (uri.isNullOrBlank()) {
        return
    }
    // submit() loads without a view target, so the bitmap is only used inside the listener.
    Glide.with(this)
        .setDefaultRequestOptions(diskCacheStrategy)
        .asBitmap()
        .load(uri.getFullUrl(BASE_REAL_URL_CACHE, NetConfig.domain))
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves Glide's normal failure handling in place; the view simply
                // keeps its current background.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                resource?.apply {
                    // Palette generation runs asynchronously, so the tag is checked again in the
                    // callback; if no muted swatch is found, the fixed fallback colour is used.
                    Palette.Builder(resource)
                        .generate { palette ->
                            if (palette != null && this@bindBannerBottomBg.getTag(R.id.tag) == uri) {
                                val color = palette.getMutedColor(0xFF5D88B2.toInt())
                                this@bindBannerBottomBg.background = GradientDrawable().apply {
                                    // Radii go in x/y pairs for top-left, top-right, bottom-right
                                    // and bottom-left, so only the two bottom corners are rounded,
                                    // by 9px.
                                    cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 9f, 9f, 9f, 9f)
                                    setColor(color)
                                }
                            }
                        }
                }
                return false
            }
        })
        .submit()
}

/**
 * Fills real_container with either a fixed message for "mine" ads or a third-party banner, and
 * toggles ad_progress while loading.
 */
@BindingAdapter("android:block_ad")
fun LinearLayout.bindBlockAd(blockAd: BaseBlock<BlockContent>) {
    // The layout must contain real_container and ad_progress; the !! throws if either is missing.
    val realContainer = this.findViewById<FrameLayout>(R.id.real_container)!!
    val adProgress = this.findViewById<ProgressBar>(R.id.ad_progress)!!
    adProgress.visibility = View.GONE
    // The block must be an AdBlock, otherwise this cast throws.
    if ((blockAd as AdBlock).content.type == "mine") {
        realContainer.removeAllViews()
        realContainer.addView(TextView(realContainer.context).apply {
            text = "暂不支持自营广告"
            setTextColor(realContainer.context.resources.getColor(R.color.btn_bg_disable))
        })
        // Clearing the tag makes the next non-"mine" bind fail the hash check and load a fresh ad.
        realContainer.tag = null
    } else {
        // The view's context must be an Activity for this cast and for the ad helper.
        val activity = realContainer.context as Activity

        val gap = QMUIDisplayHelper.getScreenWidth(realContainer.context)
        // Despite its name, gap is the screen width in px; the ad is 92% of it in dp. For example,
        // 1080px at density 3 gives 993px, about 331dp, with a height of 165dp.
        val cWidth = QMUIDisplayHelper.px2dp(realContainer.context, (gap * 0.92).toInt())
        val hashCode = blockAd.hashCode()
        val oldTag = realContainer.tag
        Timber.d("bindBlockAd: ${realContainer.getChildAt(0)}")
        // A reload happens when the tag is missing, is not an Int, or differs from this block's
        // hash, or when the container is empty; "ad:banner" blocks reload on every bind.
        if (oldTag == null || oldTag !is Int || hashCode != oldTag || realContainer.childCount == 0 || blockAd.type == "ad:banner") {
            realContainer.tag = hashCode
            adProgress.visibility = View.VISIBLE
            realContainer.removeAllViews()
            when (blockAd.type) {
                "ad:banner" -> {
                    // The ad helper gets the size and the block hash in its parameter map; the
                    // listener hides the spinner once loaded and shows it again when a provider
                    // starts a request.
                    AdHelperBanner().show(
                        activity,
                        "banner2_1",
                        mapOf("width" to cWidth, "height" to cWidth / 2, "tag" to hashCode),
                        realContainer,
                        object : BannerListener {
                            override fun onAdLoaded(providerType: String, adParam: Map<String, Any>) {
                                super.onAdLoaded(providerType, adParam)
                                adProgress.visibility = View.GONE
                            }

                            override fun onAdStartRequest(providerType: String) {
                                adProgress.visibility = View.VISIBLE
                            }

                            override fun onAdClose(providerType: String) {
                            }

                            override fun onAdExpose(providerType: String) {
                            }

                            override fun onAdFailed(providerType: String, failedMsg: String?) {
                            }

                            override fun onAdFailedAll() {
                            }
                        })
                }
                "ad:feed" -> {
                    val cHeight = cWidth / 6
                }
            }
        }
    }
}

/**
 * Sets the carousel up once per distinct content, then always submits the content as the page
 * list.
 */
@BindingAdapter("android:block_banner", "android:block_black_click")
fun Banner.bindBlockBanner(blockBanner: BaseBlock<BlockContent>, blackClickListener: View.OnClickListener) {
    // Compared with equals against the content stored below, so rebinding equal content skips
    // setup.
    if (this.getTag(R.id.tag) != blockBanner.content) {
        // The page transformers stay on the banner, so only its first setup adds them.
        val firstSetup = this.getTag(R.id.tag) == null
        this.adapter = object : CommonAdapter<BigBannerBlockContent>(getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, null, { v, item, position ->
            v.setTag(R.id.item_data_tag, blockBanner)
            v.setTag(R.id.item_data_sub_tag, item)
            blackClickListener.onClick(v)
        }, null, null) {
            override fun getLayoutId(viewType: Int) = R.layout.item_block_subitem_image_banner
        }
        this.isAutoPlay = true
        if ((this.realCount ?: 0) > 1) {
            this.startTurning()
        }

        val indicatorView = IndicatorView(context).apply {
            indicatorStyle = 3
            unColor = Color.WHITE
            selectedColor = context.resources.getColor(R.color.colorPrimary)
        }
        // The previous indicator view is removed first so rebinding does not stack indicators.
        val oldIndicatorView = this.indicator
        if (oldIndicatorView != null) {
            this.removeView(oldIndicatorView.view)
        }

        this.setIndicator(indicatorView)

        this.setTag(R.id.tag, blockBanner.content)

        val margin = QMUIDisplayHelper.dp2px(this.context, 12)
        val scrollMargin = QMUIDisplayHelper.dp2px(this.context, 10)
        // Each side of the pager's inner RecyclerView is padded by margin plus scrollMargin, e.g.
        // 12dp + 10dp = 66px at density 3. With clipToPadding off, the neighbouring pages show in
        // that padding.
        if (firstSetup) compositePageTransformer.addTransformer(MarginPageTransformer(scrollMargin))
        (this.viewPager2.getChildAt(0) as RecyclerView).apply {
            val pager = this@bindBlockBanner.viewPager2
            if (pager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                setPadding(
                    pager.paddingLeft, margin + Math.abs(scrollMargin),
                    pager.paddingRight, margin + Math.abs(scrollMargin)
                )
            } else {
                setPadding(
                    margin + Math.abs(scrollMargin), pager.paddingTop,
                    margin + Math.abs(scrollMargin), pager.paddingBottom
                )
            }
            clipToPadding = false
        }
        // Keeping one page on each side laid out lets the partly visible neighbours render.
        this.viewPager2.offscreenPageLimit = 1

        this.setNeedPage(4)
        if (firstSetup) this.compositePageTransformer.addTransformer(ScaleInTransformer())

        val dp2px = QMUIDisplayHelper.dp2px(this.context, 22)
        // Height follows screen width: at 1080px wide and density 3, (1080 − 2·66) / 3.1 = 305px.
        layoutParams.height = ((context.resources.displayMetrics.widthPixels - (dp2px * 2)) / 3.1F).toInt()
    }
    (this.adapter as CommonAdapter<BigBannerBlockContent>).submitList(blockBanner.content as BlockListContent<BigBannerBlockContent>)
}

/**
 * Chooses the layout manager, decoration, item layout and adapter from the content class and block
 * type, then submits that block's items.
 */
@BindingAdapter("android:block_list", "android:block_black_click")
fun RecyclerView.bindBlockList(blockList: BaseBlock<BlockContent>, blackClickListener: View.OnClickListener) {
    // 内容变化时重新配置列表
    val oneTime = this.getTag(R.id.tag) == null || this.getTag(R.id.tag) != blockList.content
    // Every branch adds at most one decoration, so removing index 0 before reconfiguring keeps
    // decorations from piling up across content changes.
    if (oneTime && this.itemDecorationCount > 0) {
        this.removeItemDecoration(this.getItemDecorationAt(0))
    }

    when (blockList.content) {
        is GameInfoListBlockContent -> {
            // Search results use a two-column grid with no decoration.
            if (blockList.type == "app:list:search") {
                if (oneTime) {
                    layoutManager = GridLayoutManager(context, 2)
                    adapter = object : CommonAdapter<MarketInfo>(getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, null, { v, item, position ->
                        v.setTag(R.id.item_data_tag, blockList)
                        v.setTag(R.id.item_data_sub_tag, item)
                        blackClickListener.onClick(v)
                    }, null, null) {
                        override fun getLayoutId(viewType: Int) = R.layout.item_block_subitem_search_grid
                    }
                }
            } else {
                // "app:list:vertical" and "app:list:rank" get a vertical list with an index
                // divider; every other game list scrolls horizontally with spacing.
                val vertical = blockList.type == "app:list:vertical" || blockList.type == "app:list:rank"
                if (oneTime) {
                    layoutManager = LinearLayoutManager(context, if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
                    if (vertical) {
                        this.addItemDecoration(IndexDividerItemDecoration(context, RecyclerView.VERTICAL))
                    } else {
                        val space = QMUIDisplayHelper.dpToPx(5)
                        this.addItemDecoration(object : BaseDecoration() {
                            override fun getOffset(outRect: Rect, itemType: BaseDecoration.ITEM_TYPE, adapterPosition: Int) {
                                // Every item gets 5dp on the left and only the last gets 5dp on
                                // the right. For three items, positions 0 and 1 get left only and
                                // position 2 gets both.
                                outRect.set(space, 0, if (adapterPosition == adapter!!.itemCount - 1) space else 0, 0)
                            }
                        })
                    }
                    adapter = object : CommonAdapter<MarketInfo>(getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, null, { v, item, position ->
                        v.setTag(R.id.item_data_tag, blockList)
                        v.setTag(R.id.item_data_sub_tag, item)
                        blackClickListener.onClick(v)
                    }, null, null) {
                        override fun getLayoutId(viewType: Int) =
                            if (vertical) R.layout.item_block_subitem_vertical_normal else R.layout.item_block_subitem_horizontal_normal
                    }
                }
            }
            (adapter as? CommonAdapter<MarketInfo>)?.submitList(blockList.content.getMarketList())
        }
        is BigBannerBlockContent -> {
            if (oneTime) {// 横向长图布局
                layoutManager = GridLayoutManager(context, 1)
                adapter = object : CommonAdapter<BigBannerBlockContent>(getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, null, { v, item, position ->
                    v.setTag(R.id.item_data_tag, blockList)
                    v.setTag(R.id.item_data_sub_tag, item)
                    blackClickListener.onClick(v)
                }, null, null) {
                    override fun getLayoutId(viewType: Int) = R.layout.item_block_subitem_horizontal_banner
                }
            }
            // The single banner content is wrapped in a one-element list, so the one-column grid
            // shows exactly one item.
            val simpleList = if (blockList.content is BigBannerBlockContent) {
                mutableListOf(blockList.content as BigBannerBlockContent)
            } else {
                null
            }
            (adapter as? CommonAdapter<BigBannerBlockContent>)?.submitList(simpleList)
        }
        is TagListBlockContent -> {
            if (oneTime) {// Tag布局
                // Tags are laid out four per row with 12dp grid spacing.
                layoutManager = GridLayoutManager(context, 4)
                addItemDecoration(GridSpacingItemDecoration(4, QMUIDisplayHelper.dpToPx(12), true))
                adapter = object : CommonAdapter<String>(getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, null, { v, item, position ->
                    v.setTag(R.id.item_data_tag, blockList)
                    v.setTag(R.id.item_data_sub_tag, item)
                    blackClickListener.onClick(v)
                }, null, null) {
                    override fun getLayoutId(viewType: Int) = R.layout.item_block_subitem_tag
                }
            }
            (adapter as? CommonAdapter<String>)?.submitList((blockList.content as TagListBlockContent).tag)
        }
        is BlockListContent<*> -> when (blockList.type) {
            "category:list:icon" -> {
                // Icon category blocks hide their title on every bind, not only on setup.
                blockList.showTitle.set(false)
                val simpleList = blockList.content as BlockListContent<BaseMenu>
                if (oneTime) {
                    // Menu icons are laid out five per row with 12dp spacing.
                    layoutManager = GridLayoutManager(context, 5)
                    addItemDecoration(GridSpacingItemDecoration(5, QMUIDisplayHelper.dpToPx(12), true))
                    adapter = object : CommonAdapter<BaseMenu>(getSimpleDiffCallback(), BR.viewModel, BR.onClickListener, null, { v, item, position ->
                        v.setTag(R.id.item_data_tag, blockList)
                        v.setTag(R.id.item_data_sub_tag, item)
                        blackClickListener.onClick(v)
                    }, null, null) {
                        override fun getLayoutId(viewType: Int) = R.layout.item_block_subitem_menu
                    }
                }
                (adapter as? CommonAdapter<BaseMenu>)?.submitList(simpleList)
            }
        }
    }
    // Storing the content last marks this setup as done; a later bind with equal content only
    // resubmits its items.
    if (oneTime) {
        setTag(R.id.tag, blockList.content)
    }
}


@BindingAdapter("android:block_tag_bg")
fun TextView.bindBlockTagBg(tag: String) {
    // The hash remainder can be negative, so abs maps it into 0..3. For example, a hash of −7
    // gives −7 % 4 = −3, which becomes index 3; min keeps the index within the array.
    val color = TAG_COLORS[min(abs(tag.hashCode() % TAG_COLORS.size), TAG_COLORS.size - 1)].toInt()
    this.background = GradientDrawable().apply {
        // The second colour keeps the RGB and sets alpha to 229 (255·0.9 truncated). The masked
        // value has a zero top byte, so plus acts as OR. With BOTTOM_TOP the gradient runs from
        // opaque at the bottom to 90% alpha at the top.
        colors = intArrayOf(color, (color and 0xffffff).plus((255 * 0.9F).toInt().shl(24)))
        gradientType = GradientDrawable.LINEAR_GRADIENT
        orientation = GradientDrawable.Orientation.BOTTOM_TOP
        cornerRadius = QMUIDisplayHelper.dpToPx(3).toFloat()
    }
}
