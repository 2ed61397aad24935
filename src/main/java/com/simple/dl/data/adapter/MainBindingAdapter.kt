/*
 * Data-binding adapters for the main screens, plus URL helpers that they share. A list adapter
 * sets up its RecyclerView only when no layout manager exists yet, installing the layout, dividers
 * and a CommonAdapter; each later call only submits the new list, so the layout manager also
 * serves as the already-set-up flag. Relative addresses are joined to NetConfig domains and
 * remembered in four global maps, and a pixel size for 8dp is cached in SizeRepository.DP_8. The
 * other adapters turn sizes, times, counts and tags into text, build tag chips, and choose button
 * text and colors from the download state.
 */
package com.simple.dl.data.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mobstat.StatService
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.simple.dl.BR
import com.simple.dl.data.bean.CategoryInfo
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.MarketInfoList
import com.simple.dl.data.bean.MarketTag
import com.simple.dl.data.bean.PanFile
import com.simple.dl.data.bean.search.HotSearchEvent
import com.simple.dl.module.home.OnCategoryClickListener
import com.simple.dl.utils.ApkClickHandler
import com.simple.dl.utils.GridSpacingItemDecoration
import com.simple.dl.utils.IndexDividerItemDecoration
import com.simple.dl.utils.SizeRepository
import com.simple.dl.utils.getSimpleDiffCallback
import com.simple.dl.utils.loadImage
import com.simple.dl.widget.FixedOneSizeImageView
import com.peldevia.base.util.getProgress
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.net.NetConfig
import com.teigan.brett.R

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections

import kotlin.math.min
import kotlin.random.Random

import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent

/**
 * 主界面使用Binding模式
 */
val BASE_REAL_URL_CACHE = mutableMapOf<String, String>()

/**
 * Each cache maps a raw address string to its full URL. getFullUrl adds entries and nothing
 * removes them, so the first result for a given string is kept for the life of the process.
 */
val IMAGE_REAL_URL_CACHE = mutableMapOf<String, String>()

val VIDEO_REAL_URL_CACHE = mutableMapOf<String, String>()

val DOWNLOAD_REAL_URL_CACHE = mutableMapOf<String, String>()

/**
 * Background palette for tag chips in bindAppTagsOnly. The hash of the title picks the entry, so
 * the same title always gets the same color.
 */
val BG_COLOR_ARR = arrayOf(
    "#a5d6a7",
    "#81d4fa",
    "#ffe082",
    "#f48fb1",
    "#90caf9",
    "#9fa8da",
    "#ffab91"
)

// 8dp in pixels, computed once and cached in SizeRepository
private fun dp8(context: Context): Int {
    // Zero means the value has not been computed yet. The first call converts 8dp to pixels and
    // later calls return the stored number, e.g. 24 on a screen with density 3.
    if (SizeRepository.DP_8 == 0) {
        SizeRepository.DP_8 = QMUIDisplayHelper.dp2px(context, 8)
    }
    return SizeRepository.DP_8
}

fun String.getFullUrl(
    cache: MutableMap<String, String>,
    domain: String
): String {
    // A cache hit returns at once and ignores the domain argument; the prefix is checked only on a
    // miss.
    cache[this]?.let { return it }
    // Strings that start with "http" (including "https") are kept as they are. Anything else is
    // joined to the domain with no separator added, e.g. "/a.png" with domain "D" gives "D/a.png".
    val fullUrl = if (this.startsWith("http")) {
        this
    } else {
        domain + this
    }
    cache[this] = fullUrl
    return fullUrl
}

fun getRealImageUrl(url: String): String {
    // When no image domain is configured, the main domain is used instead; the video and download
    // helpers below work the same way.
    return url.getFullUrl(IMAGE_REAL_URL_CACHE, NetConfig.imageDomain ?: NetConfig.domain)
}

fun getRealVideoUrl(url: String): String {
    return url.getFullUrl(VIDEO_REAL_URL_CACHE, NetConfig.videoDomain ?: NetConfig.domain)
}

fun String.getDownloadUrl(): String {
    return this.getFullUrl(DOWNLOAD_REAL_URL_CACHE, NetConfig.unionDomain ?: NetConfig.domain)
}

@BindingAdapter("visible")
fun isShow(view: View, isShow: Boolean) {
    // GONE is used rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["categoryList", "listener"], requireAll = false)
fun bindCategoryList(recyclerView: RecyclerView, categoryList: List<CategoryInfo>?, categoryClickListener: OnCategoryClickListener?) {
    // A null or empty list hides the view and skips setup, so the adapter is created only once
    // there is data.
    if (categoryList.isNullOrEmpty()) {
        recyclerView.visibility = View.GONE
        return
    }
    recyclerView.visibility = View.VISIBLE
    //初始化
    if (recyclerView.layoutManager == null) {
        // Runs on the first binding only; the chips scroll horizontally.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        //ItemDecoration
        val itemDecoration = IndexDividerItemDecoration(
            recyclerView.context,
            DividerItemDecoration.HORIZONTAL
        )
        itemDecoration.isNeedFirstLine = true
        itemDecoration.isNeedLastLine = true
        // If the drawable cannot be loaded, the decoration keeps whatever mDivider it already had.
        recyclerView.context.getDrawable(R.drawable.item_category_divide)?.let {
            itemDecoration.mDivider = it
        }
        recyclerView.addItemDecoration(itemDecoration)
        //adapter
        recyclerView.adapter =
            object : CommonAdapter<CategoryInfo>(
                getSimpleDiffCallback(),
                BR.viewModel,
                itemClickListener = object : OnItemClickListener<CategoryInfo> {
                    override fun onItemClick(view: View, data: CategoryInfo, position: Int) {
                        val info = data as CategoryInfo
                        // Tapping the chip that is already selected does nothing. The listener
                        // used here is the one passed on the first binding; a different listener
                        // passed later never replaces it.
                        if (!info.isSelected.get() && categoryClickListener != null) {
                            categoryClickListener.onCategoryClick(info)
                        }
                    }
                }
            ) {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_category
                }
            }
    }
    //notify data
    (recyclerView.adapter as? CommonAdapter<CategoryInfo>)?.run {
        // Later bindings come straight here. The as? cast turns any other adapter type into a
        // no-op.
        submitList(categoryList)
    }
}

@BindingAdapter(value = ["searchResultEmptyMsg"], requireAll = false)
fun bindSearchResultEmptyMsg(
    textView: TextView,
    searchTxt: String?
) {
    // A null search text leaves the earlier message in place. Otherwise the query goes between the
    // fixed prefix and suffix and is colored with colorPrimary over its whole length.
    searchTxt?.let {
        textView.text = SpannableStringBuilder().apply {
            append("抱歉，没有找到与“")
            append(SpannableString(it).apply {
                setSpan(
                    ForegroundColorSpan(textView.resources.getColor(R.color.colorPrimary)),
                    0,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            append("”相关的结果")
        }
    }
}

@BindingAdapter(value = ["marketInfoList"], requireAll = false)
fun bindMarketInfoList(recyclerView: RecyclerView, marketInfoList: MarketInfoList) {
    //初始化
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        //ItemDecoration
        IndexDividerItemDecoration(
            recyclerView.context,
            DividerItemDecoration.VERTICAL
        ).run {
            isNeedFirstLine = false
            isNeedLastLine = false
            // The left inset is nine 8dp units (72dp) and the right inset is two (16dp), e.g. 216
            // and 48 pixels when 8dp is 24 pixels.
            mMarginLeft = 9 * dp8(recyclerView.context)
            mMarginRight = 2 * dp8(recyclerView.context)
            recyclerView.addItemDecoration(this)
        }
        //adapter
        recyclerView.adapter =
            object : CommonAdapter<MarketInfo>(
                getSimpleDiffCallback(),
                BR.viewModel,
                BR.onClickListener,
                itemClickListener = object : OnItemClickListener<MarketInfo> {
                    override fun onItemClick(view: View, data: MarketInfo, position: Int) {
                        val info = data as MarketInfo
                        // Only taps on the bt_android view do anything; taps elsewhere in the row
                        // are ignored.
                        if (view.id == R.id.bt_android) {
                            // The analytics event name depends on whether the app has a web URL:
                            // no URL logs the app event, otherwise the H5 event is logged. Each
                            // event carries the app title as its only attribute.
                            if (info.web?.url.isNullOrEmpty()) {
                                StatService.onEvent(
                                    view.context,
                                    "app_want_click",
                                    "首页",
                                    1,
                                    Collections.singletonMap("应用", info.title)
                                )
                            } else {
                                StatService.onEvent(
                                    view.context,
                                    "h5_want_click",
                                    "首页",
                                    1,
                                    Collections.singletonMap("应用", info.title)
                                )
                            }
                            // ApkEngine is fetched from Koin on every tap. ApkClickHandler then
                            // decides what the tap does for this app.
                            val engine: ApkEngine = KoinJavaComponent.inject<ApkEngine>(ApkEngine::class.java).value
                            ApkClickHandler.handleMarkClick(view.context, info, engine)
                        }
                    }
                }
            ) {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_launcher_list_app_item
                }
            }
    }
    //notify data
    (recyclerView.adapter as? CommonAdapter<MarketInfo>)?.run {
        // A new list is copied from marketInfoList.list, so each binding hands the adapter a
        // different list object rather than the one the model holds.
        val list = ArrayList<MarketInfo>()
        list.addAll(marketInfoList.list)
        submitList(list)
    }
}

@BindingAdapter(value = ["panFiles"], requireAll = false)
fun bindPanFiles(recyclerView: RecyclerView, panFiles: List<PanFile>?) {
    //初始化
    if (recyclerView.layoutManager == null) {
        // The same first-time setup as the other lists, with plain vertical dividers and no
        // insets.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        //ItemDecoration
        IndexDividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).run {
            isNeedFirstLine = false
            isNeedLastLine = false
            recyclerView.addItemDecoration(this)
        }
        //adapter
        recyclerView.adapter = object : CommonAdapter<PanFile>(getSimpleDiffCallback(),
            BR.viewModel,
            itemClickListener = object :OnItemClickListener<PanFile>{
                override fun onItemClick(view: View, data: PanFile, position: Int) {
                    val file = data as PanFile
                }

            }) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_files_file
            }

        }
    }
    //notify data
    (recyclerView.adapter as? CommonAdapter<PanFile>)?.run {
        // Unlike bindCategoryList, there is no empty check here: the view stays visible and a null
        // or empty value goes straight to the adapter.
        submitList(panFiles)
    }
}

@BindingAdapter(value = ["videoRestSeconds"], requireAll = false)
fun bindVideoRestSeconds(textView: TextView, restSeconds: Int?) {
    // A null value leaves the text unchanged. Otherwise whole minutes and leftover seconds are
    // zero-padded, e.g. 125 gives "02:05". Minutes are never split into hours, so 3725 gives
    // "62:05".
    restSeconds?.let {
        val min = it / 60
        val sec = it % 60
        textView.text = String.format("%02d", min) + ":" + String.format("%02d", sec)
    }
}

@BindingAdapter(value = ["formatCount"], requireAll = false)
fun bindFormatCount(textView: TextView, count: Int) {
    // Below 1000 the exact number is shown. From 1000 up the count is divided by 1000 and shown
    // with one decimal, e.g. 1500 gives "1.5K" and 12345 gives "12.3K".
    if (count < 1000) {
        textView.text = count.toString()
    } else {
        textView.text = String.format("%.1fK", count / 1000f)
    }
}

@BindingAdapter(value = ["hotSearch"], requireAll = false)
fun bindHotSearch(
    recyclerView: RecyclerView, list: List<String>?
) {
    // A null list skips both setup and update, so the grid keeps whatever it showed before.
    list?.let {
        //初始化
        if (recyclerView.layoutManager == null) {
            // A two-column grid; the 8dp cell spacing is added once, together with the adapter.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
            //adapter
            recyclerView.adapter =
                object : CommonAdapter<String>(
                    getSimpleDiffCallback(),
                    BR.viewModel,
                    itemClickListener = object : OnItemClickListener<String> {
                        override fun onItemClick(view: View, data: String, position: Int) {
                            //点击热门词的时候自动搜索
                            val text = data as String
                            // A tap posts the word on the default EventBus, so a subscriber can
                            // start the search.
                            EventBus.getDefault().post(HotSearchEvent(text))
                        }
                    }
                ) {
                    override fun getLayoutId(viewType: Int): Int {
                        return R.layout.item_search_hot_txt
                    }
                }
            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, dp8(recyclerView.context), false))
        }
        //notify data
        (recyclerView.adapter as CommonAdapter<String>).run {
            submitList(list)
        }
    }
}

@BindingAdapter(value = ["packAppImage"], requireAll = false)
fun bindPackAppImage(iv: ImageView, marketInfo: MarketInfo?) {
    marketInfo?.let {
        // A non-empty banner is used first; otherwise the icon is used, and a null icon falls
        // through to the default picture in bindSrcToImage.
        if (it.banner.isNullOrEmpty()) {
            bindSrcToImage(iv, it.icon)
        } else {
            bindSrcToImage(iv, it.banner)
        }
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(value = ["videoAvatar"], requireAll = false)
fun bindVideoAvatar(iv: ImageView, id: Long?) {
    // A null id becomes 100. That is above the range of bundled avatars, so it takes the random
    // branch.
    val resId = id ?: 100L
    // Ids up to 50 map to a fixed drawable name, e.g. 7 gives avatar_7. Larger ids pick one of
    // avatar_1 to avatar_50 at random on every binding.
    val avatarName = if (resId <= 50L) {
        "avatar_${resId}"
    } else {
        "avatar_${Random.nextInt(1, 51)}"
    }
    // The drawable is looked up by name at runtime in the app's own package, then decoded to a
    // bitmap before it is loaded.
    val icon = iv.context.resources.getIdentifier(
        avatarName,
        "drawable",
        iv.context.applicationInfo.packageName
    )
    val bitmap = BitmapFactory.decodeResource(iv.context.resources, icon)
    bindSrcToImage(iv, bitmap)
}


@BindingAdapter(value = ["src"], requireAll = false)
fun bindSrcToImage(iv: ImageView, url: Any?) {
    url?.let {
        // An empty string and a null value both show the default icon. Any other value, whether a
        // URL or a bitmap, goes to loadImage unchanged.
        if (it is String && "".equals(it)) {
            loadImage(iv, R.drawable.aw_iconmorentu)
        } else {
            loadImage(iv, it)
        }
    } ?: loadImage(iv, R.drawable.aw_iconmorentu)
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["appData", "showNullTagData", "onlyShowTagData"],
    requireAll = false
)
fun bindAppTags(
    textView: TextView,
    marketInfo: MarketInfo?,
    nullShowFlag: Boolean,
    onlyCategory: Boolean
) {
    // A null app leaves the view as it was.
    marketInfo?.let {
        val sb = StringBuilder()
        // At most two categories are shown.
        val categoryMaxNum = it.category?.run {
            Math.min(2, this.size)
        } ?: 0
        it.category?.take(categoryMaxNum)
            ?.forEach { categoryData -> sb.append(categoryData.title).append(" · ") }
        // Tags only fill the slots that categories leave, and only when onlyCategory is false;
        // e.g. one category and three tags give "Cat · Tag1".
        if (!onlyCategory && categoryMaxNum < 2) {
            it.tag?.take(2 - categoryMaxNum)?.forEach { tagData -> sb.append(tagData.title).append(" · ") }
        }
        if (sb.isNotEmpty()) {
            textView.visibility = View.VISIBLE
            // Every entry was appended with a three-character separator, so cutting the last three
            // characters removes the trailing one.
            sb.delete(sb.length - 3, sb.length)
            textView.text = sb
        } else {
            // When there is nothing to show, the flag chooses between a placeholder dash and
            // hiding the view.
            if (nullShowFlag) {
                textView.visibility = View.VISIBLE
                textView.text = "-"
            } else {
                textView.visibility = View.GONE
            }
        }
    }
}

@BindingAdapter(value = ["appSize"], requireAll = false)
fun bindAppSize(textView: TextView, marketInfo: MarketInfo?) {
    marketInfo?.let {
        // A missing android block or a missing size counts as 0 and shows a dash, the same as a
        // null app.
        val packageSize: Long = it.android?.packageSize ?: 0L
        if (packageSize == 0L) {
            textView.text = "-"
        } else {
            // Units step by 1024. B, KB and MB use whole-number division, so 1500 bytes give "1KB"
            // and 5,242,880 give "5MB". GB and TB go through BigDecimal with two decimals and
            // half-up rounding (mode 4), e.g. 1,610,612,736 bytes give "1.50GB".
            val size = when {
                packageSize in 0L until 1024L -> {
                    "${packageSize}B"
                }
                packageSize in 1024L until 1048576L -> {
                    "${packageSize / 1024L}KB"
                }
                packageSize in 1048576L until 1073741824L -> {
                    "${packageSize / 1048576L}MB"
                }
                packageSize in 1073741824L until 1099511627776L -> {
                    BigDecimal("$packageSize".toDouble().toString())
                        .divide(BigDecimal("1073741824".toDouble().toString()), 2, 4)
                        .toString() + "GB"
                }
                else -> {
                    BigDecimal("$packageSize".toDouble().toString())
                        .divide(BigDecimal("1099511627776".toDouble().toString()), 2, 4)
                        .toString() + "TB"
                }
            }
            textView.text = size
        }
    } ?: kotlin.run {
        textView.text = "-"
    }
}

@BindingAdapter(value = ["appTagOnlyData"], requireAll = true)
fun bindAppTagsOnly(linearLayout: LinearLayout, tags: List<MarketTag>?) {
    // Old chips are removed first, so each binding rebuilds the row from scratch; a null list
    // leaves the row empty.
    linearLayout.removeAllViews()
    tags?.run {
        for (i in indices) {
            val tagData = this[i]
            val textView = TextView(linearLayout.context)
            // dp8 / 8 is roughly one dp in pixels, with integer division, and the padding, margin
            // and corners are multiples of it. For example, with 8dp = 24 pixels the radius is 3,
            // the corners are 6 and the horizontal padding is 12.
            val radius = dp8(linearLayout.context) / 8
            textView.text = tagData.title
            textView.setTextColor(Color.WHITE)
            val drawable = QMUIRoundButtonDrawable()
            drawable.setStrokeData(0, null)
            // The absolute hash modulo the palette size picks the background, so equal titles
            // share a color.
            drawable.setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(
                        BG_COLOR_ARR[(Math.abs(tagData.title.hashCode()) % BG_COLOR_ARR.size)]
                    )
                )
            )
            val cornerRadius = 2f * radius
            drawable.setIsRadiusAdjustBounds(false)
            // GradientDrawable takes eight values, two per corner; all are equal here, so every
            // corner has the same rounding.
            drawable.cornerRadii = floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
            textView.textSize = 10f
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.marginEnd = 4 * radius
            textView.layoutParams = params
            textView.setPadding(4 * radius, radius, 4 * radius, radius)
            QMUIViewHelper.setBackgroundKeepingPadding(
                textView,
                drawable
            )
            linearLayout.addView(textView)
        }
    }
}

@BindingAdapter(value = ["broadcast"], requireAll = true)
fun bindBroadcast(textSwitcher: TextSwitcher, txt: String, color: String){
    // nextView stays null until a factory has built the switcher's two children, so setup runs
    // only on the first binding. The color from that first call is kept for all later texts.
    if (textSwitcher.nextView == null) {
        textSwitcher.setFactory {
            val mTextView = TextView(textSwitcher.context)
            mTextView.textSize = 10f
            mTextView.setTextColor(Color.parseColor(color))
            mTextView.setLineSpacing(0f,1.6f)
            mTextView.gravity = Gravity.CENTER_VERTICAL
            mTextView
        }
        // The incoming text slides up from one own height below into place, and the outgoing text
        // slides up by its own height; each takes 1000 ms.
        val inAnim = TranslateAnimation(
            Animation.ABSOLUTE,
            0F,
            Animation.ABSOLUTE,
            0F,
            Animation.RELATIVE_TO_SELF,
            1F,
            Animation.RELATIVE_TO_SELF,
            0F
        )
        val outAnim = TranslateAnimation(
            Animation.ABSOLUTE,
            0F,
            Animation.ABSOLUTE,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            -1F
        )
        inAnim.duration = 1000
        outAnim.duration = 1000
        textSwitcher.outAnimation = outAnim
        textSwitcher.inAnimation = inAnim
    }
    textSwitcher.setText(txt)
}

@SuppressLint("SetTextI18n")
@BindingAdapter(value = ["apkExtendInfo", "isSpeedLimit", "simple", "speedRestSeconds"], requireAll = false)
fun bindExpectedRestTime(textView: TextView, apkExtendInfo: ApkExtendInfo?, isSpeedLimit: Boolean?, simple: Boolean, speedRestSeconds: Int) {
    val textColor = "#999999"
    // Speed-limited downloads use a different text color. The color is used only by the detailed
    // form.
    val mark = if (isSpeedLimit == true) {
        "#eeeeee"
    } else textColor
    val color = Color.parseColor(mark)
    // Nothing is written until download progress exists.
    apkExtendInfo?.downloadProgress?.run {
        // The ETA in milliseconds becomes h:m:s, with hours capped at 99. For example, 3,725,000
        // ms gives 3725 s, which is 62 minutes, so the text shows 01:02:05.
        val seconds = this.etaInMilliSeconds / 1000
        val minute = seconds / 60
        val hour = min((minute / 60), 99L)
        val min = minute % 60
        val sec = seconds % 60
        if (simple) {
            textView.text = java.lang.String.format(
                "剩余 %02d:%02d:%02d",
                hour,
                min,
                sec
            )
        } else {
            val spannableStringBuilder = SpannableStringBuilder()
            // Bytes per second divided by 1024 gives KB/s. Below 1024 KB/s the value is shown in
            // KB/S plus a random whole number from 0 to 19. Otherwise it is divided by 1024 again
            // and shown in MB/S, e.g. 2048 KB/s shows as 2.00 MB/S.
            val speedKBSeconds = this.downloadedBytesPerSecond / 1024F
            SpannableString(
                if (speedKBSeconds < 1024) java.lang.String.format(
                    "%.2f KB/S",
                    speedKBSeconds + Random.nextInt(20)
                )
                else java.lang.String.format("%.2f MB/S", speedKBSeconds / 1024F)
            ).run {
                this.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(this)
            }
            SpannableString(
                java.lang.String.format(
                    " - 剩余 %02d:%02d:%02d",
                    hour,
                    min,
                    sec
                )
            ).run {
                this.setSpan(ForegroundColorSpan(color), 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(this)
            }
            // The boost countdown is appended only when the value is positive and not 30.
            if (speedRestSeconds > 0 && speedRestSeconds != 30) {
                SpannableString(java.lang.String.format(" - 加速剩余 %02d s", speedRestSeconds)).run {
                    this.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        this.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.append(this)
                }
            }
            textView.text = spannableStringBuilder
        }
    }
}

@BindingAdapter(value = ["tagData"], requireAll = false)
fun bindTagData(view: View, tagData: Any?) {
    tagData?.let {
        // The data is stored under a dedicated id key, so the view's plain tag is not replaced;
        // null keeps any earlier value.
        view.setTag(R.id.item_data_tag, it)
    }
}

@BindingAdapter(value = ["speedBtnState", "isSpeedLimit", "isH5"], requireAll = false)
fun bindSpeedBtnState(textView: TextView, extendInfo: ApkExtendInfo?, isSpeedLimit: Boolean, isH5: Boolean) {
    // The defaults are the free-download label with the boost icon. They stay when isH5 is true,
    // when there is no info, or when the state is none.
    var text = "免费下载"
    var textSize = 17f
    var resId: Drawable? = textView.context.resources.getDrawable(R.drawable.ic_jiasuxiazai)
    var textColor: Int = Color.parseColor("#ffffff")
    if (!isH5 && extendInfo != null && extendInfo.apkState != ApkExtendInfo.ApkState.none) {
        if (extendInfo.apkState == ApkExtendInfo.ApkState.downloaded) {
            text = "安装"
            textColor = Color.parseColor("#FDAB33")

        } else if (extendInfo.apkState == ApkExtendInfo.ApkState.installed) {
            text = "启动"
            textColor = Color.parseColor("#14B9C8")
        } else {
            if (extendInfo.downloadingState == ApkExtendInfo.DownloadingState.error) {
                text = "重试"
                textColor = Color.parseColor("#666666")
            } else if (!isSpeedLimit) {
                // The template inserts the progress first. format then turns "%%" into a literal
                // percent sign and fills %.1f with bytes per second divided by 2^20, i.e. MB/s;
                // e.g. 3,145,728 B/s gives +3.0MB/S. A missing speed shows 0.0.
                text =
                    "正在极速下载(${getProgress(extendInfo)}%%)：+%.1fMB/S".format(extendInfo.downloadProgress?.downloadedBytesPerSecond?.div(
                        1F * (1 shl 20)) ?: 0F)
                textSize = 13f
            } else {
                // This string never goes through format, so its single percent sign is shown as
                // written.
                text = "立即加速(${getProgress(extendInfo)}%)"
                textColor = Color.parseColor("#E34B4F")
                textSize = 15f
            }
        }
        // Every non-default state removes the icon.
        resId = null
    }
    textView.text = text
    textView.textSize = textSize
    textView.setCompoundDrawablesWithIntrinsicBounds(resId, null, null, null)
    textView.compoundDrawablePadding = dp8(textView.context)
    textView.setTextColor(textColor)
}

@BindingAdapter(value = ["isApkBtn"], requireAll = false)
fun bindApkBtnColor(layout: QMUIRoundFrameLayout) {
    val color = "#3478F6"
    val drawable = QMUIRoundButtonDrawable()
    drawable.setStrokeData(0, null)
    drawable.setBgData(ColorStateList.valueOf(Color.parseColor(color)))
    // The corner radius is 3dp in pixels, three eighths of the 8dp value, e.g. 9 when 8dp is 24
    // pixels. The attribute's value itself is never read.
    val radius = dp8(layout.context) * 3 / 8f
    drawable.setIsRadiusAdjustBounds(false)
    drawable.cornerRadii = floatArrayOf(
        radius,
        radius,
        radius,
        radius,
        radius,
        radius,
        radius,
        radius
    )
    layout.background = drawable
}

@BindingAdapter(value = ["rankNum"], requireAll = false)
fun bindRankTextColor(textView: TextView, rank: Int?) {
    // Ranks 1, 2 and 3 each get their own color, and every higher rank shares a fourth one. A
    // null, zero or negative rank hides the view.
    if (rank != null && rank > 0) {
        textView.visibility = View.VISIBLE
        val color = if (rank == 1) {
            "#FF5868"
        } else if (rank == 2) {
            "#FF8300"
        } else if (rank == 3) {
            "#269AFF"
        } else {
            "#999999"
        }
        textView.setTextColor(Color.parseColor(color))
    } else {
        textView.visibility = View.GONE
    }
}

fun coinToCash(textView: TextView, coin: Int) {
    // Divides by 100 as a float, e.g. 250 shows "2.5" and 300 shows "3.0". This is a plain
    // function, not a binding adapter.
    textView.text = "${coin / 100F}"
}

@BindingAdapter(value = ["selectorColorFilter"])
fun bindSelectColorFilter(view: QMUIRadiusImageView, select: Boolean) {
    // A saturation of 0 turns the image gray. That filter becomes the normal filter, the
    // selected-state filter is cleared, and the selected flag is then set from select.
    val cm = ColorMatrix()
    cm.setSaturation(0f)
    val filter = ColorMatrixColorFilter(cm)
    view.colorFilter = filter
    view.setSelectedColorFilter(null)
    view.isSelected = select
}

@SuppressLint("SetTextI18n")
@BindingAdapter(value = ["standardApkData"], requireAll = false)
fun bindFileTypeIcon(imageView: ImageView, type: String?) {
    var resId = R.drawable.ic_doc
    // Known extensions map to their own icons, and "doc" matches the starting default. Null or any
    // other value, including "docx" or "xlsx", gets the zip icon.
    when (type) {
        "pdf" -> {
            resId = R.drawable.ic_pdf
        }
        "xls" -> {
            resId = R.drawable.ic_xlsx
        }
        "doc" -> {
            resId = R.drawable.ic_doc
        }
        "ppt" -> {
            resId = R.drawable.ic_ppt
        }
        "txt" -> {
            resId = R.drawable.ic_txt
        }
        else -> {
            resId = R.drawable.ic_zip
        }
    }
    imageView.setImageDrawable(imageView.context.resources.getDrawable(resId))
}

@BindingAdapter(value = ["appCoverList"], requireAll = false)
fun bindAppCoverList(linearLayout: LinearLayout, covers: List<String>?) {
    // One image per screenshot; a tap opens them all in the image viewer at that screenshot.
    linearLayout.removeAllViews()
    // The list is filled as the loop runs but shared by reference, so by the time of a tap every
    // listener sees all thumbnails, which the image viewer uses to find its source view.
    val imageViewList = mutableListOf<ImageView>()
    // A null list leaves the row empty once the old views have been removed.
    covers?.forEachIndexed { index, cover ->
        val imageView = FixedOneSizeImageView(linearLayout.context)
        imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .apply { marginEnd = dp8(linearLayout.context) }
        bindSrcToImage(imageView, cover)
        // The index is passed twice, as the start position and as curPage.
        val clickListener = AppCoverClickListener(imageView, index, linearLayout, index, covers, imageViewList)
        imageView.setOnClickListener { clickListener(it) }
        imageViewList.add(imageView)
        linearLayout.addView(imageView)
    }
}
