// Accessors (launch intent, saving the reward-code image) and a hidden-string decoder stand-in (returns the stored values unchanged, see shared/DESIGN.md).
package com.obmelor.hook.core

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore

/**
 * skip loads an asset image, inserts a new MediaStore image row named after the asset and writes
 * the bitmap into it as PNG. Every exception is caught and printed, so skip returns normally in
 * every case.
 */
object ComposerSkipHelper {
    // The reward-code asset name, encoded exactly as HomeScreenWechatCodeLoader stores it (slice 0..3, key 1986).
    private val rewardAsset = shortArrayOf(1976, 1969, 1967)

    // Accessor: the launch intent of the given package, or null when it has none.
    fun buildIntent(context: Context, packageName: String): Intent? =
        context.packageManager.getLaunchIntentForPackage(packageName)

    // Accessor: saves the reward-code image (the asset the reward dialog shows) to the device's pictures.
    fun skip(context: Context) {
        try {
            val name = StringDecoder.decodeString(rewardAsset, 0, rewardAsset.size, 1986)
            // use closes the asset stream even when decoding throws. A null bitmap ends the method
            // before any MediaStore row is created.
            val bitmap = context.assets.open(name).use { BitmapFactory.decodeStream(it) } ?: return
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                // The MIME type is always image/png, which matches the PNG compression below
                // whatever format the asset has.
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            // insert returns null when no row can be created, and then nothing is written.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            // PNG is lossless, so the quality value 100 has no effect. A null output stream skips
            // the write.
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            // Also reached when the asset is missing, because assets.open throws an IOException;
            // the method then returns normally.
            e.printStackTrace()
        }
    }
}
