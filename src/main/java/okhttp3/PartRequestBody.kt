/*
 * Supplies the request body for one part of an upload task, typed as raw octet-stream bytes.
 * writeTo chooses a source by the task's URI scheme. A file URI opens the path read-only, and a
 * content URI opens a read-only descriptor through the content resolver. Any other scheme raises
 * an AssertionError.
 */
package okhttp3

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.peldevia.net.upload.BodyWriteCallback
import com.peldevia.net.upload.Task
import com.peldevia.net.upload.io.RandomAccessRawFile
import okhttp3.MediaType.Companion.toMediaType
import okio.BufferedSink
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

class PartRequestBody(
    val task: Task,
    private val index: Int,
    val callback: BodyWriteCallback,
    val context: Context
) : RequestBody() {

    companion object {
        const val PROGRESS_INTERVAL = 500
        /**
         * Size in bytes of the buffer; the content branch converts it to Int to allocate its
         * ByteBuffer.
         */
        const val BUFFER_SIZE = 2048L
    }

    override fun contentType(): MediaType {
        return "application/octet-stream".toMediaType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val uri: Uri = task.uri
        // Schemes are compared by exact string match, so a scheme in another case falls through to
        // the error branch.
        if ("file" == uri.scheme) {
            RandomAccessRawFile(File(uri.path!!), "r")
        } else if ("content" == uri.scheme) {
            // The resolver can return null, and a null descriptor is turned into a
            // NullPointerException that names it.
            val descriptor: ParcelFileDescriptor =
                context.contentResolver.openFileDescriptor(uri, "r")
                    ?: throw NullPointerException("ParcelFileDescriptor == null")
            val fd: FileDescriptor = descriptor.fileDescriptor
            if (false) {
                FileOutputStream(fd).channel
            } else {
                FileInputStream(fd).channel
            }
            ByteBuffer.allocate(BUFFER_SIZE.toInt())
        } else {
            throw AssertionError("Uri.getScheme() is unknown: Uri: $uri")
        }
        // The part to write is never assigned, so writing always fails here.
        throw UninitializedPropertyAccessException("lateinit property part has not been initialized")
    }
}
