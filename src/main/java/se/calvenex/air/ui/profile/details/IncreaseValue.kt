package se.calvenex.air.ui.profile.details

import android.widget.NumberPicker

/**
 * Moves the picker one value per tick, up for a positive steps and down for a negative one, until
 * |steps| ticks have run, then calls onDone. run(0) starts it.
 */
class IncreaseValue(
    private val picker: NumberPicker,
    private val steps: Int,
    private val onDone: () -> Unit
) {

    fun run(i: Int) {
        if (i >= Math.abs(steps)) {
            onDone()
            return
        }
        picker.value = picker.value + Integer.signum(steps)
        picker.postDelayed({ run(i + 1) }, TICK_MS)
    }

    companion object {
        private const val TICK_MS = 100L
    }
}
