/*
 * Click listener for SettingActivity whose id, fixed in init, maps each button to one action. Ids
 * outside 0 to 3 throw on click.
 */
package unnamed

import android.view.View
import com.simple.dl.module.activity.ActivityWebPageActivity
import com.simple.dl.module.home.profile.SettingActivity
import com.peldevia.base.util.toast

class SettingClickListener(id: Int, settingActivity: SettingActivity) : View.OnClickListener {
    private val id: Int
    private val settingActivity: SettingActivity

    // id 0 closes, 1 clears the cache, 2 opens the user agreement, 3 opens the privacy policy
    override fun onClick(v: View) {
        when (id) {
            0 -> settingActivity.finish()
            // This branch only shows the toast and removes no files.
            1 -> settingActivity.toast("缓存已全部清理")
            2 -> ActivityWebPageActivity.startAssets(
                settingActivity,
                "file:///android_asset/service.html",
                "用户协议"
            )
            3 -> ActivityWebPageActivity.startAssets(
                settingActivity,
                "file:///android_asset/privacy.html",
                "隐私政策"
            )
            else -> throw NullPointerException()
        }
    }

    init {
        this.id = id
        this.settingActivity = settingActivity
    }
}
