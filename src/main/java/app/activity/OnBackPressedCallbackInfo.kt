package app.activity

import androidx.fragment.app.g_2
import androidx.lifecycle.u_2
import callbacks.CallbackInfoBase

/**
 * Data class, so equal callback and owner make equal infos; owner may be null.
 */
public data class OnBackPressedCallbackInfo(
    val callback: g_2,
    val owner: u_2?
) : CallbackInfoBase()
