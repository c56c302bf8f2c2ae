/*
 * Brand colours for the app's Material theme.
 */
package pro.zaldetra.m1.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Used as the primary colour of the light scheme.
 */
val RoyalBlue600 = Color(0xFF2563EB)
