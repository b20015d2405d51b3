// Stand-in for an unidentified class of package f1 that a merged Function0 returns as given (g_2).
package f1

class g_2
