/*
 * Robolectric tests check that the drawable and raw resources resolve by name and load, that the
 * package name and launcher icon match, and that the build is not a debug build.
 */
package com.pelvolix.timepuzzlesadventure;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyResourceInRIsFoundByNameAndOpens() throws Exception {
        Resources res = app.getResources();
        // getSimpleName yields "drawable" or "raw", the type string getIdentifier expects.
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
            for (Field field : type.getFields()) {
                // The R fields are static, so no instance is passed.
                int id = field.getInt(null);
                assertEquals(field.getName(), id, res.getIdentifier(field.getName(), type.getSimpleName(), app.getPackageName()));
                if (type == R.drawable.class) {
                    assertNotNull(field.getName(), app.getDrawable(id));
                } else {
                    try (InputStream in = res.openRawResource(id)) {
                        // read() returns -1 on an empty stream, so an empty raw file fails here.
                        assertTrue(field.getName(), in.read() >= 0);
                    }
                }
            }
        }
    }

    @Test
    public void appStartsAsItsPackageWithItsIcon() {
        assertEquals("com.pelvolix.timepuzzlesadventure", app.getPackageName());
        assertEquals(R.drawable.ic_launcher, app.getApplicationInfo().icon);
    }

    @Test
    public void buildIsRelease() {
        // Fails whenever the tests run against a debug build variant.
        assertFalse(BuildConfig.DEBUG);
    }
}
