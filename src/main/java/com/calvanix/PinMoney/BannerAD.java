/*
 * Shows a single banner ad pinned to the bottom of the game's root frame layout when the game
 * script asks for one. The constructor registers the javaShowBannerAD bridge callback on the Egret
 * runtime and creates the ad loader. Each bridge call, ad click or dislike choice runs
 * loadBannerAd with the same fixed slot id. A loaded banner replaces whatever view bannerView_
 * holds, while an error or a dislike removes it, so that field tracks the only banner this class
 * has attached.
 */
package com.calvanix.PinMoney;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import java.util.Timer;
import java.util.TimerTask;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

public class BannerAD {

    private final String TAG = "BannerAD";

    /**
     * Static, so each new BannerAD overwrites the activity seen by every instance.
     */
    public static MainActivity myActivity;
    private EgretNativeAndroid nativeAndroid;
    public static String mySceneID;

    private TTAdNative mTTAdNative;
    /**
     * Banner view currently attached to the root layout, or null when none is shown; every path
     * that adds or drops a banner updates it.
     */
    private View bannerView_;

    public BannerAD(MainActivity activity) {
        myActivity = activity;
        // Taken before setExternalInterfaces runs, since that method registers on this runtime
        // instance.
        nativeAndroid = myActivity.nativeAndroid;
        setExternalInterfaces();

        //初始化sdk
        mTTAdNative = TTAdManagerHolder.get().createAdNative(myActivity);

        //申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(myActivity);
    }

    private void setExternalInterfaces() {
        nativeAndroid.setExternalInterface("javaShowBannerAD", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                // The message from the script is ignored; every call requests the same slot.
                loadBannerAd("915303583");
            }
        });

    }

    //横幅广告
    private void loadBannerAd(String posId){
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640,160)
                .build();

        //请求广告
        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("-->>","load error : " + code + ", " + message);
                // A failed load also drops the banner on screen, so nothing stale stays after a
                // failed reload.
                if(null != bannerView_){
                    nativeAndroid.getRootFrameLayout().removeView(bannerView_);
                    bannerView_ = null;
                }
            }

            @Override
            public void onBannerAdLoad(final TTBannerAd ad) {
                Log.d("-->>", "bannerView ad" + ad);
                // Returning here keeps the previous banner, if any, in place.
                if (ad == null) {
                    return;
                }
                View bannerView = ad.getBannerView();
                if (bannerView == null)
                    return;


                //设置轮询频率
                ad.setSlideIntervalTime(1000 * 30);

                // Removed before the new view is added, so only one banner sits in the layout.
                if(null != bannerView_){
                    nativeAndroid.getRootFrameLayout().removeView(bannerView_);
                    bannerView_ = null;
                }

                DisplayMetrics dm= new DisplayMetrics();
                ((WindowManager)myActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
                // Uses the shorter screen side so the banner fits in either orientation; a
                // 1080x1920 display gives width 1080 and height (int)(1080 * 0.22) = 237.
                int bannerWidth = (dm.widthPixels > dm.heightPixels) ? dm.heightPixels:dm.widthPixels;

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        bannerWidth, (int)(bannerWidth * 0.22));
                //Banner广告放在底部
                layoutParams.gravity = Gravity.BOTTOM;

                nativeAndroid.getRootFrameLayout().addView(bannerView,layoutParams);
                bannerView_ = bannerView;

                //设置广告互动监听回调
                ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    // A click replaces the banner by loading a fresh ad for the same slot.
                    @Override
                    public void onAdClicked(View view, int type) {
                        //重复请求广告
                        loadBannerAd("915303583");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }
                });
                //设置广告的不喜欢回调
                ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        if(null != bannerView_){
                            nativeAndroid.getRootFrameLayout().removeView(bannerView_);

                            bannerView_ = null;

                            // Two listed dislike reasons reload at once; any other reason waits
                            // 30,000 ms before loading again.
                            if(value.equals("看过了") || value.equals("不感兴趣")){
                                //立即可重复请求广告
                                loadBannerAd("915303583");
                            }else{
                                //定时重复请求广告
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // The timer is cancelled inside its only run, so its
                                        // thread ends after this single reload.
                                        timer.cancel();

                                        loadBannerAd("915303583");
                                    }
                                }, 1000 * 30);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.d("-->>", "bannerView 点击取消");
                    }
                });
            }
        });
    }
}
