/*
 * Draws a full-width sponsor card inset 16 dp on each side, and hands the shared sheet-visibility
 * state to the card's content.
 */
package com.obmelor.hook.activity

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Home screen list item that shows the sponsor card; its content can open the sponsor sheet.
 */
class HomeSponsorCardItem(
    private val context: Context,
    private val showSponsorSheet: MutableState<Boolean>
) {

    /**
     * Being an operator, an instance can be called like a function inside a lazy list item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val sizedCardModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)

        // The content gets the same MutableState object the class holds, so any write made through
        // it is seen by every holder of that state.
        DeerGodCard(
            modifier = sizedCardModifier,
            content = { SponsorSheetToggle(context, showSponsorSheet) }
        )
    }
}
