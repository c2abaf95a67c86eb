/*
 * Finds every compiled view-binding class in two packages by listing their class directories,
 * calls each one's static inflate(LayoutInflater) by reflection with one shared themed inflater,
 * and collects failures rather than stopping at the first. It passes only when nothing failed and
 * the number inflated equals the fixed total, so a binding that drops out of the listing is caught
 * too.
 */
package com.pelmerio.mdm;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Every binding class of both folders inflates its layout: bind() throws on a missing id or a view of
     * another class. Left out: HomeBinding (bind() only, no layout) and FragmentApplicationSettingsBinding,
     * whose root cast (ConstraintLayout) differs from the ui copy's NestedScrollView that the layout has,
     * because ApplicationSettings inflates ApplicationSettingsBinding.
     */
    @Test
    public void eachLayoutInflatesThroughEveryBindingOfIt() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Context themed = new ContextThemeWrapper(app, com.pelmerio.mdm.jnet.R.style.AppTheme);
        // cloneInContext gives this test its own inflater, so the factory set below touches no
        // shared one; an inflater takes setFactory2 only once.
        LayoutInflater inflater = LayoutInflater.from(themed).cloneInContext(themed);
        // The nav hosts' <fragment> tags need a FragmentActivity; no binding looks them up
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // Every other tag gets null, which lets the inflater create the view in its usual
                // way.
                return "fragment".equals(name) ? new FrameLayout(context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : new String[] {"com.pelmerio.mdm.databinding", "app.ui.binding"}) {
            // The package must resolve to a directory of class files on the test class path, since
            // File accepts only a file URI.
            File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String file : Objects.requireNonNull(dir.list())) {
                String name = file.replace(".class", "");
                if (name.contains("$") || name.equals("HomeBinding") || name.equals("FragmentApplicationSettingsBinding")) {
                    continue;
                }
                // A class without a public static inflate(LayoutInflater) makes getMethod throw
                // and ends the whole test instead of being collected.
                Method inflate = Class.forName(pkg + "." + name).getMethod("inflate", LayoutInflater.class);
                try {
                    // The receiver is null because inflate is static; anything thrown inside it
                    // comes back wrapped in InvocationTargetException.
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                    binding.getRoot();
                    inflated++;
                } catch (InvocationTargetException e) {
                    failures.add(name + ": " + e.getCause());
                }
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        // The count grows only after a successful inflate, so with no failures it equals the
        // number of binding classes the listing found.
        assertEquals(73, inflated);
    }
}
