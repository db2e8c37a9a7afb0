package com.obmelor.hook.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obmelor.hook.core.CoreStringDecoder
import com.obmelor.hook.killall.KillallStringDecoder

// Encoded text fragments, decoded at runtime by offset, length and key.
private val encodedLabels = shortArrayOf(
            1098, 1125, 1120, 1120, 1129, 1128, 1058,
            1103, 1133, 1122, 1135, 1129, 1120, 530,
            538, 2602
        )
/**
 * Only the status text is observable. Activation and version values are fixed for this instance.
 */
internal class HomeActivationCardContent(
    private val isActivated: Boolean,
    private val moduleActivationStatus: MutableState<Any?>,
    private val versionName: String,
    private val versionCode: Int,
) {
    // Layout: a full-width outer row with the chosen background and 16 dp padding holds an inner
    // row, which places the icon and a two-line text column 12 dp apart. Every colour is read from
    // the current MaterialTheme, so a theme change recolours the card on the next recomposition
    // without a new instance.
    @Composable
    operator fun invoke() {
        // One flag picks the container, content, icon and tint colours, so the success and error
        // looks never mix.
        val backgroundColor = if (isActivated) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.errorContainer
        // contentColor is the on-colour paired with the container chosen above, which keeps the
        // text readable on either background. It is reused for both text lines, the second at
        // reduced alpha.
        val contentColor = if (isActivated) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onErrorContainer
        // background comes before padding in the modifier chain, so the coloured area spans the
        // full width including the 16 dp padding. SpaceBetween has only one child here, so it
        // places the inner row at the start edge.
        Row(
            modifier = Modifier.fillMaxWidth().background(backgroundColor).padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // spacedBy(12.dp) puts a fixed 12 dp gap between the icon and the text column.
            // CenterVertically centres the 24 dp icon against the combined height of the two text
            // lines.
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description. The status text beside it carries the
                // meaning.
                Icon(
                    imageVector = if (isActivated) Icons.Filled.CheckCircle else Icons.Filled.Cancel,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isActivated) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
                )
                // A null status gives an empty title rather than the word null, because ?. skips
                // toString and orEmpty supplies the fallback. Example for the line below:
                // versionName 1.2 with versionCode 12 shows 1.2, the decoded pair, 12, then the
                // single decoded character.
                Column {
                    // Reading the state's value during composition redraws the title whenever the
                    // status string changes.
                    Text(text = moduleActivationStatus.value?.toString().orEmpty(), color = contentColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                    // Secondary line: versionName, the two-element fragment at offset 13,
                    // versionCode, then the one-element fragment at offset 15. Each fragment goes
                    // through a different decoder with its own key. The 0.8 alpha sets this line
                    // below the title.
                    Text(
                        text = versionName + CoreStringDecoder.decode(encodedLabels, 13, 2, 562) + versionCode + KillallStringDecoder.decode(encodedLabels, 15, 1, 2563),
                        color = contentColor.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
