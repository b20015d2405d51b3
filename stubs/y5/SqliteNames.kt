// Stand-in for R8's renamed androidx.sqlite name: a_2 is SQLiteConnection.
package y5

typealias a_2 = androidx.sqlite.SQLiteConnection
