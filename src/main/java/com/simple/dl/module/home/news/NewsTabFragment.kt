/*
 * Builds the news home screen: a tab strip with one tab per Tab entry, linked to a view pager
 * whose pages are NewsUseTemplateFragment instances, each given that entry's channel id in its
 * arguments. Tab declaration order drives the tab titles, the page count and the page positions,
 * so position n always maps to Tab.values()[n]. When the application context is MyApplication, it
 * also registers an app-wide activity lifecycle callback that notes a news detail page opened by
 * the ad SDK and reports it later. onDestroy unregisters that callback.
 */
package com.simple.dl.module.home.news

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobstat.StatService
import com.simple.dl.MyApplication
import com.simple.dl.databinding.FragmentNewsTabBinding
import com.simple.dl.module.home.commonheader.CommonHeaderViewModel
import com.simple.dl.module.home.job.getPackAppId
import com.peldevia.base.EmptyActivityLifecycleCallbacks
import com.peldevia.base.arch.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NewsTabFragment : BaseFragment<FragmentNewsTabBinding>() {

    /**
     * Declaration order is the page order: the title appears on the tab and as the page title, and
     * the id is passed to the page as its channel id, so position 0 gives "推荐" with id 1022.
     */
    internal enum class Tab(
        val title: String,
        val id: Int
    ) {
        CHANNEL_1( "推荐",1022),
        CHANNEL_2( "娱乐",1001),
        CHANNEL_15( "搞笑",1025),
        CHANNEL_3( "视频",1057),
        CHANNEL_4( "热讯",1081),
        CHANNEL_5( "健康",1043),
        CHANNEL_6( "军事",1012),

        CHANNEL_7( "母婴",1042),
        CHANNEL_8( "生活",1035),
        CHANNEL_9( "游戏",1040),
        CHANNEL_10( "汽车",1007),
        CHANNEL_11( "财经",1006),
        CHANNEL_12( "科技",1013),
        CHANNEL_13( "热点",1021),
        CHANNEL_14( "图集",1068),
        CHANNEL_16( "体育",1002),
        CHANNEL_17( "时尚",1009),
        CHANNEL_18( "女人",1034),
        CHANNEL_19( "本地",1080),
        CHANNEL_20( "萌萌哒",1065),

        CHANNEL_21( "看点",1047),
        CHANNEL_22( "动漫",1055),
        CHANNEL_23( "小品",1062),
        CHANNEL_24( "文化",1036),
        CHANNEL_25( "手机",1005),
        CHANNEL_26( "房产",1008),
        CHANNEL_27( "音乐",1058),

        CHANNEL_28( "影视",1060),
        CHANNEL_29( "观天下",1064),
        CHANNEL_30( "热榜",1090),
    }

    /**
     * Bound into the header layout through data binding below, and built with this fragment as its
     * parameter.
     */
    private val commonHeaderViewModel: CommonHeaderViewModel by viewModel { parametersOf(this) }
    /**
     * Kept so onDestroy can unregister the same instance; it stays null when the application
     * context is not MyApplication.
     */
    var newsClickFinder: EmptyActivityLifecycleCallbacks? = null

    override fun onDestroy() {
        super.onDestroy()
        // The callback is registered on the application, so it would outlive this fragment unless
        // removed here.
        newsClickFinder?.let {
            (context?.applicationContext as MyApplication).unregisterActivityLifecycleCallbacks(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewBinding.commonHeaderViewModel = commonHeaderViewModel

        // A tab is added only while a context is attached, one per Tab entry in declaration order.
        Tab.values().forEach { tab ->
            context?.let {
                timber.log.Timber.d("onFragmentCreated: add")
                mViewBinding.tab.addTab(mViewBinding.tab.tabBuilder().setText(tab.title).build(it))
            }
        }

        // Pages live in the child fragment manager, so they belong to this fragment, and only the
        // visible page is moved to the resumed state.
        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = Tab.values().size

            // The page is created through the fragment factory and gets its channel id as an
            // argument. NewsUseTemplateFragment reads that argument in onFragmentCreated, and
            // arguments are kept when the fragment is recreated.
            override fun getItem(position: Int): Fragment {
                return childFragmentManager.fragmentFactory.instantiate(
                    NewsUseTemplateFragment::class.java.classLoader!!,
                    NewsUseTemplateFragment::class.java.name
                ).apply {
                    arguments = Bundle().apply {
                        putInt(
                            NewsUseTemplateFragment.INTENT_KEY_NEWS_CHANNEL_ID,
                            Tab.values()[position].id
                        )
                    }
                }
            }

            // Gives the same titles as the tabs added above, so the pager and the tab strip agree
            // by position.
            override fun getPageTitle(position: Int): CharSequence = Tab.values()[position].title
        }

        mViewBinding.tab.setupWithViewPager(mViewBinding.viewPager, true)

        // The callback is only created and registered when the application context is
        // MyApplication.
        if((context?.applicationContext is MyApplication)) {
            // Remembers the news detail page opened from the ad SDK and reports it once that page closes
            newsClickFinder = object: EmptyActivityLifecycleCallbacks() {
                // Holds the captured extra from an activity start until the next activity destroy.
                var data: String? = null
                // This runs for any destroyed activity, not only the one that set data. For
                // example, once a qualifying page has started, the next destroy of any activity
                // records the item, sends one event and clears data. Destroys after that return
                // early.
                override fun onActivityDestroyed(activity: Activity) {
                    data?:return
                    // If this fragment has lost its context, nothing is reported, but data is
                    // still cleared below.
                    context?.let { ctx ->
                        timber.log.Timber.d("onActivityDestroyed: $data")
                        data?.let {
                            NewsReadCollection.add(it, ctx)
                            StatService.onEvent(
                                activity,
                                "news_find_detail",
                                ctx.getPackAppId().toString(),
                                1,
                                null
                            )
                        }

                    }

                    data= null
                }

                // Only starts of the SDK's AppActivity whose "EXTRA_DATA" string contains "cpu_h5"
                // are kept. A later qualifying start overwrites an earlier one that was not
                // reported.
                override fun onActivityStarted(activity: Activity) {
                    if (activity is AppActivity) {
                        activity.intent.extras?.getString("EXTRA_DATA")?.let {
                            if (it.contains("cpu_h5")) {
                                data = it
                            }
                        }
                    }
                }
            }
            (context?.applicationContext as MyApplication).registerActivityLifecycleCallbacks(newsClickFinder!!)
        }
    }
}
