/*
 * Decides from Build.BRAND and Build.MANUFACTURER whether the device counts as Samsung and, if so,
 * asks KnoxManager to apply firewall rules, logging any exception instead of propagating it.
 */
package app.backoffice.workers;

import android.os.Build;

import app.mdm.policy.KnoxManager;

import com.pelmerio.mdm.backoffice.Logger;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class DeviceFirewallSetup {
    /**
     * Both build fields are read once, and for each vendor name the brand is tested before the
     * manufacturer.
     */
    public final void configure() {
        // Firewall rules are applied only when brand or manufacturer contains "samsung"; the LG checks end without action.
        String brand = Build.BRAND;
        Locale locale = Locale.getDefault();
        String lowerCase = "samsung".toLowerCase(locale);
        // Each literal is lowercased with the default locale and then matched case-sensitively,
        // because the third argument is false, so only a lowercase occurrence counts: a value
        // containing "samsung" matches, while "Samsung" does not.
        if (!StringsKt.contains(brand, lowerCase, false)) {
            String manufacturer = Build.MANUFACTURER;
            Locale locale2 = Locale.getDefault();
            String lowerCase2 = "samsung".toLowerCase(locale2);
            if (!StringsKt.contains(manufacturer, lowerCase2, false)) {
                Locale locale3 = Locale.getDefault();
                String lowerCase3 = "lg".toLowerCase(locale3);
                if (!StringsKt.contains(brand, lowerCase3, false)) {
                    Locale locale4 = Locale.getDefault();
                    String lowerCase4 = "lg".toLowerCase(locale4);
                    if (!StringsKt.contains(manufacturer, lowerCase4, false)) {
                        Locale locale5 = Locale.getDefault();
                        String lowerCase5 = "lge".toLowerCase(locale5);
                        if (!StringsKt.contains(brand, lowerCase5, false)) {
                            Locale locale6 = Locale.getDefault();
                            String lowerCase6 = "lge".toLowerCase(locale6);
                            StringsKt.contains(manufacturer, lowerCase6, false);
                        }
                        return;
                    }
                }
                return;
            }
        }
        try {
            new KnoxManager().applyFirewallRules();
        } catch (Exception exception) {
            Logger logger2 = Logger.instance;
            logger2.error(logger2.callerTag(), "Exception while setting firewall rules");
            exception.printStackTrace();
        }
    }
}
