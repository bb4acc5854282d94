/*
 * Returns whatever TTAdSdk.getAdManager gives, and keeps no manager or state of its own.
 */
package com.calvanix.PinMoney;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Hands out the ad SDK's TTAdManager.
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
