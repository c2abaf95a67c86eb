/*
 * Switches the activity's resources to the given language by setting the locale on their
 * configuration and applying it with updateConfiguration.
 */
package app.backoffice;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleSwitcher {
    public static void applyLocale(String locale, Activity activity) {
        Resources res = activity.getResources();
        Configuration conf = res.getConfiguration();
        // The whole string becomes the language argument of Locale, with no country or variant.
        conf.setLocale(new Locale(locale));

        Context context = activity.getApplicationContext();
        context.createConfigurationContext(conf);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }
}
