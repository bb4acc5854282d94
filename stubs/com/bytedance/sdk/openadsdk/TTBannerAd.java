// Stand-in for the ad SDK's banner: its view is a placeholder, one solid colour with the word "AD",
// kept as the view's tag. selectDislikeReason and cancelDislike stand for the player's answer in
// the dislike dialog.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTBannerAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        /**
         * This stub never calls onAdShow, whereas the SDK calls it when the banner is displayed.
         */
        void onAdShow(View view, int type);
    }

    private final TextView bannerView;
    private AdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTBannerAd(Context context) {
        bannerView = new TextView(context);
        bannerView.setText("AD");
        bannerView.setGravity(Gravity.CENTER);
        bannerView.setTextColor(Color.BLACK);
        bannerView.setBackgroundColor(Color.rgb(255, 200, 0));
        bannerView.setTag(this);
        bannerView.setOnClickListener(view -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked(view, 0);
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setSlideIntervalTime(int intervalTime) {
        // The placeholder has a single picture, so there is nothing to rotate.
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Only stores the callback; the SDK puts a dislike icon on the banner that opens the dialog.
     */
    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void selectDislikeReason(int position, String value) {
        dislikeCallback.onSelected(position, value);
    }

    public void cancelDislike() {
        dislikeCallback.onCancel();
    }
}
