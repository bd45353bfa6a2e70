/*
 * Runs a single SQL statement on a connection and turns an SQLite error code into an SQLException.
 */
package app.sqlite

import android.database.SQLException
import androidx.sqlite.SQLiteConnection

fun SQLiteConnection.execSql(sql: String): Unit
{
    prepare(sql).use {
        // Steps once only, so any result rows after the first are never read.
        it.step()
    }
}

internal fun throwSqliteError(code: Int, message: String?): Nothing
{
    val detail = buildString {
        append("Error code: ").append(code)
        if (message != null)
            append(", message: ").append(message)
    }

    throw SQLException(detail)
}
