/*
 * Declares SetupSettings storage: read a list, insert one, and observe one as LiveData.
 */
package app.config.dao;

import androidx.lifecycle.LiveData;

import app.model.SetupSettings;

import java.util.List;

public interface SetupSettingsDao {

    List<SetupSettings> getAll();

    void insert(SetupSettings settings);

    LiveData<SetupSettings> observe();

}
