/*
 * Draws a three-bar icon, the bars narrowing from top to bottom, using an ImageVector built on the
 * first unskipped composition and then kept in a field of this object for reuse. invoke runs the
 * steps in order: skip check, cache lookup, path building and storing, then tint lookup and the
 * Icon call. Most helpers are @JvmStatic wrappers that take Any? and cast to the real Compose
 * type, so a wrong argument fails with ClassCastException at that call.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import com.obmelor.hook.core.TextDecoder
import com.obmelor.hook.killall.ConstantsHolder

/**
 * Composable lambda that draws a cached three-bar icon tinted with the
 * color scheme's onSurface color.
 */
internal object SortButtonIcon {
    /**
     * Null until the first build and never cleared here, so later compositions reuse the same
     * vector and only the tint varies.
     */
    private var filterList: ImageVector? = null

    // Encoded icon name (offset 0) followed by the encoded content description (offset 17)
    private val encodedText = shortArrayOf(
        2395, 2420, 2417, 2417, 2424, 2425, 2355, 2395, 2420, 2417, 2409, 2424, 2415,
        2385, 2420, 2414, 2409, -29917, 27136
    )

    /**
     * Relative to the current pen point: from (10,18), a dx of 4 ends at (14,18).
     */
    @JvmStatic
    fun horizontalLineToRelative(path: Any?, dx: Float) {
        (path as PathBuilder).horizontalLineToRelative(dx)
    }

    @JvmStatic
    fun cachedVector(): ImageVector? {
        return filterList
    }

    /**
     * Valid only while the composer is skipping; invoke calls it solely after isSkipping returns
     * true.
     */
    @JvmStatic
    fun skipToGroupEnd(composer: Any?) {
        (composer as Composer).skipToGroupEnd()
    }

    /**
     * A Builder is single use, so building twice from the same one throws; invoke creates a new
     * Builder on each cache miss.
     */
    @JvmStatic
    fun build(builder: Any?): ImageVector {
        return (builder as ImageVector.Builder).build()
    }

    @JvmStatic
    fun onSurfaceColor(colorScheme: Any?): Color {
        return (colorScheme as ColorScheme).onSurface
    }

    @JvmStatic
    fun isSkipping(composer: Any?): Boolean {
        return (composer as Composer).skipping
    }

    /**
     * fillType 0 selects NonZero and any other value EvenOdd; the three bars do not overlap, so
     * both rules fill the same area.
     */
    @JvmStatic
    fun addPath(builder: Any?, nodes: Any?, fillType: Int, fill: Any?) {
        @Suppress("UNCHECKED_CAST")
        (builder as ImageVector.Builder).addPath(
            nodes as List<PathNode>, if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd, fill = fill as SolidColor
        )
    }

    /**
     * The icon name is decoded from index 0 and the description from index 17 of this one array.
     */
    @JvmStatic
    fun encodedTextArray(): ShortArray {
        return encodedText
    }

    @JvmStatic
    fun close(path: Any?) {
        (path as PathBuilder).close()
    }

    @JvmStatic
    fun lineTo(path: Any?, x: Float, y: Float) {
        (path as PathBuilder).lineTo(x, y)
    }

    /**
     * The list held in nodes is what addPath receives as the path nodes.
     */
    @JvmStatic
    fun pathNodes(path: Any?): List<*> {
        return (path as PathBuilder).nodes
    }

    @Composable
    fun icon(
        vector: Any?,
        contentDescription: Any?,
        modifier: Any?,
        tint: Color,
    ) {
        Icon(vector as ImageVector, contentDescription as String?, (modifier as Modifier?) ?: Modifier, tint)
    }

    @JvmStatic
    fun black(): Color {
        return Color.Black
    }

    /**
     * In vector space y grows downward, so a negative dy moves up: from (14,18), a dy of -2
     * reaches (14,16).
     */
    @JvmStatic
    fun verticalLineToRelative(path: Any?, dy: Float) {
        (path as PathBuilder).verticalLineToRelative(dy)
    }

    @JvmStatic
    fun moveTo(path: Any?, x: Float, y: Float) {
        (path as PathBuilder).moveTo(x, y)
    }

    @Composable
    fun localColorScheme(): ColorScheme {
        return MaterialTheme.colorScheme
    }

    @JvmStatic
    fun unitValue(): Unit? {
        return Unit
    }

    @Composable
    operator fun invoke(changed: Int) {
        val composer = currentComposer
        // When the masked change bits equal 2 and the composer reports it can skip, the whole
        // group is skipped and nothing below runs, including the cache check.
        if (((ComposeFlags.encodedSkipMask xor 0xfffffef9.toInt()) and changed) == 2) {
            // If the bits match but the composer can't skip, control falls through and the icon is
            // drawn normally.
            if (isSkipping(composer)) {
                skipToGroupEnd(composer)
                return
            }
        }
        // The vector is built at most once per cache: after the first build it is stored in
        // filterList and reused on every later composition.
        var vector = cachedVector()
        if (vector == null) {
            // The name is decoded from index 0 with length ConstantsHolder.encodedNameLength xor
            // 0xfffffd32; the 24 dp size over a 24 by 24 viewport makes one path unit one dp, and
            // autoMirror false keeps the bars unflipped in right-to-left layouts.
            val builder = ImageVector.Builder(
                TextDecoder.decode(
                    encodedTextArray(), 0,
                    ConstantsHolder.encodedNameLength xor 0xfffffd32.toInt(), 2333
                ),
                24.dp, 24.dp, 24.0f, 24.0f, autoMirror = false
            )
            // The black fill only shapes the path; the visible color comes from the tint passed to
            // Icon.
            val color = SolidColor(black())
            // All three bars go into this one builder as separate subpaths, so they become one
            // path with one fill.
            val path = PathBuilder()
            // First bar: 10,18 → 14,18 → 14,16 → 10,16 → back to 10,18, a 4×2 rectangle at the
            // bottom.
            moveTo(path, 10.0f, 18.0f)
            horizontalLineToRelative(path, 4.0f)
            verticalLineToRelative(path, -2.0f)
            horizontalLineToRelative(path, -4.0f)
            verticalLineToRelative(path, 2.0f)
            close(path)
            // Second bar: 3,6 → 3,8 → 21,8 → 21,6 → 3,6, an 18×2 rectangle at the top.
            moveTo(path, 3.0f, 6.0f)
            verticalLineToRelative(path, 2.0f)
            horizontalLineToRelative(path, 18.0f)
            // Ends back at (3,6), the subpath start, so the close below adds no visible edge.
            lineTo(path, 21.0f, 6.0f)
            lineTo(path, 3.0f, 6.0f)
            close(path)
            // Middle bar: 6,13 → 18,13 → 18,11 → 6,11 → 6,13, a 12×2 rectangle, so the widths
            // narrow 18, 12, 4 going down.
            moveTo(path, 6.0f, 13.0f)
            horizontalLineToRelative(path, 12.0f)
            verticalLineToRelative(path, -2.0f)
            lineTo(path, 6.0f, 11.0f)
            verticalLineToRelative(path, 2.0f)
            close(path)
            addPath(builder, pathNodes(path), 0, color)
            val built = build(builder)
            // Store before use so the next invocation takes the cached branch and skips rebuilding
            // the path.
            filterList = built
            vector = built
        }
        val local = localColorScheme()
        // The tint is read from the theme's colour scheme on every composition, so a theme change
        // recolors the cached vector without rebuilding it.
        val tint = onSurfaceColor(local)
        // The description starts at index 17, where two entries remain in the 19-entry array; its
        // length is TextLengths.encodedDescriptionLength xor 0xfffffd6d.
        icon(
            vector,
            LabelDecoder.decode(
                encodedTextArray(), 17,
                TextLengths.encodedDescriptionLength xor 0xfffffd6d.toInt(), 1252
            ),
            null, tint
        )
    }
}
