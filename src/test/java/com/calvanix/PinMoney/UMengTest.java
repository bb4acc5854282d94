/*
 * Checks that statistics calls reach Umeng's static agents with their values, in two ways: through
 * the script names registered on the Egret stub, and through UMeng's static methods called from
 * Java. Each test opens Mockito static mocks in try-with-resources. The agents are mocked only
 * inside that block, and each verify compares exact arguments, including their types.
 */
package com.calvanix.PinMoney;

import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UMengTest {

    @Test
    public void scriptCallsReachTheStatistics() {
        // The activity is set up before the mocks open, so the UMGameAgent.init and onResume calls
        // during setup are not recorded.
        EgretNativeAndroid nativeAndroid = Robolectric.buildActivity(MainActivity.class).setup().get().nativeAndroid;
        try (MockedStatic<UMGameAgent> gameAgent = mockStatic(UMGameAgent.class);
             MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            nativeAndroid.callExternalInterface("umengStartLevel", "l1");
            nativeAndroid.callExternalInterface("umengFailLevel", "l1");
            nativeAndroid.callExternalInterface("umengFinishLevel", "l2");
            nativeAndroid.callExternalInterface("umengSignIn", "acc");
            nativeAndroid.callExternalInterface("umengSignOff", "acc");
            nativeAndroid.callExternalInterface("umengSetPlayerLevel", "3");
            // The stub only posts each callback, so idling must happen inside the try block; after
            // it closes, the calls would reach the unmocked agents and every verify would fail.
            shadowOf(Looper.getMainLooper()).idle();

            gameAgent.verify(() -> UMGameAgent.startLevel("l1"));
            gameAgent.verify(() -> UMGameAgent.failLevel("l1"));
            gameAgent.verify(() -> UMGameAgent.finishLevel("l2"));
            agent.verify(() -> MobclickAgent.onProfileSignIn("acc"));
            // Sign-off is checked with no arguments, so the "acc" message sent with it is not
            // passed on.
            agent.verify(MobclickAgent::onProfileSignOff);
            // The script's message "3" arrives as an int, 3.
            gameAgent.verify(() -> UMGameAgent.setPlayerLevel(3));
        }
    }

    @Test
    public void javaCallsPassTheirValuesOn() {
        try (MockedStatic<UMGameAgent> gameAgent = mockStatic(UMGameAgent.class)) {
            // Int arguments such as 10 and 100 are verified as 10.0 and 100.0 below, so UMeng must
            // pass them on as doubles.
            UMeng.umengPayForCoin(10, 100, 1);
            UMeng.umengPayForItem(30, "sword", 2, 15, 1);
            UMeng.umengBuy("sword", 2, 15);
            UMeng.umengUse("shield", 1, 20);
            UMeng.umengBonus(50, 3);

            gameAgent.verify(() -> UMGameAgent.pay(10.0, 100.0, 1));
            gameAgent.verify(() -> UMGameAgent.pay(30.0, "sword", 2, 15.0, 1));
            gameAgent.verify(() -> UMGameAgent.buy("sword", 2, 15.0));
            gameAgent.verify(() -> UMGameAgent.use("shield", 1, 20.0));
            gameAgent.verify(() -> UMGameAgent.bonus(50.0, 3));
        }
    }
}
