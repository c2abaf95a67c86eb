/*
 * Reaches Android's hidden dalvik.system.CloseGuard through reflection so that a resource can
 * register itself when opened and later report if it was never closed. The factory resolves the
 * three methods; open() obtains a guard and marks it open with a description of the closing call,
 * and that guard is handed back to warnIfOpen() later. Every reflective step swallows its
 * exceptions, so where the class is missing each call degrades to null or false.
 */
package app.platform;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CloseGuardWrapper {

    public static final CloseGuardFactory factory = new CloseGuardFactory(null);
    public final Method getMethod;
    public final Method openMethod;
    public final Method warnIfOpenMethod;

    public CloseGuardWrapper(Method getMethod, Method openMethod, Method warnIfOpenMethod) {
        this.getMethod = getMethod;
        this.openMethod = openMethod;
        this.warnIfOpenMethod = warnIfOpenMethod;
    }

    public final Object open(String closer) {
        Object closeGuard;
        Intrinsics.checkNotNullParameter(closer, "closer");
        closeGuard = null;
        // With no resolved get method, open returns null and no guard is tracked.
        if (this.getMethod != null) {
            try {
                Object guard = this.getMethod.invoke(null);
                Method method = this.openMethod;
                // A null openMethod throws here, is caught below, and the method returns null.
                Intrinsics.checkNotNull(method);
                method.invoke(guard, closer);
                closeGuard = guard;
            } catch (Exception e) {
            }
        }
        return closeGuard;
    }

    public final boolean warnIfOpen(Object closeGuard) {
        boolean warnIfOpen = false;
        // A null guard, as open() returns on failure, gives false without any reflective call.
        if (closeGuard != null) {
            try {
                Method method = this.warnIfOpenMethod;
                Intrinsics.checkNotNull(method);
                method.invoke(closeGuard);
                // true means only that the reflective call ran without throwing, not that an
                // unclosed resource was found.
                warnIfOpen = true;
            } catch (Exception e) {
            }
        }
        return warnIfOpen;
    }

    public static final class CloseGuardFactory {

        public CloseGuardFactory() {
        }

        public CloseGuardFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final CloseGuardWrapper create() {
            Method getMethod = null;
            Method openMethod = null;
            Method warnIfOpenMethod = null;
            try {
                // The lookup runs on every create() call; nothing is cached between calls.
                Class closeGuardClass = Class.forName("dalvik.system.CloseGuard");
                getMethod = closeGuardClass.getMethod("get", new Class[0]);
                openMethod = closeGuardClass.getMethod("open", new Class[]{String.class});
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen", new Class[0]);
            } catch (Exception e) {
                // any missing method leaves the close guard fully disabled
                getMethod = null;
                openMethod = null;
            }
            return new CloseGuardWrapper(getMethod, openMethod, warnIfOpenMethod);
        }
    }
}
