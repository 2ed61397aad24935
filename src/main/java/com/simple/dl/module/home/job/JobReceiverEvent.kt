package com.simple.dl.module.home.job

/**
 * Asks the task list to open the claim dialog of the job [type].
 */
class JobReceiverEvent(val type: JobType)
