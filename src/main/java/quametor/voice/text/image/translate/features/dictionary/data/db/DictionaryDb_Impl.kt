/*
 * Concrete Room database for the history and cache tables. Each DAO is built lazily on its first
 * accessor call and then reused. The open delegate creates both tables plus the identity row on a
 * new database and drops the two tables when asked. On every open it compares each live table
 * against an expected description and refuses a mismatch. An invalidation tracker over both table
 * names lets observing queries rerun after writes.
 */
package quametor.voice.text.image.translate.features.dictionary.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import quametor.voice.text.image.translate.features.dictionary.data.db.dao.DictionaryCacheDao
import quametor.voice.text.image.translate.features.dictionary.data.db.dao.DictionaryCacheDao_Impl
import quametor.voice.text.image.translate.features.dictionary.data.db.dao.DictionaryHistoryDao
import quametor.voice.text.image.translate.features.dictionary.data.db.dao.DictionaryHistoryDao_Impl
import kotlin.reflect.KClass

/**
 * Supplies the DAO accessors declared by DictionaryDb and the RoomDatabase hooks for its two
 * tables.
 */
public class DictionaryDb_Impl public constructor() : DictionaryDb() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still share a single DAO
   * instance.
   */
  private val _dictionaryHistoryDao: Lazy<DictionaryHistoryDao> = lazy {
    DictionaryHistoryDao_Impl(this)
  }

  private val _dictionaryCacheDao: Lazy<DictionaryCacheDao> = lazy {
    DictionaryCacheDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The version must match @Database. The first hash string must equal the one inserted into
    // room_master_table below, or the stored identity disagrees with this schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "f7205c1a971b964ff82355867f2ab29c",
        "db7f4070e6f25104e9117d9a0ca9ecec") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The id column autoincrements, word may be NULL, and date is required text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dictionary_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `date` TEXT NOT NULL)")
        // A unique index lets each word appear in history once; a repeated insert conflicts, and
        // SQLite still allows several NULL words.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dictionary_history_word` ON `dictionary_history` (`word`)")
        // Word is the primary key, so each word holds exactly one cached JSON string and a numeric
        // date_cached.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dictionary_cache` (`word` TEXT NOT NULL, `json` TEXT NOT NULL, `date_cached` INTEGER NOT NULL, PRIMARY KEY(`word`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row even if this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f7205c1a971b964ff82355867f2ab29c')")
      }

      // Only the entity tables are dropped; room_master_table stays.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `dictionary_history`")
        connection.execSQL("DROP TABLE IF EXISTS `dictionary_cache`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Attaches the invalidation tracker to this connection so later writes reach observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step and removes full-text sync triggers left on the
        // connection.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with what read() loads from
      // the live database. The first mismatch returns false with an expected/found message, so the
      // cache table is not checked when history already differs.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsDictionaryHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // primaryKeyPosition 1 marks the first primary-key column; 0 means the column is outside
        // the key.
        _columnsDictionaryHistory.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ))
        // notNull false must match the nullable word column in the CREATE statement above.
        _columnsDictionaryHistory.put("word", TableInfo.Column(
            name = "word",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        _columnsDictionaryHistory.put("date", TableInfo.Column(
            name = "date",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysDictionaryHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDictionaryHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        // Must match the unique ascending index created above, or validation fails.
        _indicesDictionaryHistory.add(TableInfo.Index("index_dictionary_history_word", true,
            listOf("word"), listOf("ASC")))
        val _infoDictionaryHistory: TableInfo = TableInfo("dictionary_history",
            _columnsDictionaryHistory, _foreignKeysDictionaryHistory, _indicesDictionaryHistory)
        // Reads the actual columns, foreign keys and indices of the table from SQLite.
        val _existingDictionaryHistory: TableInfo = read(connection, "dictionary_history")
        if (!_infoDictionaryHistory.equals(_existingDictionaryHistory)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |dictionary_history(quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity).
              | Expected:
              |${_infoDictionaryHistory}
              | Found:
              |${_existingDictionaryHistory}
              """.trimMargin())
        }
        val _columnsDictionaryCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Matches PRIMARY KEY(`word`) in the cache table's CREATE statement.
        _columnsDictionaryCache.put("word", TableInfo.Column(
            name = "word",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ))
        _columnsDictionaryCache.put("json", TableInfo.Column(
            name = "json",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        _columnsDictionaryCache.put("date_cached", TableInfo.Column(
            name = "date_cached",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysDictionaryCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Stays empty because the cache table has no secondary index.
        val _indicesDictionaryCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDictionaryCache: TableInfo = TableInfo("dictionary_cache", _columnsDictionaryCache,
            _foreignKeysDictionaryCache, _indicesDictionaryCache)
        val _existingDictionaryCache: TableInfo = read(connection, "dictionary_cache")
        if (!_infoDictionaryCache.equals(_existingDictionaryCache)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |dictionary_cache(quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryCacheEntity).
              | Expected:
              |${_infoDictionaryCache}
              | Found:
              |${_existingDictionaryCache}
              """.trimMargin())
        }
        // Both tables matched their expected layout.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow or view tables exist, so only the two real table names are tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "dictionary_history", "dictionary_cache")
  }

  public override fun clearAllTables() {
    // Deletes the rows of both entity tables through RoomDatabase.
    super.performClear(false, "dictionary_history", "dictionary_cache")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Maps each DAO interface to the converter classes its implementation reports needing.
    _typeConvertersMap.put(DictionaryHistoryDao::class, DictionaryHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DictionaryCacheDao::class, DictionaryCacheDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No automatic migrations are defined for this schema.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same lazily created instance on every call.
   */
  public override fun dictionaryHistoryDao(): DictionaryHistoryDao = _dictionaryHistoryDao.value

  public override fun dictionaryCacheDao(): DictionaryCacheDao = _dictionaryCacheDao.value
}
