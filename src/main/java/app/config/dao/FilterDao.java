/*
 * Declares UpdatesHistoryEntity storage: observe all entries as LiveData, insert one, and fetch
 * one by its file name.
 */
package app.config.dao;

import androidx.lifecycle.LiveData;

import app.model.UpdatesHistoryEntity;

import java.util.List;

public interface FilterDao {
  LiveData<List<UpdatesHistoryEntity>> observeAll();

  void insert(UpdatesHistoryEntity entity);

  UpdatesHistoryEntity getByName(String filename);
}
