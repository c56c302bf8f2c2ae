/*
 * Keeps the page to show and the sign-in status as Compose state, so screens that read them
 * recompose when they change. A successful sign-in turns into navigation to the server's exchange
 * page. A pending request or an error only sets a message and leaves the page unchanged.
 */
package pro.zaldetra.m1.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import java.net.URLEncoder
import pro.zaldetra.m1.BuildConfig

/** The state of the ERP shell: the page its WebView shows and a status message of the sign-in. */
class AppViewModel : ViewModel() {
    /**
     * Starts at the build's base URL; private setters mean only the methods below change either
     * value.
     */
    var currentUrl by mutableStateOf(BuildConfig.DEFAULT_BASE_URL)
        private set

    var statusMessage by mutableStateOf<String?>(null)
        private set

    fun navigateToUrl(url: String) {
        currentUrl = url
    }

    /** Hands the sign-in code to the ERP server, which signs the web session in. */
    fun exchangeOAuthCode(code: String) {
        // URLEncoder uses form encoding, so a code of "a b/c" is sent as "a+b%2Fc".
        navigateToUrl(BuildConfig.DEFAULT_BASE_URL + "/oauth/exchange?code=" + URLEncoder.encode(code, "UTF-8"))
    }

    fun handleOAuthRequestSent() {
        statusMessage = "Access request sent. You can sign in once it is approved."
    }

    fun handleOAuthError(error: String) {
        statusMessage = "Sign-in failed: $error"
    }
}
