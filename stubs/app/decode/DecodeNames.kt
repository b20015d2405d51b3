// Stand-in for FrameworkSQLiteDatabase's private lazies (sqlite-framework): the reflected getThreadSession; for
// FrameworkSQLiteOpenHelper (DatabaseConfig: its fields) and its OpenHelper (DatabaseOpenHelper, made by the public
// factory); and for the one-letter members DispatchFunction reaches that are internal or do more than one call (a
// channel's tryReceive, the runtime's MutableVector content and ScatterSet metadata and elements).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.decode

import android.content.Context
import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.MutableVector
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.channels.ReceiveChannel

object SessionMethods {
    @JvmField
    val threadSessionMethod: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { ValueSupplier(0).invoke() }
}

class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val writeAheadLoggingEnabled: Boolean,
)

@Suppress("UNUSED_PARAMETER")
class DatabaseOpenHelper(context: Context, name: String?, dbRef: database.OpenHelperCallbackConfig, callback: SupportSQLiteOpenHelper.Callback) :
    SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build()
    )

fun ReceiveChannel<*>.e(): Any? = tryReceive().let { if (it.isSuccess) it.getOrNull() else kotlinx.coroutines.channels.i_2() }

val MutableVector<*>.c: Array<Any?> get() = Array(size) { this[it] }

val ScatterSet<*>.a: LongArray get() = metadata
val ScatterSet<*>.b: Array<Any?> get() = elements
