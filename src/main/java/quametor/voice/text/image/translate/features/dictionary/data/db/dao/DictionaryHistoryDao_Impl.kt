/*
 * Runs the history queries against a Room database, using an insert adapter and a delete adapter
 * built once in init. insert, deleteAll and clearAll block the calling thread through
 * performBlocking inside a write transaction. getByWord suspends on a read-only connection. The
 * two list queries return LiveData from the invalidation tracker, which reruns the query after
 * writes to dictionary_history. Every read maps rows the same way: the id is read as a long and
 * narrowed to Int, the word is checked for NULL, and the date is read as text.
 */
package quametor.voice.text.image.translate.features.dictionary.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DictionaryHistoryDao_Impl(
  __db: RoomDatabase,
) : DictionaryHistoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDictionaryHistoryEntity: EntityInsertAdapter<DictionaryHistoryEntity>

  private val __deleteAdapterOfDictionaryHistoryEntity: EntityDeleteOrUpdateAdapter<DictionaryHistoryEntity>
  init {
    this.__db = __db
    // Binds id, word and date in that order; a non-zero id is written as given and replaces any
    // row that already holds it.
    this.__insertAdapterOfDictionaryHistoryEntity = object : EntityInsertAdapter<DictionaryHistoryEntity>() {
      // An id of 0 becomes NULL, so SQLite assigns a new row id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dictionary_history` (`id`,`word`,`date`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DictionaryHistoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpWord: String? = entity.word
        // word is nullable, so a null is bound as SQL NULL rather than as text.
        if (_tmpWord == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpWord)
        }
        statement.bindText(3, entity.date)
      }
    }
    // Matches on id only, so the word and date of the passed entity do not affect which row is
    // removed.
    this.__deleteAdapterOfDictionaryHistoryEntity = object : EntityDeleteOrUpdateAdapter<DictionaryHistoryEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `dictionary_history` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DictionaryHistoryEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Blocks the calling thread until the write commits; the flags false, true mean a writable
   * connection inside a transaction.
   */
  public override fun insert(item: DictionaryHistoryEntity) {
    performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        __insertAdapterOfDictionaryHistoryEntity.insert(_connection, item)
      }
    })
  }

  public override fun deleteAll(entries: List<DictionaryHistoryEntity>) {
    performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        // Runs the DELETE once per entry in the same transaction; ids with no matching row delete
        // nothing, and an empty list changes nothing.
        __deleteAdapterOfDictionaryHistoryEntity.handleMultiple(_connection, entries)
      }
    })
  }

  public override fun getAllItems(): LiveData<List<DictionaryHistoryEntity>> = _privateGetAllItems()

  public override fun getRecentItems(): LiveData<List<DictionaryHistoryEntity>> = _privateGetRecentItems()

  /**
   * A NULL word never equals the bound text, so rows stored with a null word are never found here.
   * If several rows share the word, which one is returned is not fixed, since the query has no
   * ORDER BY.
   */
  public override suspend fun getByWord(word: String): DictionaryHistoryEntity? {
    val _sql: String = "SELECT * FROM dictionary_history WHERE word = ? LIMIT 1"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, DictionaryHistoryEntity?> {
      public override fun invoke(_connection: SQLiteConnection): DictionaryHistoryEntity? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, word)
          val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
          val _columnIndexOfWord: Int = getColumnIndex(_stmt, "word")
          val _columnIndexOfDate: Int = getColumnIndex(_stmt, "date")
          val _result: DictionaryHistoryEntity?
          if (_stmt.step()) {
            val _tmpId: Int
            // Read as a long and narrowed to Int to match the entity's id type.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            // isNull is checked first so a NULL column yields null instead of going through
            // getText.
            val _tmpWord: String?
            if (_stmt.isNull(_columnIndexOfWord)) {
              _tmpWord = null
            } else {
              _tmpWord = _stmt.getText(_columnIndexOfWord)
            }
            val _tmpDate: String
            _tmpDate = _stmt.getText(_columnIndexOfDate)
            _result = DictionaryHistoryEntity(_tmpId, _tmpWord, _tmpDate)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Removes every row in one statement; active observers of getAllItems and getRecentItems then
   * receive an empty list.
   */
  public override fun clearAll() {
    val _sql: String = "DELETE FROM dictionary_history"
    performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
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

  private fun _privateGetAllItems(): LiveData<List<DictionaryHistoryEntity>> {
    val _sql: String = "SELECT * FROM dictionary_history ORDER BY id DESC"
    // The table name tells the tracker which writes make this LiveData query again; false means
    // the query does not run in a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("dictionary_history"), false, object : Function1<SQLiteConnection, List<DictionaryHistoryEntity>> {
      public override fun invoke(_connection: SQLiteConnection): List<DictionaryHistoryEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
          val _columnIndexOfWord: Int = getColumnIndex(_stmt, "word")
          val _columnIndexOfDate: Int = getColumnIndex(_stmt, "date")
          val _result: MutableList<DictionaryHistoryEntity> = mutableListOf()
          // Steps until no rows remain, so an empty table gives an empty list rather than null.
          while (_stmt.step()) {
            val _item: DictionaryHistoryEntity
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpWord: String?
            if (_stmt.isNull(_columnIndexOfWord)) {
              _tmpWord = null
            } else {
              _tmpWord = _stmt.getText(_columnIndexOfWord)
            }
            val _tmpDate: String
            _tmpDate = _stmt.getText(_columnIndexOfDate)
            _item = DictionaryHistoryEntity(_tmpId, _tmpWord, _tmpDate)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  private fun _privateGetRecentItems(): LiveData<List<DictionaryHistoryEntity>> {
    val _sql: String = "SELECT * FROM dictionary_history ORDER BY id DESC LIMIT 5"
    // Watches the same table as getAllItems, so any history write refreshes both lists; LIMIT 5
    // gives at most five entries, fewer if the table is smaller.
    return __db.invalidationTracker.createLiveData(arrayOf("dictionary_history"), false, object : Function1<SQLiteConnection, List<DictionaryHistoryEntity>> {
      public override fun invoke(_connection: SQLiteConnection): List<DictionaryHistoryEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
          val _columnIndexOfWord: Int = getColumnIndex(_stmt, "word")
          val _columnIndexOfDate: Int = getColumnIndex(_stmt, "date")
          val _result: MutableList<DictionaryHistoryEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: DictionaryHistoryEntity
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpWord: String?
            if (_stmt.isNull(_columnIndexOfWord)) {
              _tmpWord = null
            } else {
              _tmpWord = _stmt.getText(_columnIndexOfWord)
            }
            val _tmpDate: String
            _tmpDate = _stmt.getText(_columnIndexOfDate)
            _item = DictionaryHistoryEntity(_tmpId, _tmpWord, _tmpDate)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public companion object {
    /**
     * Empty because id, word and date map directly to Long and String columns, so this DAO needs
     * no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
