/*
 * Shows a list of file rows of two kinds, single-file and multiple-file wrappers, built from two
 * bundled JSON assets. When the activity is created it binds the header view model, then parses
 * files.json into PanFile items and files2.json into PanFiles items with Moshi. It stores both on
 * the view model and only then calls onFetchData. The adapter picks a row layout from the wrapper
 * type at each position. A click either copies a link, hands a market entry to ApkClickHandler, or
 * offers to open a URL outside the app.
 */
package com.simple.dl.module.home.files

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.simple.dl.BR
import com.simple.dl.data.bean.FileWarp
import com.simple.dl.data.bean.MarketInfo
import com.simple.dl.data.bean.MultipleFileWarp
import com.simple.dl.data.bean.PanFile
import com.simple.dl.data.bean.PanFiles
import com.simple.dl.data.bean.SingleFileWarp
import com.simple.dl.databinding.FragmentFileListBinding
import com.simple.dl.module.home.commonheader.CommonHeaderViewModel
import com.simple.dl.module.splash.CommonDialog
import com.simple.dl.utils.ApkClickHandler
import com.squareup.moshi.Moshi
import com.peldevia.base.arch.cache.TypeHelper
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.teigan.brett.R
import org.jetbrains.anko.longToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.ByteArrayOutputStream

class FileListFragment : BaseListFragment<FragmentFileListBinding, FileListViewModel, FileWarp>() {

    override fun isSupportToolbar(): Boolean = false

    override val mViewModel: FileListViewModel by viewModel()

    /**
     * The fragment itself is passed as the parameter that fills CommonHeaderViewModel's fragment
     * argument.
     */
    private val commonHeaderViewModel: CommonHeaderViewModel by viewModel {
        parametersOf(this)
    }

    override val mAdapter: CommonAdapter<FileWarp> = object : CommonAdapter<FileWarp>(
        diffCallback, BR.viewModel, BR.onClickListener, lifecycleOwner = this,
        itemClickListener = this, onRetryClickListener = retryClickListener
    ) {
        override fun getLayoutId(viewType: Int): Int {
            // Any view type other than TYPE_ITEM, including TYPE_ITEMS or a value from the base
            // adapter, gets item_files.
            return when (viewType) {
                TYPE_ITEM -> {
                    R.layout.item_file
                }
                else -> {
                    R.layout.item_files
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Positions at or past dataList.size, or elements of neither wrapper type, fall back
            // to the base adapter's type. For example, with three items, position 3 goes to super.
            if (position < mViewModel.dataList.size) {
                if (mViewModel.dataList[position] is SingleFileWarp) {
                    return TYPE_ITEM
                }
                if (mViewModel.dataList[position] is MultipleFileWarp) {
                    return TYPE_ITEMS
                }
            }
            return super.getItemViewType(position)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentFileListBinding).lifecycleOwner = this
        (mViewBinding as FragmentFileListBinding).commonHeaderViewModel = commonHeaderViewModel

        // The whole asset is read in 1024-byte chunks until read returns -1, then decoded by
        // toString with the platform default charset.
        activity!!.assets.open("files.json").apply {
            val baos = ByteArrayOutputStream()
            val by = ByteArray(1024)
            var len = read(by)
            while (len != -1) {
                baos.write(by, 0, len)
                len = read(by)
            }
            val json = baos.toString()
            close()
            // The anonymous TypeHelper subclass carries the generic List<PanFile> type to Moshi. A
            // JSON null literal gives a null list.
            mViewModel.mFileData = inject<Moshi>().value.adapter<MutableList<PanFile>>(
                object :
                    TypeHelper<List<PanFile>>() {}.type
            ).fromJson(json)
        }

        activity!!.assets.open("files2.json").apply {
            val baos = ByteArrayOutputStream()
            val by = ByteArray(1024)
            var len = read(by)
            while (len != -1) {
                baos.write(by, 0, len)
                len = read(by)
            }
            val json = baos.toString()
            close()
            mViewModel.mFilesData = inject<Moshi>().value.adapter<MutableList<PanFiles>>(
                object : TypeHelper<List<PanFiles>>() {}.type
            ).fromJson(json)
        }

        // This runs after both lists are assigned, so the fetch sees the parsed data.
        mViewModel.onFetchData()
    }

    override fun onItemClick(view: View, fileWrap: FileWarp, position: Int) {
        when (view.id) {
            R.id.pan_url, R.id.pan_url_copy -> {
                // These ids are expected only on multiple-file rows, because the cast throws on
                // any other wrapper.
                fileWrap as MultipleFileWarp
                "链接：${fileWrap.panData.url} 提取码：${fileWrap.panData.code}".apply {
                    (context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
                        // The clip holds the URL and the extraction code in one string under the
                        // label "code".
                        setPrimaryClip(ClipData.newPlainText("code", this@apply))
                        requireActivity().longToast("复制成功，打开百度云盘app可立即下载")
                    }
                }
            }

            else -> {
                if (fileWrap is SingleFileWarp) {
                    // Position selects the handling: 0 and 2 go to the market handler, and any
                    // other position, for example 1, gets the external-link dialog.
                    when (position) {
                        0, 2 -> {
                            ApkClickHandler.handleMarkClick(
                                this,
                                fileWrap.data as MarketInfo,
                                mViewModel.apkEngine
                            )
                        }
                        else -> {
                            // Confirming fires an ACTION_VIEW intent for the entry's URL, and the
                            // callback returns true.
                            CommonDialog(
                                title = "网盘资源",
                                msg = "识别该链接为网盘资源，请自行在外部打开链接下载",
                                btn = "去打开",
                                mClickCallback = {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse((fileWrap.data as MarketInfo).url)
                                        )
                                    )
                                    return@CommonDialog true
                                },
                                showCancelBtn = true
                            ).run {
                                show(childFragmentManager, CommonDialog::class.java.simpleName)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The two view type values, 1 and 2, must stay distinct so that getLayoutId can tell the rows
     * apart.
     */
    companion object {
        // View types for single-file and multi-file items
        private const val TYPE_ITEM = 1
        private const val TYPE_ITEMS = 2
    }
}
