// Stand-in for R8's renamed snapshot collection: r_2 is SnapshotStateList.
package androidx.compose.runtime.snapshots

typealias r_2<T> = SnapshotStateList<T>
