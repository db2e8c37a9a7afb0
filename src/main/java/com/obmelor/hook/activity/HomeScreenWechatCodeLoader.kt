/*
 * Loads a bitmap from the app's assets into shared Compose state the first time the dialog flag is
 * set. The caller shares three MutableState holders with it. The dialog flag gates the work, and
 * the bitmap caches the result so later runs skip loading. The loading flag brackets each attempt.
 * On failure it logs the exception and shows a short toast.
 */
package com.obmelor.hook.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.obmelor.hook.ArrayCopyHelper
import com.obmelor.hook.core.StringDecoder
import kotlinx.coroutines.CoroutineScope
import java.io.InputStream

internal class HomeScreenWechatCodeLoader(
    private val imageBitmap: MutableState<Bitmap?>,
    private val context: Context,
    private val showWechatCodeDialog: MutableState<Boolean>,
    private val isLoadingWechatCode: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    // Encoded string table; each entry is decoded by offset, length and key.
    private val encodedData = shortArrayOf(
        1976, 1969, 1967, 877, 882, 871, 876, 810, 812, 812, 812, 811, 23331, -30978,
        -31523, -31540, 29058, 20658, -31578, 1747, 1745, 1756, 1756, 1680, 1732, 1759, 1680, 1687, 1730, 1749,
        1731, 1733, 1757, 1749, 1687, 1680, 1746, 1749, 1750, 1759, 1730, 1749, 1680, 1687, 1753, 1758, 1734, 1759,
        1755, 1749, 1687, 1680, 1735, 1753, 1732, 1752, 1680, 1747, 1759, 1730, 1759, 1733, 1732, 1753, 1758, 1749
    )

    override suspend fun invoke(scope: CoroutineScope) {
        if (!showWechatCodeDialog.value) return
        // A cached bitmap skips loading entirely.
        if (imageBitmap.value == null) {
            isLoadingWechatCode.value = true
            try {
                // The asset name comes from the first three table entries and key 1986.
                val inputStream: InputStream = context.assets.open(StringDecoder.decodeString(encodedData, 0, 3, 1986))
                // decodeStream returns null for undecodable data, leaving the bitmap empty so the
                // next run retries.
                imageBitmap.value = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // The toast text comes from seven entries starting at offset 12, with key 2435.
                Toast.makeText(context, ArrayCopyHelper.decodeString(encodedData, 12, 7, 2435), Toast.LENGTH_SHORT).show()
            }
            // This is reached after both success and a caught failure, so the loading flag never
            // stays set.
            isLoadingWechatCode.value = false
        }
    }
}
