/*
 * Sets up MainActivity under Robolectric and checks three things: it runs under MyApplication, the
 * Egret root layout is the first child of the content view, and the registered script calls are
 * exactly the seven names. A missing or extra name fails the test.
 */
package com.calvanix.PinMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheGameAndRegistersTheScriptCalls() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof MyApplication);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.nativeAndroid.getRootFrameLayout(), content.getChildAt(0));
        // Reads the stub's private "interfaces" map by reflection, so this depends on that field
        // name in EgretNativeAndroid.
        Map<String, ?> interfaces = ReflectionHelpers.getField(activity.nativeAndroid, "interfaces");
        // Set equality ignores order but needs the same names, with none left over.
        assertEquals(Set.of("javaShowBannerAD", "umengStartLevel", "umengFailLevel", "umengFinishLevel",
                "umengSignIn", "umengSignOff", "umengSetPlayerLevel"), interfaces.keySet());
    }
}
