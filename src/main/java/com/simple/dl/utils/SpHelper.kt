/*
 * Keeps the app's local counters and flags in the "xxx-single" shared preferences and caches each
 * one in a nullable field after its first read. The points and coin balances are also mirrored
 * into observable fields for data binding, and the add methods update cache, observable and
 * preferences together. The exchange method turns points into coins through those add methods. A
 * separate coroutine cycles a fixed list of broadcast strings into an observable field every three
 * seconds.
 */
package com.simple.dl.utils

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.edit
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.baidu.mobstat.StatService
import com.simple.dl.module.home.job.getChannel
import com.simple.dl.module.home.job.getMD5
import com.simple.dl.module.home.job.getPackAppId
import com.peldevia.base.util.toast
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.regex.Pattern
import kotlin.math.min

object SpHelper {

    /** 是否从我们渠道包下载 */
    private var APK_IS_DOWNLOAD: Boolean? = null

    /**
     * Cached points balance; declared before oIntegral so the getIntegral call in that initializer
     * fills this cache.
     */
    private var INTEGRAL: Int? = null
    @JvmField
    val oIntegral = ObservableInt(getIntegral(AppContext.INSTANCE))

    /**
     * Cached coin balance; declared before oCoin for the same reason as INTEGRAL.
     */
    private var AMOUNT: Int? = null
    @JvmField
    val oCoin = ObservableInt(getAmount(AppContext.INSTANCE))

    /** 获取app是否是从我们自己的渠道包下载的 */
    fun isApkDownload(context: Context): Boolean {
        // The result is computed once per process; later calls return the cached value.
        if (null == APK_IS_DOWNLOAD) {
            val sp = context.getSharedPreferences("xxx-single", Context.MODE_PRIVATE)
            // The clipboard is only read when no stored answer exists, so after the first run the
            // saved boolean decides.
            if (!sp.contains("sp_apk_is_download")) {
                val channel = context.getChannel()
                val packAppId = context.getPackAppId()
                // Any exception while reading the clipboard gives false rather than failing the
                // call.
                APK_IS_DOWNLOAD = try {
                    // Only the first clipboard entry matching the apk pattern decides the result
                    run clipboard@{
                        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        cm?.let { nonNullCm ->
                            val pd = nonNullCm.primaryClip
                            pd?.let { nonNullPd ->
                                Timber.d("checkClipboardChannelAppId, apkname: ${("sss_${channel}_$packAppId").getMD5(false)}")
                                // At most the first three clipboard items are checked.
                                val min = min(3, nonNullPd.itemCount)
                                for (i in 0 until min) {
                                    nonNullPd.getItemAt(i).let { item ->
                                        if (null != item.text) {
                                            val s = item.text.toString()
                                            // Group 1 must equal the channel and group 2 must
                                            // equal getMD5 of "sss_<channel>_<packAppId>"; any
                                            // mismatch on the first matching item returns false.
                                            val p = Pattern.compile("simple_apk_/([0-9]+)/([a-zA-Z0-9]+).apk")
                                            val m = p.matcher(s)
                                            if (m.find()) {
                                                return@clipboard channel.toString() == m.group(1) && ("sss_${channel}_$packAppId").getMD5(false) == m.group(2)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        false
                    }
                } catch (e: Exception) {
                    false
                }
                Timber.d("isApkDownload, APK_IS_DOWNLOAD: $APK_IS_DOWNLOAD")
                // Reports the outcome as an analytics event with the label "1" or "0".
                StatService.onEvent(context, "apk_is_from_download", if (APK_IS_DOWNLOAD == true) "1" else "0", 1, null)

                // Persists the result so the clipboard check never repeats after this run.
                sp.edit {
                    putBoolean("sp_apk_is_download", APK_IS_DOWNLOAD!!)
                }
            } else {
                APK_IS_DOWNLOAD = sp.getBoolean("sp_apk_is_download", false)
            }
        }
        return APK_IS_DOWNLOAD!!
    }

    fun getInstalledIds(context: Context): Set<Int> {
        val sp = context.getSharedPreferences("xxx-single", Context.MODE_PRIVATE)
        val ids = sp.getStringSet("sp_installed_ids", emptySet()) ?: return emptySet()
        // Ids are stored as strings; each must parse as an Int, since toInt throws otherwise.
        return ids.map { it.toInt() }.toSet()
    }

    fun getIntegral(context: Context): Int {
        if (null == INTEGRAL) {
            // A missing key starts the balance at 2000.
            INTEGRAL = context.getSharedPreferences("xxx-single", Context.MODE_PRIVATE).getInt("sp_integral", 2000)
        }
        return INTEGRAL!!
    }

    fun addIntegral(context: Context, n: Int): Boolean {
        if (null == INTEGRAL) {
            getIntegral(context)
        }

        // The cap is inclusive: at 1950, adding 50 gives 2000 and succeeds, while adding 51
        // returns false and changes nothing.
        INTEGRAL = if(INTEGRAL!! + n > 2000) {
            return false
        } else {
            INTEGRAL!! + n
        }
        oIntegral.set(INTEGRAL!!)
        // apply() writes asynchronously; the cache and observable already hold the new value.
        context.getSharedPreferences("xxx-single", Context.MODE_PRIVATE).edit().putInt("sp_integral", INTEGRAL!!).apply()
        return true
    }

    fun getAmount(context: Context): Int {
        if (null == AMOUNT) {
            AMOUNT = context.getSharedPreferences("xxx-single", Context.MODE_PRIVATE).getInt("sp_amount", 0)
        }
        return AMOUNT!!
    }

    fun addAmount(context: Context, n: Int): Boolean {
        if (null == AMOUNT) {
            getAmount(context)
        }
        // The cap is exclusive: at 250, adding 49 gives 299 and succeeds, while adding 50 returns
        // false and changes nothing.
        AMOUNT = if(AMOUNT!! + n >= 300) {
            return false
        } else {
            AMOUNT!! + n
        }
        oCoin.set(AMOUNT!!)
        context.getSharedPreferences("xxx-single", Context.MODE_PRIVATE).edit().putInt("sp_amount", AMOUNT!!).apply()
        return true
    }

    fun exchange(context: Context) {
        // The integral is spent only when the coin cap lets the coins be added.
        val coins = oIntegral.get() / 100
        // If the coins would push the amount to 300 or above, for example 290 plus 20, nothing is
        // changed and no toast is shown.
        if (addAmount(context, coins)) {
            addIntegral(context, -coins * 100)
            context.toast("积分兑换金币成功！")
        }
    }

    private val mBroadcastTxtList = arrayListOf(
        "动听の歌提现了3元",
        "伤口在裂提现了5元",
        "8＜秋花幕落，落君心提现了10元",
        "碰触提现了20元",
        "最美的时光。提现了10元",
        "跌落在指缝间的忧伤提现了10元",
        "ら゛爱情雨提现了3元",
        "模糊了眼前的一切提现了3元",
        "会呼吸的痛提现了20元",
        "我的南方。提现了50元",
        "眼眸@提现了3元",
        "三里街玫瑰椛开提现了10元",
        "对待坏女孩。提现了3元",
        "如果你说，你不爱我提现了5元",
        "姐不是蒙娜丽莎提现了20元",
        "不过爱你第一眼提现了10元",
        "隐形的稻草人提现了3元",
        "深爱是一场慢性自杀提现了30元",
        "感谢谎言弄假成真提现了3元",
        "与你执手听风吟っ提现了10元",
        "淡蓝色夏天提现了10元",
        "我可以陪你去看星星提现了20元",
        "无处安放小幸福提现了3元",
        "做一个懒女人_提现了20元",
        "い红颜知己彡提现了10元",
        "情系提现了20元",
        "雨樱花提现了零食大礼包",
        "失落记忆提现了20元",
        "独白的倒影/提现了10元",
        "疼免费领取了2020新款洞洞鞋",
        "谁在乎提现了20元",
        "十里相送，倾君泪。提现了3元",
        "未曾懂得你的霸道*提现了10元",
        "嘴角残留你的温度提现了10元",
        "一米阳光@提现了50元",
        "四月,春暖花开提现了20元",
        "动了情°提现了10元",
        "树朦提现了3元",
        "牵我手走红毯好吗@提现了3元",
        "月光之城提现了10元",
        "丿谁遗忘了遗忘提现了10元",
        "你深眸似海蓝@提现了20元",
        "昨日的新欢,今天的旧爱つ提现了3元",
        "我是女汉子怎么了/*提现了20元",
        "小火子提现了10元",
        "你算什么？提现了5元",
        "曲终人以散安好c提现了10元",
        "雨点xuelian提现了20元",
        "『以心换心』提现了10元",
        "夢与空岛o提现了3元",
        "你的微笑像梦魔在我心底。提现了10元",
        "大太阳@提现了30元",
        "终度年提现了10元",
        "我爱你，胜过一切提现了3元",
        "浅唱提现了零食大礼包",
        "曼陀罗对着太阳微笑提现了20元",
        "丶Fireu丨c夏末提现了3元",
        "有种不离不弃叫珍惜提现了10元",
        "熏风满帘渡玉兰香提现了3元",
        "﹏北极星的泪彡提现了5元",
        "空梦空的我心错。提现了50元",
        "你ヮ明媚如花提现了10元",
        "夜吻♂芭芘提现了3元",
        "我还能承受。提现了10元",
        "别试图离开我.提现了20元",
        "累了免费领取了2020新款洞洞鞋",
        "困了也疲了提现了10元",
        "无力诉说提现了30元",
        "美丽让我忐忑提现了10元",
        "十年一搏六月梦°提现了20元",
        "少男风提现了5元",
        "铃铛。提现了零食大礼包",
        "雨锁蓝心，漫天雪舞沦落提现了10元",
        "名心者丶提现了10元",
        "想爱不能爱的哀愁//提现了3元",
        "梦想天空格外蓝提现了20元",
        "回梦提现了零食大礼包",
        "你的诺言提现了20元",
        "谁来兑现提现了10元",
        "思你长长久久永不止〃提现了5元",
        "二逼自有二逼拽♀提现了20元",
        "眼泪的错觉。提现了50元",
        "花散如雨提现了3元",
        "遗落一地落寞提现了30元",
        "<戏嚼梨蕊齿间留香>提现了10元",
        "半寸时光提现了3元",
        "海纳百川ヅ芳草地提现了3元"
    )

    @JvmField
    val oBroadcastTxt = ObservableField<String>("fuck you")

    fun startLoopBroadcast() {
        GlobalScope.launch {
            var index = 0
            while (true) {
                // The index is incremented before use, so the first string shown is at position 1,
                // and the modulo wraps back to 0 after the last string.
                oBroadcastTxt.set(mBroadcastTxtList[(++index) % mBroadcastTxtList.size])
                // Each call to startLoopBroadcast starts another loop that never ends, on
                // GlobalScope.
                delay(3_000)
            }
        }
    }

}
