package app.backoffice;

/**
 * A single shared publisher for the whole process. Every post and every observer goes through it.
 */
public final class EventBus {
    public static final EventBus INSTANCE;

    public static final n9.a_2<Object> publisher;

    public final <T> c9.a_2<T> observeEvent(Class<T> eventType) {
        ca.k_2.e(eventType, "eventType");
        c9.a_2 observable = publisher.i(eventType);
        ca.k_2.d(observable, "publisher.ofType(eventType)");
        return observable;
    }

    public final void postEvent(Object event) {
        publisher.e(event);
    }

    static {
        INSTANCE = new EventBus();
        publisher = n9.a_2.n();
    }
}
