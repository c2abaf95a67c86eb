/*
 * Seven-parameter kotlin.Function marker type that declares no invoke method to call.
 */
package app.functions;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.Function<R> {}
