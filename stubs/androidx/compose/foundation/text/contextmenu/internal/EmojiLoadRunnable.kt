// Stand-in for an R8-merged lambda class: g_2 with id 14 is the Runnable of emoji2's
// EmojiCompatInitializer.BackgroundDefaultLoader.load, which runs doLoad(callback, executor); p_2.a and w_2 the
// text context menu's composables (internal: stand-ins that show the content, and a menu item's icon); t_2.e: the
// options a text-classification PendingIntent is sent with from API 34 (background activity start allowed).
package androidx.compose.foundation.text.contextmenu.internal

import android.app.ActivityOptions
import androidx.compose.runtime.compose
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import com.music.purelymusic.playback.WaveformDecoder
import java.util.concurrent.ThreadPoolExecutor

class g_2(
    private val loader: WaveformDecoder,
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor,
    id: Int,
) : Runnable {
    override fun run() = try {
        val config = DefaultEmojiCompatConfig.create(loader.context!!)
            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
        config.setLoadingExecutor(executor)
        // getMetadataRepoLoader() is protected in EmojiCompat.Config.
        val repoLoader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
            .apply { isAccessible = true }.invoke(config) as EmojiCompat.MetadataRepoLoader
        repoLoader.load(object : EmojiCompat.MetadataRepoLoaderCallback() {
            override fun onLoaded(metadataRepo: MetadataRepo) = try { callback.onLoaded(metadataRepo) } finally { executor.shutdown() }
            override fun onFailed(throwable: Throwable?) = try { callback.onFailed(throwable) } finally { executor.shutdown() }
        })
    } catch (t: Throwable) {
        callback.onFailed(t)
        executor.shutdown()
    }
}

/** u_2.C: EdgeToEdgeApi30's cut-out step, content laid out into the display cut-out always. */
object u_2 {
    @JvmStatic
    fun C(attributes: android.view.WindowManager.LayoutParams) {
        if (android.os.Build.VERSION.SDK_INT >= 30) attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}

object p_2 {
    @JvmStatic
    fun a(provider: androidx.compose.foundation.text.contextmenu.provider.b_2, content: @androidx.compose.runtime.Composable () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.compose { content() }
}

fun interface w_2 {
    fun a(icon: android.graphics.drawable.Drawable, composer: androidx.compose.runtime.Composer, changed: Int)
}

object t_2 {
    @JvmStatic
    fun e(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
