/*
 * Implements the Room database declared by PhraseDatabase at schema version 1, with a phrases
 * table whose category_id points at a category table, each holding the same twelve language text
 * columns. Room calls createOpenDelegate when it opens the file. createAllTables builds a fresh
 * schema, onOpen turns on foreign keys and starts invalidation tracking, and onValidateSchema
 * compares the live tables with the expected layout. The single PhrasesDao is built lazily from
 * this instance and reused on every call. The invalidation tracker watches the same two tables
 * that the DAO queries.
 */
package quametor.voice.text.image.translate.features.phrases.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import quametor.voice.text.image.translate.features.phrases.data.local.dao.PhrasesDao
import quametor.voice.text.image.translate.features.phrases.data.local.dao.PhrasesDao_Impl
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL"
)
public class PhraseDatabase_Impl : PhraseDatabase() {
  /**
   * Created on first access and then reused, so every phrasesDao call returns the same
   * PhrasesDao_Impl bound to this database.
   */
  private val daoLazy: Lazy<PhrasesDao> = lazy {
    PhrasesDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 1 matches the @Database version. The first hash is the one createAllTables
    // stores in room_master_table, and Room compares it with the stored row to tell whether the
    // file was built from a different schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "78b78423d4240903f42dfed35470df10", "be18b9784c5ef988cea708ae9d6c5151") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column is NOT NULL, so each inserted row must supply text in all twelve languages.
        // Deleting a category row removes its phrases through ON DELETE CASCADE, but only while
        // foreign key enforcement is switched on in onOpen.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `phrases` (`_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `english` TEXT NOT NULL, `arabic` TEXT NOT NULL, `german` TEXT NOT NULL, `spanish` TEXT NOT NULL, `french` TEXT NOT NULL, `hindi` TEXT NOT NULL, `italian` TEXT NOT NULL, `japanese` TEXT NOT NULL, `korean` TEXT NOT NULL, `portuguese` TEXT NOT NULL, `russian` TEXT NOT NULL, `urdu` TEXT NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`category_id`) REFERENCES `category`(`c_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category` (`c_id` INTEGER NOT NULL, `english` TEXT NOT NULL, `arabic` TEXT NOT NULL, `german` TEXT NOT NULL, `spanish` TEXT NOT NULL, `french` TEXT NOT NULL, `hindi` TEXT NOT NULL, `italian` TEXT NOT NULL, `japanese` TEXT NOT NULL, `korean` TEXT NOT NULL, `portuguese` TEXT NOT NULL, `russian` TEXT NOT NULL, `urdu` TEXT NOT NULL, PRIMARY KEY(`c_id`))")
        // room_master_table holds one row with the fixed id 42. INSERT OR REPLACE overwrites that
        // row rather than adding a second one if creation runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78b78423d4240903f42dfed35470df10')")
      }

      // Drops phrases before category, the table it references, and leaves room_master_table in
      // place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `phrases`")
        connection.execSQL("DROP TABLE IF EXISTS `category`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Hooks the invalidation tracker into this connection so that writes to phrases or
        // category can be reported to observers.
        internalInitInvalidationTracker(connection)
      }

      // Removes full-text search sync triggers before migrations run, although this schema
      // declares no full-text tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with what read finds in the
      // file. phrases is checked first and the method returns at the first mismatch, so a broken
      // phrases table hides any problem in category.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPhrases: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The arguments are name, SQL type, not-null flag, primary key position, default value and
        // origin. _id has position 1 as the only key column, while every other column uses 0,
        // which marks it as outside the key.
        _columnsPhrases.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("english", TableInfo.Column("english", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("arabic", TableInfo.Column("arabic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("german", TableInfo.Column("german", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("spanish", TableInfo.Column("spanish", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("french", TableInfo.Column("french", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("hindi", TableInfo.Column("hindi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("italian", TableInfo.Column("italian", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("japanese", TableInfo.Column("japanese", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("korean", TableInfo.Column("korean", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("portuguese", TableInfo.Column("portuguese", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("russian", TableInfo.Column("russian", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhrases.put("urdu", TableInfo.Column("urdu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPhrases: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns. They match the CASCADE and NO ACTION clauses
        // of the CREATE statement, and a change on either side makes validation fail.
        _foreignKeysPhrases.add(TableInfo.ForeignKey("category", "CASCADE", "NO ACTION", listOf("category_id"), listOf("c_id")))
        val _indicesPhrases: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoPhrases: TableInfo = TableInfo("phrases", _columnsPhrases, _foreignKeysPhrases, _indicesPhrases)
        val _existingPhrases: TableInfo = read(connection, "phrases")
        // On a mismatch the message gives the expected layout followed by the layout found, so the
        // two can be compared side by side.
        if (!_infoPhrases.equals(_existingPhrases)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |phrases(quametor.voice.text.image.translate.features.phrases.data.local.entities.PhraseEntity).
              | Expected:
              |""".trimMargin() + _infoPhrases + """
              |
              | Found:
              |""".trimMargin() + _existingPhrases)
        }
        val _columnsCategory: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCategory.put("c_id", TableInfo.Column("c_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("english", TableInfo.Column("english", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("arabic", TableInfo.Column("arabic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("german", TableInfo.Column("german", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("spanish", TableInfo.Column("spanish", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("french", TableInfo.Column("french", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("hindi", TableInfo.Column("hindi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("italian", TableInfo.Column("italian", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("japanese", TableInfo.Column("japanese", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("korean", TableInfo.Column("korean", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("portuguese", TableInfo.Column("portuguese", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("russian", TableInfo.Column("russian", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("urdu", TableInfo.Column("urdu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // category declares no foreign keys and neither table declares indices, so these sets stay
        // empty.
        val _foreignKeysCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesCategory: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoCategory: TableInfo = TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory)
        val _existingCategory: TableInfo = read(connection, "category")
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |category(quametor.voice.text.image.translate.features.phrases.data.local.entities.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategory + """
              |
              | Found:
              |""".trimMargin() + _existingCategory)
        }
        // Reached only when both tables match their expected layout.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables or views exist, so both maps stay empty and the tracker watches only the
    // two named tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "phrases", "category")
  }

  public override fun clearAllTables() {
    // Deletes every row from both tables. true tells Room the schema has foreign keys, which
    // phrases does through category_id.
    super.performClear(true, "phrases", "category")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Registers under PhrasesDao whatever converter classes PhrasesDao_Impl reports, so Room knows
    // which converters that DAO needs.
    _typeConvertersMap.put(PhrasesDao::class, PhrasesDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Version 1 has no auto migrations, so this set and the list returned below are both empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrationList: MutableList<Migration> = mutableListOf()
    return _autoMigrationList
  }

  public override fun phrasesDao(): PhrasesDao = daoLazy.value
}
