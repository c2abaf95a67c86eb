/*
 * Supplies the app's default rows and lists as static instances, built once when the class loads.
 * The getters return those same objects, not copies, so a row or list changed by one caller is
 * changed for every later reader. Each row is built from positional arguments, so every value's
 * place must match its constructor's parameter order. A parameter added or moved there shifts
 * every value after it.
 */
package com.pelmerio.mdm.backoffice;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.AppDetails;
import app.model.PolicyConfig;
import app.model.SetupSettings;
import app.model.UserDetailsEntity;

/**
 * The app's default rows and lists: what the repositories fall back to while the database holds
 * nothing, and what the first run stores. Kotlin reads each row both as a field and through its
 * getter, so both are here.
 */
public final class Preferences {

    /** Hosts that always bypass the local proxy. */
    public static final ArrayList<String> EXCLUSION_LIST = new ArrayList<>(Arrays.asList("localhost", "127.0.0.1"));

    /** Packages of the older clients that this app replaces, searched in this order. */
    public static final ArrayList<String> PACKAGE_LIST = new ArrayList<>(Arrays.asList("com.pelmerio", "com.pelmerio.gentech"));

    /** Account type 1 is the master user, 2 the filtering user (UserDetailsDao). */
    public static final UserDetailsEntity defaultMasterCredentials = new UserDetailsEntity(1, "master_user", "master_password");

    /** The same values Helper falls back to when no filtering user is stored. */
    public static final UserDetailsEntity defaultFilteringCredentials = new UserDetailsEntity(2, "filtering_user", "filtering_password");

    /** No setup step done yet. Stored under id 0, the row SetupSettingsDao reads. */
    public static final SetupSettings defaultSetupSettings = new SetupSettings(0, false, false, false, 0, false, false);

    /** No keys yet; "stable" is the build type SetAppBuildType starts from. */
    public static final AppDetails defaultAppDetails = new AppDetails("", null, null, null, null, null, null, null, null, false, "stable", null, false);

    /** Every switch off, every count 0, every list empty. Stored under id 0, the row ConfigDao reads. */
    public static final PolicyConfig defaultPolicyConfig = new PolicyConfig(false, false, false, false, list(), false, "", list(), list(),
            false, false, false, false, false, 0, 0, 0, false, false, false, "", list(), "", list(), list(), list(), list(), list(), list(), "",
            list(), "", list(), list(), list(), list(), false, false, false, false, false, false, false, false, list(), list(), list(), list(),
            list(), false, false, false, false, false, false, false, false, 0, false, false, 0, false, false, false, false, false, list(),
            list(), list(), list(), false, false, false, "", list(), list(), list(), false);

    /**
     * The private constructor keeps the class from being instantiated; all of it is static.
     */
    private Preferences() {
    }

    /**
     * Returns a new empty list on every call, so no two list fields of defaultPolicyConfig share
     * one instance, and adding to one leaves the others empty.
     */
    private static ArrayList<String> list() {
        return new ArrayList<>();
    }

    /**
     * Each getter returns the instance its field holds, so reading through the field or the getter
     * gives the identical object.
     */
    public static UserDetailsEntity getDefaultMasterCredentials() {
        return defaultMasterCredentials;
    }

    public static UserDetailsEntity getDefaultFilteringCredentials() {
        return defaultFilteringCredentials;
    }

    public static SetupSettings getDefaultSetupSettings() {
        return defaultSetupSettings;
    }

    public static AppDetails getDefaultAppDetails() {
        return defaultAppDetails;
    }

    public static PolicyConfig getDefaultPolicyConfig() {
        return defaultPolicyConfig;
    }
}
