// Stand-in for an R8 name that landed in this package: t_2 is a Runnable.
package com.google.common.util.concurrent

typealias t_2 = Runnable
