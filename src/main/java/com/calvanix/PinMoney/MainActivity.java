/*
 * Creates the Egret runtime first, then builds BannerAD and UMeng with this activity;
 * MainActivityTest finds their seven script calls on nativeAndroid after setup. The game URL is
 * given to initialize only after that, and the runtime's root layout then becomes the screen.
 * UMGameAgent is told of every resume and pause.
 */
package com.calvanix.PinMoney;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.game.UMGameAgent;

import org.egret.egretnativeandroid.EgretNativeAndroid;

/**
 * The program's start: runs the game in the Egret runtime and links the script's banner ad and
 * statistics calls before the game starts.
 */
public class MainActivity extends Activity {

    private final String gameUrl = "http://game.com/game/index.html";

    /**
     * Public, and the tests use it to reach the root layout and to make script calls.
     */
    public EgretNativeAndroid nativeAndroid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nativeAndroid = new EgretNativeAndroid(this);
        UMGameAgent.init(this);
        new BannerAD(this);
        UMeng.init(this);
        nativeAndroid.initialize(gameUrl);
        setContentView(nativeAndroid.getRootFrameLayout());
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMGameAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
    }
}
