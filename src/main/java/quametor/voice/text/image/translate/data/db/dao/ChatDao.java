package quametor.voice.text.image.translate.data.db.dao;

import androidx.room.Dao;

import quametor.voice.text.image.translate.data.db.entities.ChatMessage;

import java.util.List;

/**
 * Room generates the implementation of this data access interface.
 */
@Dao
public interface ChatDao {

  List<ChatMessage> getAll();

  void insert(ChatMessage table);

  // Deletes the messages with these ids; returns the number of rows removed
  int deleteAll(List<Integer> ids);

  int delete(ChatMessage table);

}
