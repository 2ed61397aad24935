/*
 * Bundles user info, update data and start configuration, any of them null.
 */
package com.simple.dl.data.bean

import com.peldevia.update.data.bean.UpdateBean

data class Start(
    val user: UserInfo?,
    val update: UpdateBean?,
    val configuration: StartConf?

)
