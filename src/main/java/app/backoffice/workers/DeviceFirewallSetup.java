package app.backoffice.workers;

import android.os.Build;

import app.mdm.policy.KnoxManager;

import com.pelmerio.mdm.backoffice.Logger;

import java.util.Locale;

import ka.o_2;

public final class DeviceFirewallSetup {
    /**
     * Brand is tested before manufacturer, so either one matching is enough to reach the firewall
     * step.
     */
    public final void configure() {
        // Firewall rules are applied only when brand or manufacturer contains "samsung"; the LG checks end without action.
        String str = Build.BRAND;
        Locale locale = Locale.getDefault();
        String lowerCase = "samsung".toLowerCase(locale);
        if (!o_2.I(str, lowerCase, false, 2, null)) {
            String str2 = Build.MANUFACTURER;
            Locale locale2 = Locale.getDefault();
            String lowerCase2 = "samsung".toLowerCase(locale2);
            if (!o_2.I(str2, lowerCase2, false, 2, null)) {
                Locale locale3 = Locale.getDefault();
                String lowerCase3 = "lg".toLowerCase(locale3);
                if (!o_2.I(str, lowerCase3, false, 2, null)) {
                    Locale locale4 = Locale.getDefault();
                    String lowerCase4 = "lg".toLowerCase(locale4);
                    if (!o_2.I(str2, lowerCase4, false, 2, null)) {
                        Locale locale5 = Locale.getDefault();
                        String lowerCase5 = "lge".toLowerCase(locale5);
                        if (!o_2.I(str, lowerCase5, false, 2, null)) {
                            Locale locale6 = Locale.getDefault();
                            String lowerCase6 = "lge".toLowerCase(locale6);
                            o_2.I(str2, lowerCase6, false, 2, null);
                        }
                        return;
                    }
                }
                return;
            }
        }
        // Errors from applying the rules are logged and swallowed, so configure() does not throw
        // because of this step.
        try {
            new KnoxManager().applyFirewallRules();
        } catch (Exception exception) {
            Logger logger2 = Logger.instance;
            logger2.error(logger2.callerTag(), "Exception while setting firewall rules");
            exception.printStackTrace();
        }
    }
}
