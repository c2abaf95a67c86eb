/*
 * Process-wide publish/subscribe channel in which postEvent pushes any object into one shared
 * PublishSubject and observeEvent returns a stream filtered to one class. Subscribers receive only
 * events posted after they subscribe.
 */
package app.backoffice;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class EventBus {
    public static final EventBus INSTANCE;

    public static final PublishSubject<Object> publisher;

    public static <T> Observable<T> observeEvent(Class<T> eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // ofType checks each event with an instance test and casts it, so events of subclasses of
        // eventType are delivered as well.
        Observable<T> observable = publisher.ofType(eventType);
        Intrinsics.checkNotNullExpressionValue(observable, "publisher.ofType(eventType)");
        return observable;
    }

    public static void postEvent(Object event) {
        publisher.onNext(event);
    }

    static {
        INSTANCE = new EventBus();
        publisher = PublishSubject.create();
    }
}
