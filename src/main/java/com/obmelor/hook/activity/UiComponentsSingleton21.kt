/*
 * Draws one vector icon inside a Compose composition, tinted with the current color scheme's
 * onSurface color. The invoke entry point first lets Compose skip the group when nothing changed.
 * Otherwise it reuses an ImageVector held in a static field, or on first use builds it from three
 * closed sub-paths with a solid black fill and stores it there. The small wrapper methods forward
 * each path-builder, composer and color call, and the short array holds encoded text that is
 * decoded into the vector's name and the icon's content description.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorKt

import com.obmelor.hook.ColorSchemeAccessor
import com.obmelor.hook.ArrayCopyHelper
import com.obmelor.hook.core.ActivationConstants
import com.obmelor.hook.killall.ColorSchemeHelper
import com.obmelor.hook.killall.TypographyHelper

import java.util.ArrayList

import kotlin.jvm.internal.Lambda

import okhttp3.Headers.Builder
import okio.Okio

/**
 * Arity 2 matches Function2, so Compose can call this object with the composer and the changed
 * bitmask.
 */
internal object UiComponentsSingleton21 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Encoded icon name and content description
    private val short_: ShortArray = shortArrayOf(
        1969, 1950, 1947, 1947, 1938, 1939, 2009, 1972, 1951, 1942, 1945, 1936, 1938,
        1972, 1950, 1925, 1940, 1947, 1938, 3197, 3180, 3189, 32372, 27408
    )
    
    fun lineTo(builder: Builder, x1: Float, y1: Float) {
        builder.lineTo(x1, y1)
    }
    
    fun isSkipping(composer: ComposerImpl) : Boolean {
        return composer.skipping;
    }
    
    fun reflectiveCurveToRelative(builder: Builder, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    }
    
    fun shortArray() : ShortArray {
        return short_;
    }
    
    /**
     * The color scheme's onSurface value carries the packed color bits, and converting it to Long
     * keeps those bits unchanged for the Icon call.
     */
    fun onSurfaceColor(colorScheme: ColorScheme) : Long {
        return colorScheme.onSurface.value.toLong();
    }
    
    fun vectorClinit() : Int {
        return VectorKt.`$r8$clinit`;
    }
    
    fun curveToRelative(builder: Builder, dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    
    fun consume(composer: ComposerImpl, compositionlocal: ProvidableCompositionLocal<*>) : Any? {
        return composer.consume(compositionlocal);
    }
    
    fun moveTo(builder: Builder, x1: Float, y1: Float) {
        builder.moveTo(x1, y1)
    }
    
    fun skipToGroupEnd(composer: ComposerImpl) {
        composer.skipToGroupEnd()
    }
    
    fun curveTo(builder: Builder, dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveTo(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    
    fun verticalLineToRelative(builder: Builder, dy: Float) {
        builder.verticalLineToRelative(dy)
    }
    
    fun close(builder: Builder) {
        builder.close()
    }
    
    fun buildVector(builder: ImageVector.Builder) : ImageVector {
        return builder.build()
    }
    
    fun namesAndValues(builder: Builder) : ArrayList<*> {
        return builder.namesAndValues
    }
    
    fun localColorScheme() : StaticProvidableCompositionLocal<ColorScheme> {
        return ColorSchemeKt.LocalColorScheme;
    }
    
    /**
     * This is the default-argument variant of addPath, so the vector builder supplies the path
     * options that are not passed here.
     */
    fun addPath(builder: ImageVector.Builder, pathData: ArrayList<*>, fill: Int, color: SolidColor) {
        ImageVector.Builder.`addPath_oIyEayM$default`(builder, pathData, fill, color)
    }
    
    fun icon(imagevector: ImageVector, s: String, modifier: Modifier?, l: Long, composer: Composer, changed: Int, default: Int) {
        IconKt.Icon_ww6aTOc(imagevector, s, modifier, l, composer, changed, default)
    }
    
    fun lineToRelative(builder: Builder, dx: Float, dy: Float) {
        builder.lineToRelative(dx, dy)
    }
    
    fun blackColor() : Color {
        return Color.Black;
    }
    
    fun okioChangeCircle() : ImageVector? {
        return Okio._changeCircle;
    }
    
    /**
     * Callers must pass a ComposerImpl, because the cast below throws for any other Composer.
     */
    override fun invoke(composer: Composer, `$changed`: Int) {
        val arr: ComposerImpl = composer as ComposerImpl;
        // Only when the masked changed bits equal 2 and the composer reports skipping does the
        // group end early, with no icon emitted again.
        if ((`$changed` and (ColorSchemeAccessor.CHANGED_MASK_KEY xor 0xfffffd02.toInt())) == 2 && isSkipping(arr)) {
            skipToGroupEnd(arr)
            return
        }
        // The icon is built once and cached afterwards
        val cachedVector: ImageVector? = okioChangeCircle();
        val vector: ImageVector;
        // Only the first call builds the vector; later calls read the stored instance, so path
        // edits take effect only before the field is set.
        if (cachedVector == null) {
            val builder_: ImageVector.Builder = ImageVector.Builder(
                ActivationConstants.decode(shortArray(), 0, 19, 2039), false);
            // The Vector class is touched so that its static state is initialized before the path
            // commands run.
            vectorClinit();
            val solidColor: SolidColor = SolidColor(blackColor());
            val pathBuilder: Builder = Builder(TypographyHelper.PATH_BUILDER_KEY xor 0xfffffdff.toInt());
            // The first sub-path is a circle of radius 10 centred at (12,12): from (12,2) a curve
            // reaches (2,12), the relative curve adds (10,10) to land at (12,22), and the
            // reflective curve adds (10,-10) to reach (22,12).
            moveTo(pathBuilder, 12.0f, 2.0f)
            curveTo(pathBuilder, 6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            curveToRelative(pathBuilder, 0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f)
            reflectiveCurveToRelative(pathBuilder, 10.0f, -4.48f, 10.0f, -10.0f)
            curveTo(pathBuilder, 22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f)
            close(pathBuilder)
            // The second sub-path starts at (12.06,19), rises 2.01 to y 16.99, and sweeps an arc
            // whose arrow tip, after rising 2.14, moves diagonally by (2.83,2.83) before the line
            // back to the start closes it.
            moveTo(pathBuilder, 12.06f, 19.0f)
            verticalLineToRelative(pathBuilder, -2.01f)
            curveToRelative(pathBuilder, -0.02f, 0.0f, -0.04f, 0.0f, -0.06f, 0.0f)
            curveToRelative(pathBuilder, -1.28f, 0.0f, -2.56f, -0.49f, -3.54f, -1.46f)
            curveToRelative(pathBuilder, -1.71f, -1.71f, -1.92f, -4.35f, -0.64f, -6.29f)
            lineToRelative(pathBuilder, 1.1f, 1.1f)
            curveToRelative(pathBuilder, -0.71f, 1.33f, -0.53f, 3.01f, 0.59f, 4.13f)
            curveToRelative(pathBuilder, 0.7f, 0.7f, 1.62f, 1.03f, 2.54f, 1.01f)
            verticalLineToRelative(pathBuilder, -2.14f)
            lineToRelative(pathBuilder, 2.83f, 2.83f)
            lineTo(pathBuilder, 12.06f, 19.0f)
            close(pathBuilder)
            // The third sub-path mirrors the second: it runs from (16.17,14.76) through an arc to
            // the arrow at (9.11,7.83) and (11.94,5.0), then curves back to its start.
            moveTo(pathBuilder, 16.17f, 14.76f)
            lineToRelative(pathBuilder, -1.1f, -1.1f)
            curveToRelative(pathBuilder, 0.71f, -1.33f, 0.53f, -3.01f, -0.59f, -4.13f)
            curveTo(pathBuilder, 13.79f, 8.84f, 12.9f, 8.5f, 12.0f, 8.5f)
            curveToRelative(pathBuilder, -0.02f, 0.0f, -0.04f, 0.0f, -0.06f, 0.0f)
            verticalLineToRelative(pathBuilder, 2.15f)
            lineTo(pathBuilder, 9.11f, 7.83f)
            lineTo(pathBuilder, 11.94f, 5.0f)
            verticalLineToRelative(pathBuilder, 2.02f)
            curveToRelative(pathBuilder, 1.3f, -0.02f, 2.61f, 0.45f, 3.6f, 1.45f)
            curveTo(pathBuilder, 17.24f, 10.17f, 17.45f, 12.82f, 16.17f, 14.76f)
            close(pathBuilder)
            // The builder's names-and-values list is handed over as the path data, so all path
            // commands must be issued before this call.
            addPath(builder_, namesAndValues(pathBuilder), 0, solidColor)
            vector = buildVector(builder_);
            // Storing the built vector here is what lets every later invoke skip the whole
            // construction branch.
            Okio._changeCircle = vector;
        } else {
            vector = cachedVector;
        }
        // The content description is decoded from index 19 onward, and no modifier is given, so
        // the icon uses its default size.
        icon(vector, ArrayCopyHelper.decode(shortArray(), 19, ColorSchemeHelper.DESCRIPTION_LENGTH_KEY xor 0xfffffe1f.toInt(), 3132), null, onSurfaceColor(consume(arr, localColorScheme()) as ColorScheme), arr, 48, 4);
    }
}
