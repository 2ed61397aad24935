package com.simple.dl.module.home.job

/**
 * Has no fields, so only the type itself carries meaning.
 */
class JobReceiverEvent
