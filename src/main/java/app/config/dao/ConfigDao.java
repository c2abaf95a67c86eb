/*
 * Declares PolicyConfig storage: insert one, fetch a current one or all of them, and observe
 * entries by id as LiveData.
 */
package app.config.dao;

import androidx.lifecycle.LiveData;

import app.model.PolicyConfig;

import java.util.List;

public interface ConfigDao {

    void insert(PolicyConfig config);

    PolicyConfig getCurrent();

    List<PolicyConfig> getAll();

    LiveData<List<PolicyConfig>> observeById(int id);
}
