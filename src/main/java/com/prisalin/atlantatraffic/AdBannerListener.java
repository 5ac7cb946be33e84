/*
 * Shows the fragment's MoPub banner view once a banner loads and hides it with GONE when loading
 * fails, so a failed banner takes up no layout space. Click, expand and collapse events are
 * ignored.
 */
package com.prisalin.atlantatraffic;

import android.view.View;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

class AdBannerListener implements MoPubView.BannerAdListener {
    final CameraListFragment fragment;

    AdBannerListener(CameraListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        fragment.moPubView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        fragment.moPubView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
    }
}
