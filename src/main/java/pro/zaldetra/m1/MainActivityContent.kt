/*
 * Shows a brand title, an optional sign-in status line and a full-screen WebView that loads
 * whatever URL AppViewModel holds. The page drives two native dialogs through a JavaScript bridge
 * whose calls only change remembered Compose state, and that state decides which AlertDialog is
 * shown. Each dialog's confirm button, built elsewhere, passes a value to a callback that answers
 * the page by evaluating a JavaScript function call in the same WebView.
 */
package pro.zaldetra.m1

import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import org.json.JSONObject
import pro.zaldetra.m1.config.BrandConfig
import pro.zaldetra.m1.data.PlantTankDto
import pro.zaldetra.m1.ui.AppViewModel
import pro.zaldetra.m1.ui.screens.RecordDipButtonContent
import pro.zaldetra.m1.ui.screens.SimulateScaleButtonContent

/**
 * The ERP web app in a WebView under the brand name. The page opens the tank dip dialog and the
 * Bluetooth scale picker through the `Android` JavaScript interface and gets their readings back.
 */
@Composable
fun MainActivityContent(activity: ComponentActivity) {
    // Scoped to the activity's ViewModel store, so this is the same instance that other code
    // asking the activity for AppViewModel gets, and it outlives recomposition.
    val viewModel: AppViewModel = viewModel(activity)
    val dipTank = remember { mutableStateOf<PlantTankDto?>(null) }
    val levelCmText = remember { mutableStateOf("") }
    val showBtPicker = remember { mutableStateOf(false) }
    // Remembered so that one WebView, with its bridge and loaded page, lives across
    // recompositions; the AndroidView below and both reply callbacks use this instance.
    val webView = remember {
        WebView(activity).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            addJavascriptInterface(object {
                @JavascriptInterface
                fun openTankDip(tankId: String) {
                    // Cleared before dipTank is set, so the dialog opens with an empty field and
                    // not the previous tank's level.
                    levelCmText.value = ""
                    dipTank.value = PlantTankDto(tankId)
                }

                @JavascriptInterface
                fun openScalePicker() {
                    showBtPicker.value = true
                }
            }, "Android")
        }
    }
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        Text(BrandConfig.current.shortNameAr, Modifier.padding(12.dp), style = MaterialTheme.typography.titleLarge)
        viewModel.statusMessage?.let { Text(it, Modifier.padding(horizontal = 12.dp)) }
        // The update block reads currentUrl, so it runs again and loads the new page whenever the
        // view model changes that URL.
        AndroidView({ webView }, Modifier.fillMaxSize()) { it.loadUrl(viewModel.currentUrl) }
    }
    // The dialog shows while a tank is set. JSONObject.quote turns the text values into JavaScript
    // string literals, so tank T-1 at 12.5 recorded as a measurement becomes onTankDip("T-1",
    // 12.5, "measurement").
    dipTank.value?.let { tank ->
        val onRecordTankDip = { tankId: String, levelCm: Double, source: String ->
            webView.evaluateJavascript("onTankDip(${JSONObject.quote(tankId)}, $levelCm, ${JSONObject.quote(source)})", null)
        }
        AlertDialog(
            onDismissRequest = { dipTank.value = null },
            confirmButton = { RecordDipButtonContent(onRecordTankDip, tank, levelCmText, dipTank)() },
            title = { Text(tank.id) },
            text = { TextField(levelCmText.value, { levelCmText.value = it }, label = { Text("Level (cm)") }) },
        )
    }
    if (showBtPicker.value) {
        // A null device address is sent as the JavaScript literal null, so a simulated reading of
        // 18450 becomes onScaleReading(18450, "simulator", null).
        val onSimulateScale = { weight: Int, source: String, deviceAddress: String? ->
            val device = deviceAddress?.let { JSONObject.quote(it) } ?: "null"
            webView.evaluateJavascript("onScaleReading($weight, ${JSONObject.quote(source)}, $device)", null)
        }
        AlertDialog(
            onDismissRequest = { showBtPicker.value = false },
            confirmButton = { SimulateScaleButtonContent(onSimulateScale, showBtPicker)() },
            title = { Text("Bluetooth scale") },
        )
    }
}
