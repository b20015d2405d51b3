// Stand-in for R8's renamed Room util classes: p_2 is TableInfo.Column, a_2.j is TableInfo.read.
package androidx.room.util

import androidx.sqlite.SQLiteConnection

typealias p_2 = TableInfo.Column

fun p_2(primaryKeyPosition: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean) =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

object a_2 {
    fun j(tableName: String, connection: SQLiteConnection): TableInfo = TableInfo.read(connection, tableName)
}
