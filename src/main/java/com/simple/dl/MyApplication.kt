/*
 * Runs once at process start: installs the log tree, points all four NetConfig domains at one
 * server address and sets the common headers, then starts Koin and wires the Koin-provided
 * lifecycle tracker, RetrofitClient and ApkEngine together. The get<> calls need startKoin to have
 * run first, so they must stay below it.
 */
package com.simple.dl

import android.content.Intent
import android.content.IntentFilter
import com.baidu.mobstat.StatService
import com.simple.dl.di.appModule
import com.simple.dl.di.netModule
import com.simple.dl.di.viewModelModule
import com.simple.dl.module.home.job.getChannel
import com.simple.dl.module.home.job.metaData
import com.simple.dl.utils.AppContext
import com.peldevia.apk.ApkEngine
import com.peldevia.base.arch.BaseApplication
import com.peldevia.net.NetConfig
import com.peldevia.net.RetrofitClient
import com.peldevia.utils.LogUtils
import com.zalbetia.togetherad.core.TogetherAd
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The app's start: the server address comes from the manifest's meta-data "api_domain" (a system
 * property of the same name, api.domain, overrides it for runs against a server on another port).
 */
class MyApplication : BaseApplication() {

    /** Settings from the server's start reply; mAdClickRatio is a percentage. */
    class Config(var mAdClickRatio: Int = 0)

    /**
     * Process-wide state reachable without an instance; mConfig is one shared object whose fields
     * are changed in place.
     */
    companion object {
        var mDeviceId: Int = 0
        val mConfig = Config()
    }

    override fun onCreate() {
        super.onCreate()
        AppContext.INSTANCE = this
        Timber.plant(if (LogUtils.enable) Timber.DebugTree() else LogUtils.CrashReportingTree())
        // The elvis only reads the manifest when the property is absent; with neither set, the !!
        // throws and the app fails at start.
        val domain = System.getProperty("api.domain") ?: metaData("api_domain")!!.toString()
        NetConfig.domain = domain
        NetConfig.unionDomain = domain
        NetConfig.imageDomain = domain
        NetConfig.videoDomain = domain
        NetConfig.HEADERS["versionCode"] = packageManager.getPackageInfo(packageName, 0).versionCode
        NetConfig.HEADERS["channel"] = getChannel()
        startKoin {
            androidContext(this@MyApplication)
            modules(viewModelModule, netModule, appModule)
        }
        // One object serves both as the activity lifecycle callbacks and as RetrofitClient's
        // network event sink.
        val lifeCycle = get<GlobalActivityLifeCycle>()
        registerActivityLifecycleCallbacks(lifeCycle)
        get<RetrofitClient>().networkEvent = lifeCycle
        val apkEngine = get<ApkEngine>()
        apkEngine.fetch.addListener(apkEngine)
        // ACTION_PACKAGE_ADDED and REMOVED broadcasts carry a package: data URI, so without
        // addDataScheme("package") the filter would match none of them.
        registerReceiver(apkEngine.Receiver(), IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        })
        // Runs in a coroutine on GlobalScope's default dispatcher, so onCreate returns without
        // waiting for it.
        GlobalScope.launch { apkEngine.loadExistApp() }
        StatService.setAppChannel(this, getChannel().toString(), true)
        TogetherAd.init(this)
    }
}
