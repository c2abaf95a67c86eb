/*
 * Serves two read-only query URIs under a single authority. user_info returns a cursor from the
 * user-details DAO of the shared database, and url_info returns a one-row in-memory cursor. The
 * static UriMatcher turns each path into a code, and both query and getType switch on that code;
 * insert, update and delete change nothing.
 */
package com.pelmerio.mdm.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.pelmerio.mdm.db.daos.UserDetailsDao;

import com.pelmerio.mdm.PelmerioApp;

public final class InfoContentProvider extends ContentProvider {
    /**
     * Built in the static block with -1 as the no-match code, so any URI other than the two
     * registered paths lands in the default branch and throws IllegalArgumentException.
     */
    public static final UriMatcher uriMatcher;

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = uriMatcher.match(uri);
        Context context = getContext();
        // A null context means the provider is not attached yet, so the method returns null before
        // it touches the database.
        if (context == null) {
            return null;
        } else {
            // Uses the app-wide context rather than this provider's. If AppDatabase has not been
            // loaded yet, this first reference runs its static initialization, which builds the
            // database.
            AppDatabase db = AppDatabase.Companion.getInstance(PelmerioApp.Companion.getContext());
            UserDetailsDao dao = db.statusDao();

            Cursor cursor;
            switch (match) {
                case 1000:
                    cursor = dao.getUserInfo();
                    break;
                case 2000:
                    cursor = getAppsRepoCursor();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }

            if (cursor != null) {
                // Ties the cursor to the requested URI, so observers are notified when a change is
                // signalled for it.
                cursor.setNotificationUri(context.getContentResolver(), uri);
            }

            return cursor;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Writes are not supported: update and delete return -1, and insert returns null, without
        // touching any data.
        return -1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return -1;
    }

    @Override
    public String getType(Uri uri) {
        String type;
        switch(uriMatcher.match(uri)) {
        case 1000:
            type = "vnd.android.cursor.dir/com.pelmerio.mdm.contentprovider.infoprovider/user_info";
            break;
        case 2000:
            type = "vnd.android.cursor.dir/com.pelmerio.mdm.contentprovider.infoprovider/url_info";
            break;
        default:
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        return type;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    public final Cursor getAppsRepoCursor() {
        // The _id column is included because cursor adapters require it; the single row uses id 1.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "apps_repo_url"});
        cursor.newRow()
                .add("_id", "1")
                .add("apps_repo_url", "https://uidemo.example/mdm/api/android/catalog");
        return cursor;
    }

    static {
        new InfoContentProvider.Companion();
        UriMatcher matcher = new UriMatcher(-1);
        matcher.addURI("com.pelmerio.mdm.contentprovider.infoprovider", "user_info", 1000);
        matcher.addURI("com.pelmerio.mdm.contentprovider.infoprovider", "url_info", 2000);
        uriMatcher = matcher;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
