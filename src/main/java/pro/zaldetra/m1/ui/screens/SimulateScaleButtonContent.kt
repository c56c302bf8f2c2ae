package pro.zaldetra.m1.ui.screens

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Composable lambda for the "Simulate Scale" button: feeds a fixed reading and closes the Bluetooth picker. */
internal class SimulateScaleButtonContent(
    private val onSimulateScale: (Int, String, String?) -> Unit,
    private val showBtPicker: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Every click sends the same fixed reading, tagged "simulator" with a null third argument,
        // then hides the picker.
        Button(
            onClick = {
                onSimulateScale(18450, "simulator", null)
                showBtPicker.value = false
            },
            content = { Text("Simulate Scale") },
        )
    }
}
