/*
 * Sets up process-wide state when the app starts. The context goes into static fields as soon as
 * it is attached. Preferences and a default Firebase app are set up in onCreate, and WorkManager
 * takes its configuration from this class. Static helpers then hand that context, the database and
 * the policy actions to callers anywhere in the process. Before attachBaseContext has run, the
 * static context and instance are null.
 */
package com.pelmerio.mdm;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.pelmerio.mdm.backoffice.Helper;
import com.pelmerio.mdm.backoffice.workers.PolicyManager;

import com.pelmerio.mdm.db.AppDatabase;

import java.util.concurrent.Semaphore;

import app.prefs.GlobalPreferences;

/**
 * The application: holds the context that the rest of the app reads statically, from Kotlin as
 * PelmerioApp.applicationContext() / context / instance, and from Java as PelmerioApp.Companion.
 */
public class PelmerioApp extends Application implements Configuration.Provider {

    /**
     * Written in attachBaseContext and never cleared; every context getter here returns this
     * field.
     */
    public static Context context;
    public static PelmerioApp instance;
    /** Serialises the first-run database seeding (StorageManager). */
    public static final Semaphore dbSemaphore = new Semaphore(1);
    /** False only while the app is being removed: no stop report is sent then. */
    public static boolean isActive = true;

    /** Sets the context before anything else runs: the host may create the manifest's receivers before onCreate. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Both fields point at the Application itself rather than at base, so the getters hand out
        // a context that lives as long as the process.
        instance = this;
        context = this;
    }

    @Override
    public void onCreate() {
        // The preferences file name is the package name plus _preferences, so a package a.b uses
        // a.b_preferences.
        GlobalPreferences.instance.initialize(this, getPackageName() + "_preferences");
        // No google-services file and no merged library manifest start Firebase here, and the policy
        // update asks Firebase for the instance id: start it with plain options (ids of the right form only)
        if (FirebaseApp.getApps(this).isEmpty()) {
            // The isEmpty check is needed because initialising a default app that already exists
            // throws IllegalStateException.
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0")
                    .setProjectId("pelmerio-mdm")
                    .setApiKey("A00000000000000000000000000000000000000")
                    .build());
        }
        super.onCreate();
    }

    /** WorkManager is initialised on demand from here: no library manifest is merged in. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default settings throughout: no custom executor, worker factory or logging level.
        return new Configuration.Builder().build();
    }

    /** Applies the stored policy to the device (Helper.setRules(true)). */
    public static void setRestrictions() {
        new PolicyManager().applyConfig();
    }

    /** Lifts the filtering the policy set on the device, its proxy (Helper.setRules(false)). */
    public static void clearRestrictions() {
        new Helper().clearProxy();
    }

    public static Context applicationContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static PelmerioApp getInstance() {
        return instance;
    }

    /** The app's database, opened on first use. */
    public static AppDatabase getDb() {
        // Passes the stored context to AppDatabase's own getInstance; before attachBaseContext has
        // run, that context is null.
        return AppDatabase.Companion.getInstance(context);
    }

    /** Java callers' name for the same statics. */
    public static final class Companion {
        /**
         * Private, so the class is used only through its static methods.
         */
        private Companion() {
        }

        public static Context getContext() {
            return context;
        }

        public static Context getApplicationContext() {
            return context;
        }

        public static Context applicationContext() {
            return context;
        }

        public static Context getAppContext() {
            return context;
        }

        public static PelmerioApp getInstance() {
            return instance;
        }
    }
}
