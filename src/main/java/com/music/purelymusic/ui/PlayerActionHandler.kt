/*
 * Runs one PlayerViewModel action, chosen by the constructor index, each time the zero-argument
 * function is invoked. The handler keeps no state of its own; each call reads or writes viewModel
 * fields or calls its methods, so toggling cases flip their value again on every call.
 */
package com.music.purelymusic.ui

import com.music.purelymusic.viewmodel.PlayMode
import com.music.purelymusic.viewmodel.PlayerViewModel

class PlayerActionHandler(@JvmField val viewModel: PlayerViewModel, @JvmField val index: Int) :
    () -> Any? {
    /**
     * Several indices run the same action: 0/4, 1/5, 2/18/24, 6/8, 9/10, 12/13, 15/21, 16/22,
     * 17/23 and 19/25. Every path returns Unit.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> viewModel.skipBatchImport()
            1 -> viewModel.cancelBatchImport()
            2 -> viewModel.togglePlayPause()
            // Saving is skipped whenever editTitle is blank.
            3 -> if (!viewModel.editTitle.isBlank()) viewModel.saveEditedSong()
            4 -> viewModel.skipBatchImport()
            5 -> viewModel.cancelBatchImport()
            6 -> viewModel.clearBatchImportSummary()
            7 -> viewModel.showAddSongDialog = false
            8 -> viewModel.clearBatchImportSummary()
            9 -> viewModel.cancelEditSong()
            10 -> viewModel.cancelEditSong()
            // Passes an empty query to performSearch.
            11 -> viewModel.performSearch("")
            12 -> viewModel.translateError = null
            13 -> viewModel.translateError = null
            14 -> viewModel.clearPlayingList()
            15 -> viewModel.showPlaylist = !viewModel.showPlaylist
            // Cycle to the next play mode
            16 -> viewModel.playMode =
                when (viewModel.playMode.ordinal) {
                    // Maps by ordinal: 0 gives REPEAT_ONE, 1 gives SHUFFLE, 2 gives SEQUENTIAL,
                    // and an ordinal of 3 or more throws NoWhenBranchMatchedException.
                    0 -> PlayMode.REPEAT_ONE
                    1 -> PlayMode.SHUFFLE
                    2 -> PlayMode.SEQUENTIAL
                    else -> throw NoWhenBranchMatchedException()
                }
            17 -> viewModel.playPrevious()
            18 -> viewModel.togglePlayPause()
            19 -> viewModel.playNext()
            20 -> viewModel.showPlaylist = false
            21 -> viewModel.showPlaylist = !viewModel.showPlaylist
            22 -> viewModel.playMode =
                when (viewModel.playMode.ordinal) {
                    0 -> PlayMode.REPEAT_ONE
                    1 -> PlayMode.SHUFFLE
                    2 -> PlayMode.SEQUENTIAL
                    else -> throw NoWhenBranchMatchedException()
                }
            23 -> viewModel.playPrevious()
            24 -> viewModel.togglePlayPause()
            25 -> viewModel.playNext()
            // Closes the add dialog and clears both selections in one call.
            26 -> {
                viewModel.showAddSongDialog = false
                viewModel.selectedPlaylistForAdd = null
                viewModel.selectedSongsForAdd = emptyList()
            }
            // Cases 27 and 28 each set autoFetchSource to a different fixed string.
            27 -> viewModel.autoFetchSource = "netease"
            28 -> viewModel.autoFetchSource = "mixed"
            else -> viewModel.currentLanguage = "zh"
        }
        // Any index outside 0 through 28, including negatives, reaches the else branch that sets
        // currentLanguage. Every path that does not throw ends here with Unit.
        return Unit
    }
}
