/*
 * Declares the Koin modules that wire the app together: viewModelModule supplies screen
 * ViewModels, netModule builds the HTTP and JSON stack, and appModule holds app-wide singletons.
 * Each get() is resolved by type from the loaded modules, so every needed type must be registered
 * somewhere in that set. Asking for MainApi pulls in Retrofit, which pulls in RetrofitClient, so
 * the three are built together on first use and reused after that.
 */
package com.simple.dl.di

import android.app.Application
import android.os.Bundle
import com.simple.dl.GlobalActivityLifeCycle
import com.simple.dl.data.bean.block.sublist.SubListClassJsonAdapter
import com.simple.dl.data.net.CustomizeJsonAdapters
import com.simple.dl.data.net.MainApi
import com.simple.dl.module.EmptyViewModel
import com.simple.dl.module.activity.ActivityWebPageViewModel
import com.simple.dl.module.ad.splash.SplashAdPlayerViewModel
import com.simple.dl.module.ad.video.VideoAdViewModel
import com.simple.dl.module.home.HomeViewModel
import com.simple.dl.module.home.application.ApplicationViewModel
import com.simple.dl.module.home.block.BlockListViewModel
import com.simple.dl.module.home.commonheader.CommonHeaderViewModel
import com.simple.dl.module.home.files.FileListViewModel
import com.simple.dl.module.home.game.detail.AppDetailViewModel
import com.simple.dl.module.home.game.list.GameListViewModel
import com.simple.dl.module.home.job.JobViewModel
import com.simple.dl.module.home.launcher.LauncherViewModel
import com.simple.dl.module.home.love.LoveListViewModel
import com.simple.dl.module.home.news.NewsUseTemplateViewModel
import com.simple.dl.module.home.news.NewsViewModel
import com.simple.dl.module.home.video.VideoListViewModel
import com.simple.dl.module.home.video.chat.ChatViewModel
import com.simple.dl.module.search.SearchViewModel
import com.simple.dl.module.search.result.SearchResultListViewModel
import com.simple.dl.net.MyRetrofitClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.peldevia.apk.ApkEngine
import com.peldevia.base.arch.BaseFragment
import com.peldevia.net.RetrofitClient
import com.peldevia.net.convert.MoshiConverterFactory
import com.peldevia.net.upload.UploadClient
import com.peldevia.update.model.update.ForceUpdateViewModel
import com.peldevia.utils.LogUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Each viewModel entry gives a ViewModel kept by the requesting screen's ViewModelStore, so it
 * survives configuration changes but is not shared with other screens.
 */
val viewModelModule = module {

    viewModel { EmptyViewModel(get()) }

    viewModel { HomeViewModel(get(), get(), get()) }

    // Destructured arguments such as the Bundle come from parametersOf at the injection site, not
    // from the container, so a caller that omits them makes resolution fail.
    viewModel { (bundle: Bundle) ->
        ForceUpdateViewModel(
            bundle,
            get(),
            get()
        )
    }

    viewModel { (bundle: Bundle) ->
        GameListViewModel(
            bundle,
            get(),
            get(),
            get()
        )
    }

    viewModel { (bundle: Bundle) ->
        SearchViewModel(
            bundle,
            get(),
            get()
        )
    }

    viewModel { VideoAdViewModel(get()) }

    viewModel { BlockListViewModel(get(), get(), get()) }

    viewModel { (bundle: Bundle) -> AppDetailViewModel(bundle, get(), get()) }

    viewModel {
        ApplicationViewModel(get(), get())
    }

    viewModel { ActivityWebPageViewModel(get()) }

    viewModel { (bundle: Bundle) ->
        SearchResultListViewModel(
            bundle,
            get(),
            get()
        )
    }

    viewModel {
        SplashAdPlayerViewModel(get())
    }

    viewModel { VideoListViewModel(get(), get()) }

    viewModel { LauncherViewModel(get(), get(), get()) }

    viewModel { NewsViewModel(get()) }

    viewModel { JobViewModel(get()) }

    // Here the injection site must pass its own BaseFragment rather than a Bundle.
    viewModel { (fragment: BaseFragment<*>) ->
        CommonHeaderViewModel(
            fragment,
            get()
        )
    }

    viewModel { NewsUseTemplateViewModel(get()) }

    viewModel { ChatViewModel(get()) }

    viewModel { LoveListViewModel(get()) }

    viewModel { FileListViewModel(get(), get(), get()) }
}

val netModule = module {
    single {
        val retrofit = get<Retrofit>()
        retrofit.create(MainApi::class.java)
    }

    single<RetrofitClient> { MyRetrofitClient(get()) }

    single {
        val client = get<RetrofitClient>()
        // The base URL is read from the client only once, when this single is first built.
        val retrofitBuilder = Retrofit.Builder().baseUrl(client.domain)
        // Connect and read time out after 20 s and writes after 30 s, for every MainApi call.
        val okHttpBuilder = OkHttpClient.Builder()
            .connectTimeout(20000L, TimeUnit.MILLISECONDS)
            .readTimeout(20000L, TimeUnit.MILLISECONDS)
            .writeTimeout(30000L, TimeUnit.MILLISECONDS)
        // Bodies are logged only while logging is enabled
        val loggingInterceptor = HttpLoggingInterceptor()
        // LogUtils.enable is read only here, so changing it later does not affect the client that
        // is already built.
        loggingInterceptor.level =
            if (LogUtils.enable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        okHttpBuilder.addInterceptor(loggingInterceptor)
        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // each request before the client's interceptors change it, and sees each response after
        // they have handled it.
        client.addInterceptors(okHttpBuilder)
        retrofitBuilder
            .client(okHttpBuilder.build())
            .addConverterFactory(
                MoshiConverterFactory(
                    client.moshi ?: throw NullPointerException("moshi == null"),
                    false,
                    false,
                    false,
                    client
                )
            )
            .build()
    }

    single { UploadClient(get(), get()) }

    single {
        // Moshi tries added adapters in the order given, so the sub-list factory wins over the
        // reflective Kotlin factory for any type both handle; Date values are read and written as
        // RFC 3339 strings.
        Moshi.Builder()
            .add(SubListClassJsonAdapter.FACTORY)
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(CustomizeJsonAdapters())
            .build()
    }
}

val appModule = module {
    // Application must be registered in Koin, for example through androidContext at startup,
    // before this single is first resolved.
    single { ApkEngine(get<Application>()) }
    single {
        GlobalActivityLifeCycle(get(), get(), get())
    }
}
