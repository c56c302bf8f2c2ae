/*
 * Hosts the Compose UI and feeds every launch and re-delivered intent into the activity-scoped
 * AppViewModel. Both onCreate and onNewIntent go through handleIntent. It first honours a
 * non-blank target URL extra, then inspects the data URI. An OAuth callback on the custom scheme
 * is dispatched by its query parameters, and https links are navigated to.
 */
package pro.zaldetra.m1

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import pro.zaldetra.m1.ui.AppViewModel
import pro.zaldetra.m1.ui.theme.ZaldetraERPTheme

class MainActivity : ComponentActivity() {
    private val viewModel: AppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        handleIntent(intent)
        setContent {
            ZaldetraERPTheme {
                MainActivityContent(this)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps later reads of intent pointing at this delivery rather
        // than the one that first launched the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(incoming: Intent?) {
        val intent = incoming ?: return
        intent.getStringExtra(EXTRA_TARGET_URL)?.takeIf { it.isNotBlank() }?.let { viewModel.navigateToUrl(it) }
        val data = intent.data ?: return
        if (data.scheme == "com.remakerubber.erp" && data.host == "oauth") {
            val code = data.getQueryParameter("code")
            val oauthRequest = data.getQueryParameter("request")
            val oauthError = data.getQueryParameter("oauth_error")
            // The first matching branch wins, so a callback carrying both code=abc and
            // oauth_error=x exchanges the code and ignores the error. A callback matching no
            // branch is dropped silently.
            when {
                !code.isNullOrBlank() -> viewModel.exchangeOAuthCode(code)
                oauthRequest == "sent" -> viewModel.handleOAuthRequestSent()
                !oauthError.isNullOrBlank() -> viewModel.handleOAuthError(oauthError)
            }
        } else if (data.scheme == "https") {
            viewModel.navigateToUrl(data.toString())
        }
    }

    companion object {
        const val EXTRA_TARGET_URL = "target_url"
    }
}
