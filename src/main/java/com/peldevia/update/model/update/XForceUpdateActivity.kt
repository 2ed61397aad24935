/*
 * Screen for a forced update, bound to ForceUpdateViewModel, which Koin builds with the intent
 * extras as its bundle. The layout binds to the view model and to this activity, whose
 * onClickButton either restarts a failed download or installs the downloaded APK. Back is blocked
 * while the update is forced; otherwise it first removes the UPDATE task from KeepTaskUnique and
 * then leaves.
 */
package com.peldevia.update.model.update

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.peldevia.apk.DownloadConfig
import com.peldevia.base.arch.BaseVMActivity
import com.peldevia.net.NetConfig
import com.peldevia.net.gDownloadUrl
import com.peldevia.update.databinding.ActivityForceUpdateBinding
import com.simple.dl.KeepTaskUnique
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class XForceUpdateActivity : BaseVMActivity<ActivityForceUpdateBinding, ForceUpdateViewModel>() {


    override val mViewModel: ForceUpdateViewModel by viewModel {
        parametersOf(intent.extras)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mToolBar?.run {
            removeAllLeftViews()
            setTitle("更新")
            setTitleGravity(Gravity.CENTER)
        }

        with(mViewBinding) {
            lifecycleOwner = this@XForceUpdateActivity
            setViewModel(mViewModel)
            setComponent(this@XForceUpdateActivity)
            icon.setImageDrawable(packageManager.getApplicationIcon(applicationInfo))
        }
    }

    override fun onBackPressed() {
        val force = mViewModel.updateBean.value?.force ?: false
        // A missing bean counts as not forced; when forced, back does nothing at all.
        if (mViewModel.updateBean.value == null || !force) {
            //用户不强制更新的时候，释放任务
            if (KeepTaskUnique.mInstance == null) {
                KeepTaskUnique.mInstance = KeepTaskUnique()
            }
            KeepTaskUnique.mInstance!!.let {
                val task = NetConfig.ERROR_CODE.UPDATE
                it.mNavigationTask.remove(task)
                Timber.tag("KeepTaskUnique").d("completeTask() called with: task = [$task]")
            }
            super.onBackPressed()
        }

    }

    /**
     * 点击button
     */
    fun onClickButton(view: View) {

        // Clicks do nothing while the button is hidden, as during a download; the value starts
        // false and is only set to true or false, so it is never null here.
        if (!mViewModel.buttonShow.value!!) {
            return
        }

        // The button shows only when downloaded or after an error, so error true means retry and
        // the other branch installs.
        if (mViewModel.error.value == true) {
            //失败
            mViewModel.run {
                val url = (updateBean.value?.uri ?: throw NullPointerException()).gDownloadUrl
                val config = DownloadConfig(
                    downloadFileName = "awupdate-${updateBean.value?.md5}")
                apkEngine.download(url, config)
            }
        } else {
            mViewModel.updateBean.value?.let {
                mViewModel.apkEngine.installApk(this, it.uri!!.gDownloadUrl)
            }
        }
    }


    companion object
}
