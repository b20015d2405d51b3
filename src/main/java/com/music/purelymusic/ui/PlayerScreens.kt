package com.music.purelymusic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import palette.BrandColors

/** "What's new in 3.0": shown once after an install or update; the button closes it. */
@Composable
fun WhatsNewDialog(currentLanguage: String, onDismiss: () -> Unit) {
    val zh = currentLanguage == "zh"
    val features = if (zh) {
        listOf("流畅的歌词" to "逐行同步，点击跳转。", "智能混音" to "歌曲之间平滑过渡。", "批量导入" to "一次导入多首歌曲。")
    } else {
        listOf("Fluid lyrics" to "Synced line by line; tap to jump.", "Smart Mix" to "Smooth crossfades between songs.", "Batch import" to "Bring in many songs at once.")
    }
    GlassHazeSurface(Modifier.fillMaxWidth(), RoundedCornerShape(28.dp)) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Purely Music 3.0", color = Color(BrandColors.accent.toULong()), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(if (zh) "听感，焕然一新。" else "A more fluid way to listen.", fontSize = 24.sp, fontWeight = FontWeight.Bold)
            features.forEach { (title, subtitle) ->
                Column(Modifier.padding(top = 8.dp)) {
                    Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            Spacer(Modifier.height(8.dp))
            GlassPressable(Modifier.fillMaxWidth().height(48.dp), onClick = onDismiss) {
                GlassBackground(Modifier.matchParentSize(), RoundedCornerShape(24.dp), true)
                Text(if (zh) "开始体验" else "Get started", Modifier.align(Alignment.Center), fontWeight = FontWeight.SemiBold)
            }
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
