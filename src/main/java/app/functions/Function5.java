/*
 * Five-parameter kotlin.Function marker type that declares no invoke method to call.
 */
package app.functions;

public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {}
