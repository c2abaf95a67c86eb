/*
 * Declares access to stored AppInfo entries. Every read returns a LiveData list, either for a
 * filter named by the method or for a package name. The writes are insert, delete by package name,
 * and clear.
 */
package app.config.dao;

import androidx.lifecycle.LiveData;

import app.model.AppInfo;

import java.util.List;

public interface EntryDao {

    LiveData<List<AppInfo>> getEnabled();

    LiveData<List<AppInfo>> getDisabled();

    LiveData<List<AppInfo>> getAll();

    void clear();

    LiveData<List<AppInfo>> getByPackage(String pName);

    void insert(AppInfo entry);

    LiveData<List<AppInfo>> getPending();

    LiveData<List<AppInfo>> getLatest();

    LiveData<List<AppInfo>> getSystem();

    LiveData<List<AppInfo>> getUser();

    LiveData<List<AppInfo>> getRunning();

    LiveData<List<AppInfo>> getStopped();

    LiveData<List<AppInfo>> getFavorites();

    LiveData<List<AppInfo>> getRecent();

    void deleteByPackage(String pName);

    LiveData<List<AppInfo>> getHidden();

    LiveData<List<AppInfo>> getVisible();
}
