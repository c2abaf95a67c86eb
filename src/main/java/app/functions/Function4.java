/*
 * Four-parameter kotlin.Function marker type that declares no invoke method to call.
 */
package app.functions;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> {}
