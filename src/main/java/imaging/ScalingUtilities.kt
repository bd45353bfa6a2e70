package imaging

import android.graphics.Bitmap

object ScalingUtilities {
    /**
     * Scales the bitmap to fit inside dstWidth x dstHeight, keeping its aspect ratio; a bitmap
     * that already fits is returned as it is. For example, 2048x1536 into 1000x1400 gives 1000x750.
     */
    fun createScaledBitmap(bitmap: Bitmap?, dstWidth: Int, dstHeight: Int): Bitmap {
        requireNotNull(bitmap) { "no bitmap to scale" }
        val scale = minOf(dstWidth.toFloat() / bitmap.width, dstHeight.toFloat() / bitmap.height)
        if (scale >= 1f) return bitmap
        val width = maxOf(1, (bitmap.width * scale).toInt())
        val height = maxOf(1, (bitmap.height * scale).toInt())
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
