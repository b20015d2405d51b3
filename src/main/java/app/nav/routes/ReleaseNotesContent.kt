package app.nav.routes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compose
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.music.purelymusic.ui.FlagSetterCallback
import com.music.purelymusic.ui.PlayerScreens
import com.music.purelymusic.viewmodel.PlayerViewModel

/**
 * MainContent's "what's new" dialog content (R8 merged it into PlayerActionsContent as its last
 * case); closing it stores the seen release notes and hides it.
 */
class ReleaseNotesContent(
    private val viewModel: PlayerViewModel,
    private val showReleaseNotes: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        val onDismiss = remember { FlagSetterCallback(showReleaseNotes, 18) }
        PlayerScreens.LanguageDialog(viewModel.currentLanguage, onDismiss, currentComposer, 48)
    }
}
