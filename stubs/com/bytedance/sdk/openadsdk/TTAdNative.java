// Stand-in for the ad SDK's loader: no ad service is reached; with a network connection it answers
// with a placeholder banner, without one with an error, always on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
        // adSlot is never read here, unlike in the SDK, which builds its request from the slot's
        // code ID and accepted image size.
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onError(-2, "no network connection");
            } else {
                listener.onBannerAdLoad(new TTBannerAd(context));
            }
        });
    }
}
