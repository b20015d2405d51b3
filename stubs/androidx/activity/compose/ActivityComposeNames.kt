// Stand-in for R8's renamed activity-compose names: t_2 is ManagedActivityResultLauncher.
package androidx.activity.compose

typealias t_2 = ManagedActivityResultLauncher<*, *>
