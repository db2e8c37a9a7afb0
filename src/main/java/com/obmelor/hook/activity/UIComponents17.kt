/*
 * Renders one line of title text in Jetpack Compose. The typed invoke takes a composer and change
 * flags, skips when Compose reports nothing changed, and otherwise reads the current typography
 * and color scheme from composition locals. It then passes a decoded string, the titleLarge style,
 * a bold weight and the onSurface color to the material3 Text call. The generic two-argument
 * invoke converts its flags through NumberHelper and forwards to the typed invoke through
 * dispatchInvoke. Each static helper does its work only when a probe on another object passes, and
 * otherwise returns null, zero or false, or does nothing.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.obmelor.hook.ComposeConstants
import com.obmelor.hook.ShortArrayDecoder
import com.obmelor.hook.ColorSchemeAccessor
import com.obmelor.hook.FloatStringDecoder
import com.obmelor.hook.core.BooleanHelper
import com.obmelor.hook.core.NumberHelper
import com.obmelor.hook.core.ActivationConstants
import com.obmelor.hook.core.ChangelogStateAccess
import com.obmelor.hook.killall.TypographyHelper
import com.obmelor.hook.killall.ArrayHelper
import com.obmelor.hook.killall.AutoFillHelper
import com.obmelor.hook.killall.StringDecoder2
import kotlin.jvm.internal.Lambda

/**
 * Implements Function2 so that Compose can call it as a content lambda taking a Composer and an
 * Int, and the Lambda arity comes from an XOR with ComposeConstants.arityKey.
 */
private object UIComponents17 : Lambda<Any?>(ComposeConstants.arityKey xor 0xfffffd6c.toInt()), Function2<Any?, Any?, Any?> {
    // Encoded title text, decoded at composition time
    private val encodedShorts = shortArrayOf(3317, 3284, 3284, 3267, 3217, 3318, 3294, 3285)

    init {
        // The decoded message is printed once, when the object is initialised, and only if
        // BooleanHelper.counter() is zero or below.
        if (BooleanHelper.counter() <= 0) {
            println(ArrayHelper.decode("tv9EC"))
        }
    }

    @JvmStatic
    fun weight(): FontWeight? {
        // A null weight leaves the font weight to the style passed to Text, so bold applies only
        // when the probe is zero or below.
        return if (AutoFillHelper.probe() <= 0) FontWeight.Bold else null
    }

    @JvmStatic
    fun surfaceColor(o: Any?): Long {
        // Returns the packed bits of the onSurface color as a Long, which invoke passes on as the
        // Text color; 0L is returned when the probe is not positive.
        return if (LongParser.probe() > 0) (o as ColorScheme).onSurface.value.toLong() else 0L
    }

    @JvmStatic
    fun styledText(
        text: Any?,
        modifier: Any?,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        letterSpacing: Long,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaultMask: Int,
    ) {
        if (ActivationConstants.probe() <= 0) {
            // Passes every argument to material3 Text unchanged, and defaultMask tells Text which
            // parameters take its own defaults.
            TextKt.Text(
                text = text as String,
                modifier = modifier as Modifier?,
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight as FontWeight?,
                letterSpacing = letterSpacing,
                textAlign = textAlign as TextAlign?,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                minLines = minLines,
                style = style as TextStyle?,
                composer = composer as Composer?,
                changed = changed,
                changedSecondary = changed1,
                mask = defaultMask,
            )
        }
        // This print runs after the text call and does not depend on the earlier probe.
        if (TypographyHelper.probe() >= 0) {
            println(Integer.valueOf(AutoFillHelper.decodeNumber("c6hbC8")))
        }
    }

    @JvmStatic
    fun titleLargeStyle(o: Any?): TextStyle? {
        return if (ShortArrayDecoder.probe() >= 0) (o as Typography).titleLarge else null
    }

    @JvmStatic
    fun unitValue(): Unit? {
        return if (FloatStringDecoder.probe() > 0) Unit else null
    }

    @JvmStatic
    fun readLocal(o: Any?, o1: Any?): Any? {
        // consume reads the value that the given composition local currently holds at this point
        // of the composer.
        return if (FloatStringDecoder.probe() > 0) (o as ComposerImpl).consume(o1 as ProvidableCompositionLocal<*>) else null
    }

    @JvmStatic
    fun colorSchemeLocal(): StaticProvidableCompositionLocal<*>? {
        return if (TypographyHelper.probe() <= 0) ColorSchemeKt.LocalColorScheme else null
    }

    @JvmStatic
    fun dispatchInvoke(o: Any?, o1: Any?, i: Int) {
        // The typed invoke runs only when InvokeGuard.probe() is negative, and o must be this
        // object.
        if (InvokeGuard.probe() < 0) {
            (o as UIComponents17).invoke(o1 as Composer?, i)
        }
    }

    @JvmStatic
    fun typographyLocal(): StaticProvidableCompositionLocal<*>? {
        return if (StringDecoder2.probe() <= 0) TypographyKt.LocalTypography else null
    }

    @JvmStatic
    fun shortArray(): ShortArray? {
        // Returns the field array itself, so the caller decodes the same shared array on every
        // composition.
        return if (ComposeConstants.probe() <= 0) this.encodedShorts else null
    }

    @JvmStatic
    fun skipGroup(o: Any?) {
        // Skipping to the group end keeps what this group emitted in the previous composition.
        if (SkipGuard.probe() >= 0) {
            (o as ComposerImpl).skipToGroupEnd()
        }
    }

    @JvmStatic
    fun isSkipping(o: Any?): Boolean {
        return if (ChangelogStateAccess.probe() > 0) (o as ComposerImpl).skipping else false
    }

    operator fun invoke(composer: Composer?, i: Int) {
        // Nothing changed since the last composition: skip this group
        if (((i and (ColorSchemeAccessor.maskSeed xor 0xfffffd02.toInt())) == 2) && isSkipping(composer)) {
            // Returning straight after the skip leaves the group as Compose recorded it, without
            // emitting any new text.
            skipGroup(composer)
            return
        }
        // Both locals are read through the same composer, so the text follows the enclosing
        // theme's typography and colors.
        val typographyLocal = typographyLocal()
        val readLocal =
            readLocal(composer, typographyLocal)
        val titleLargeStyle =
            titleLargeStyle(readLocal)
        val weight: FontWeight? =
            weight()
        val colorSchemeLocal = colorSchemeLocal()
        val surfaceColor =
            surfaceColor(readLocal(composer, colorSchemeLocal))
        // Decodes the title from encodedShorts starting at index 0, with its length taken from an
        // XOR on TypographyHelper.offset and a fixed key.
        val decode = ColorSchemeAccessor.decode(shortArray(), 0, TypographyHelper.offset xor 0xfffffdf3.toInt(), 0xcb1)
        // Only the text, color, weight and style carry values; the zero and null arguments are
        // meant for defaultMask.
        styledText(
            text = decode,
            modifier = null,
            color = surfaceColor,
            fontSize = 0L,
            fontWeight = weight,
            letterSpacing = 0L,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            style = titleLargeStyle,
            composer = composer,
            changed = ColorSchemeAccessor.maskSeed xor 0xfffcfd0f.toInt(),
            changed1 = 0,
            defaultMask = ColorSchemeAccessor.maskSeed xor 0xffff02d3.toInt()
        )
        // The print is gated separately from the text call, on ShortArrayDecoder.probe() being
        // zero or below.
        if (ShortArrayDecoder.probe() <= 0) {
            println(Integer.parseInt(StringResolver.resolve("SymKzBENIJVRbLEbYBfno")))
        }
        return
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compose calls this erased form, where p2 holds the change flags as a boxed Number that
        // NumberHelper turns into an Int before dispatch.
        val composer = p1 as Composer?
        val number = p2 as Number?
        val i = NumberHelper.intValue(number)
        dispatchInvoke(this, composer, i)
        // Returns Unit, or null when FloatStringDecoder.probe() is not positive.
        return unitValue()
    }
}
