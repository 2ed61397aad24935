/*
 * Blurs images for Glide by drawing them into a smaller pooled bitmap and then running a two-pass
 * box blur on its pixels. boxBlur averages along rows and then along columns, and add keeps the
 * running per-channel sums it slides along each line. The disk cache key, equals and hashCode all
 * combine the class id with radius and sampling, so Glide keeps a separate cached result for each
 * setting.
 */
package com.simple.dl.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide transformation: scales the image down by [sampling], then box-blurs it with [radius]. */
class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A sampling of 0 or less counts as 1. For example, a 400x300 image with sampling 4
        // becomes 100x75, and each side stays at least 1 pixel.
        val sample = sampling.coerceAtLeast(1)
        val w = (toTransform.width / sample).coerceAtLeast(1)
        val h = (toTransform.height / sample).coerceAtLeast(1)
        val bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).run {
            scale(w.toFloat() / toTransform.width, h.toFloat() / toTransform.height)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val tmp = IntArray(pixels.size)
        boxBlur(pixels, tmp, w, h, 1, w)
        boxBlur(tmp, pixels, h, w, w, 1)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** Averages each pixel with its [radius] neighbours on both sides along lines of [len] pixels. */
    private fun boxBlur(src: IntArray, dst: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        val r = radius.coerceAtLeast(0)
        val n = 2 * r + 1
        val sum = IntArray(4)
        for (line in 0 until lines) {
            val base = line * lineStep
            // Indexes past either end clamp to the edge pixel, so the edges repeat instead of
            // reading outside the line.
            fun at(i: Int) = src[base + i.coerceIn(0, len - 1) * step]
            sum.fill(0)
            for (j in -r..r) add(sum, at(j), 1)
            for (i in 0 until len) {
                // With radius 2, n is 5, so each channel is the integer mean of 5 samples,
                // repacked as ARGB.
                dst[base + i * step] = ((sum[0] / n) shl 24) or ((sum[1] / n) shl 16) or ((sum[2] / n) shl 8) or (sum[3] / n)
                // The window slides one pixel: the sample entering at i+r+1 is added and the one
                // leaving at i-r is removed.
                add(sum, at(i + r + 1), 1)
                add(sum, at(i - r), -1)
            }
        }
    }

    private fun add(sum: IntArray, c: Int, sign: Int) {
        // ushr keeps alpha in 0..255 even when the top bit is set.
        sum[0] += sign * (c ushr 24)
        sum[1] += sign * ((c shr 16) and 0xff)
        sum[2] += sign * ((c shr 8) and 0xff)
        sum[3] += sign * (c and 0xff)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius,$sampling".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = ID.hashCode() + radius * 1000 + sampling * 10

    private companion object {
        const val ID = "com.simple.dl.utils.BlurTransformation"
    }
}
