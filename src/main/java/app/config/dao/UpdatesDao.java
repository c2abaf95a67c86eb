/*
 * Declares UpdatesEntity storage: read all stored entities and insert one.
 */
package app.config.dao;

import app.model.UpdatesEntity;

import java.util.List;

public interface UpdatesDao {

    List<UpdatesEntity> getAll();

    void insert(UpdatesEntity settings);

}
