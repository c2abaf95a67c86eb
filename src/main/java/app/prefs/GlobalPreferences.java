/*
 * Process-wide wrapper over one SharedPreferences file, chosen by initialize() and held in static
 * fields, so every read and write goes to whichever file was last initialized. Reads go straight
 * to the preferences object, while writes all pass through a single lazily created Editor. The
 * typed putInt, putBoolean and putString commit at once, while put and remove only stage changes.
 * Because they share one editor, any commit also writes whatever put or remove had staged. Every
 * access throws UninitializedPropertyAccessException until initialize() has run.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GlobalPreferences {

    /**
     * Null until initialize(); each reader throws rather than falling back to a default.
     */
    public static SharedPreferences sharedPreferences;
    public static boolean initialized;

    public static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(GlobalPreferences.class),
                    "edit",
                    "getEdit()Landroid/content/SharedPreferences$Editor;"))
    };

    public static final GlobalPreferences instance = new GlobalPreferences();

    /**
     * Builds the shared editor: the first getEditor() call runs invoke through editorLazy, which
     * keeps the result for later calls.
     */
    public static final class EditorHolder extends Lambda<Editor> implements Function0<Editor> {

        public static final EditorHolder INSTANCE = new EditorHolder();

        public EditorHolder(){
            super(0);
        }

        @Override
        public final Editor invoke() {
            GlobalPreferences instance = GlobalPreferences.instance;
            // Before initialize() this throws from getSharedPreferences, before requiredOrThrow is
            // reached.
            return instance.requiredOrThrow(getSharedPreferences(instance).edit());
        }
    }

    /**
     * Replaced on every initialize() so that the editor belongs to the current file.
     */
    public static Lazy editorLazy = LazyKt.lazy(EditorHolder.INSTANCE);

    /**
     * Reads the static field; the target argument only qualifies the access.
     */
    public static final SharedPreferences getSharedPreferences(GlobalPreferences target) {
        SharedPreferences prefs = target.sharedPreferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        return prefs;
    }

    /**
     * A later call switches the reads and the writes to the new file.
     */
    public final GlobalPreferences initialize(Application application, String sharedPreferencesName) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(sharedPreferencesName, "sharedPreferencesName");

        SharedPreferences preferences = application.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "application.getSharedPre…me, Context.MODE_PRIVATE)");

        this.sharedPreferences = preferences;
        // The lazy is rebuilt so the next getEditor() opens an editor on this file, and the
        // earlier editor, with anything still staged on it, is no longer reached through
        // getEditor().
        editorLazy = LazyKt.lazy(EditorHolder.INSTANCE);
        this.initialized = true;

        return this;
    }

    public final boolean contains(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        return requiredOrThrow(prefs.contains(key)).booleanValue();
    }

    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        // Returns defaultValue when the key is absent; a key stored with another type makes getInt
        // throw ClassCastException.
        return ((Number) requiredOrThrow(prefs.getInt(key, defaultValue))).intValue();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        return requiredOrThrow(prefs.getBoolean(key, defaultValue)).booleanValue();
    }

    public final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");

        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }
        String value = requiredOrThrow(prefs.getString(key, defaultValue));
        Intrinsics.checkNotNullExpressionValue(value, "requiredOrThrow(sharedPr…tring(key, defaultValue))");
        return value;
    }

    public final GlobalPreferences putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // commit() writes synchronously and also writes anything put() or remove() had staged on
        // the same editor.
        instance.getEditor().putInt(key, value).commit();
        return this;
    }

    public final GlobalPreferences putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        instance.getEditor().putBoolean(key, value).commit();
        return this;
    }

    /**
     * Unlike putInt and putBoolean it returns nothing, so it cannot be chained.
     */
    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        getEditor().putString(key, value).commit();
    }

    /**
     * Stages a value of any stored type on the shared editor; apply() writes it.
     */
    public final GlobalPreferences put(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Editor editor = getEditor();
        // Type dispatch, for example put("n", 5L) calls putLong, while put("r", 2.5) stores the
        // String "2.5" because Double has no branch of its own.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value goes to putString as null, which Android treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        return this;
    }

    /**
     * Stages the removal of a key on the shared editor; apply() writes it.
     */
    public final GlobalPreferences remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        getEditor().remove(key);
        return this;
    }

    /**
     * Flushes asynchronously the edits staged by put/remove and made directly on getEditor(); the
     * typed put methods have already committed.
     */
    public final void apply() {
        getEditor().apply();
    }

    public final Editor getEditor() {
        Lazy lazy = editorLazy;
        KProperty property = $$delegatedProperties[0];
        // The first call creates the editor through EditorHolder and throws if initialize() has
        // not run; later calls return the same editor.
        return (Editor) lazy.getValue();
    }

    // Throws unless initialize() has been called
    public final <T> T requiredOrThrow(T value) {
        // Only the flag is checked, and the value passes through unchanged.
        if (!initialized) {
            throw new UninitializedPropertyAccessException("GlobalSharedPreferences");
        }
        return value;
    }
}
