/*
 * Carries four job counters, including needed, remaining and claimable counts.
 */
package com.simple.dl.module.home.job

data class CalculationResult(
    /**
     * 还需要次数
     */
    val needTimes: Int,
    /**
     * 剩余次数
     */
    val remainTimes: Int,
    val canReceiverTimes: Int,
    /**
     * 剩余领取次数
     */
    val remainingReceiverTimes: Int,
)
