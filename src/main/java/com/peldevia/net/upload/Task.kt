/*
 * Describes one upload: its source Uri, whether it is sent whole or in fragments, and its media
 * kind. Equality and hashing use only uri and fileType, so tasks that differ in taskType or part
 * share one ProgressMix entry.
 */
package com.peldevia.net.upload

import android.net.Uri

data class Task(
    val uri: Uri,
    val taskType: TaskType = Task.TaskType.Fragment,
    val fileType: FileType
) {

    enum class TaskType {
        Single, Fragment
    }

    /**
     * Must be assigned before it is read or before toString runs, or lateinit throws.
     */
    lateinit var part: String

    // Identity ignores taskType and part
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Task
        if (uri != other.uri) return false
        return fileType == other.fileType
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + fileType.hashCode()
        return result
    }

    override fun toString(): String {
        return "Task(uri=$uri, taskType=$taskType, fileType=$fileType, part=$part)"
    }

}
