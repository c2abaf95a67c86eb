package app.functions;

/**
 * Callback of one argument returning R through invoke.
 */
public interface Function1<P1, R> extends p9.b_2<R> {
    R invoke(P1 p1);
}
