package quametor.voice.text.image.translate.features.phrases.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.model.CategoryEntity
import app.data.model.PhraseEntity
import kotlin.reflect.KClass

/**
 * Written in the form Room's processor gives, for the schema of PhraseDatabase_Impl.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PhrasesDao_Impl(
  __db: RoomDatabase,
) : PhrasesDao {
  private val __db: RoomDatabase = __db

  public override suspend fun getAllPhrases(): List<PhraseEntity> {
    val _sql: String = "SELECT * FROM phrases"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readPhrases(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllPhrases() {
    val _sql: String = "DELETE FROM phrases"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPhrasesByCategory(categoryId: Int): List<PhraseEntity> {
    val _sql: String = "SELECT * FROM phrases WHERE category_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, categoryId.toLong())
        readPhrases(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllCategories(): List<CategoryEntity> {
    val _sql: String = "SELECT * FROM category"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _id: Int = getColumnIndexOrThrow(_stmt, "c_id")
        val _names: IntArray = LANGUAGE_COLUMNS.map { getColumnIndexOrThrow(_stmt, it) }.toIntArray()
        val _result: MutableList<CategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _n: List<String> = _names.map { _stmt.getText(it) }
          _result.add(CategoryEntity(_stmt.getLong(_id).toInt(), _n[0], _n[1], _n[2], _n[3], _n[4],
              _n[5], _n[6], _n[7], _n[8], _n[9], _n[10], _n[11]))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun readPhrases(_stmt: SQLiteStatement): List<PhraseEntity> {
    val _id: Int = getColumnIndexOrThrow(_stmt, "_id")
    val _categoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
    val _texts: IntArray = LANGUAGE_COLUMNS.map { getColumnIndexOrThrow(_stmt, it) }.toIntArray()
    val _result: MutableList<PhraseEntity> = mutableListOf()
    while (_stmt.step()) {
      val _t: List<String> = _texts.map { _stmt.getText(it) }
      _result.add(PhraseEntity(_stmt.getLong(_id).toInt(), _stmt.getLong(_categoryId).toInt(), _t[0],
          _t[1], _t[2], _t[3], _t[4], _t[5], _t[6], _t[7], _t[8], _t[9], _t[10], _t[11]))
    }
    return _result
  }

  public companion object {
    /** The language columns of both tables, in the order of the entities' constructors. */
    private val LANGUAGE_COLUMNS: List<String> = listOf("english", "arabic", "german", "spanish",
        "french", "hindi", "italian", "japanese", "korean", "portuguese", "russian", "urdu")

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
