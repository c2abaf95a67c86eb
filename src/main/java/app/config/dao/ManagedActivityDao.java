/*
 * Declares ManagedActivities storage: insert one, delete by package and activity pair, list all,
 * and delete all.
 */
package app.config.dao;

import app.model.ManagedActivities;

import java.util.List;

public interface ManagedActivityDao {

    void insert(ManagedActivities activity);

    void deleteByPackage(String pName, String activity);

    List<ManagedActivities> getAll();

    void deleteAll();

}
