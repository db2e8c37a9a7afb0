package com.obmelor.hook.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import com.obmelor.hook.StringDecoder
import com.obmelor.hook.core.DecodeKeys
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches invoke's Composer and change-flag parameters.
 */
object ComposableSingletonsUIComponents15 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private val shortData = shortArrayOf(21814, 19147, 28260, 21266)

    @Composable


    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean no input changed, so when the composer may skip, the
        // previously emitted text is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Theme values are read on every recomposition.
            val style = MaterialTheme.typography.titleLarge
            val weight = FontWeight.Bold
            val color = MaterialTheme.colorScheme.onSurface
            // Title text is stored encoded and decoded at runtime
            val text = StringDecoder.decode(shortData, 0, DecodeKeys.key xor -695, 1093)
            Text(
                text = text,
                color = color,
                fontWeight = weight,
                style = style
            )
        }
    }
}
