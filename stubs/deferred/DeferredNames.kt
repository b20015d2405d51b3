// Stand-in for activity's ReportFullyDrawnExecutor state, which R8 named PendingRunnableHolder: the runnable waiting to run.
package deferred

class PendingRunnableHolder {
	@JvmField var pending: Runnable? = null
}
