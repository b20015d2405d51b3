// Stand-in for R8's renamed androidx.sqlite class: SqlConnection is SQLiteConnection.
package sqlite

typealias SqlConnection = androidx.sqlite.SQLiteConnection
