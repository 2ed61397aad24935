/*
 * EventBus payload that ApkDownloadService posts once a download finishes for a bean whose force
 * flag isn't true.
 */
package com.peldevia.update.event

import com.peldevia.apk.ApkExtendInfo
import com.peldevia.update.data.bean.UpdateBean

data class ManualUpdateDownloadedEvent(val apkExtendInfo: ApkExtendInfo?,
                                       val updateBean: UpdateBean?)
