// Stand-in for an R8-merged static holder: execSql is androidx.sqlite's SQLiteConnection.execSQL.
package app.ui.support

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object MetadataReader {
    fun execSql(sql: String, connection: SQLiteConnection) = connection.execSQL(sql)
}
