package app.config.dao;

import java.util.Collections;
import java.util.List;

/**
 * Reports that no type converters are needed.
 */
public final class ConverterDefaults {
    // This DAO needs no type converters.
    public static List<Class<?>> emptyConverters() {
        // This is the shared immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }
}
