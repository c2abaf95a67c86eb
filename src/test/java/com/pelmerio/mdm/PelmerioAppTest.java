package com.pelmerio.mdm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PelmerioAppTest {

    @Test
    public void manifestApplicationIsCreatedAndSetsTheContextCallersRead() {
        Application app = ApplicationProvider.getApplicationContext();
        assertSame(PelmerioApp.class, app.getClass());
        assertSame(app, PelmerioApp.getInstance());
        assertSame(app, PelmerioApp.applicationContext());
        assertSame(app, PelmerioApp.Companion.getContext());
        // WorkManager initialises on demand through the Application's Configuration.Provider
        assertNotNull(WorkManager.getInstance(app));
    }
}
