package app.backoffice

public class CaptiveCheckNegativeRetryAction() {
    public operator fun invoke(): Unit {
        // Posts the same false status as the non-retry negative action.
        EventBus.postEvent(CaptiveStatusEvent(false))
    }
}
