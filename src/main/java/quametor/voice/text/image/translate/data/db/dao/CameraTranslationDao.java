/*
 * Declares Room data access for CameraTranslationTable rows: fetch every row, insert one row, and
 * delete one row.
 */
package quametor.voice.text.image.translate.data.db.dao;

import androidx.room.Dao;

import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable;

import java.util.List;

@Dao
public interface CameraTranslationDao {

    List<CameraTranslationTable> getAll();

    void insert(CameraTranslationTable table);

    // Deletes the row with the entity's id
    void delete(CameraTranslationTable table);

}
