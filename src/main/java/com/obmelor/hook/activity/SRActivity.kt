/*
 * Shows the SR listing screen: a top bar whose back button finishes the activity, a full-width
 * progress bar while the view model loads, and SRScreenBody below it. SRActivityComposables and
 * SRScreenBodyOnClick supply the body's button label and the click that starts
 * SRActivityViewModel.load.
 */
package com.obmelor.hook.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Modifier

/** The second activity: a LanZou share link's listing. No menu or route leads here; an intent starts it. */
class SRActivity : ComponentActivity() {
    /**
     * Scoped to this activity, so loaded state survives rotation.
     */
    private val viewModel: SRActivityViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Scaffold(topBar = {
                    TopAppBar(
                        title = SRActivityTitle.title,
                        navigationIcon = { IconButton(onClick = { finish() }) { SRActivityBackIcon() } },
                    )
                }) { padding ->
                    Column(Modifier.padding(padding)) {
                        // The bar sits above the body and is present only while isLoading is true.
                        if (viewModel.isLoading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
                        // SRScreenBody is built anew on each recomposition and invoked at once to
                        // draw the body.
                        SRScreenBody(viewModel)()
                    }
                }
            }
        }
    }
}

/** The composable pieces SRScreenBody names: loadButtonLabel is its button's label. */
internal object SRActivityComposables {
    val loadButtonLabel = SRLoadButtonLabel.content
}

/** SRScreenBody's button click: the view model starts loading the listing. */
internal fun SRScreenBodyOnClick(viewModel: SRActivityViewModel): () -> Unit = { viewModel.load() }
