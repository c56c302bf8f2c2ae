/*
 * Robolectric tests that launch MainActivity with different intents and check what the WebView
 * loads and what the screen shows. Helpers walk the View trees of the activity and its shown
 * dialogs to find the WebView and the Compose semantics nodes. Tests drive those nodes by invoking
 * their semantics actions and call the JavaScript bridge by reflection. Every action idles the
 * main looper afterwards, so state changes and recomposition have settled before a test asserts on
 * the shadow WebView's last loaded URL or last evaluated script.
 */
package pro.zaldetra.m1

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by launch, so every helper that reaches the activity needs a launch first.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun launch(intent: Intent) {
        // setup() takes the activity through creation to resumed and visible before the first
        // assertion.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    private fun view(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    /**
     * Runs main-looper tasks due within 200 ms of simulated time, which lets pending recomposition
     * frames run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Depth-first search that includes the starting view itself.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { find(group.getChildAt(it), type) } } ?: emptyList())

    /**
     * Looked up again on every use; single() fails the test if there is no WebView or more than
     * one.
     */
    private val webView get() = shadowOf(find(controller.get().window.decorView, WebView::class.java).single())

    /** The Compose nodes on screen, the activity's and those of its open dialogs. */
    private fun nodes(): List<SemanticsNode> {
        // Dialogs live in their own windows, so their decor views are added; dialogs that were
        // dismissed are left out.
        val windows = listOf(controller.get().window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Only the Compose host views implement RootForTest; all() flattens each root's semantics
        // tree.
        return windows.flatMap { find(it, View::class.java) }.filterIsInstance<RootForTest>()
            .flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap { it.texts() }

    private fun click(label: String) {
        // rootSemanticsNode is the merged tree, so a button carries its child Text's label and can
        // be matched by it.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }
            .config[SemanticsActions.OnClick].action!!()
        idle()
    }

    private fun type(text: String) {
        // Takes the first editable node, which here is the dialog's only field, and replaces its
        // whole text.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    /** Calls the `Android` JavaScript interface as the ERP page does. */
    private fun page(method: String, vararg args: String) {
        // The bridge is an anonymous object, so its method is found by name and called directly,
        // as the page's call would reach it.
        val bridge = webView.getJavascriptInterface("Android")
        bridge.javaClass.methods.single { it.name == method }.invoke(bridge, *args)
        idle()
    }

    @Test
    fun launcherOpensTheErpHomeUnderTheBrandName() {
        launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        // A plain launch shows the build's base URL and the brand name in the title.
        assertEquals("https://erp.example", webView.lastLoadedUrl)
        assertTrue(texts().contains("KESTREL Tyreworks"))
    }

    @Test
    fun targetUrlExtraOpensThePageAtLaunchAndWhileRunningButABlankOneDoesNot() {
        launch(Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_TARGET_URL, "https://erp.example/stock"))
        assertEquals("https://erp.example/stock", webView.lastLoadedUrl)
        controller.newIntent(Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_TARGET_URL, "https://erp.example/sales"))
        idle()
        assertEquals("https://erp.example/sales", webView.lastLoadedUrl)
        // A blank extra is ignored, so the page loaded before stays.
        controller.newIntent(Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_TARGET_URL, " "))
        idle()
        assertEquals("https://erp.example/sales", webView.lastLoadedUrl)
    }

    @Test
    fun httpsLinkOpensThatPage() {
        launch(view("https://erp.example/invoices/7"))
        assertEquals("https://erp.example/invoices/7", webView.lastLoadedUrl)
    }

    @Test
    fun oauthCodeReachesTheAppAndIsExchangedEncoded() {
        val intent = view("com.remakerubber.erp://oauth?code=a%20b%2Fc")
        // Confirms that the manifest routes this custom-scheme link to MainActivity; the query's
        // %20 is decoded to a space and then re-encoded as "+".
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        launch(intent)
        assertEquals("https://erp.example/oauth/exchange?code=a+b%2Fc", webView.lastLoadedUrl)
    }

    @Test
    fun oauthRequestSentIsShown() {
        launch(view("com.remakerubber.erp://oauth?request=sent"))
        assertTrue(texts().contains("Access request sent. You can sign in once it is approved."))
    }

    @Test
    fun oauthErrorIsShownWithItsText() {
        launch(view("com.remakerubber.erp://oauth?oauth_error=access_denied"))
        assertTrue(texts().contains("Sign-in failed: access_denied"))
        // An error only sets the message; the page stays at the base URL.
        assertEquals("https://erp.example", webView.lastLoadedUrl)
    }

    @Test
    fun tankDipIsRecordedOnlyForADotDecimalLevel() {
        launch(Intent(context, MainActivity::class.java))
        page("openTankDip", "T-1")
        // A comma decimal is rejected: no script runs and the dialog, titled by the tank id, stays
        // open.
        type("12,5")
        click("Record")
        assertNull(webView.lastEvaluatedJavascript)
        assertTrue(texts().contains("T-1"))
        type("12.5")
        click("Record")
        // A dot decimal is sent to the page and the dialog closes.
        assertEquals("onTankDip(\"T-1\", 12.5, \"measurement\")", webView.lastEvaluatedJavascript)
        assertFalse(texts().contains("T-1"))
    }

    @Test
    fun simulatedScaleReadingReachesThePageAndClosesThePicker() {
        launch(Intent(context, MainActivity::class.java))
        page("openScalePicker")
        assertTrue(texts().contains("Bluetooth scale"))
        // The simulator reports a fixed weight with no device address, then closes the picker.
        click("Simulate Scale")
        assertEquals("onScaleReading(18450, \"simulator\", null)", webView.lastEvaluatedJavascript)
        assertFalse(texts().contains("Bluetooth scale"))
    }
}
