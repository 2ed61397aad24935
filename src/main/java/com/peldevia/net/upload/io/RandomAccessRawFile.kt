package com.peldevia.net.upload.io

import java.io.File
import java.io.RandomAccessFile

/**
 * A RandomAccessFile over the raw bytes of a part's source file.
 */
class RandomAccessRawFile(file: File, mode: String) : RandomAccessFile(file, mode)
