/*
 * Wraps content in a Material 3 light colour scheme whose primary is RoyalBlue600; every other
 * colour role keeps the library defaults.
 */
package pro.zaldetra.m1.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

@Composable
fun ZaldetraERPTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightColorScheme(primary = RoyalBlue600), content = content)
}
