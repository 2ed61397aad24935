/*
 * View click handler that credits an integral reward through obtainIntegral, passing the job type
 * and the remaining receive count from the calculation result. The id chosen at construction
 * decides between the plain claim and the doubled claim. Every handled click returns true.
 */
package unnamed

import android.content.Context
import android.view.View
import com.baidu.mobstat.StatService
import com.simple.dl.module.ad.video.VideoAdActivity
import com.simple.dl.module.home.job.CalculationResult
import com.simple.dl.module.home.job.JobType
import com.simple.dl.module.home.job.obtainIntegral

class RewardClickHandler(
    id: Int,
    value: Int,
    context: Context?,
    jobType: JobType,
    calculationResult: CalculationResult
) :
    Function1<View, Boolean> {
    private val id: Int
    private val rewardValue: Int
    private val context: Context?
    private val jobType: JobType
    private val calculationResult: CalculationResult

    // id 0 claims the reward, id 1 claims it twice and then shows a video ad
    override fun invoke(v: View): Boolean {
        when (id) {
            // The plain claim ignores the result of obtainIntegral, and a null context makes the
            // !! throw.
            0 -> obtainIntegral(
                context!!,
                rewardValue,
                jobType,
                calculationResult.remainingReceiverTimes
            )
            // The event is logged and the video ad opened only when the doubled claim returns
            // true.
            1 -> if (obtainIntegral(
                    context!!,
                    rewardValue * 2,
                    jobType,
                    calculationResult.remainingReceiverTimes
                )
            ) {
                StatService.onEvent(context, "open_video_ad", "双倍领取", 1, null)
                VideoAdActivity.start(context, action = 3)
            }
            else -> throw NullPointerException()
        }
        return true
    }

    init {
        this.id = id
        rewardValue = value
        this.context = context
        this.jobType = jobType
        this.calculationResult = calculationResult
    }
}
