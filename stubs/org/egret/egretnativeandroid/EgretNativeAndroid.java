// Stand-in for the Egret native runtime: it runs no game script and draws no game. It keeps the
// script's named callbacks, and callExternalInterface stands for the script calling
// egret.ExternalInterface.call(name, message).
package org.egret.egretnativeandroid;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;

public class EgretNativeAndroid {

    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout rootFrameLayout;
    private String gameUrl;

    public EgretNativeAndroid(Context context) {
        rootFrameLayout = new FrameLayout(context);
        rootFrameLayout.setBackgroundColor(Color.rgb(0, 60, 90));
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        interfaces.put(name, callback);
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    /**
     * Only keeps the URL and always returns true; the Egret runtime starts loading the game from
     * it.
     */
    public boolean initialize(String gameUrl) {
        this.gameUrl = gameUrl;
        return true;
    }

    /**
     * The Egret runtime's callExternalInterface sends a message into the game script; this stub
     * instead runs the Java callback registered under that name.
     */
    public void callExternalInterface(String name, String message) {
        INativePlayer.INativeInterface callback = interfaces.get(name);
        if (callback == null) {
            Log.w("EgretNativeAndroid", "no external interface named " + name);
            return;
        }
        mainHandler.post(() -> callback.callback(message));
    }
}
