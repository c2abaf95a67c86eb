/*
 * Zero-argument function type whose get() yields an R, typed as a kotlin.Function.
 */
package app.functions;

public interface Function0<R> extends kotlin.Function<R> {
    R get();
}
