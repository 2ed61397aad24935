/*
 * Binds one horizontal banner item, built from a BigBannerBlockContent, to a layout with an image
 * or video media area and an app row showing icon, name, size, tags and a download button. Three
 * observables are watched: the app's extend-info ObservableField, the ApkExtendInfo it holds, and
 * the video's remaining-seconds ObservableInt. Their changes, like setter calls, only set bits in
 * mDirtyFlags. executeBindings reads and clears those bits, recomputes only the values behind the
 * set bits and pushes them into the views. It sizes the blurred cover and the media frame from the
 * video's width and height, and shares one click listener across four views.
 */
package com.simple.dl.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.simple.dl.bindApkButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.simple.dl.data.adapter.bindAppSize
import com.simple.dl.data.adapter.bindAppTags
import com.simple.dl.data.adapter.bindBannerBottomBg
import com.simple.dl.data.adapter.bindSrcToImage
import com.simple.dl.data.adapter.bindVideoRestSeconds
import com.simple.dl.data.adapter.getRealImageUrl
import com.simple.dl.data.adapter.isShow
import com.simple.dl.data.bean.AndroidInfo
import com.simple.dl.data.bean.BannerInfo
import com.simple.dl.data.bean.ImageInfo
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.VideoInfo
import com.simple.dl.data.bean.WebInfo
import com.simple.dl.data.bean.block.BigBannerBlockContent
import com.simple.dl.utils.BlurTransformation
import com.simple.dl.utils.SizeRepository
import com.simple.dl.widget.DownloadProgressView
import com.peldevia.apk.ApkExtendInfo
import timber.log.Timber

class ItemBlockSubitemHorizontalBannerBindingImpl : ItemBlockSubitemHorizontalBannerBinding {

    // views
    @JvmField val mboundView0: FrameLayout
    /**
     * These views have no ids and are captured by binding index.
     */
    @JvmField val mboundView10: ImageView
    @JvmField val mboundView2: ImageView
    @JvmField val mboundView3: FrameLayout
    @JvmField val mboundView7: TextView

    /**
     * All 15 views come from the layout's binding tags, because sViewsWithIds is null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))
    /**
     * The 3 passed to super is the number of observed fields, matching local field ids 0, 1 and 2
     * handled in onFieldChange.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3
        , bindings[1] as LinearLayout
        , bindings[14] as DownloadProgressView
        , bindings[6] as ImageView
        , bindings[4] as ImageView
        , bindings[9] as QMUIRadiusImageView
        , bindings[8] as ConstraintLayout
        , bindings[5] as FrameLayout
        , bindings[11] as TextView
        , bindings[13] as TextView
        , bindings[12] as TextView
        ) {
        // Binding tags are cleared once the views are captured.
        this.bannerContent.setTag(null)
        this.btAndroid.setTag(null)
        this.cover.setTag(null)
        this.coverBg.setTag(null)
        this.icon.setTag(null)
        this.layoutBannerApp.setTag(null)
        this.layoutBannerMedia.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView10 = bindings[10] as ImageView
        this.mboundView10.setTag(null)
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as FrameLayout
        this.mboundView3.setTag(null)
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.setTag(null)
        this.name.setTag(null)
        this.size.setTag(null)
        this.tag.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 means the extend-info value changed, 0x2 remaining seconds
                // changed, 0x4 the extend-info field changed, 0x8 the click listener was set, 0x10
                // the view model was set, and 0x20 a full rebind. Every mask in executeBindings
                // includes 0x20, so this one bit refreshes every view.
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            // Variable 14 is the click listener and 17 the view model; any other id returns false.
            if (14 == variableId) {
                    setOnClickListener(variable as View.OnClickListener?)
            }
            else if (17 == variableId) {
                    setViewModel(variable as BigBannerBlockContent?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    override fun setOnClickListener(OnClickListener: View.OnClickListener?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            // Bit 0x8 reaches only the 0x28 section of executeBindings, so a new listener does not
            // rebind the data-derived views.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: BigBannerBlockContent?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x10 is part of every data mask (0x37, 0x32, 0x35, 0x30), so a new view model
            // recomputes all banner and app values.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field ids are the ones given to updateRegistration in executeBindings: 0 is the
        // ApkExtendInfo value, 1 is restSeconds and 2 is the extendInfo field.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelAppAndroidExtendInfoGet(`object` as ApkExtendInfo?, fieldId)
            }
            1 -> {
                return onChangeViewModelBannerVideoInfoRestSeconds(`object` as ObservableInt?, fieldId)
            }
            2 -> {
                return onChangeViewModelAppAndroidExtendInfo(`object` as ObservableField<ApkExtendInfo>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelAppAndroidExtendInfoGet(ViewModelAppAndroidExtendInfoGet: ApkExtendInfo?, fieldId: Int): Boolean {
        // Only field id 0 marks the binding dirty; other ids return false and schedule no rebind.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelBannerVideoInfoRestSeconds(ViewModelBannerVideoInfoRestSeconds: ObservableInt?, fieldId: Int): Boolean {
        // Bit 0x2 falls only in the 0x32 paths, so a tick re-reads the banner and video info but
        // rebinds just the remaining-seconds text.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelAppAndroidExtendInfo(ViewModelAppAndroidExtendInfo: ObservableField<ApkExtendInfo>?, fieldId: Int): Boolean {
        // Bit 0x4 falls in the 0x35 path: the new ApkExtendInfo is read, re-registered as field 0,
        // and the download button is rebound.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during binding
            // schedule a new pass and are not lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Locals default to null, 0 or false, so a null view model, banner or app binds empty
        // values and no view is skipped.
        var androidExtendInfoGet: ApkExtendInfo? = null
        val onClick = mOnClickListener
        var ViewModelBannerVideoInfoRestSecondsGet = 0
        var ViewModelBanner: BannerInfo? = null
        var ViewModelBannerTypeEqualsVideo = false
        var ViewModelBannerTypeEqualsImage = false
        var ViewModelAppTitle: String? = null
        var ViewModelAppIcon: String? = null
        var ViewModelBannerImageInfoUri: String? = null
        var ViewModelBannerVideoInfo: VideoInfo? = null
        var ViewModelAppWeb: WebInfo? = null
        var ViewModelAppIsSdk: Boolean = false
        var ViewModelBannerVideoInfoImageUri: String? = null
        var ViewModelApp: MarketInfo? = null
        val viewModel = mViewModel

        if ((dirtyFlags and 0x37L) != 0L) {
            // Banner and video info are read both for 0x30 (new view model or full rebind) and for
            // 0x2 (a remaining-seconds tick). The type and uri reads below are limited to 0x30.
            if ((dirtyFlags and 0x32L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel::banner
                        ViewModelBanner = viewModel.banner
                    }

                if ((dirtyFlags and 0x30L) != 0L) {
                        var ViewModelBannerType: String? = null
                        var ViewModelBannerImageInfo: ImageInfo? = null
                        if (ViewModelBanner != null) {
                            // read viewModel.banner::type
                            ViewModelBannerType = ViewModelBanner.type
                            // read viewModel.banner::imageInfo
                            ViewModelBannerImageInfo = ViewModelBanner.imageInfo
                        }

                        // read viewModel.banner.type.equals("video")
                        ViewModelBannerTypeEqualsVideo = "video" == ViewModelBannerType
                        // read viewModel.banner.type.equals("image")
                        ViewModelBannerTypeEqualsImage = "image" == ViewModelBannerType
                        if (ViewModelBannerImageInfo != null) {
                            // read viewModel.banner.imageInfo::uri
                            ViewModelBannerImageInfoUri = ViewModelBannerImageInfo.uri
                        }
                }

                    if (ViewModelBanner != null) {
                        // read viewModel.banner::videoInfo
                        ViewModelBannerVideoInfo = ViewModelBanner.videoInfo
                    }

                if ((dirtyFlags and 0x30L) != 0L) {
                        var ViewModelBannerVideoInfoImage: ImageInfo? = null
                        if (ViewModelBannerVideoInfo != null) {
                            // read viewModel.banner.videoInfo::image
                            ViewModelBannerVideoInfoImage = ViewModelBannerVideoInfo.image
                        }

                        if (ViewModelBannerVideoInfoImage != null) {
                            // read viewModel.banner.videoInfo.image::uri
                            ViewModelBannerVideoInfoImageUri = ViewModelBannerVideoInfoImage.uri
                        }
                }
                    var ViewModelBannerVideoInfoRestSeconds: ObservableInt? = null
                    if (ViewModelBannerVideoInfo != null) {
                        // read viewModel.banner.videoInfo::restSeconds
                        ViewModelBannerVideoInfoRestSeconds = ViewModelBannerVideoInfo.restSeconds
                    }
                    // updateRegistration swaps the observer for field 1 to the current
                    // ObservableInt, or drops it when null, so ticks from a replaced video object
                    // no longer reach this binding.
                    updateRegistration(1, ViewModelBannerVideoInfoRestSeconds)
                    if (ViewModelBannerVideoInfoRestSeconds != null) {
                        // read viewModel.banner.videoInfo.restSeconds::get
                        ViewModelBannerVideoInfoRestSecondsGet = ViewModelBannerVideoInfoRestSeconds.get()
                    }
            }
            // Mask 0x35 covers a new view model, a full rebind, and changes to the extend-info
            // field (0x4) or its value (0x1).
            if ((dirtyFlags and 0x35L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel::app
                        ViewModelApp = viewModel.app
                    }

                    var ViewModelAppAndroid: AndroidInfo? = null
                    if (ViewModelApp != null) {
                        // read viewModel.app::android
                        ViewModelAppAndroid = ViewModelApp.android
                        // read viewModel.app::web
                        ViewModelAppWeb = ViewModelApp.web
                    }

                    // read viewModel.app.android::extendInfo
                    val ViewModelAppAndroidExtendInfo = ViewModelAppAndroid?.extendInfo
                    // Field 2 watches the ObservableField itself, so storing a new ApkExtendInfo
                    // in it raises 0x4.
                    updateRegistration(2, ViewModelAppAndroidExtendInfo)

                    // read viewModel.app.android.extendInfo.get
                    androidExtendInfoGet = if (ViewModelAppAndroidExtendInfo != null) ViewModelAppAndroidExtendInfo.get() else null
                    // Field 0 watches the contained ApkExtendInfo, so its own change notifications
                    // raise 0x1. Registering again on each pass follows the field when it holds a
                    // new object.
                    updateRegistration(0, androidExtendInfoGet)

                if ((dirtyFlags and 0x30L) != 0L) {
                        var ViewModelAppTypeInternal: String? = null
                        if (ViewModelApp != null) {
                            // read viewModel.app::title
                            ViewModelAppTitle = ViewModelApp.title
                            // read viewModel.app::icon
                            ViewModelAppIcon = ViewModelApp.icon
                            // read viewModel.app::type
                            ViewModelAppTypeInternal = ViewModelApp.type
                        }

                        // A null app type leaves ViewModelAppIsSdk false, which hides the sdk
                        // marker.
                        if (ViewModelAppTypeInternal != null) {
                            // read viewModel.app::type.equals("sdk")
                            ViewModelAppIsSdk = ViewModelAppTypeInternal.equals("sdk")
                        }
                }
            }
        }
        // Mask 0x28 means the listener changed or a full rebind. The same listener goes to the
        // banner content, the download button and both layout areas.
        if ((dirtyFlags and 0x28L) != 0L) {
            this.bannerContent.setOnClickListener(onClick)
            this.btAndroid.setOnClickListener(onClick)
            this.layoutBannerApp.setOnClickListener(onClick)
            this.layoutBannerMedia.setOnClickListener(onClick)
        }
        if ((dirtyFlags and 0x35L) != 0L) {
            // The button is rebound from the current ApkExtendInfo and the app's web info whenever
            // the app section is recomputed.
            bindApkButton(this.btAndroid, androidExtendInfoGet, ViewModelAppWeb)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            bindSrcToImage(this.cover, ViewModelBannerVideoInfoImageUri)

            // blurred cover: screen width minus 20dp, height derived from the video size
            val coverBg = this.coverBg
            // Without video info the blurred cover keeps its layout size and no image is loaded.
            if (ViewModelBannerVideoInfo != null) {
                val builder = Glide.with(coverBg.context)
                    .load(getRealImageUrl(ViewModelBannerVideoInfo.image?.uri ?: ""))
                val screenWidth = QMUIDisplayHelper.getScreenWidth(coverBg.context)
                val context = coverBg.context
                // DP_20 is computed once and kept in SizeRepository; 0 means it has not been
                // computed yet.
                if (SizeRepository.DP_20 == 0) {
                    SizeRepository.DP_20 = QMUIDisplayHelper.dp2px(context, 20)
                }
                val coverWidth = screenWidth - SizeRepository.DP_20
                val videoWidth = ViewModelBannerVideoInfo.w
                val videoHeight = ViewModelBannerVideoInfo.h
                if (videoWidth != null && videoHeight != null) {
                    // Landscape keeps the aspect ratio at the full cover width. Portrait only
                    // clamps the height to 600..800, while the width stays coverWidth. Example:
                    // coverWidth 1020 and a 1920x1080 video give 1080*1020/1920 = 573 by integer
                    // division; a 720x1280 video gives 800.
                    val coverHeight = if (videoWidth > videoHeight) videoHeight * coverWidth / videoWidth
                        else if (videoHeight > 800) 800
                        else if (videoHeight < 600) 600
                        else videoHeight
                    coverBg.layoutParams.width = coverWidth
                    coverBg.layoutParams.height = coverHeight
                }
                // The blur is applied to the video's cover image as it loads into coverBg, after
                // the size above is set.
                builder.transform(BlurTransformation(10, 5)).into(coverBg)
            }

            bindSrcToImage(this.icon, ViewModelAppIcon)
            // This step is skipped when there is no banner.
            ViewModelBanner?.let { this.layoutBannerApp.bindBannerBottomBg(it) }

            // media frame keeps the video aspect ratio, portrait height clamped to 600..800
            val layoutBannerMedia = this.layoutBannerMedia
            Timber.d("bindVideoSize, frameLayoutMeasureHeight: " + layoutBannerMedia.measuredHeight)
            if (ViewModelBannerVideoInfo != null) {
                val dp20 = QMUIDisplayHelper.dp2px(layoutBannerMedia.context, 20)
                var mediaWidth = QMUIDisplayHelper.getScreenWidth(layoutBannerMedia.context) - dp20
                val videoWidth = ViewModelBannerVideoInfo.w
                val videoHeight = ViewModelBannerVideoInfo.h
                // videoHeight > 0 guards the portrait divisions below.
                if (videoWidth != null && videoHeight != null && videoHeight > 0) {
                    val mediaHeight: Int
                    // Landscape keeps the full width and sets the height by ratio. Portrait scales
                    // the width so the height lands in 600..800. Example with 1020 available:
                    // 720x1280 gives width 720*800/1280 = 450 and height 800; 400x500 gives width
                    // 400*600/500 = 480 and height 600; 600x700 keeps its own size.
                    if (videoWidth > videoHeight) {
                        mediaHeight = videoHeight * mediaWidth / videoWidth
                    } else if (videoHeight > 800) {
                        mediaWidth = videoWidth * 800 / videoHeight
                        mediaHeight = 800
                    } else if (videoHeight < 600) {
                        mediaWidth = videoWidth * 600 / videoHeight
                        mediaHeight = 600
                    } else {
                        mediaHeight = videoHeight
                        mediaWidth = videoWidth
                    }
                    layoutBannerMedia.layoutParams.width = mediaWidth
                    layoutBannerMedia.layoutParams.height = mediaHeight
                }
            }

            // mboundView10 shows only for an app of type "sdk", mboundView2 only for image banners
            // and mboundView3 only for video banners.
            isShow(this.mboundView10, ViewModelAppIsSdk)
            isShow(this.mboundView2, ViewModelBannerTypeEqualsImage)
            // The image uri is bound even when the view is hidden.
            bindSrcToImage(this.mboundView2, ViewModelBannerImageInfoUri)
            isShow(this.mboundView3, ViewModelBannerTypeEqualsVideo)
            TextViewBindingAdapter.setText(this.name, ViewModelAppTitle)
            // bindAppSize and bindAppTags receive the whole MarketInfo, which may be null.
            bindAppSize(this.size, ViewModelApp)
            bindAppTags(this.tag, ViewModelApp, true, false)
        }
        // This runs on a remaining-seconds tick, a new view model or a full rebind; a tick on its
        // own reaches only this text.
        if ((dirtyFlags and 0x32L) != 0L) {
            bindVideoRestSeconds(this.mboundView7, ViewModelBannerVideoInfoRestSecondsGet)
        }
    }
    // dirty flag
    @JvmField var mDirtyFlags = -1L

    companion object {
        @JvmStatic private val sIncludes : ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds : SparseIntArray? = null
    }
}
