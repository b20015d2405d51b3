/*
 * Runs one of four actions chosen by kind, reading Compose state cells passed in through untyped
 * slots. Kinds 0 and 2 act only on non-blank text. They set the busy state, clear the view model's
 * save and fetch errors, then launch SaveSongFetchCoroutine in the given scope. Kind 1 sets
 * processing and hands a RenameAlbumSuspendLambda for the current album to x_2.u. Any other kind
 * stores a saver, registry, key, value and inputs on the holder, and re-registers its entry when
 * the registry or key changed.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import com.music.purelymusic.model.Album
import com.music.purelymusic.viewmodel.PlayerViewModel

/**
 * Each kind reads the untyped fields under its own types, so a kind must be built with values in
 * the slot order its branch casts; a mismatch fails only when invoke() runs.
 */
class PlayerActionTask(
    @JvmField val viewModel: Any?,
    @JvmField val scope: Any?,
    @JvmField val input: Any?,
    @JvmField val loading: Any?,
    @JvmField val flag: Any?,
    @JvmField val result: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    /**
     * Builds kind 1 and places the named states in the slots its branch casts: album to input,
     * isProcessing to loading, the selected-ids state to flag and success to result.
     */
    constructor(
        albumState: MutableState<Album?>,
        isProcessing: MutableState<Boolean>,
        selectedSongIdsState: MutableState<Set<String>>,
        successState: MutableState<Boolean>,
        viewModel: PlayerViewModel,
        scope: kotlinx.coroutines.CoroutineScope
    ) : this(viewModel, scope, albumState, isProcessing, selectedSongIdsState, successState, 1)

    /**
     * Every branch returns Unit. Each call starts at most one coroutine or lambda.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val vm = viewModel as PlayerViewModel
                val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                val inputState = input as MutableState<String>
                val loadingState = loading as MutableState<Boolean>
                val selectedIdsState = flag as MutableState<String>
                val successState = result as MutableState<Boolean>

                // When the entered text is blank, nothing changes and no coroutine
                // starts.
                if (!inputState.value.isBlank()) {
                    // The busy state is set before the launch, and the same state is passed to the
                    // coroutine as its last argument.
                    AlbumHeader.setLoading(loadingState, true)
                    // Both view-model errors are cleared before the coroutine starts, so errors
                    // from an earlier attempt are gone while this one runs.
                    vm.clearSaveSongError()
                    vm.setFetchAllError(null)
                    coroutineScope.launch { SaveSongFetchCoroutine(vm, inputState, selectedIdsState, successState, loadingState) }
                }
            }

            1 -> {
                val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                val album = input as MutableState<Album?>
                val isProcessing = loading as MutableState<Boolean>
                val vm = viewModel as PlayerViewModel
                val selectedSongIdsState = flag as MutableState<String>
                val successState = result as MutableState<Boolean>

                // With no current album, nothing happens: processing keeps its value and no lambda
                // is started.
                album.value?.let { currentAlbum ->
                    isProcessing.value = true
                    // Both the captured album value and the album state itself are passed,
                    // together with the processing and success states.
                    kotlinx.coroutines.x_2.u(coroutineScope, null, null, RenameAlbumSuspendLambda(vm, currentAlbum, selectedSongIdsState, isProcessing, album, successState), 3)
                }
            }

            2 -> {
                val vm = viewModel as PlayerViewModel
                val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                val playlistNameState = input as MutableState<String>
                val isProcessing = loading as MutableState<Boolean>
                val selectedSongIdsState = flag as MutableState<String>
                val successState = result as MutableState<Boolean>

                // Same sequence as kind 0, except that the playlist name is the text checked and
                // AlbumHeader.setProcessing replaces setLoading.
                if (!playlistNameState.value.isBlank()) {
                    AlbumHeader.setProcessing(isProcessing, true)
                    vm.clearSaveSongError()
                    vm.setFetchAllError(null)
                    coroutineScope.launch { SaveSongFetchCoroutine(vm, playlistNameState, selectedSongIdsState, successState, isProcessing) }
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, with viewModel holding the holder and
                // scope holding the saver.
                val holder = viewModel as n0.a_2
                val saver = scope as androidx.compose.runtime.saveable.Saver<Any?, Any>?
                val registry = input as androidx.compose.runtime.saveable.SaveableStateRegistry?
                val key = loading as String?
                val inputs = result as Array<Any?>?

                // The registered entry is dropped and registered again when the registry or the key changed.
                var entryOutdated = false
                // This is an identity check, so a different registry object counts as a change
                // even if it is equal to the old one.
                if (holder.p !== registry) {
                    holder.p = registry
                    entryOutdated = true
                }
                // This uses equals: key "a" to "b" sets entryOutdated to true, but an equal key
                // string with a new identity does not.
                if (holder.q != key) {
                    holder.q = key
                    entryOutdated = true
                }
                // The saver, flag value and inputs are overwritten on every call, whether or not
                // the entry is outdated.
                holder.c = saver
                holder.r = flag
                holder.s = inputs
                val entry = holder.t
                // The old entry is released with unregister() and cleared before b() runs, so b() sees no
                // entry.
                if (entry != null && entryOutdated) {
                    (entry as androidx.compose.runtime.saveable.SaveableStateRegistry.Entry).unregister()
                    holder.t = null
                    holder.b()
                }
            }
        }
        return Unit
    }
}
