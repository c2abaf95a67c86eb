package app.functions;

/**
 * Zero-argument callback; EditorHolder uses it to build the shared editor.
 */
public interface Function0<R> extends p9.b_2<R> {
    R get();
}
