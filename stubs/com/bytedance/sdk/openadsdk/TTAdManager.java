// Stand-in for the ad SDK's manager: no ad service is reached here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
        // The stand-in needs no permission, so there is nothing to ask for.
    }
}
