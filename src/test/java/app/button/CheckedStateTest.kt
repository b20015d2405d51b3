/*
 * Writes a CheckedState with checked set, rewinds the parcel and reads it back through CREATOR; a
 * freshly built state starts unchecked.
 */
package app.button

import android.os.Parcel
import android.view.AbsSavedState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckedStateTest {
    @Test
    fun checkedStateSurvivesAParcel() {
        val parcel = Parcel.obtain()
        CheckedState(AbsSavedState.EMPTY_STATE).apply { checked = true }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = CheckedState.CREATOR.createFromParcel(parcel)
        assertTrue(read.checked)
        assertFalse(CheckedState(AbsSavedState.EMPTY_STATE).checked)
        parcel.recycle()
    }
}
