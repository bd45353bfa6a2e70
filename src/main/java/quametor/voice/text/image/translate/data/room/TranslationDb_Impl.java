/*
 * Builds and checks the SQLite schema behind the translation database and hands out its four DAO
 * objects. The method h wraps an anonymous callback and two identity strings in z_2, then builds
 * the helper object from config. In that callback, a creates the four tables and the
 * room_master_table row, b drops the tables, and g compares each table's expected columns with
 * what w2.g_2.a reports. The method g gives an InvalidationTracker over the same four tables, o
 * maps each DAO interface to its converter list, and the four getters each create their DAO once,
 * lazily, passing this instance in.
 */
package quametor.voice.text.image.translate.data.room;

import dao.FavoriteDao_Impl;
import dao.TranslationDao;
import dao.TranslationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u2.n_2;
import u2.z_2;

public final class TranslationDb_Impl extends TranslationDb {
  /**
   * Each DAO field is volatile and is filled lazily by its getter under the instance lock, so
   * concurrent callers all get one fully built object.
   */
  public volatile TranslationDao _translationDao;

  public volatile dao.ChatMessageDao _chatMessageDao;

  public volatile dao.FavoriteDao _favoriteDao;

  public volatile dao.CameraTranslationDao _cameraTranslationDao;

  @Override
  public y2.h_2 h(final n_2 config) {
    // Every method of this callback receives the same y2.g_2 handle. The CREATE statements in a
    // and the expectations in g must describe identical columns, because g reports failure on any
    // difference.
    final z_2 _openCallback = new z_2(config, new z_2.a_2(2) {
      @Override
      public void a(final y2.g_2 _db) {
        // IF NOT EXISTS lets a run against a file that already holds the table without error; an
        // existing table keeps its old shape, which g then checks.
        _db.G("CREATE TABLE IF NOT EXISTS `TranslationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputLanguage` TEXT, `outputLanguage` TEXT, `inputStr` TEXT, `outputStr` TEXT, `isfav` INTEGER NOT NULL, `isChek` INTEGER NOT NULL)");
        _db.G("CREATE TABLE IF NOT EXISTS `CameraTranslationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `savedPicPath` TEXT, `inputLanguage` TEXT, `outputLanguage` TEXT, `inputStr` TEXT, `outputStr` TEXT, `isfav` INTEGER NOT NULL, `isChek` INTEGER NOT NULL, `date` TEXT)");
        _db.G("CREATE TABLE IF NOT EXISTS `ChatMessage` (`pmKey` INTEGER NOT NULL, `conversation` TEXT, `total` INTEGER NOT NULL, `conversationName` TEXT, `isChecked` INTEGER NOT NULL, `lanToSpeak` TEXT, `flagId` INTEGER NOT NULL, `flagIdFrom` INTEGER NOT NULL, `savedID` TEXT, `chatId` TEXT, `isMe` INTEGER NOT NULL, `message` TEXT, `userId` INTEGER NOT NULL, `dateTime` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputLanguage` TEXT, `outputLanguage` TEXT, `inputStr` TEXT, `outputStr` TEXT, `isfav` INTEGER NOT NULL, `isChek` INTEGER NOT NULL)");
        _db.G("CREATE TABLE IF NOT EXISTS `FavoriteTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputLanguage` TEXT, `outputLanguage` TEXT, `inputStr` TEXT, `outputStr` TEXT, `isfav` INTEGER NOT NULL, `sourceLanCode` TEXT, `destLanCode` TEXT, `isChek` INTEGER NOT NULL)");
        _db.G("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row, overwriting any
        // earlier hash. The string written is the same as the first of the two strings passed to
        // z_2 below.
        _db.G("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9d4b4e215c688b663c57da01271caaf')");
      }

      @Override
      public void b(final y2.g_2 _db) {
        // All four tables are dropped first, and only then is b called on each entry of h, if h is
        // set.
        _db.G("DROP TABLE IF EXISTS `TranslationTable`");
        _db.G("DROP TABLE IF EXISTS `CameraTranslationTable`");
        _db.G("DROP TABLE IF EXISTS `ChatMessage`");
        _db.G("DROP TABLE IF EXISTS `FavoriteTable`");
        if (TranslationDb_Impl.this.h != null) {
          for (int _i = 0, _size = TranslationDb_Impl.this.h.size(); _i < _size; _i++) {
            TranslationDb_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(final y2.g_2 _db) {
        // This calls a on each entry of h, if h is set; it creates nothing itself.
        if (TranslationDb_Impl.this.h != null) {
          for (int _i = 0, _size = TranslationDb_Impl.this.h.size(); _i < _size; _i++) {
            TranslationDb_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(final y2.g_2 _db) {
        // The handle is stored in field a first, so a is already set when t and the entries of h
        // run with it.
        TranslationDb_Impl.this.a = _db;
        TranslationDb_Impl.this.t(_db);
        if (TranslationDb_Impl.this.h != null) {
          for (int _i = 0, _size = TranslationDb_Impl.this.h.size(); _i < _size; _i++) {
            TranslationDb_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(final y2.g_2 _db) {
      }

      @Override
      public void f(final y2.g_2 _db) {
        w2.c_2.a(_db);
      }

      @Override
      public z_2.b_2 g(final y2.g_2 _db) {
        // This is the expected shape of TranslationTable, keyed by column name, with a capacity of
        // 7 for its seven columns. In each w2.g_2.a_2, the third argument is true exactly for
        // columns declared NOT NULL in a, and the fourth is 1 only for id, the PRIMARY KEY column.
        // Changing a column's nullability or key in a therefore needs the matching change here.
        final HashMap<String, w2.g_2.a_2> _columnsTranslationTable = new HashMap<String, w2.g_2.a_2>(7);
        _columnsTranslationTable.put("id", new w2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTranslationTable.put("inputLanguage", new w2.g_2.a_2("inputLanguage", "TEXT", false, 0, null, 1));
        _columnsTranslationTable.put("outputLanguage", new w2.g_2.a_2("outputLanguage", "TEXT", false, 0, null, 1));
        _columnsTranslationTable.put("inputStr", new w2.g_2.a_2("inputStr", "TEXT", false, 0, null, 1));
        _columnsTranslationTable.put("outputStr", new w2.g_2.a_2("outputStr", "TEXT", false, 0, null, 1));
        _columnsTranslationTable.put("isfav", new w2.g_2.a_2("isfav", "INTEGER", true, 0, null, 1));
        _columnsTranslationTable.put("isChek", new w2.g_2.a_2("isChek", "INTEGER", true, 0, null, 1));
        // Both sets are empty, matching the CREATE statement, which declares no foreign keys or
        // indices.
        final HashSet _foreignKeysTranslationTable = new HashSet(0);
        final HashSet _indicesTranslationTable = new HashSet(0);
        final w2.g_2 _infoTranslationTable = new w2.g_2("TranslationTable", _columnsTranslationTable, _foreignKeysTranslationTable, _indicesTranslationTable);
        final w2.g_2 _existingTranslationTable = w2.g_2.a(_db, "TranslationTable");
        // g stops at the first table whose expected and found descriptions differ. It returns
        // false with a message that prints both, so the later tables are not checked. Tables are
        // tried in the order TranslationTable, CameraTranslationTable, ChatMessage, FavoriteTable.
        if (! _infoTranslationTable.equals(_existingTranslationTable)) {
          return new z_2.b_2(false, "TranslationTable(quametor.voice.text.image.translate.data.room.TranslationTable).\n"
                  + " Expected:\n" + _infoTranslationTable + "\n"
                  + " Found:\n" + _existingTranslationTable);
        }
        // CameraTranslationTable has TranslationTable's seven columns plus savedPicPath and date,
        // which makes nine.
        final HashMap<String, w2.g_2.a_2> _columnsCameraTranslationTable = new HashMap<String, w2.g_2.a_2>(9);
        _columnsCameraTranslationTable.put("id", new w2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCameraTranslationTable.put("savedPicPath", new w2.g_2.a_2("savedPicPath", "TEXT", false, 0, null, 1));
        _columnsCameraTranslationTable.put("inputLanguage", new w2.g_2.a_2("inputLanguage", "TEXT", false, 0, null, 1));
        _columnsCameraTranslationTable.put("outputLanguage", new w2.g_2.a_2("outputLanguage", "TEXT", false, 0, null, 1));
        _columnsCameraTranslationTable.put("inputStr", new w2.g_2.a_2("inputStr", "TEXT", false, 0, null, 1));
        _columnsCameraTranslationTable.put("outputStr", new w2.g_2.a_2("outputStr", "TEXT", false, 0, null, 1));
        _columnsCameraTranslationTable.put("isfav", new w2.g_2.a_2("isfav", "INTEGER", true, 0, null, 1));
        _columnsCameraTranslationTable.put("isChek", new w2.g_2.a_2("isChek", "INTEGER", true, 0, null, 1));
        _columnsCameraTranslationTable.put("date", new w2.g_2.a_2("date", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCameraTranslationTable = new HashSet(0);
        final HashSet _indicesCameraTranslationTable = new HashSet(0);
        final w2.g_2 _infoCameraTranslationTable = new w2.g_2("CameraTranslationTable", _columnsCameraTranslationTable, _foreignKeysCameraTranslationTable, _indicesCameraTranslationTable);
        final w2.g_2 _existingCameraTranslationTable = w2.g_2.a(_db, "CameraTranslationTable");
        if (! _infoCameraTranslationTable.equals(_existingCameraTranslationTable)) {
          return new z_2.b_2(false, "CameraTranslationTable(quametor.voice.text.image.translate.data.room.CameraTranslationTable).\n"
                  + " Expected:\n" + _infoCameraTranslationTable + "\n"
                  + " Found:\n" + _existingCameraTranslationTable);
        }
        // ChatMessage has 21 columns: fourteen chat fields plus the seven shared with
        // TranslationTable. pmKey comes first but is only NOT NULL; id, near the end, is still the
        // single column with key value 1, matching its PRIMARY KEY AUTOINCREMENT in a.
        final HashMap<String, w2.g_2.a_2> _columnsChatMessage = new HashMap<String, w2.g_2.a_2>(21);
        _columnsChatMessage.put("pmKey", new w2.g_2.a_2("pmKey", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("conversation", new w2.g_2.a_2("conversation", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("total", new w2.g_2.a_2("total", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("conversationName", new w2.g_2.a_2("conversationName", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("isChecked", new w2.g_2.a_2("isChecked", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("lanToSpeak", new w2.g_2.a_2("lanToSpeak", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("flagId", new w2.g_2.a_2("flagId", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("flagIdFrom", new w2.g_2.a_2("flagIdFrom", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("savedID", new w2.g_2.a_2("savedID", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("chatId", new w2.g_2.a_2("chatId", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("isMe", new w2.g_2.a_2("isMe", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("message", new w2.g_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("userId", new w2.g_2.a_2("userId", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("dateTime", new w2.g_2.a_2("dateTime", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("id", new w2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChatMessage.put("inputLanguage", new w2.g_2.a_2("inputLanguage", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("outputLanguage", new w2.g_2.a_2("outputLanguage", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("inputStr", new w2.g_2.a_2("inputStr", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("outputStr", new w2.g_2.a_2("outputStr", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("isfav", new w2.g_2.a_2("isfav", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("isChek", new w2.g_2.a_2("isChek", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysChatMessage = new HashSet(0);
        final HashSet _indicesChatMessage = new HashSet(0);
        final w2.g_2 _infoChatMessage = new w2.g_2("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final w2.g_2 _existingChatMessage = w2.g_2.a(_db, "ChatMessage");
        if (! _infoChatMessage.equals(_existingChatMessage)) {
          return new z_2.b_2(false, "ChatMessage(quametor.voice.text.image.translate.model.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // FavoriteTable adds sourceLanCode and destLanCode to the seven shared columns, for nine
        // in all.
        final HashMap<String, w2.g_2.a_2> _columnsFavoriteTable = new HashMap<String, w2.g_2.a_2>(9);
        _columnsFavoriteTable.put("id", new w2.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteTable.put("inputLanguage", new w2.g_2.a_2("inputLanguage", "TEXT", false, 0, null, 1));
        _columnsFavoriteTable.put("outputLanguage", new w2.g_2.a_2("outputLanguage", "TEXT", false, 0, null, 1));
        _columnsFavoriteTable.put("inputStr", new w2.g_2.a_2("inputStr", "TEXT", false, 0, null, 1));
        _columnsFavoriteTable.put("outputStr", new w2.g_2.a_2("outputStr", "TEXT", false, 0, null, 1));
        _columnsFavoriteTable.put("isfav", new w2.g_2.a_2("isfav", "INTEGER", true, 0, null, 1));
        _columnsFavoriteTable.put("sourceLanCode", new w2.g_2.a_2("sourceLanCode", "TEXT", false, 0, null, 1));
        _columnsFavoriteTable.put("destLanCode", new w2.g_2.a_2("destLanCode", "TEXT", false, 0, null, 1));
        _columnsFavoriteTable.put("isChek", new w2.g_2.a_2("isChek", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFavoriteTable = new HashSet(0);
        final HashSet _indicesFavoriteTable = new HashSet(0);
        final w2.g_2 _infoFavoriteTable = new w2.g_2("FavoriteTable", _columnsFavoriteTable, _foreignKeysFavoriteTable, _indicesFavoriteTable);
        final w2.g_2 _existingFavoriteTable = w2.g_2.a(_db, "FavoriteTable");
        if (! _infoFavoriteTable.equals(_existingFavoriteTable)) {
          return new z_2.b_2(false, "FavoriteTable(quametor.voice.text.image.translate.data.room.FavoriteTable).\n"
                  + " Expected:\n" + _infoFavoriteTable + "\n"
                  + " Found:\n" + _existingFavoriteTable);
        }
        // This is reached only when all four tables matched, so the result is true with no
        // message.
        return new z_2.b_2(true, null);
      }
    }, "d9d4b4e215c688b663c57da01271caaf", "5448a0985fbeea0331248dd35b23779f");
    // config.b, config.c and the callback are chained through the y2.h_2.b_2 builder, and the
    // built value is passed to config.a.a. Its result is returned unchanged.
    final y2.h_2.b_2 _sqliteConfig = y2.h_2.b_2.a(config.b)
            .c(config.c)
            .b(_openCallback)
            .a();
    final y2.h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.InvalidationTracker g() {
    // The shadow-table and view maps are empty. The tracker watches the same four table names
    // created in the callback, so a table added to the schema belongs in this list as well.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "TranslationTable","CameraTranslationTable","ChatMessage","FavoriteTable");
  }

  @Override
  public List<v2.a_2> j(final Map autoMigrationSpecs) {
    // This returns a fixed-size empty list built from an empty array, whatever map is passed.
    return Arrays.asList(new v2.a_2[0]);
  }

  @Override
  public Set n() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> o() {
    // Each DAO interface is keyed to the converter list that its implementation's
    // getRequiredConverters returns.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TranslationDao.class, TranslationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao.ChatMessageDao.class, dao.ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao.FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao.CameraTranslationDao.class, dao.CameraTranslationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TranslationDao getSettingsDao() {
    // This is double-checked lazy creation. The unlocked read returns at once after the first
    // call. The second null check inside synchronized(this) keeps two threads that both saw null
    // from each building an instance, and volatile makes the finished object visible to later
    // unlocked reads.
    if (_translationDao != null) {
      return _translationDao;
    } else {
      synchronized(this) {
        if(_translationDao == null) {
          _translationDao = new TranslationDao_Impl(this);
        }
        return _translationDao;
      }
    }
  }

  @Override
  public dao.ChatMessageDao getChatDao() {
    // This uses the same double-checked creation as getSettingsDao, locking on this, which all
    // four getters share.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new dao.ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  @Override
  public dao.FavoriteDao getLanguageDao() {
    // This uses the same double-checked creation, here building FavoriteDao_Impl.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public dao.CameraTranslationDao getHistoryDao() {
    // This uses the same double-checked creation, here building CameraTranslationDao_Impl.
    if (_cameraTranslationDao != null) {
      return _cameraTranslationDao;
    } else {
      synchronized(this) {
        if(_cameraTranslationDao == null) {
          _cameraTranslationDao = new dao.CameraTranslationDao_Impl(this);
        }
        return _cameraTranslationDao;
      }
    }
  }
}
