/*
 * Holds one shared composable lambda that draws a single line of text in the theme's bodyMedium
 * style; the text comes from ArgFlags.decode, called with a short array and a key derived from
 * ActivationStrings.SEED.
 */
package com.obmelor.hook.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obmelor.hook.core.ActivationStrings
import com.obmelor.hook.core.ArgFlags

object ComposableSingletonsUIComponents10 {
                    
                    /**
                     * Stored as a val on a singleton object, so every reader of content gets this
                     * same lambda instance.
                     */
                    val content = @Composable {
                    
                        // Label text is stored encoded and decoded on each composition
                        val encodedShorts = shortArrayOf(28209, 28981, -26611, -26302, 22171, 32039,)
                    
                            Text(text = ArgFlags.decode(encodedShorts, 0, ActivationStrings.SEED xor 0x315, 2063), style = MaterialTheme.typography.bodyMedium)
                        }
    }
