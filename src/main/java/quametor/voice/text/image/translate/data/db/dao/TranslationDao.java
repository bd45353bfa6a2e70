/*
 * Declares Room data access for TranslationTable rows: fetch every row, insert one row, and delete
 * one row.
 */
package quametor.voice.text.image.translate.data.db.dao;

import androidx.room.Dao;

import quametor.voice.text.image.translate.data.db.entities.TranslationTable;

import java.util.List;

@Dao
public interface TranslationDao {

    List<TranslationTable> getAll();

    void insert(TranslationTable translationTable);

    // Deletes the row with the entity's id
    void delete(TranslationTable table);

}
