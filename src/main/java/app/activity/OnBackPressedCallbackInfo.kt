/*
 * Data class pairing a back callback source with an optional lifecycle owner; equality compares
 * both.
 */
package app.activity

import androidx.fragment.app.g_2
import androidx.lifecycle.LifecycleOwner
import callbacks.CallbackInfoBase

public data class OnBackPressedCallbackInfo(
    val callback: g_2,
    val owner: LifecycleOwner?
) : CallbackInfoBase()
