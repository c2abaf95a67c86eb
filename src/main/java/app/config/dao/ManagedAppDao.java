/*
 * Declares ManagedApp storage: insert one, delete one by package name or delete all, read all,
 * active or inactive entries, and observe all as LiveData.
 */
package app.config.dao;

import androidx.lifecycle.LiveData;

import app.model.ManagedApp;

import java.util.List;

public interface ManagedAppDao {

    void insert(ManagedApp app);

    List<ManagedApp> getAll();

    void deleteAll();

    void delete(String app);

    LiveData<List<ManagedApp>> observeAll();

    List<ManagedApp> getActive();

    List<ManagedApp> getInactive();

}
