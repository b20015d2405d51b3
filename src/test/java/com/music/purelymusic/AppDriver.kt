/*
 * Lets Robolectric tests drive the real app as a user would. WithPopupHost gives a screen rendered
 * alone the same CurrentItemHolder and SelectionOverlay that AppContent supplies, so popups have
 * somewhere to draw. AppDriver collects every Compose root in every window, flattens their
 * semantics trees, and finds, taps and types by visible label. Each action ends with settle, which
 * advances the paused main looper in frame-sized steps. It also answers file pickers, draws a
 * screenshot with dialogs layered over the activity, and seeds the song database through the
 * activity's PlayerViewModel.
 */
package com.music.purelymusic

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.music.purelymusic.ui.CurrentItemHolder
import com.music.purelymusic.ui.LocalCurrentItem
import com.music.purelymusic.ui.SelectionOverlay
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import com.music.purelymusic.data.SongEntity
import com.music.purelymusic.data.toEntity
import com.music.purelymusic.model.Album
import com.music.purelymusic.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** A screen drawn alone, with the popup host AppContent provides (GlassDialog menus show in its SelectionOverlay). */
@Composable
fun WithPopupHost(content: @Composable () -> Unit) {
    // Remembered so the content and the overlay keep sharing one holder across recompositions.
    val holder = remember { CurrentItemHolder() }
    // The overlay comes after the content in the Box, so it draws on top.
    CompositionLocalProvider(LocalCurrentItem provides holder) { Box { content(); SelectionOverlay(holder, Modifier) } }
}

/** Drives a Compose activity under Robolectric: finds nodes by visible text or description, taps, types, screenshots. */
class AppDriver(private val controller: ActivityController<out Activity>) {
    val activity: Activity get() = controller.get()

    companion object {
        /** Starts MainActivity and lets it settle. */
        fun start() = AppDriver(Robolectric.buildActivity(MainActivity::class.java).setup()).apply { settle() }

        // Uses the same file name and private mode as the app's settings, so tests can preset or
        // read them around start().
        fun prefs(): SharedPreferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("purelymusic_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Walks each window's view tree depth-first, collecting every view that hosts Compose
     * semantics.
     */
    private fun roots(): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The activity's window and any dialog windows over it
        val windows = WindowManagerGlobal.getInstance()
        // If the window manager lists no roots, only the activity's decor view is searched.
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.ifEmpty { listOf(activity.window.decorView) }.forEach(::walk)
        return found
    }

    /** Ends the activity, as leaving the app does. */
    fun close() {
        // The lifecycle calls must run in this order, and the short settle lets teardown work
        // queued on the main looper run.
        controller.pause().stop().destroy()
        settle(100)
    }

    /** Lets recomposition, layout and animations run for the given time. */
    fun settle(millis: Long = 1500) {
        // Steps of 16 ms, about one frame. Integer division drops the remainder, so 1500 gives 93
        // steps (1488 ms) and anything under 16 gives none.
        repeat((millis / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    /**
     * Text, content description and editable text all count as labels, so input fields also match
     * on what the user typed.
     */
    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        roots().forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return all
    }

    fun texts(): List<String> = nodes().flatMap { it.labels() }

    /**
     * Exact, whole-label match only; a substring of a label does not count.
     */
    fun has(label: String) = texts().any { it == label }

    /** The screen titles shown (heading nodes). */
    fun headings(): List<String> = nodes().filter { it.config.contains(SemanticsProperties.Heading) }.flatMap { it.labels() }

    /**
     * lastOrNull prefers the last match in walk order, which favours later windows such as
     * dialogs, and deeper nodes. When nothing matches, the error lists every label seen.
     */
    fun find(label: String): SemanticsNode =
        nodes().lastOrNull { label in it.labels() } ?: error("no \"$label\" in ${texts()}")

    fun tap(label: String) {
        var node: SemanticsNode? = find(label)
        // Climbs to the nearest clickable ancestor, for example a Text inside a clickable Row;
        // node ends as null when no ancestor has OnClick.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "\"$label\" is not clickable" }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    fun type(label: String, text: String) {
        // Unlike tap, this does not climb: the labelled node itself must have SetText, or the
        // lookup throws.
        find(label).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        settle()
    }

    /** Lets background work (files, the network) run for about this many milliseconds of real time. */
    fun runFor(millis: Long) = repeat((millis / 50).toInt()) { Thread.sleep(50); settle(50) }

    /** Answers the file picker the app opened last with this file. */
    fun pick(path: String) {
        val shadow = shadowOf(activity)
        // Throws when no activity has been started for a result.
        val started = checkNotNull(shadow.nextStartedActivityForResult) { "no picker open" }
        shadow.receiveResult(started.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(File(path))))
        settle()
    }

    /** Draws the activity and, centred over it with their dim, any dialog windows. */
    fun screenshot(file: File): File {
        val view = activity.window.decorView
        // At least 1×1, since createBitmap rejects zero sizes and the decor may not be laid out
        // yet.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.filter { it !== view && it.isShown }.forEach { root ->
            val params = root.layoutParams as? WindowManager.LayoutParams
            // A dimming window darkens everything drawn so far; a dimAmount of 0.6 gives alpha
            // 153.
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            // Centres the window: for a 1080-wide bitmap and an 800-wide dialog, the shift is 140.
            canvas.translate((bitmap.width - root.width) / 2f, (bitmap.height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        // Creates any missing parent folders before writing.
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Puts songs of an album "Day" (and an empty album "Night") by Ann in the library. */
    fun addSongs(titles: List<String>) {
        val vm = ViewModelProvider(activity as ComponentActivity)[PlayerViewModel::class.java]
        runBlocking {
            // runCatching ignores a failed insert, such as an album already added by an earlier
            // call, so the songs still go in.
            listOf("Day", "Night").forEach { runCatching { vm.albumDao.insertAlbum(Album(it, it, "Ann", null).toEntity()) } }
            titles.forEach { vm.songDao.insertSong(SongEntity(title = it, artist = "Ann", coverUri = null, musicUri = "/$it.mp3", album = "Day", albumId = "Day")) }
        }
        vm.refreshData()
        var waited = 0
        // Polls until the library holds at least as many songs as titles and there are at least
        // two albums. It gives up silently after 200 rounds of a 20 ms sleep and a 100 ms settle.
        while ((vm.libraryList.size < titles.size || vm.albums.size < 2) && waited++ < 200) { Thread.sleep(20); settle(100) }
    }
}
