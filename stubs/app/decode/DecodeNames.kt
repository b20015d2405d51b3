// Stand-in for FrameworkSQLiteDatabase's private lazies (sqlite-framework): the reflected getThreadSession; for
// FrameworkSQLiteOpenHelper (DatabaseConfig: its fields) and its OpenHelper (DatabaseOpenHelper, made by the public
// factory); and for the one-letter members DispatchFunction calls on public library types (Coil's ImageSource,
// Options, ResourceMetadata, Size and AsyncImagePainter; coroutine scope, channel and continuation; the runtime's
// MutableVector and ScatterSet).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.decode

import android.content.Context
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.derivedStateOf
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import coil.compose.AsyncImagePainter
import coil.decode.ImageSource
import coil.decode.ResourceMetadata
import coil.request.Options
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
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

fun CoroutineScope.j() = coroutineContext

fun ImageSource.f() = source()
fun ImageSource.b() = metadata

val Options.a get() = context
val Options.b get() = config
val Options.c get() = colorSpace
val Options.d get() = size
val Options.e get() = scale
val Options.f get() = allowInexactSize
val Options.g get() = allowRgb565
val Options.h get() = premultipliedAlpha

val ResourceMetadata.h get() = density

val coil.size.Size.a get() = width
val coil.size.Size.b get() = height

val AsyncImagePainter.F get() = derivedStateOf { request }

fun ReceiveChannel<*>.e(): Any? = tryReceive().let { if (it.isSuccess) it.getOrNull() else kotlinx.coroutines.channels.i_2() }

fun Continuation<Unit>.resumeWith(value: Unit) = resume(value)

val MutableVector<*>.c: Array<Any?> get() = Array(size) { this[it] }
val MutableVector<*>.q get() = size

val ScatterSet<*>.a: LongArray get() = metadata
val ScatterSet<*>.b: Array<Any?> get() = elements
fun MutableScatterSet<*>.e() = clear()
