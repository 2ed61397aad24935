/*
 * Holds upload progress: the bytes written per part index, kept for each Task.
 */
package com.peldevia.net.upload

class ProgressMix {
    val taskProgress = mutableMapOf<Task, MutableMap<Int, Long>>()
}
