/*
 * Adapts the painter to the load pipeline as both target and size resolver: a load start pushes a
 * Loading state built from the placeholder, and size suspends until drawSize yields a convertible
 * value.
 */
package coil.compose

import android.graphics.drawable.Drawable
import coil.size.Size
import coil.size.SizeResolver
import coil.target.Target
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class `AsyncImagePainter$updateRequest$2$1`(private val painter: AsyncImagePainter) : Target, SizeResolver {

    override fun onStart(placeholder: Drawable?) {
        painter.updateState(AsyncImagePainter.State.Loading(placeholder?.let { painter.toPainter(it) }))
    }

    override suspend fun size(): Size {
        // Values that toSizeOrNull turns into null are skipped, and first stops collecting after
        // the first non-null size.
        return painter.drawSize.mapNotNull { it.toSizeOrNull() }.first()
    }
}
