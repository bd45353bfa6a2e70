/*
 * Implements the abstract database for Room. It supplies the SQL that builds and drops the four
 * tables, a validator that compares each live table with its expected column layout, an
 * invalidation tracker over the same four tables, and DAO instances built on first use. Room calls
 * the open delegate's hooks while opening the file: createAllTables when the schema must be
 * created, onPreMigrate and onPostMigrate around migrations, onValidateSchema to check the tables,
 * and onOpen on each open. The four table names must agree across createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Renaming a table in only some of
 * these places breaks creation, validation or change notification.
 */
package quametor.voice.text.image.translate.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import quametor.voice.text.image.translate.data.db.dao.CameraTranslationDao
import quametor.voice.text.image.translate.data.db.dao.ChatDao
import quametor.voice.text.image.translate.data.db.dao.TranslationDao
import app.db.CameraTranslationDaoImpl
import app.db.ChatDaoImpl
import app.db.TranslationDaoImpl
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import java.util.LinkedHashMap
import kotlin.reflect.KClass

@Suppress(
    "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "REDUNDANT_NULLABLE", "KotlinRedundantDiagnosticSuppress"
)
/**
 * This is the concrete database that Room instantiates, and every override below must stay
 * consistent with the entity classes listed on TranslationDb.
 */
class TranslationDb_Impl : TranslationDb() {

    /**
     * Each DAO is built on first access and then reused. Kotlin's default lazy mode is
     * synchronized, so concurrent first calls still share one instance tied to this database.
     */
    private val translationDaoLazy: Lazy<TranslationDaoImpl> = lazy {
        TranslationDaoImpl(this@TranslationDb_Impl)
    }

    /**
     * The camera translation DAO follows the same rule of one instance per database.
     */
    private val cameraTranslationDaoLazy: Lazy<CameraTranslationDaoImpl> = lazy {
        CameraTranslationDaoImpl(this@TranslationDb_Impl)
    }

    /**
     * The chat DAO follows the same rule; no DAO is built for FavoriteTable.
     */
    private val chatDaoLazy: Lazy<ChatDaoImpl> = lazy {
        ChatDaoImpl(this@TranslationDb_Impl)
    }

    /**
     * Builds the delegate Room uses when opening the file, which creates, drops and checks the
     * four tables. Its version 2 matches the version declared on TranslationDb.
     */
    public override fun createOpenDelegate(): RoomOpenDelegate {
        // identityHash is the exact string that createAllTables stores in room_master_table, so a
        // file created by this code carries a matching hash. Treat both hashes as opaque values.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(
            version = 2,
            identityHash = "d9d4b4e215c688b663c57da01271caaf",
            legacyIdentityHash = "5448a0985fbeea0331248dd35b23779f"
        ) {
            // Runs when Room has to create the schema. IF NOT EXISTS makes each statement a no-op
            // for a table that is already present, so this never alters an existing table's
            // columns; any drift is caught only by onValidateSchema.
            public override fun createAllTables(connection: SQLiteConnection) {
                // AUTOINCREMENT makes SQLite hand out ids that never reuse a deleted row's id. For
                // example, if rows 1 to 3 are inserted and row 3 is deleted, the next insert gets
                // 4, not 3.
                connection.execSQL(
                    sql = "CREATE TABLE IF NOT EXISTS `TranslationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputLanguage` TEXT, `outputLanguage` TEXT, `inputStr` TEXT, `outputStr` TEXT, `isfav` INTEGER NOT NULL, `isChek` INTEGER NOT NULL)"
                )
                // This table has the seven columns of TranslationTable plus savedPicPath and date,
                // nine in total. The TEXT columns accept null, while isfav and isChek reject it.
                connection.execSQL(
                    sql = "CREATE TABLE IF NOT EXISTS `CameraTranslationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `savedPicPath` TEXT, `inputLanguage` TEXT, `outputLanguage` TEXT, `inputStr` TEXT, `outputStr` TEXT, `isfav` INTEGER NOT NULL, `isChek` INTEGER NOT NULL, `date` TEXT)"
                )
                // This table has 21 columns. id, declared fifteenth, is still the only primary
                // key. pmKey is NOT NULL but is an ordinary column with no unique index, so
                // duplicate pmKey values are allowed.
                connection.execSQL(
                    sql = "CREATE TABLE IF NOT EXISTS `ChatMessage` (`pmKey` INTEGER NOT NULL, `conversation` TEXT, `total` INTEGER NOT NULL, `conversationName` TEXT, `isChecked` INTEGER NOT NULL, `lanToSpeak` TEXT, `flagId` INTEGER NOT NULL, `flagIdFrom` INTEGER NOT NULL, `savedID` TEXT, `chatId` TEXT, `isMe` INTEGER NOT NULL, `message` TEXT, `userId` INTEGER NOT NULL, `dateTime` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputLanguage` TEXT, `outputLanguage` TEXT, `inputStr` TEXT, `outputStr` TEXT, `isfav` INTEGER NOT NULL, `isChek` INTEGER NOT NULL)"
                )
                // This table has nine columns: the seven shared ones plus sourceLanCode and
                // destLanCode, placed between isfav and isChek.
                connection.execSQL(
                    sql = "CREATE TABLE IF NOT EXISTS `FavoriteTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputLanguage` TEXT, `outputLanguage` TEXT, `inputStr` TEXT, `outputStr` TEXT, `isfav` INTEGER NOT NULL, `sourceLanCode` TEXT, `destLanCode` TEXT, `isChek` INTEGER NOT NULL)"
                )
                // Keeps the schema hash outside the four entity tables, so dropAllTables leaves it
                // in place.
                connection.execSQL(
                    sql = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                // INSERT OR REPLACE keeps a single row under key 42, so a rebuild overwrites the
                // old hash instead of failing on the duplicate key.
                connection.execSQL(
                    sql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9d4b4e215c688b663c57da01271caaf')"
                )
            }

            // Drops only the four entity tables and discards all their rows. room_master_table
            // survives, and createAllTables later replaces its hash row.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL(
                    sql = "DROP TABLE IF EXISTS `TranslationTable`"
                )
                connection.execSQL(
                    sql = "DROP TABLE IF EXISTS `CameraTranslationTable`"
                )
                connection.execSQL(
                    sql = "DROP TABLE IF EXISTS `ChatMessage`"
                )
                connection.execSQL(
                    sql = "DROP TABLE IF EXISTS `FavoriteTable`"
                )
            }

            // No extra work is needed after creation, because createAllTables has already written
            // the tables and the hash row.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Runs on every open, for fresh and existing files alike, so observers of the four
            // tables receive change notifications on this connection.
            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection = connection)
            }

            // Runs before any migration step. The schema has no FTS shadow tables, so this only
            // clears leftover FTS sync triggers an older file might carry.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Prepares the connection before migrations run.
                dropFtsSyncTriggers(connection)
            }

            // Nothing runs after migrations; the result is checked by onValidateSchema.
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the four tables in a fixed order and returns at the first mismatch, so the
            // message names only that table and later tables go unchecked. A result with isValid
            // false makes Room reject the file.
            public override fun onValidateSchema(
                connection: SQLiteConnection,
            ): RoomOpenDelegate.ValidationResult {
                // Holds the expected column layout keyed by name. Each column's type, nullability
                // and primary-key position must match what SQLite reports for the live table.
                val _columnsTranslationTable: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap<String, TableInfo.Column>()
                // primaryKeyPosition 1 means the first column of the primary key, and 0 means the
                // column is not part of it. createdFrom = 1 marks the column as described by the
                // entity rather than read from the database.
                _columnsTranslationTable.put(
                    key = "id", value = TableInfo.Column(
                        name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1,
                        defaultValue = null, createdFrom = 1
                    )
                )
                _columnsTranslationTable.put(
                    key = "inputLanguage", value = TableInfo.Column(
                        name = "inputLanguage", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsTranslationTable.put(
                    key = "outputLanguage", value = TableInfo.Column(
                        name = "outputLanguage", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsTranslationTable.put(
                    key = "inputStr", value = TableInfo.Column(
                        name = "inputStr", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsTranslationTable.put(
                    key = "outputStr", value = TableInfo.Column(
                        name = "outputStr", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                // notNull = true must mirror INTEGER NOT NULL in createAllTables. If the two
                // disagree, a freshly created file fails its own validation.
                _columnsTranslationTable.put(
                    key = "isfav", value = TableInfo.Column(
                        name = "isfav", type = "INTEGER", notNull = true, primaryKeyPosition = 0,
                        defaultValue = null, createdFrom = 1
                    )
                )
                _columnsTranslationTable.put(
                    key = "isChek", value = TableInfo.Column(
                        name = "isChek", type = "INTEGER", notNull = true, primaryKeyPosition = 0,
                        defaultValue = null, createdFrom = 1
                    )
                )
                // The empty sets declare no foreign keys and no indices, so a live table that
                // gained an index would no longer compare equal.
                val _foreignKeysTranslationTable: MutableSet<TableInfo.ForeignKey> =
                    mutableSetOf<TableInfo.ForeignKey>()
                val _indicesTranslationTable: MutableSet<TableInfo.Index> =
                    mutableSetOf<TableInfo.Index>()
                // Bundles the expected name, columns, keys and indices into one value for a single
                // equality check.
                val _infoTranslationTable: TableInfo =
                    TableInfo(
                        name = "TranslationTable", columns = _columnsTranslationTable,
                        foreignKeys = _foreignKeysTranslationTable, indices =
                            _indicesTranslationTable
                    )
                // read queries SQLite's metadata for the table as it exists on this connection. A
                // missing table yields no columns, which can never equal the expected layout.
                val _existingTranslationTable: TableInfo =
                    read(connection = connection, tableName = "TranslationTable")
                // For example, an older file whose TranslationTable lacks isChek reads back six
                // columns against the seven expected, so this branch returns invalid.
                if (!_infoTranslationTable.equals(other = _existingTranslationTable)) {
                    // The Expected and Found dumps let the two layouts be compared side by side,
                    // and trimMargin strips everything up to each leading bar.
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = """
                            |TranslationTable(quametor.voice.text.image.translate.data.db.entities.TranslationTable).
                            | Expected:
                            |${_infoTranslationTable}
                            | Found:
                            |${_existingTranslationTable}
                            """.trimMargin()
                    )
                }
                // Runs the same check for CameraTranslationTable, expecting the nine columns
                // created above.
                val _columnsCameraTranslationTable: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap<String, TableInfo.Column>()
                _columnsCameraTranslationTable.put(
                    key = "id", value = TableInfo.Column(
                        name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1,
                        defaultValue = null, createdFrom = 1
                    )
                )
                // savedPicPath is nullable TEXT, so rows may hold null here without breaking the
                // table's validity.
                _columnsCameraTranslationTable.put(
                    key = "savedPicPath", value = TableInfo.Column(
                        name = "savedPicPath", type = "TEXT",
                        notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsCameraTranslationTable.put(
                    key = "inputLanguage", value = TableInfo.Column(
                        name = "inputLanguage", type = "TEXT",
                        notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsCameraTranslationTable.put(
                    key = "outputLanguage", value = TableInfo.Column(
                        name = "outputLanguage", type = "TEXT",
                        notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsCameraTranslationTable.put(
                    key = "inputStr", value = TableInfo.Column(
                        name = "inputStr", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsCameraTranslationTable.put(
                    key = "outputStr", value = TableInfo.Column(
                        name = "outputStr", type = "TEXT",
                        notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsCameraTranslationTable.put(
                    key = "isfav", value = TableInfo.Column(
                        name = "isfav", type = "INTEGER", notNull = true,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsCameraTranslationTable.put(
                    key = "isChek", value = TableInfo.Column(
                        name = "isChek", type = "INTEGER",
                        notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                // date is nullable TEXT, so a live table where it was created NOT NULL would fail
                // here even with the same name and type.
                _columnsCameraTranslationTable.put(
                    key = "date", value = TableInfo.Column(
                        name = "date", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                // Again, no foreign keys or indices are expected.
                val _foreignKeysCameraTranslationTable: MutableSet<TableInfo.ForeignKey> =
                    mutableSetOf<TableInfo.ForeignKey>()
                val _indicesCameraTranslationTable: MutableSet<TableInfo.Index> =
                    mutableSetOf<TableInfo.Index>()
                val _infoCameraTranslationTable: TableInfo =
                    TableInfo(
                        name = "CameraTranslationTable", columns = _columnsCameraTranslationTable,
                        foreignKeys =
                            _foreignKeysCameraTranslationTable, indices =
                            _indicesCameraTranslationTable
                    )
                val _existingCameraTranslationTable: TableInfo =
                    read(connection = connection, tableName = "CameraTranslationTable")
                // A mismatch here ends the run before ChatMessage and FavoriteTable are read.
                if (!_infoCameraTranslationTable.equals(other = _existingCameraTranslationTable)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = """
                            |CameraTranslationTable(quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable).
                            | Expected:
                            |${_infoCameraTranslationTable}
                            | Found:
                            |${_existingCameraTranslationTable}
                            """.trimMargin()
                    )
                }
                // ChatMessage expects all 21 columns. The map order follows the CREATE statement,
                // but map equality ignores order, so only names and attributes matter.
                val _columnsChatMessage: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap<String, TableInfo.Column>()
                // pmKey is NOT NULL but has primaryKeyPosition 0, matching its plain column
                // definition in createAllTables.
                _columnsChatMessage.put(
                    key = "pmKey", value = TableInfo.Column(
                        name = "pmKey", type = "INTEGER", notNull = true, primaryKeyPosition = 0,
                        defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "conversation", value = TableInfo.Column(
                        name = "conversation", type = "TEXT",
                        notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "total", value = TableInfo.Column(
                        name = "total", type = "INTEGER",
                        notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "conversationName", value = TableInfo.Column(
                        name = "conversationName", type = "TEXT",
                        notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "isChecked", value = TableInfo.Column(
                        name = "isChecked", type = "INTEGER",
                        notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "lanToSpeak", value = TableInfo.Column(
                        name = "lanToSpeak", type = "TEXT",
                        notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "flagId", value = TableInfo.Column(
                        name = "flagId", type = "INTEGER", notNull = true,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "flagIdFrom", value = TableInfo.Column(
                        name = "flagIdFrom", type = "INTEGER", notNull = true,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "savedID", value = TableInfo.Column(
                        name = "savedID", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "chatId", value = TableInfo.Column(
                        name = "chatId", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "isMe", value = TableInfo.Column(
                        name = "isMe", type = "INTEGER", notNull = true,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "message", value = TableInfo.Column(
                        name = "message", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "userId", value = TableInfo.Column(
                        name = "userId", type = "INTEGER", notNull = true,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "dateTime", value = TableInfo.Column(
                        name = "dateTime", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                // id sits fifteenth yet carries primaryKeyPosition 1, so it is the key regardless
                // of its place among the columns.
                _columnsChatMessage.put(
                    key = "id", value = TableInfo.Column(
                        name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1,
                        defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "inputLanguage", value = TableInfo.Column(
                        name = "inputLanguage", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "outputLanguage", value = TableInfo.Column(
                        name = "outputLanguage", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "inputStr", value = TableInfo.Column(
                        name = "inputStr", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "outputStr", value = TableInfo.Column(
                        name = "outputStr", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "isfav", value = TableInfo.Column(
                        name = "isfav", type = "INTEGER", notNull = true,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsChatMessage.put(
                    key = "isChek", value = TableInfo.Column(
                        name = "isChek", type = "INTEGER", notNull = true,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                val _foreignKeysChatMessage: MutableSet<TableInfo.ForeignKey> =
                    mutableSetOf<TableInfo.ForeignKey>()
                val _indicesChatMessage: MutableSet<TableInfo.Index> =
                    mutableSetOf<TableInfo.Index>()
                val _infoChatMessage: TableInfo =
                    TableInfo(
                        name = "ChatMessage", columns = _columnsChatMessage, foreignKeys =
                            _foreignKeysChatMessage, indices = _indicesChatMessage
                    )
                val _existingChatMessage: TableInfo =
                    read(connection = connection, tableName = "ChatMessage")
                // The check fails if even one of the 21 columns differs, for example if flagIdFrom
                // is stored as nullable.
                if (!_infoChatMessage.equals(other = _existingChatMessage)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = """
                            |ChatMessage(quametor.voice.text.image.translate.data.db.entities.ChatMessage).
                            | Expected:
                            |${_infoChatMessage}
                            | Found:
                            |${_existingChatMessage}
                            """.trimMargin()
                    )
                }
                // This is the last check, covering FavoriteTable's nine columns. The table is
                // validated and cleared like the others even though no DAO here reads it.
                val _columnsFavoriteTable: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap<String, TableInfo.Column>()
                _columnsFavoriteTable.put(
                    key = "id", value = TableInfo.Column(
                        name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1,
                        defaultValue = null, createdFrom = 1
                    )
                )
                _columnsFavoriteTable.put(
                    key = "inputLanguage", value = TableInfo.Column(
                        name = "inputLanguage", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsFavoriteTable.put(
                    key = "outputLanguage", value = TableInfo.Column(
                        name = "outputLanguage", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsFavoriteTable.put(
                    key = "inputStr", value = TableInfo.Column(
                        name = "inputStr", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsFavoriteTable.put(
                    key = "outputStr", value = TableInfo.Column(
                        name = "outputStr", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsFavoriteTable.put(
                    key = "isfav", value = TableInfo.Column(
                        name = "isfav", type = "INTEGER", notNull = true,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                // sourceLanCode and destLanCode exist only in this table, and both are nullable
                // TEXT.
                _columnsFavoriteTable.put(
                    key = "sourceLanCode", value = TableInfo.Column(
                        name = "sourceLanCode", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsFavoriteTable.put(
                    key = "destLanCode", value = TableInfo.Column(
                        name = "destLanCode", type = "TEXT", notNull = false,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                _columnsFavoriteTable.put(
                    key = "isChek", value = TableInfo.Column(
                        name = "isChek", type = "INTEGER", notNull = true,
                        primaryKeyPosition = 0, defaultValue = null, createdFrom = 1
                    )
                )
                val _foreignKeysFavoriteTable: MutableSet<TableInfo.ForeignKey> =
                    mutableSetOf<TableInfo.ForeignKey>()
                val _indicesFavoriteTable: MutableSet<TableInfo.Index> =
                    mutableSetOf<TableInfo.Index>()
                val _infoFavoriteTable: TableInfo =
                    TableInfo(
                        name = "FavoriteTable", columns = _columnsFavoriteTable, foreignKeys =
                            _foreignKeysFavoriteTable, indices = _indicesFavoriteTable
                    )
                // Reads FavoriteTable as it stands on disk for the final comparison.
                val _existingFavoriteTable: TableInfo =
                    read(connection = connection, tableName = "FavoriteTable")
                // Getting past this check means all four tables matched.
                if (!_infoFavoriteTable.equals(other = _existingFavoriteTable)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = """
                            |FavoriteTable(quametor.voice.text.image.translate.data.db.entities.FavoriteTable).
                            | Expected:
                            |${_infoFavoriteTable}
                            | Found:
                            |${_existingFavoriteTable}
                            """.trimMargin()
                    )
                }
                // A valid result carries no message.
                return RoomOpenDelegate.ValidationResult(isValid = true, expectedFoundMsg = null)
            }
        }
        return _openDelegate
    }

    /**
     * Lists every table whose writes notify observers. A table left out here would change without
     * any notification reaching its observers.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty because the schema has no FTS shadow tables and no views.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this, _shadowTablesMap, _viewTables,
            "TranslationTable", "CameraTranslationTable", "ChatMessage",
                "FavoriteTable"
        )
    }

    /**
     * Deletes all rows from the four tables while keeping the tables themselves and
     * room_master_table in place.
     */
    public override fun clearAllTables() {
        // false tells Room that no table has foreign keys, matching the empty foreign-key sets
        // declared in onValidateSchema.
        super.performClear(
            false, "TranslationTable", "CameraTranslationTable",
                "ChatMessage", "FavoriteTable"
        )
    }

    /**
     * Maps each DAO interface to the converter classes its implementation needs, so Room can check
     * that they were supplied. FavoriteTable has no DAO and therefore no entry.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> =
            mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Each value comes from the implementation's own getRequiredConverters, so this map
        // follows any change to a DAO's converters.
        _typeConvertersMap.put(key = TranslationDao::class, value =
            TranslationDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(key = CameraTranslationDao::class, value =
            CameraTranslationDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(key = ChatDao::class, value = ChatDaoImpl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are needed, and a fresh empty set is returned on each call.
     */
    public override
            fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> =
            mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list on each call, so this schema contributes no generated migrations
     * between versions.
     */
    public override
            fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Returns the lazily built instance, so repeated reads give the same DAO object.
     */
    public override val translationDao: TranslationDao
        get() = translationDaoLazy.value

    public override val cameraTranslationDao: CameraTranslationDao
        get() = cameraTranslationDaoLazy.value

    /**
     * As with the other two getters, this one only unwraps its lazy field.
     */
    public override val chatDao: ChatDao
        get() = chatDaoLazy.value
}
