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

  int updateAll(List<ChatMessage> users);

  int delete(ChatMessage table);

}
