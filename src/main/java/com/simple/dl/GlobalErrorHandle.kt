/*
 * Maps a failed CommonResponse status onto NetConfig.ERROR_CODE and runs the matching app-wide
 * reaction: clearing user data, returning to home, or starting the self-update flow. One instance
 * is built per response with the current activity and Moshi, and handle() is then called once.
 * KeepTaskUnique is a shared guard: NEED_LOGIN and UPDATE are added as tasks so that later
 * responses with the same code are skipped. Update payloads arrive either as an UpdateBean or as a
 * raw JSON value. A raw value is converted with Moshi and given APK info from ApkEngine. The
 * update is then shown as a forced dialog or downloaded directly.
 */
package com.simple.dl

import android.app.Activity
import android.content.Intent
import com.simple.dl.data.adapter.getDownloadUrl
import com.simple.dl.data.bean.profile.UserManager
import com.simple.dl.module.home.HomeActivity
import com.peldevia.base.util.toast
import com.squareup.moshi.Moshi
import com.peldevia.apk.ApkEngine
import com.peldevia.net.CommonResponse
import com.peldevia.net.NetConfig
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.model.update.ApkDownloadService
import com.peldevia.update.model.update.UpdateDialog
import com.peldevia.update.model.update.XForceUpdateActivity
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class GlobalErrorHandle(
    private var currentActivity: Activity,
    private var commonResponse: CommonResponse,
    private var moshi: Moshi
) {

    fun handle(): Unit = commonResponse.run {
        // Unknown status codes fall back to UNKNOWN, which reaches the else branch and is only
        // logged.
        val statusEnum =
            NetConfig.ERROR_CODE.values().find { it.code == status } ?: NetConfig.ERROR_CODE.UNKNOWN
        when (statusEnum) {
            NetConfig.ERROR_CODE.NEED_LOGIN -> {
                //防重复处理
                if (KeepTaskUnique.getInstance().mNavigationTask.contains(NetConfig.ERROR_CODE.NEED_LOGIN)) return@run
                // Nothing in this class completes the NEED_LOGIN task, so later NEED_LOGIN
                // responses stay skipped here.
                KeepTaskUnique.getInstance().addTask(NetConfig.ERROR_CODE.NEED_LOGIN)
                //这里要  clean  local  data
                UserManager.clearAllLocalUserData()
            }
            NetConfig.ERROR_CODE.SYSTEM_ERROR -> {
                // SYSTEM_ERROR has no guard, so each such response shows the toast and opens home
                // again.
                currentActivity.toast("用户出现问题，请联系管理员")
                //跳入首页
                HomeActivity.start(currentActivity)
            }
            NetConfig.ERROR_CODE.PASS_TOKEN_EXPIRE -> {
                UserManager.clearAllLocalUserData()
                //重新登陆的话，跳入首页
                currentActivity.run {
                    val intent =
                        Intent(
                            currentActivity, HomeActivity::class.java
                        ).apply {
                            putExtra("key_action", 1)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }
                    startActivity(intent)
                    // Home is started with key_action 1 and the current activity is closed unless it is home.
                    if (this !is HomeActivity) finish()
                }
            }
            NetConfig.ERROR_CODE.UPDATE -> {
                //防重复处理
                if (KeepTaskUnique.getInstance().mNavigationTask.contains(NetConfig.ERROR_CODE.UPDATE)) return@run
                //app自升级
                var bean: UpdateBean? = null
                //apk-下载文件
                try {
                    val adapter = moshi.adapter(UpdateBean::class.java)
                    // The result may already be deserialized; otherwise it is read as a JSON value
                    // tree of maps and lists and converted with fromJsonValue.
                    if (commonResponse.result is UpdateBean) {
                        bean = commonResponse.result as UpdateBean
                    } else {
                        val updateBean = adapter.fromJsonValue(commonResponse.result) as UpdateBean?
                        val apkEngine: ApkEngine by KoinJavaComponent.inject(ApkEngine::class.java)
                        if (updateBean != null) {
                            // A null uri throws here; the catch below swallows it, bean stays null
                            // and no update is offered.
                            val url = updateBean.uri!!.getDownloadUrl()
                            // The ApkExtendInfo from obtainApkInfo is stored in the bean's
                            // apkExtendInfo holder before the bean is handed on.
                            updateBean.apkExtendInfo.set(
                                apkEngine.obtainApkInfo(
                                    url,
                                    updateBean.packageName,
                                    updateBean.size
                                )
                            )
                            bean = updateBean
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (bean != null) {
                    // packageName is always replaced with the running app's own package, whatever
                    // the payload said.
                    bean.packageName = currentActivity.packageName
                    //自动升级就是强制升级
                    if (bean.force == null) bean.force = true
                    handleUpdate(bean)
                }
            }
            else -> Timber.tag("GlobalErrorCodeHandle").d("Error handle not support")
        }
    }

    private fun handleUpdate(updateBean: UpdateBean) = commonResponse.run {
        Timber.d("app:update:box handleUpdate() called with: updateBean = [$updateBean]")
        //防重复处理
        KeepTaskUnique.getInstance().addTask(NetConfig.ERROR_CODE.UPDATE)
        if (updateBean.force == true) {
            // Confirm opens XForceUpdateActivity with the bean under bundle_update and starts the
            // download, leaving the guard set. Cancel completes the task, so a later UPDATE
            // response can prompt again.
            UpdateDialog(currentActivity, updateBean, object : UpdateDialog.DialogClickListener {
                override fun onConfirm() {
                    val activity = currentActivity
                    activity.startActivity(Intent(activity, XForceUpdateActivity::class.java).apply {
                        putExtra("bundle_update", updateBean)
                    })
                    ApkDownloadService.start(activity, updateBean, 3)
                }

                override fun onCancel() {
                    KeepTaskUnique.getInstance().completeTask(NetConfig.ERROR_CODE.UPDATE)
                }
            }).show()
        } else {
            // Without force, the download starts at once with no prompt, and the guard stays set.
            ApkDownloadService.start(
                currentActivity,
                updateBean,
                3
            )
        }
        Unit
    }
}
