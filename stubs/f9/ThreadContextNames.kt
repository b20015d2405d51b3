// Stand-in for R8's renamed kotlinx.coroutines name: u_2 is ThreadContextElement.
package f9

typealias u_2 = kotlinx.coroutines.ThreadContextElement<*>
