/*
 * Runs the cache queries against a Room database by preparing SQLite statements on connections
 * obtained through performSuspending. Writes go through one insert adapter built in init, whose
 * INSERT OR REPLACE binds word, JSON and cache date. The lookup binds the word, steps once and
 * maps the row to an entity, and clearing runs one DELETE. Lookups are read-only, while inserts
 * and clears run in a transaction.
 */
package quametor.voice.text.image.translate.features.dictionary.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryCacheEntity
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DictionaryCacheDao_Impl(
  __db: RoomDatabase,
) : DictionaryCacheDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDictionaryCacheEntity: EntityInsertAdapter<DictionaryCacheEntity>
  init {
    this.__db = __db
    // Built once in init and shared by every insertOrUpdate call; its bind positions 1 to 3 must
    // follow the column order in the query.
    this.__insertAdapterOfDictionaryCacheEntity = object : EntityInsertAdapter<DictionaryCacheEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dictionary_cache` (`word`,`json`,`date_cached`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DictionaryCacheEntity) {
        statement.bindText(1, entity.word)
        statement.bindText(2, entity.json)
        statement.bindLong(3, entity.dateCached)
      }
    }
  }

  /**
   * Suspends until the write finishes; the flags false, true mean a writable connection inside a
   * transaction, and a conflicting row is replaced rather than kept.
   */
  public override suspend fun insertOrUpdate(entry: DictionaryCacheEntity): Unit = performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      __insertAdapterOfDictionaryCacheEntity.insert(_connection, entry)
    }
  })

  public override suspend fun getCachedByWord(word: String): DictionaryCacheEntity? {
    val _sql: String = "SELECT * FROM dictionary_cache WHERE word = ? LIMIT 1"
    // The flags true, false ask for a read-only connection with no transaction.
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, DictionaryCacheEntity?> {
      public override fun invoke(_connection: SQLiteConnection): DictionaryCacheEntity? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, word)
          // Columns are looked up by name because SELECT * fixes no column order.
          val _columnIndexOfWord: Int = getColumnIndex(_stmt, "word")
          val _columnIndexOfJson: Int = getColumnIndex(_stmt, "json")
          val _columnIndexOfDateCached: Int = getColumnIndex(_stmt, "date_cached")
          // LIMIT 1 means a single step is enough; if that step finds no row, the result is null.
          val _result: DictionaryCacheEntity?
          if (_stmt.step()) {
            val _tmpRoot: String
            _tmpRoot = _stmt.getText(_columnIndexOfWord)
            val _tmpJson: String
            _tmpJson = _stmt.getText(_columnIndexOfJson)
            val _tmpDateCached: Long
            _tmpDateCached = _stmt.getLong(_columnIndexOfDateCached)
            _result = DictionaryCacheEntity(_tmpRoot, _tmpJson, _tmpDateCached)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing in finally releases the statement even when binding or reading throws.
          _stmt.close()
        }
      }
    })
  }

  public override suspend fun clearCache(): Unit {
    val _sql: String = "DELETE FROM dictionary_cache"
    return performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public companion object {
    /**
     * Empty because every column maps straight to String or Long, so no type converters are
     * needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
