/*
 * Stores, deletes and lists ChatMessage rows through a Room database, turning each entity into SQL
 * parameters and each result row back into an entity. The init block builds one insert adapter and
 * one delete adapter once, and every later call reuses them. Each public method runs its statement
 * inside performBlocking. Writes ask for a writable connection inside a transaction, while getAll
 * asks for a read-only connection without one. The insert adapter's column list, its bind
 * positions and getAll's column-name lookups must name the same columns, so a new ChatMessage
 * field has to be added in all three.
 */
package app.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import quametor.voice.text.image.translate.`data`.db.dao.ChatDao
import quametor.voice.text.image.translate.`data`.db.entities.ChatMessage
import kotlin.reflect.KClass
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows

@Suppress("unchecked_cast", "RemoveRedundantQualifierName")
public class ChatDaoImpl(
  __db: RoomDatabase,
) : ChatDao {
  /**
   * Database that every method hands to performBlocking to obtain a connection for one call.
   */
  private val __db: RoomDatabase

  /**
   * Prepares and binds the INSERT OR REPLACE statement that insert() runs.
   */
  private val __insertAdapterOfChatMessage: EntityInsertAdapter<ChatMessage>

  /**
   * Deletes by primary key only; every other field of the entity passed in is ignored.
   */
  private val __deleteAdapterOfChatMessage: EntityDeleteOrUpdateAdapter<ChatMessage>

  init {
    this.__db = __db
    this.__insertAdapterOfChatMessage = object : EntityInsertAdapter<ChatMessage>() {
      // The nullif(?, 0) around the id writes an id of 0 as NULL. OR REPLACE makes a row that
      // clashes on a unique column, such as an existing id, be replaced rather than fail.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ChatMessage` (`pmKey`,`conversation`,`total`,`conversationName`,`isChecked`,`lanToSpeak`,`flagId`,`flagIdFrom`,`savedID`,`chatId`,`isMe`,`message`,`userId`,`dateTime`,`id`,`inputLanguage`,`outputLanguage`,`inputStr`,`outputStr`,`isfav`,`isChek`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatMessage) {
        // Bind positions 1 to 21 follow the column list above one for one, so reordering either
        // side silently stores values in the wrong columns.
        statement.bindLong(1, entity.pmKey.toLong())
        val _tmpConversation: String? = entity.conversation
        // A null string is bound as SQL NULL, and getAll turns it back into null.
        if (_tmpConversation == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpConversation)
        }
        statement.bindLong(3, entity.total.toLong())
        val _tmpConversationName: String? = entity.conversationName
        if (_tmpConversationName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpConversationName)
        }
        // Booleans are stored as 1 or 0 integers, and getAll reads any nonzero value back as true.
        val _tmp: Int = if (entity.isChecked) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpLanToSpeak: String? = entity.lanToSpeak
        if (_tmpLanToSpeak == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLanToSpeak)
        }
        statement.bindLong(7, entity.flagId.toLong())
        statement.bindLong(8, entity.flagIdFrom.toLong())
        val _tmpSavedID: String? = entity.savedID
        if (_tmpSavedID == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSavedID)
        }
        val _tmpChatId: String? = entity.chatId
        if (_tmpChatId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpChatId)
        }
        val _tmp_1: Int = if (entity.isMe) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpMessage)
        }
        // userId is already a Long, so unlike the Int fields it is bound without conversion.
        statement.bindLong(13, entity.userId)
        val _tmpDateTime: String? = entity.dateTime
        if (_tmpDateTime == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDateTime)
        }
        // Position 15 is the nullif parameter, so an entity id of 0 becomes NULL here.
        statement.bindLong(15, entity.id.toLong())
        val _tmpInputLanguage: String? = entity.inputLanguage
        if (_tmpInputLanguage == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpInputLanguage)
        }
        val _tmpOutputLanguage: String? = entity.outputLanguage
        if (_tmpOutputLanguage == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpOutputLanguage)
        }
        val _tmpInputStr: String? = entity.inputStr
        if (_tmpInputStr == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpInputStr)
        }
        val _tmpOutputStr: String? = entity.outputStr
        if (_tmpOutputStr == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpOutputStr)
        }
        val _tmp_2: Int = if (entity.isfav) 1 else 0
        statement.bindLong(20, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isChek) 1 else 0
        statement.bindLong(21, _tmp_3.toLong())
      }
    }
    this.__deleteAdapterOfChatMessage = object : EntityDeleteOrUpdateAdapter<ChatMessage>() {
      // Matches on id alone, so a handled entity whose id is in no row deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `ChatMessage` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChatMessage) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Runs the insert in a write transaction and returns no generated id.
   */
  public override fun insert(chat: ChatMessage): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfChatMessage.insert(_connection, chat)
  }

  // Deletes every message whose id is in the list and returns the number of removed rows.
  public override fun deleteAll(list: List<Int?>?): Int = performBlocking(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    // The IN list is built per call because the number of placeholders depends on the list size.
    _stringBuilder.append("DELETE FROM ChatMessage WHERE id IN (")
    // A null list still gets one placeholder, which is bound to NULL below. id IN (NULL) matches
    // no row, so the call returns 0.
    val _inputSize: Int = if (list == null) 1 else list.size
    // For a list of three ids this yields "DELETE FROM ChatMessage WHERE id IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (list == null) {
        _stmt.bindNull(_argIndex)
      } else {
        // Placeholders are bound in list order starting at 1. For [3, null, 7] the binds are 3,
        // NULL and 7, so only rows 3 and 7 can be removed, because NULL never equals an id.
        for (_item: Int? in list) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindLong(_argIndex, _item.toLong())
          }
          _argIndex++
        }
      }
      // A single step executes the DELETE, since it returns no rows to iterate.
      _stmt.step()
      // Reads the connection's changed-row count after the DELETE, and that count becomes the
      // method's result.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns how many rows the delete adapter reports as removed, which is 0 or 1 for a unique id.
   */
  public override fun delete(chat: ChatMessage): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfChatMessage.handle(_connection, chat)
    _result
  }

  /**
   * Loads the whole table with no ordering clause, so the list follows whatever order SQLite
   * returns.
   */
  public override fun getAll(): List<ChatMessage> {
    val _sql: String = "select * from ChatMessage"
    // true, false asks for a read-only connection without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once before the loop. A missing column throws
        // here, before any row is read.
        val _columnIndexOfPmKey: Int = getColumnIndexOrThrow(_stmt, "pmKey")
        val _columnIndexOfConversation: Int = getColumnIndexOrThrow(_stmt, "conversation")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfConversationName: Int = getColumnIndexOrThrow(_stmt, "conversationName")
        val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
        val _columnIndexOfLanToSpeak: Int = getColumnIndexOrThrow(_stmt, "lanToSpeak")
        val _columnIndexOfFlagId: Int = getColumnIndexOrThrow(_stmt, "flagId")
        val _columnIndexOfFlagIdFrom: Int = getColumnIndexOrThrow(_stmt, "flagIdFrom")
        val _columnIndexOfSavedID: Int = getColumnIndexOrThrow(_stmt, "savedID")
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chatId")
        val _columnIndexOfIsMe: Int = getColumnIndexOrThrow(_stmt, "isMe")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInputLanguage: Int = getColumnIndexOrThrow(_stmt, "inputLanguage")
        val _columnIndexOfOutputLanguage: Int = getColumnIndexOrThrow(_stmt, "outputLanguage")
        val _columnIndexOfInputStr: Int = getColumnIndexOrThrow(_stmt, "inputStr")
        val _columnIndexOfOutputStr: Int = getColumnIndexOrThrow(_stmt, "outputStr")
        val _columnIndexOfIsfav: Int = getColumnIndexOrThrow(_stmt, "isfav")
        val _columnIndexOfIsChek: Int = getColumnIndexOrThrow(_stmt, "isChek")
        val _result: MutableList<ChatMessage> = mutableListOf()
        // Each step yields one row, and a fresh ChatMessage from the no-argument constructor gets
        // every field assigned from it. An empty table returns an empty list.
        while (_stmt.step()) {
          val _item: ChatMessage
          _item = ChatMessage()
          val _tmpPmKey: Int
          _tmpPmKey = _stmt.getLong(_columnIndexOfPmKey).toInt()
          _item.pmKey = _tmpPmKey
          val _tmpConversation: String?
          if (_stmt.isNull(_columnIndexOfConversation)) {
            _tmpConversation = null
          } else {
            _tmpConversation = _stmt.getText(_columnIndexOfConversation)
          }
          _item.conversation = _tmpConversation
          val _tmpTotal: Int
          _tmpTotal = _stmt.getLong(_columnIndexOfTotal).toInt()
          _item.total = _tmpTotal
          val _tmpConversationName: String?
          if (_stmt.isNull(_columnIndexOfConversationName)) {
            _tmpConversationName = null
          } else {
            _tmpConversationName = _stmt.getText(_columnIndexOfConversationName)
          }
          _item.conversationName = _tmpConversationName
          val _tmpIsChecked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsChecked).toInt()
          // Any nonzero stored integer counts as true, matching the 1 or 0 the insert adapter
          // writes.
          _tmpIsChecked = _tmp != 0
          _item.isChecked = _tmpIsChecked
          val _tmpLanToSpeak: String?
          if (_stmt.isNull(_columnIndexOfLanToSpeak)) {
            _tmpLanToSpeak = null
          } else {
            _tmpLanToSpeak = _stmt.getText(_columnIndexOfLanToSpeak)
          }
          _item.lanToSpeak = _tmpLanToSpeak
          val _tmpFlagId: Int
          _tmpFlagId = _stmt.getLong(_columnIndexOfFlagId).toInt()
          _item.flagId = _tmpFlagId
          val _tmpFlagIdFrom: Int
          _tmpFlagIdFrom = _stmt.getLong(_columnIndexOfFlagIdFrom).toInt()
          _item.flagIdFrom = _tmpFlagIdFrom
          val _tmpSavedID: String?
          if (_stmt.isNull(_columnIndexOfSavedID)) {
            _tmpSavedID = null
          } else {
            _tmpSavedID = _stmt.getText(_columnIndexOfSavedID)
          }
          _item.savedID = _tmpSavedID
          val _tmpChatId: String?
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null
          } else {
            _tmpChatId = _stmt.getText(_columnIndexOfChatId)
          }
          _item.chatId = _tmpChatId
          val _tmpIsMe: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsMe).toInt()
          _tmpIsMe = _tmp_1 != 0
          _item.isMe = _tmpIsMe
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          _item.message = _tmpMessage
          val _tmpUserId: Long
          // userId is read as a full Long, while the other integer columns are narrowed with
          // toInt().
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          _item.userId = _tmpUserId
          val _tmpDateTime: String?
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          }
          _item.dateTime = _tmpDateTime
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
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsfav).toInt()
          _tmpIsfav = _tmp_2 != 0
          _item.isfav = _tmpIsfav
          val _tmpIsChek: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsChek).toInt()
          _tmpIsChek = _tmp_3 != 0
          _item.isChek = _tmpIsChek
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column maps to an Int, Long, String or Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
