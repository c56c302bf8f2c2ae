/*
 * Draws a Record button that turns the shared level text into centimetres and passes the tank id,
 * that value and a "measurement" tag to the caller's callback.
 */
package pro.zaldetra.m1.ui.screens

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import pro.zaldetra.m1.data.PlantTankDto
import pro.zaldetra.m1.ui.theme.RoyalBlue600

/**
 * Both MutableStates belong to the caller and are read when the button is clicked, so the latest
 * typed text is used.
 */
internal class RecordDipButtonContent(
    private val onRecordTankDip: (String, Double, String) -> Unit,
    private val tank: PlantTankDto,
    private val levelCmText: MutableState<String>,
    private val dipTank: MutableState<PlantTankDto?>,
) {
    @Composable
    operator fun invoke() {
        Button(
            // Only a parsable level is recorded; the dip dialog closes after recording.
            onClick = {
                levelCmText.value.toDoubleOrNull()?.let { cm ->
                    onRecordTankDip(tank.id, cm, "measurement")
                    // Text "12.5" records 12.5, while "abc" parses to null and skips both the
                    // callback and this reset.
                    dipTank.value = null
                }
            },
            colors = ButtonDefaults.buttonColors(containerColor = RoyalBlue600),
        ) { Text("Record") }
    }
}
