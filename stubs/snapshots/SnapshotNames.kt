// Stand-in for Snapshot's inlined withoutReadObservation: the current snapshot, made non-observable and restored.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package snapshots

import androidx.compose.runtime.snapshots.Snapshot

object SnapshotScopes {
    fun currentSnapshot(): Snapshot? = Snapshot.currentThreadSnapshot
    fun enterUnobserved(snapshot: Snapshot?) = Snapshot.makeCurrentNonObservable(snapshot)
    fun exitUnobserved(snapshot: Snapshot?, previous: Snapshot, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(snapshot, previous, observer)
}
