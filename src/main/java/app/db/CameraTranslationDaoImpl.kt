/*
 * Implements CameraTranslationDao on Room. One insert adapter and one delete adapter are built
 * once in init and reused, and each DAO method runs its statement on a connection from
 * performBlocking. Writes run inside a transaction, while getAll reads without one. Rows map to
 * CameraTranslationTable by column name, with booleans stored as 0 or 1 and absent text stored as
 * SQL NULL.
 */
package app.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import quametor.voice.text.image.translate.data.db.dao.CameraTranslationDao
import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import kotlin.reflect.KClass

/**
 * This is the Room DAO for CameraTranslationTable. Every call runs through performBlocking
 * on the given database.
 */
public class CameraTranslationDaoImpl(
  `__db`: RoomDatabase,
) : CameraTranslationDao {
  private val __db: RoomDatabase

  /**
   * Reused for every insert; it binds all nine columns of an entity to the INSERT statement.
   */
  private val __insertionAdapterOfCameraTranslationTable:
      EntityInsertAdapter<CameraTranslationTable>

  private val __deletionAdapterOfCameraTranslationTable:
      EntityDeleteOrUpdateAdapter<CameraTranslationTable>
  init {
    this.__db = __db
    this.__insertionAdapterOfCameraTranslationTable = object :
        EntityInsertAdapter<CameraTranslationTable>() {
      // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid. For example, id 0
      // always adds a new row, while id 5 replaces any existing row 5 because of OR REPLACE.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CameraTranslationTable` (`id`,`savedPicPath`,`inputLanguage`,`outputLanguage`,`inputStr`,`outputStr`,`isfav`,`isChek`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: CameraTranslationTable) {
        // Placeholders are 1-based and follow the column order in the INSERT text. The id is bound
        // even when it is 0 so nullif can test it.
        statement.bindLong(1, entity.id.toLong())
        val _tmpSavedPicPath: String? = entity.savedPicPath
        if (_tmpSavedPicPath == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSavedPicPath)
        }
        val _tmpInputLanguage: String? = entity.inputLanguage
        if (_tmpInputLanguage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpInputLanguage)
        }
        val _tmpOutputLanguage: String? = entity.outputLanguage
        if (_tmpOutputLanguage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpOutputLanguage)
        }
        val _tmpInputStr: String? = entity.inputStr
        if (_tmpInputStr == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpInputStr)
        }
        val _tmpOutputStr: String? = entity.outputStr
        if (_tmpOutputStr == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpOutputStr)
        }
        // Booleans are stored as integers, with true bound as 1 and false as 0, matching the
        // nonzero test in getAll.
        val _tmp: Int = if (entity.isfav) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.isChek) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDate)
        }
      }
    }
    // Deletes match on id alone, so only the entity's id matters, and an id with no row deletes
    // nothing.
    this.__deletionAdapterOfCameraTranslationTable = object :
        EntityDeleteOrUpdateAdapter<CameraTranslationTable>() {
      override fun createQuery(): String = "DELETE FROM `CameraTranslationTable` WHERE `id` = ?"

      override fun bind(statement: SQLiteStatement, entity: CameraTranslationTable) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * A writable call wrapped in a transaction; the adapter binds the entity and executes the
   * statement on the given connection.
   */
  public override fun insert(table: CameraTranslationTable): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertionAdapterOfCameraTranslationTable.insert(_connection, table)
  }

  /**
   * handle binds only the id and runs the DELETE inside a write transaction.
   */
  public override fun delete(table: CameraTranslationTable): Unit =
      performBlocking(__db, false, true) { _connection ->
    __deletionAdapterOfCameraTranslationTable.handle(_connection, table)
  }

  /**
   * Read-only and outside a transaction; it returns every row in whatever order SQLite yields,
   * since there is no ORDER BY.
   */
  public override fun getAll(): List<CameraTranslationTable> =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from CameraTranslationTable"
    return@performBlocking _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfSavedPicPath: Int = getColumnIndexOrThrow(_stmt, "savedPicPath")
      val _columnIndexOfInputLanguage: Int = getColumnIndexOrThrow(_stmt, "inputLanguage")
      val _columnIndexOfOutputLanguage: Int = getColumnIndexOrThrow(_stmt,
          "outputLanguage")
      val _columnIndexOfInputStr: Int = getColumnIndexOrThrow(_stmt, "inputStr")
      val _columnIndexOfOutputStr: Int = getColumnIndexOrThrow(_stmt, "outputStr")
      val _columnIndexOfIsfav: Int = getColumnIndexOrThrow(_stmt, "isfav")
      val _columnIndexOfIsChek: Int = getColumnIndexOrThrow(_stmt, "isChek")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _result: MutableList<CameraTranslationTable> = mutableListOf()
      // step moves one row per call and returns false after the last, so an empty table yields an
      // empty list.
      while (_stmt.step()) {
        val _item: CameraTranslationTable
        val _tmpId: Int
        // The id is read as a 64-bit value and narrowed to Int to match the entity field.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpSavedPicPath: String?
        if (_stmt.isNull(_columnIndexOfSavedPicPath)) {
          _tmpSavedPicPath = null
        } else {
          _tmpSavedPicPath = _stmt.getText(_columnIndexOfSavedPicPath)
        }
        val _tmpInputLanguage: String?
        if (_stmt.isNull(_columnIndexOfInputLanguage)) {
          _tmpInputLanguage = null
        } else {
          _tmpInputLanguage = _stmt.getText(_columnIndexOfInputLanguage)
        }
        val _tmpOutputLanguage: String?
        if (_stmt.isNull(_columnIndexOfOutputLanguage)) {
          _tmpOutputLanguage = null
        } else {
          _tmpOutputLanguage = _stmt.getText(_columnIndexOfOutputLanguage)
        }
        val _tmpInputStr: String?
        if (_stmt.isNull(_columnIndexOfInputStr)) {
          _tmpInputStr = null
        } else {
          _tmpInputStr = _stmt.getText(_columnIndexOfInputStr)
        }
        val _tmpOutputStr: String?
        if (_stmt.isNull(_columnIndexOfOutputStr)) {
          _tmpOutputStr = null
        } else {
          _tmpOutputStr = _stmt.getText(_columnIndexOfOutputStr)
        }
        val _tmpIsfav: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsfav).toInt()
        // Any nonzero value reads as true, so 1 gives true and 0 gives false.
        _tmpIsfav = _tmp != 0
        val _tmpIsChek: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsChek).toInt()
        _tmpIsChek = _tmp_1 != 0
        val _tmpDate: String?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmpDate = null
        } else {
          _tmpDate = _stmt.getText(_columnIndexOfDate)
        }
        // Constructor arguments are positional and must stay in the entity's declared field order.
        _item = CameraTranslationTable(_tmpId,_tmpSavedPicPath,_tmpInputLanguage,_tmpOutputLanguage,_tmpInputStr,_tmpOutputStr,_tmpIsfav,_tmpIsChek,_tmpDate)
        _result.add(_item)
      }
      _result
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column maps to a plain Int, String or Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
