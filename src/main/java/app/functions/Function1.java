/*
 * One-argument function type whose invoke maps a P1 to an R.
 */
package app.functions;

public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
