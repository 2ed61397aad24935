/*
 * View click handler with a private constructor, so only the two shared instances in the companion
 * exist. Each click returns true.
 */
package unnamed

import android.view.View
import com.simple.dl.event.TabChangeEvent
import org.greenrobot.eventbus.EventBus

class TabChangeClickHandler private constructor(id: Int) : Function1<View, Boolean> {
    private val id: Int

    // id 0 does nothing, id 1 switches to tab 3
    override fun invoke(v: View): Boolean {
        when (id) {
            0 -> {
            }
            // Posts on the default EventBus, so any subscriber to TabChangeEvent receives tab 3.
            1 -> EventBus.getDefault().post(TabChangeEvent(3))
            else -> throw NullPointerException()
        }
        return true
    }

    init {
        this.id = id
    }

    companion object {
        val NOOP: TabChangeClickHandler = TabChangeClickHandler(0)
        val POST_TAB_CHANGE: TabChangeClickHandler = TabChangeClickHandler(1)
    }
}
