/*
 * Draws the back arrow inside its own skippable group: when the caller's change bits show
 * unchanged input and the composer is skipping, the stored content is reused instead of drawing.
 * The description comes from this package's ShortArrayDecoder, which maps the stored shorts
 * one-for-one to characters.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.Modifier

import com.obmelor.hook.StringDecoder
import com.obmelor.hook.killall.AutoFillHelper
import com.obmelor.hook.killall.ComposeAnchorHelper

// Back arrow icon tinted with the theme's onSurface color; skipped when Compose reports unchanged input.
internal object SkippableBackArrowIcon {
   /**
    * Two entries, so the length AutoFillHelper.lengthKey xor 0xf2 must be at most 2, or
    * ShortArrayDecoder indexes past the end and throws.
    */
   private val encodedDescription = shortArrayOf((-29803).toShort(), 21151.toShort())

   @Composable
   operator fun invoke(changed: Int) {
      val composer = currentComposer
      // Skips only when both hold: the masked change bits equal 2 and the composer allows
      // skipping; otherwise the icon is drawn again.
      if ((changed and (StringDecoder.skipMaskKey xor -0x3e0)) != 2 || !composer.skipping) {
         // The tint is read from the theme's colour scheme on every draw, so a theme change restyles the
         // icon.
         Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = ShortArrayDecoder.decode(encodedDescription, 0, AutoFillHelper.lengthKey xor 0xf2, 1089),
            modifier = Modifier,
            tint = MaterialTheme.colorScheme.onSurface,
         )
      } else {
         // The skipped body must still advance the composer past this group's stored content.
         composer.skipToGroupEnd()
      }
   }
}
