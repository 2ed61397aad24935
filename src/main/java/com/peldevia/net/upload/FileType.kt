/*
 * Kinds of media an upload Task can carry.
 */
package com.peldevia.net.upload

enum class FileType {
    image,audio,video,apk
}
