/*
 * Click listener for the buttons of a dialog shown by HomeActivity. The id fixed at construction
 * selects the action a click runs, and both actions dismiss the dialog first.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.simple.dl.module.home.HomeActivity

class PrivacyDialogClickListener(id: Int, homeActivity: HomeActivity, dialog: AlertDialog) :
    View.OnClickListener {
    private val id: Int
    private val homeActivity: HomeActivity
    private val dialog: AlertDialog

    // id 0 declines and closes the app, id 1 stores the agreement and continues
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                dialog.dismiss()
                homeActivity.finish()
            }
            1 -> {
                dialog.dismiss()
                // Mode 0 keeps the preferences file private to the app. apply updates memory at
                // once and writes to disk in the background, before the permission request and
                // splash run.
                homeActivity.getSharedPreferences("xxx-single", 0).edit()
                    .putBoolean("sp_agree_protocol", true).apply()
                homeActivity.requestPermission()
                homeActivity.addSplash()
            }
            else -> throw NullPointerException()
        }
    }

    init {
        this.id = id
        this.homeActivity = homeActivity
        this.dialog = dialog
    }
}
