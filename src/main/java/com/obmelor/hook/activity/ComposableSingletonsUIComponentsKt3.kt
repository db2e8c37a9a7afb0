package com.obmelor.hook.activity

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import coil.size.Dimension

import com.obmelor.hook.ChangedFlags
import com.obmelor.hook.StringDecoder
import com.obmelor.hook.killall.AutoFillHelper
import com.obmelor.hook.killall.ComposeAnchorHelper

// Back arrow icon tinted with the theme's onSurface color; skipped when Compose reports unchanged input.
internal object ComposableSingletonsUIComponentsKt3 : Function2<Composer, Int, Unit> {
   private val encodedDescription = shortArrayOf((-29803).toShort(), 21151.toShort())

   override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
      // Skips only when both hold: the masked change bits equal 2 and the composer allows
      // skipping; otherwise the icon is drawn again.
      if ((`$changed` and (StringDecoder.skipMaskKey xor -0x3e0)) != 2 || !`$composer`.skipping) {
         // The tint is read from LocalColorScheme on every draw, so a theme change restyles the
         // icon.
         Icon(
            imageVector = Dimension.getArrowBack(),
            contentDescription = ShortArrayDecoder.decode(encodedDescription, 0, AutoFillHelper.lengthKey xor 0xf2, 1089),
            modifier = null as Modifier?,
            tint = (`$composer`.consume(LocalColorScheme) as ColorScheme).onSurface,
            `$composer`,
            ChangedFlags.iconChanged xor 0x13d,
            ComposeAnchorHelper.defaultsKey xor 0x1cd
         )
      } else {
         // The skipped body must still advance the composer past this group's stored content.
         `$composer`.skipToGroupEnd()
      }
   }
}
