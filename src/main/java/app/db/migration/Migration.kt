package app.db.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import common.MigrationException
import driver.BridgeConnection

/**
 * A migration from [startVersion] to [endVersion].
 */
abstract class Migration(val startVersion: Int, val endVersion: Int) {

    /**
     * Migrates through the [SupportSQLiteDatabase] of a [BridgeConnection]; any other
     * [SQLiteConnection] requires this function to be overridden.
     */
    open fun migrate(connection: SQLiteConnection) {
        // Only a BridgeConnection exposes a SupportSQLiteDatabase for the abstract overload to
        // use.
        if (connection is BridgeConnection) {
            migrate(connection.supportDatabase())
        } else {
            // Any other connection throws here, so a driver-based setup must override this
            // function.
            throw MigrationException(
                "Migration functionality with a provided SQLiteDriver requires" +
                        " overriding the migrate(SQLiteConnection) function."
            )
        }
    }

    /**
     * Migrates the [SupportSQLiteDatabase] from [startVersion] to [endVersion].
     * Should be overwritten by the implementation.
     */
    abstract fun migrate(database: SupportSQLiteDatabase)
}
