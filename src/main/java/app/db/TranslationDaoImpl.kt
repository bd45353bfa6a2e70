/*
 * Stores, deletes and lists TranslationTable rows through a Room database, in the same way as the
 * chat message DAO but over seven columns. The init block builds the insert and delete adapters
 * once, and the public methods reuse them. Writes go through performBlocking on a writable
 * connection inside a transaction. getAll uses a read-only connection and maps each row back by
 * column name. The insert column list, its bind positions and the getAll lookups must stay in
 * step.
 */
package app.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import quametor.voice.text.image.translate.`data`.db.dao.TranslationDao
import quametor.voice.text.image.translate.`data`.db.entities.TranslationTable
import kotlin.reflect.KClass
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow

@Suppress("unchecked_cast", "RemoveRedundantQualifierName")
public class TranslationDaoImpl(
  __db: RoomDatabase,
) : TranslationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTranslationTable: EntityInsertAdapter<TranslationTable>

  private val __deleteAdapterOfTranslationTable: EntityDeleteOrUpdateAdapter<TranslationTable>

  init {
    this.__db = __db
    this.__insertAdapterOfTranslationTable = object : EntityInsertAdapter<TranslationTable>() {
      // nullif(?, 0) writes an id of 0 as NULL. OR REPLACE replaces any row that clashes on a
      // unique column instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TranslationTable` (`id`,`inputLanguage`,`outputLanguage`,`inputStr`,`outputStr`,`isfav`,`isChek`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TranslationTable) {
        // Position 1 is the id inside nullif, so the rest shift to 2 through 7 in column-list
        // order.
        statement.bindLong(1, entity.id.toLong())
        val _tmpInputLanguage: String? = entity.inputLanguage
        if (_tmpInputLanguage == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpInputLanguage)
        }
        val _tmpOutputLanguage: String? = entity.outputLanguage
        if (_tmpOutputLanguage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpOutputLanguage)
        }
        val _tmpInputStr: String? = entity.inputStr
        if (_tmpInputStr == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpInputStr)
        }
        val _tmpOutputStr: String? = entity.outputStr
        if (_tmpOutputStr == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpOutputStr)
        }
        // isfav and isChek are stored as 1 or 0.
        val _tmp: Int = if (entity.isfav) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isChek) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
      }
    }
    this.__deleteAdapterOfTranslationTable = object : EntityDeleteOrUpdateAdapter<TranslationTable>() {
      // Matches on id alone, so the other fields of the entity passed in play no part.
      protected override fun createQuery(): String = "DELETE FROM `TranslationTable` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TranslationTable) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override fun getAll(): List<TranslationTable> {
    val _sql: String = "select * from TranslationTable"
    // true, false asks for a read-only connection without a transaction. The statement has no
    // ordering clause, so rows come back in whatever order SQLite returns.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, and a missing column throws before any row
        // is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInputLanguage: Int = getColumnIndexOrThrow(_stmt, "inputLanguage")
        val _columnIndexOfOutputLanguage: Int = getColumnIndexOrThrow(_stmt, "outputLanguage")
        val _columnIndexOfInputStr: Int = getColumnIndexOrThrow(_stmt, "inputStr")
        val _columnIndexOfOutputStr: Int = getColumnIndexOrThrow(_stmt, "outputStr")
        val _columnIndexOfIsfav: Int = getColumnIndexOrThrow(_stmt, "isfav")
        val _columnIndexOfIsChek: Int = getColumnIndexOrThrow(_stmt, "isChek")
        val _result: MutableList<TranslationTable> = mutableListOf()
        // Each row fills a new TranslationTable built with the no-argument constructor. Null text
        // columns stay null, and an empty table returns an empty list.
        while (_stmt.step()) {
          val _item: TranslationTable
          _item = TranslationTable()
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item.id = _tmpId
          val _tmpInputLanguage: String?
          if (_stmt.isNull(_columnIndexOfInputLanguage)) {
            _tmpInputLanguage = null
          } else {
            _tmpInputLanguage = _stmt.getText(_columnIndexOfInputLanguage)
          }
          _item.inputLanguage = _tmpInputLanguage
          val _tmpOutputLanguage: String?
          if (_stmt.isNull(_columnIndexOfOutputLanguage)) {
            _tmpOutputLanguage = null
          } else {
            _tmpOutputLanguage = _stmt.getText(_columnIndexOfOutputLanguage)
          }
          _item.outputLanguage = _tmpOutputLanguage
          val _tmpInputStr: String?
          if (_stmt.isNull(_columnIndexOfInputStr)) {
            _tmpInputStr = null
          } else {
            _tmpInputStr = _stmt.getText(_columnIndexOfInputStr)
          }
          _item.inputStr = _tmpInputStr
          val _tmpOutputStr: String?
          if (_stmt.isNull(_columnIndexOfOutputStr)) {
            _tmpOutputStr = null
          } else {
            _tmpOutputStr = _stmt.getText(_columnIndexOfOutputStr)
          }
          _item.outputStr = _tmpOutputStr
          val _tmpIsfav: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsfav).toInt()
          // Any nonzero stored value reads back as true.
          _tmpIsfav = _tmp != 0
          _item.isfav = _tmpIsfav
          val _tmpIsChek: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsChek).toInt()
          _tmpIsChek = _tmp_1 != 0
          _item.isChek = _tmpIsChek
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if reading a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs the insert in a write transaction and returns nothing, so a caller never learns the id
   * assigned to a NULL-id row.
   */
  public override fun insert(table: TranslationTable): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTranslationTable.insert(_connection, table)
  }

  // Removes the row that has the entity's id.
  public override fun delete(table: TranslationTable): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTranslationTable.handle(_connection, table)
  }

  public companion object {
    /**
     * No type converters are needed because the columns map only to Int, String and Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
