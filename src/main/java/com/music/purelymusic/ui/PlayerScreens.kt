package com.music.purelymusic.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.content
import androidx.compose.runtime.currentComposer
import com.music.purelymusic.viewmodel.PlayerViewModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** "What's new in 3.0": shown once after an install or update; the card is ComposeSectionsLambda 2, its button closes it. */
@Composable
fun WhatsNewDialog(currentLanguage: String, onDismiss: () -> Unit) {
    val zh = currentLanguage == "zh"
    val features = if (zh) {
        listOf(Triple(Icons.Default.PlayArrow, "流畅的歌词", "逐行同步，点击跳转。"), Triple(Icons.Default.Refresh, "智能混音", "歌曲之间平滑过渡。"),
            Triple(Icons.Default.Add, "批量导入", "一次导入多首歌曲。"))
    } else {
        listOf(Triple(Icons.Default.PlayArrow, "Fluid lyrics", "Synced line by line; tap to jump."), Triple(Icons.Default.Refresh, "Smart Mix", "Smooth crossfades between songs."),
            Triple(Icons.Default.Add, "Batch import", "Bring in many songs at once."))
    }
    GlassHazeSurface(Modifier.fillMaxWidth(), RoundedCornerShape(28.dp), contentPadding = PaddingValues(24.dp)) {
        currentComposer.content(ComposeSectionsLambda(currentLanguage, features, onDismiss, 2), this)
    }
}

/** Labels by locale; kind 5 is the what's-new card's button. */
class LanguageContentLambda(private val locale: String, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        Box(Modifier.fillMaxWidth().height(48.dp)) {
            GlassBackground(Modifier.matchParentSize(), RoundedCornerShape(24.dp), true)
            Text(if (locale == "zh") "开始体验" else "Get started", Modifier.align(Alignment.Center), fontWeight = FontWeight.SemiBold)
        }
    }
}

/** A sleep-timer option's face (ComposeSectionsLambda 3): active marks the stopped timer's setting, running the running one. */
class SleepTimerOptionContent(
    private val active: Boolean, private val running: Boolean, private val label: String, private val minutes: Int,
    private val viewModel: PlayerViewModel, private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        composer.compose { GlassSurfaceContent(viewModel, running, minutes, active, label) }
}

/** The sleep-timer sheet (ComposeSectionsLambda 3) on glass in a dialog window; an option or close hides it. */
@Composable
fun SleepTimerSheet(viewModel: PlayerViewModel, visible: MutableState<Any?>) {
    val zh = viewModel.currentLanguage == "zh"
    val options = listOf(0 to (if (zh) "取消定时" else "Cancel timer")) + listOf(15, 30, 45, 60, 90).map { it to if (zh) "$it 分钟" else "$it min" }
    ThemedWindowDialog({ visible.value = false }) {
        GlassHazeSurface(Modifier.fillMaxWidth(), RoundedCornerShape(28.dp), contentPadding = PaddingValues(20.dp)) {
            currentComposer.content(ComposeSectionsLambda(viewModel, options, visible), this)
        }
    }
}

/** Entries the compiled-form player code calls with an explicit composer. */
object PlayerScreens {
    /** The "what's new" dialog content (inside the overlay window). */
    fun LanguageDialog(currentLanguage: String, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        composer.compose { WhatsNewDialog(currentLanguage) { onDismiss() } }

    /** Readers of the remembered flags PlayerActionsContent's buttons and chips depend on. */
    @JvmStatic fun isPrimaryActionRunning(state: MutableState<Any?>) = state.value as Boolean
    @JvmStatic fun isSecondaryActionRunning(state: MutableState<Any?>) = state.value as Boolean
    @JvmStatic fun isFavoriteFilterOn(state: MutableState<Any?>) = state.value as Boolean
}
