/*
 * Converts a list of strings to a JSON array string and back using Gson.
 */
package app.backoffice;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JsonListCodec {
    public final String toJsonString(ArrayList<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    public final ArrayList<String> fromJsonList(String json) {
        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic ArrayList<String> type that a plain class
        // literal would erase, so Gson builds string elements.
        Type t = new StringListTypeToken().getType();
        ArrayList res = (ArrayList) gson.fromJson(json, t);
        return res;
    }

    public static final class StringListTypeToken extends TypeToken<ArrayList<String>> {
    }
}
