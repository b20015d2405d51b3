package util

import android.content.SharedPreferences

/**
 * The app's settings ("purelymusic_prefs"), set by MainActivity before any screen reads them.
 */
object AppPreferences {
    @JvmField
    var preferences: SharedPreferences? = null
}
