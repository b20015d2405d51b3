// Stand-in for an R8-merged lambda of media3 util: y_2 is a background ThreadFactory.
package k3

import java.util.concurrent.ThreadFactory

// R8-merged lambda: a thread of the given name at the lowest priority.
fun y_2(name: String, id: Int) = ThreadFactory { Thread(it, name).apply { priority = Thread.MIN_PRIORITY } }
