/*
 * Declares getKey, which returns any object; @Keep protects it from code shrinking.
 */
package com.peldevia.base.arch.list

import androidx.annotation.Keep

@Keep
interface JudgeItemContentAreSame {

    fun getKey(): Any
}
