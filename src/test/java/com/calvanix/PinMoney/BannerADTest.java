/*
 * Plays the game script's part by calling "javaShowBannerAD" through the Egret stub, against the
 * stub ad SDK. Each check runs the main looper first, because the stubs post their work to it. It
 * then expects the root frame layout to hold exactly one banner, or none. Together the tests cover
 * showing, load errors, clicks and dislikes.
 */
package com.calvanix.PinMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTBannerAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 360dp at xxhdpi (3 px per dp) makes the screen 1080 px wide, which the banner width check
 * expects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BannerADTest {

    private MainActivity activity;
    private FrameLayout root;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.nativeAndroid.getRootFrameLayout();
    }

    private View showBanner() {
        activity.nativeAndroid.callExternalInterface("javaShowBannerAD", "");
        return onlyBanner();
    }

    private View onlyBanner() {
        // Both the script callback and the stub loader's answer are posted to the main looper, so
        // nothing reaches the layout until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one child means a new banner replaced the old one rather than being stacked on
        // top of it.
        assertEquals(1, root.getChildCount());
        return root.getChildAt(0);
    }

    /**
     * The stub keeps each TTBannerAd as its view's tag, and selecting a reason stands for the
     * player's answer in the dislike dialog.
     */
    private static void dislike(View banner, String reason) {
        ((TTBannerAd) banner.getTag()).selectDislikeReason(0, reason);
    }

    @Test
    public void scriptCallShowsOneBannerAtTheBottom() {
        View first = showBanner();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) first.getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(1080, params.width);
        assertEquals(237, params.height);
        // A second show call yields a different view while onlyBanner still counts one child, so
        // the first banner was removed.
        assertNotSame(first, showBanner());
    }

    @Test
    public void loadErrorRemovesTheBanner() {
        showBanner();
        // With no active network the stub loader answers onError(-2, ...), and the following show
        // call must leave the layout empty, old banner included.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        activity.nativeAndroid.callExternalInterface("javaShowBannerAD", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void clickReplacesTheBanner() {
        View first = showBanner();

        first.performClick();
        assertNotSame(first, onlyBanner());
    }

    @Test
    public void dislikeReplacesTheBannerOrBringsOneBack30SecondsLater() throws InterruptedException {
        View first = showBanner();
        dislike(first, "看过了");
        View second = onlyBanner();
        assertNotSame(first, second);
        dislike(second, "不感兴趣");
        View third = onlyBanner();
        assertNotSame(second, third);

        // The first two dislikes each swapped in a new banner. The third, followed by one more
        // reason on the already removed view, must leave the layout empty.
        long removed = System.currentTimeMillis();
        dislike(third, "内容太差");
        dislike(third, "看过了");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, root.getChildCount());
        // Polls every 200 ms and stops after 40 s, so a banner that never returns fails the count
        // check instead of hanging the test.
        while (root.getChildCount() == 0 && System.currentTimeMillis() - removed < 40_000) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, root.getChildCount());
        assertTrue(System.currentTimeMillis() - removed >= 30_000);
    }
}
