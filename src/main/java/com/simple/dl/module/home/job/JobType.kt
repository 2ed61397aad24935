/*
 * Lists the four job kinds that jobs can be.
 */
package com.simple.dl.module.home.job

enum class JobType {
    news, download, video, love
}
