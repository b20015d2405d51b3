/*
 * Runs one of many small deferred actions, picked by the integer kind and applied to target, which
 * each branch casts to the type it expects. So a kind must always be paired with a target of the
 * matching type, or run throws ClassCastException. Most branches make a single call or flag
 * update. The longer ones release video surfaces, check content-capture changes, batch keyboard
 * commands, step a lifecycle through pause and stop, deliver a player message, and load an emoji
 * font. Any kind outside 0 to 27 decrements a CounterHolder.
 */
package app.tasks

import android.graphics.Typeface
import android.os.Trace
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.ui.support.MetadataReader
import androidx.compose.ui.layout.m0_2
import androidx.compose.ui.node.k1_2
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.platform.o0_2
import androidx.compose.ui.text.input.a0_2
import androidx.compose.ui.text.input.y_2
import androidx.compose.ui.window.h0_2
import androidx.core.view.w_2
import androidx.media3.exoplayer.d0
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.common.util.Log
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.emoji2.text.MetadataRepo
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.music.purelymusic.playback.PlaybackService
import java.util.concurrent.CopyOnWriteArrayList
import analytics.ListenerEvent
import analytics.PlayerEventCollector
import audio.AudioOutput
import capture.ContentCaptureBuffer
import capture.ContentCaptureSession
import codec.PendingCounter
import deferred.PendingRunnableHolder
import drm.PendingSession
import drm.SessionHandler
import emojiloader.FontRequestWorker
import endicon.ClearIconDelegate
import endicon.DropdownIconDelegate
import extractor.CounterHolder
import icons.FavoriteIcons
import transition.DetachedViewHolder

/**
 * Each instance runs one action: kind picks the branch in run, and target is the object that
 * branch acts on.
 */
class TaskRunnable(val kind: Int, val target: Any?) : Runnable {

	/**
	 * Builds a kind 8 task with the message as target, so run hands the message to its own target.
	 */
	constructor(player: androidx.media3.exoplayer.n0_2, message: PlayerMessage) : this(8, message)

	/**
	 * Returns early if no callback is set. Otherwise it fetches the font, builds a typeface and a
	 * memory-mapped metadata repo, and reports the result through onLoaded or onFailed. cleanUp
	 * runs after either outcome.
	 */
	private fun loadEmojiFont() {
		val worker = target as FontRequestWorker
		synchronized(worker.lock) {
			if (worker.callback == null) {
				return
			}
		}
		try {
			val info = worker.fetchFonts()
			val statusCode = info.resultCode
			if (statusCode == 2) {
				synchronized(worker.lock) {}
			}
			// Any nonzero code, including 2, throws here and ends in the catch below, so the
			// callback gets onFailed.
			if (statusCode != 0) {
				throw RuntimeException("fetchFonts result is not OK. ($statusCode)")
			}
			val loadedEmojiMetadata = try {
				Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
				val context = worker.context
				val arrayOfFontInfo = arrayOf(info)
				// Each beginSection is closed by its own finally, so trace sections stay balanced
				// even when creation throws.
				Trace.beginSection(FavoriteIcons.traceLabel("TypefaceCompat.createFromFontInfo"))
				val typeface: Typeface? = try {
					TypefaceCompat.createFromFontInfo(context, null, arrayOfFontInfo, 0)
				} finally {
					Trace.endSection()
				}
				val mappedByteBuffer = TypefaceCompatUtil.mmap(worker.context, null, info.uri)
				// Both the typeface and the mapped buffer are required; if either is null, the
				// failure path runs.
				if (mappedByteBuffer == null || typeface == null) {
					throw RuntimeException("Unable to open file.")
				}
				try {
					Trace.beginSection("EmojiCompat.MetadataRepo.create")
					MetadataRepo.create(typeface, MetadataReader.read(mappedByteBuffer))
				} finally {
					Trace.endSection()
				}
			} finally {
				Trace.endSection()
			}
			// The callback is read again under the lock and null-checked, so a callback that is
			// null at this point receives nothing.
			synchronized(worker.lock) {
				val processCallback = worker.callback
				if (processCallback != null) {
					processCallback.onLoaded(loadedEmojiMetadata)
				}
			}
			worker.cleanUp()
		} catch (throwable: Throwable) {
			synchronized(worker.lock) {
				val processCallback = worker.callback
				if (processCallback != null) {
					processCallback.onFailed(throwable)
				}
			}
			worker.cleanUp()
		}
	}

	override fun run() {
		when (kind) {
			0 -> {
				val videoSurfaceHolder = target as VideoSurfaceHolder
				val surface = videoSurfaceHolder.surface
				if (surface != null) {
					// Each player is detached from the surface before the surface is released. The
					// copy-on-write list iterates over a snapshot, so changes to the list during
					// the loop don't throw.
					val allRenderers = videoSurfaceHolder.players as CopyOnWriteArrayList<d0>
					for (renderer in allRenderers) {
						renderer.c.setVideoSurface(null)
					}
				}
				val surfaceTexture = videoSurfaceHolder.surfaceTexture
				if (surfaceTexture != null) {
					surfaceTexture.release()
				}
				if (surface != null) {
					surface.release()
				}
				// Clearing both fields makes a second run skip every release.
				videoSurfaceHolder.surfaceTexture = null
				videoSurfaceHolder.surface = null
			}
			1 -> androidx.compose.material.ripple.e_2.a(target as androidx.compose.material.ripple.e_2)
			2 -> {
				val renderer = target as androidx.compose.ui.contentcapture.e_2
				if (renderer.g()) {
					Trace.beginSection("ContentCapture:changeChecker")
					try {
						renderer.c.v(true)
						val seenIds = renderer.z
						val elements = seenIds.b
						val metadata = seenIds.a
						// The loop covers control words 0 to size-2, one group of 8 slots per
						// word.
						val lastGroup = metadata.size - 2
						if (lastGroup >= 0) {
							// Walk the set's control bytes group by group and visit every occupied slot
							for (group in 0..lastGroup) {
								var word = metadata[group]
								// Skips a group when every byte has its high bit set, meaning none
								// of its 8 slots is occupied.
								if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
									// count is 8 for every group before lastGroup and 7 for
									// lastGroup. For example, with lastGroup 3: group 1 gives
									// (-2).inv()=1, and 1 ushr 31 is 0, so count is 8. Group 3
									// gives 0.inv()=-1, and -1 ushr 31 is 1, so count is 7.
									val count = 8 - ((group - lastGroup).inv() ushr 31)
									for (slot in 0..<count) {
										// A low byte below 128 (high bit clear) marks an occupied
										// slot. For example, group 2 slot 3 reads elements[19].
										if ((word and 0xFFL) < 128L) {
											val id = elements[(group shl 3) + slot]
											// An id missing from the map returned by e() is queued
											// as a VIEW_DISAPPEAR event.
											if (!renderer.e().containsKey(id)) {
												val content = androidx.compose.ui.contentcapture.f_2(
													id,
													renderer.y,
													androidx.compose.ui.contentcapture.g_2.VIEW_DISAPPEAR,
													null
												)
												renderer.r.add(content)
												renderer.v.trySend(Unit)
											}
										}
										// Shifting right moves the next slot's control byte into
										// the low 8 bits.
										word = word shr 8
									}
									// Only the last group has fewer than 8 slots, so a short count
									// ends the scan.
									if (count != 8) break
								}
								if (group == lastGroup) break
							}
						}
						Trace.beginSection("ContentCapture:sendAppearEvents")
						try {
							renderer.i(renderer.c.getSemanticsOwner().unmergedRootSemanticsNode, renderer.A)
						} finally {
							Trace.endSection()
						}
						renderer.c(renderer.e())
						renderer.n()
						renderer.B = false
					} finally {
						Trace.endSection()
					}
				}
			}
			3 -> {
				val view = target as f0_2
				view.O0 = false
				val lastHoverEvent: MotionEvent = view.G0!!
				// Code 10 is MotionEvent.ACTION_HOVER_EXIT. Any other action throws
				// IllegalStateException, and a null G0 throws at the !! above.
				if (lastHoverEvent.actionMasked == 10) {
					view.I(lastHoverEvent)
				} else {
					error("The ACTION_HOVER_EXIT event was not cleared.")
				}
			}
			4 -> {
				val owner = target as m0_2
				Trace.beginSection("AndroidOwner:outOfFrameExecutor")
				try {
					owner.a()
				} finally {
					Trace.endSection()
				}
			}
			5 -> {
				val owner = target as o0_2
				Trace.beginSection("measureAndLayout")
				// Measure and layout run before the semantics check, so the check sees the updated
				// layout.
				try {
					owner.d.v(true)
				} finally {
					Trace.endSection()
				}
				Trace.beginSection("checkForSemanticsChanges")
				try {
					owner.n()
				} finally {
					Trace.endSection()
				}
				owner.L = false
			}
			6 -> {
				val owner = target as a0_2
				val imm = owner.b
				owner.n = null
				val editCommandList = owner.m
				// When this view lacks focus but another text editor holds it, queued commands are
				// dropped unapplied.
				if (!owner.a_3.isFocused() && (owner.a_3.getRootView().findFocus()?.onCheckIsTextEditor() == true)) {
					editCommandList.clear()
				} else {
					var restartInput: Boolean? = null
					var showHide: Boolean? = null
					// Folds the commands in order. Ordinals 0 and 1 set both flags, while 2 and 3
					// set showHide only if no restart-false was seen. For example, [ShowKeyboard,
					// ordinal 1] ends with restartInput=false and showHide=false: the keyboard is
					// hidden, then input restarts.
					repeat(editCommandList.size) { index ->
						val adapter = editCommandList.asMutableList()
						val command = adapter[index] as y_2
						when (command.ordinal) {
							0 -> {
								restartInput = true
								showHide = restartInput
							}
							1 -> {
								restartInput = false
								showHide = restartInput
							}
							2, 3 -> {
								if (restartInput != false) showHide = (command == y_2.ShowKeyboard)
							}
							else -> throw NoWhenBranchMatchedException()
						}
					}
					editCommandList.clear()
					// A restart requested as true happens before show/hide; one recorded as false
					// happens after it, below.
					if (restartInput == true) {
						((imm.b as Lazy<*>).value as InputMethodManager).restartInput(imm.a_3)
					}
					showHide?.let {
						if (it) {
							(imm.c.p as w_2).t()
						} else {
							(imm.c.p as w_2).n()
						}
					}
					if (restartInput == false) {
						((imm.b as Lazy<*>).value as InputMethodManager).restartInput(imm.a_3)
					}
				}
			}
			7 -> {
				val dispatcher = target as androidx.lifecycle.d0
				val registry = dispatcher.t
				// ON_PAUSE is dispatched only when p is zero. ON_STOP follows only when c is zero
				// and q is set, which the pause branch does.
				if (dispatcher.p == 0) {
					dispatcher.q = true
					registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
				}
				if (dispatcher.c == 0 && dispatcher.q) {
					registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
					dispatcher.r = true
				}
			}
			8 -> {
				val player = target as PlayerMessage
				try {
					synchronized(player) {}
					try {
						player.target.handleMessage(player.type, player.payload)
					} finally {
						// markAsProcessed runs in finally, so the message is marked processed even
						// when handleMessage throws.
						player.markAsProcessed(true)
					}
				} catch (e: ExoPlaybackException) {
					// An ExoPlaybackException is logged, then rethrown wrapped in
					// RuntimeException.
					Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
					throw RuntimeException(e)
				}
			}
			9 -> (target as com.google.android.material.timepicker.e_2).e()
			10 -> {
				val activity = target as PendingRunnableHolder
				val run = activity.pending
				if (run != null) {
					// pending is cleared only after it runs without throwing, so the runnable runs
					// once per successful pass.
					run.run()
					activity.pending = null
				}
			}
			11 -> h0_2.d(target as h0_2)
			12 -> {
				val dialog = target as androidx.fragment.app.a_2
				dialog.c = false
				val behavior = dialog.e as SideSheetBehavior<*>
				val settlingTracker = behavior.i
				// While the settling helper still reports settling, a is called with b. Otherwise,
				// if state equals 2, r is called with b.
				if (settlingTracker != null && settlingTracker.continueSettling(true)) {
					dialog.a(dialog.b)
				} else if (behavior.state == 2) {
					behavior.r(dialog.b)
				}
			}
			13 -> (target as ClearIconDelegate).animateIcon(true)
			14 -> {
				val delegate = target as DropdownIconDelegate
				val popupShowing = delegate.autoCompleteTextView.isPopupShowing
				// The end icon's checked state and the stored flag both follow the popup's current
				// visibility.
				delegate.setEndIconChecked(popupShowing)
				delegate.popupShowing = popupShowing
			}
			15 -> (target as TextInputLayout).editText!!.requestLayout()
			16 -> (target as ContentCaptureSession).flush()
			17 -> (target as ContentCaptureBuffer).session.events.clear()
			18 -> {
				val service = target as PlaybackService
				synchronized(service.lock) {}
			}
			19 -> (target as k1_2).a()
			20 -> {
				val logger = target as PlayerEventCollector
				// The event is sent before the listeners are released, so it can still reach them.
				logger.sendEvent(logger.currentEventTime(), 1028, ListenerEvent(5))
				logger.listeners.release()
			}
			21 -> {
				val parentView = (target as DetachedViewHolder).view
				val parent = parentView.getParent()
				// A view whose parent isn't a ViewGroup, such as one already detached, is left as
				// is.
				if (parent is ViewGroup) {
					parent.removeView(parentView)
				}
			}
			22 -> {
				val renderer = target as AudioOutput
				// The buffer is cleared only once elapsedTimeMs reaches 300000 (5 minutes); the
				// timer then restarts from 0.
				if (renderer.elapsedTimeMs >= 300000L) {
					renderer.buffer.clear()
					renderer.elapsedTimeMs = 0L
				}
			}
			23 -> {
				val page = target as PendingSession
				// The released flag makes this idempotent: a second run neither releases the
				// session again nor touches the manager's list.
				if (!page.released) {
					val session = page.session
					if (session != null) {
						session.release(page.dispatcher)
					}
					page.manager.pendingSessions.remove(page)
					page.released = true
				}
			}
			24 -> (target as SessionHandler).complete(null)
			25 -> {
				val loader = target as PendingCounter
				val lock = loader.lock
				synchronized(lock) {
					// After shutDown, the count is left unchanged. Going from 1 to 0 calls
					// onCountReachedZero once; going from 0 to -1 stores an IllegalStateException
					// in error instead. The nested lock is reentrant on the same monitor.
					if (!loader.shutDown) {
						val remaining = --loader.pendingCount
						if (remaining <= 0L) {
							if (remaining < 0L) {
								val exception = IllegalStateException()
								synchronized(loader.lock) {
									loader.error = exception
								}
							} else {
								loader.onCountReachedZero()
							}
						}
					}
				}
			}
			26 -> loadEmojiFont()
			27 -> (target as CarouselLayoutManager).N()
			else -> (target as CounterHolder).count--
		}
	}
}
