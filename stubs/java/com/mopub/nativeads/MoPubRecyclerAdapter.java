// Stand-in for MoPub's native-ad list adapter: wraps the list's adapter and shows its rows; with no ad server it adds no ad rows.
package com.mopub.nativeads;

import android.app.Activity;
import android.database.DataSetObserver;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class MoPubRecyclerAdapter extends RecyclerView.a_2<RecyclerView.w> {
    private final RecyclerView.a_2<RecyclerView.w> original;

    @SuppressWarnings("unchecked")
    public MoPubRecyclerAdapter(Activity activity, RecyclerView.a_2<? extends RecyclerView.w> original) {
        this.original = (RecyclerView.a_2<RecyclerView.w>) original;
        original.registerAdapterDataObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return original.getItemCount();
    }

    @Override
    public RecyclerView.w onCreateViewHolder(ViewGroup parent, int viewType) {
        return original.onCreateViewHolder(parent, viewType);
    }

    /**
     * Positions go straight through, as no ad rows shift them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.w holder, int position) {
        original.onBindViewHolder(holder, position);
    }

    /**
     * Only logs and keeps nothing, unlike MoPub, which renders ad rows with it.
     */
    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        Log.i("MoPub", "registerAdRenderer " + renderer);
    }

    public void loadAds(String adUnitId) {
        Log.i("MoPub", "loadAds " + adUnitId + ": no fill, no ad rows");
    }

    public void destroy() {
        Log.i("MoPub", "native ads destroyed");
    }
}
