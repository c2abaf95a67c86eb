package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import app.functions.Function0;

import ia.g_2;

import p9.h_2;
import p9.s_2;

/**
 * Static wrapper over one SharedPreferences file; every read and write needs initialize() first.
 */
public final class GlobalPreferences {

    public static SharedPreferences sharedPreferences;
    public static boolean initialized;

    public static final g_2[] $$delegatedProperties = {
            ca.w_2.e(new ca.r_2(
                    ca.w_2.b(GlobalPreferences.class),
                    "edit",
                    "getEdit()Landroid/content/SharedPreferences$Editor;"))
    };

    public static final GlobalPreferences instance = new GlobalPreferences();

    /**
     * Builds the editor on first use; throws if initialize() has not run yet.
     */
    public static final class EditorHolder extends ca.l_2<Editor> implements Function0<Editor> {

        public static final EditorHolder INSTANCE = new EditorHolder();

        public EditorHolder(){
            super(0);
        }

        @Override
        public final Editor get() {
            GlobalPreferences instance = GlobalPreferences.instance;
            return instance.requiredOrThrow(getSharedPreferences(instance).edit());
        }
    }

    /**
     * One editor is shared by all put calls, so pending edits from any caller mix together.
     */
    public static final p9.g_2 editorLazy = h_2.a(EditorHolder.INSTANCE);

    public static final SharedPreferences getSharedPreferences(GlobalPreferences target) {
        SharedPreferences prefs = target.sharedPreferences;
        if (prefs == null) {
            ca.k_2.q("sharedPreferences");
        }
        return prefs;
    }

    /**
     * A later call switches the reads to the new file, but an editor already built keeps writing
     * to the first file.
     */
    public final GlobalPreferences initialize(Application application, String sharedPreferencesName) {
        ca.k_2.f(application, "application");
        ca.k_2.f(sharedPreferencesName, "sharedPreferencesName");

        SharedPreferences preferences = application.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        ca.k_2.b(preferences, "application.getSharedPre…me, Context.MODE_PRIVATE)");

        // The flag is set only after the preferences are stored, so requiredOrThrow never passes
        // with a null field.
        this.sharedPreferences = preferences;
        this.initialized = true;

        return this;
    }

    public final boolean contains(String key) {
        ca.k_2.f(key, "key");
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            ca.k_2.q("sharedPreferences");
        }
        // The read runs before the initialized check, because the argument is evaluated first.
        return requiredOrThrow(prefs.contains(key)).booleanValue();
    }

    public final int getInt(String key, int defaultValue) {
        ca.k_2.f(key, "key");
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            ca.k_2.q("sharedPreferences");
        }
        return ((Number) requiredOrThrow(prefs.getInt(key, defaultValue))).intValue();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        ca.k_2.f(key, "key");
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            ca.k_2.q("sharedPreferences");
        }
        return requiredOrThrow(prefs.getBoolean(key, defaultValue)).booleanValue();
    }

    public final String getString(String key, String defaultValue) {
        ca.k_2.f(key, "key");
        ca.k_2.f(defaultValue, "defaultValue");

        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            ca.k_2.q("sharedPreferences");
        }
        // requiredOrThrow returns its argument unchanged, so the default comes back when the key
        // is absent.
        String value = requiredOrThrow(prefs.getString(key, defaultValue));
        ca.k_2.b(value, "requiredOrThrow(sharedPr…tring(key, defaultValue))");
        return value;
    }

    public final GlobalPreferences putInt(String key, int value) {
        ca.k_2.f(key, "key");
        // commit() writes synchronously, so the value is on disk when this returns.
        instance.getEditor().putInt(key, value).commit();
        return this;
    }

    public final GlobalPreferences putBoolean(String key, boolean value) {
        ca.k_2.f(key, "key");
        instance.getEditor().putBoolean(key, value).commit();
        return this;
    }

    public final void putString(String key, String value) {
        ca.k_2.f(key, "key");
        ca.k_2.f(value, "value");
        getEditor().putString(key, value).commit();
    }

    /**
     * Flushes asynchronously only the edits made directly on getEditor(); put methods have already
     * committed.
     */
    public final void apply() {
        getEditor().apply();
    }

    public final Editor getEditor() {
        // The property entry is fetched but not used; the value comes from editorLazy alone.
        p9.g_2 lazy = editorLazy;
        g_2 property = $$delegatedProperties[0];
        return (Editor) lazy.getValue();
    }

    // Throws unless initialize() has been called
    public final <T> T requiredOrThrow(T value) {
        if (!initialized) {
            throw new s_2("GlobalSharedPreferences");
        }
        return value;
    }
}
