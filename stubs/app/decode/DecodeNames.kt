// Stand-in for FrameworkSQLiteDatabase's private lazies (sqlite-framework): the reflected getThreadSession.
package app.decode

object SessionMethods {
    @JvmField
    val threadSessionMethod: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { ValueSupplier(0).invoke() }
}
