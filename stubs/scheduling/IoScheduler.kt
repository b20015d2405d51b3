// Stand-in for kotlinx.coroutines' DefaultIoScheduler, reached as Dispatchers.IO.
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoScheduler {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}
