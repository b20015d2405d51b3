/*
 * Navigates to a detail route built from the clicked value, with the route chosen by the kind
 * fixed at construction.
 */
package app.nav.routes

import androidx.navigation.NavHostController
import com.music.purelymusic.model.Playlist

class DetailNavigator(
    private val navController: NavHostController,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Kind 0 needs a Playlist and uses its id; any other kind needs the album id String
        // itself; a value of another type fails the cast.
        when (kind) {
            0 -> {
                val playlist = value as Playlist
                navController.navigate("playlist_detail/${playlist.id}")
            }
            else -> {
                val albumId = value as String
                navController.navigate("album_detail/$albumId")
            }
        }
    }
}
