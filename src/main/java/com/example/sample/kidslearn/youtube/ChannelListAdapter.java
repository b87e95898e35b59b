/*
 * Binds a list of PlaylistItem objects to list rows and, on a tap, opens a YoutubeFragment for
 * that playlist. The constructor creates an interstitial ad and starts loading it at once. getView
 * fills each row from the item's snippet and loads the high thumbnail through Glide. A tap builds
 * the fragment arguments. If an ad is loaded, it shows the ad and leaves navigation to the
 * ad-closed callback set by showAdThenOpen; otherwise it navigates at once.
 */
package com.example.sample.kidslearn.youtube;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.AppPrefs;
import com.example.sample.kidslearn.AppSetup;
import com.example.sample.kidslearn.youtube.model.PlaylistItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;

import java.util.List;

public class ChannelListAdapter extends BaseAdapter {

    /**
     * Static, so each new adapter's constructor replaces it and all instances share it.
     */
    private static LayoutInflater inflater = null;
    Context context;
    AppPrefs dataStore;
    List<PlaylistItem> playlists;
    PlaylistItem playlist;
    ViewHolder holder;
    private InterstitialAd interstitialAd;
    String channelId, channelName;

    public ChannelListAdapter(Context c, List<PlaylistItem> list, String channelId, String channelName) {
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = c;
        dataStore = new AppPrefs(context);
        playlists = list;
        this.channelId = channelId;
        this.channelName = channelName;

        interstitialAd = new InterstitialAd(c);
        interstitialAd.setAdUnitId(c.getString(R.string.ad_ineter_id));
        // Loading starts here so an ad can be ready by the first tap; the click listener checks
        // isLoaded() before showing it.
        AdHelper.loadInterstitial(interstitialAd);
    }

    /**
     * Navigation to fragment happens inside the listener, not here, so the fragment opens only when
     * that callback runs. The callback also starts loading the next interstitial.
     */
    private void showAdThenOpen(final YoutubeFragment fragment) {

        // setAdListener replaces any earlier listener, so when the ad closes only the fragment
        // from the latest tap opens.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() { //Load the next interstitial.
                AdHelper.loadInterstitial(interstitialAd);
				HomeActivity.replaceFragment(fragment, "iof", true);
            }

        });

    }

    @Override
    public int getCount() {
        return playlists.size();
    }

    @Override
    public Object getItem(int position) {
        return playlists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with an item if the list changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.i("Alpha ", "getView() + position : " + position);
        // Rows are recycled. A view is inflated, and its child views are cached in a ViewHolder
        // tag, only when no old view is passed in; later calls reuse the tag and only rebind the
        // data.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.crow_youtubelist_single, parent, false);

            holder.titleView = (TextView) convertView.findViewById(R.id.tvYTitle);
            holder.titleView.setTypeface(AppSetup.titleTypeface);

            holder.thumbView = (ImageView) convertView.findViewById(R.id.ivYoutube);

            holder.viewsView = (TextView) convertView.findViewById(R.id.tvViews);
            holder.viewsView.setTypeface(AppSetup.viewsTypeface);

            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressbr);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // playlist is a field shared by all rows, so the click listener re-reads
        // playlists.get(position) rather than relying on it.
        playlist = playlists.get(position);

        holder.titleView.setText(playlist.getSnippet().getTitle());
        // The second text view shows the snippet's publish date string as given, not a view count.
        holder.viewsView.setText(playlist.getSnippet().getPublishedAt());
        Log.i("ysh", playlist.getSnippet().getThumbnails().getDefault().getUrl() + "");
        // Loads the high-resolution thumbnail into the row's ImageView, showing the launcher icon
        // until it arrives.
        Glide.with(this.context)
                .load(playlist.getSnippet().getThumbnails().getHigh().getUrl())
                .placeholder(R.mipmap.ic_launcher)
                .crossFade()
                .into(holder.thumbView);
        // A new listener is set on every bind, so a recycled row opens the item at its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                playlist = playlists.get(position);
                Bundle b = new Bundle();
                // The keys playlistId and title are the arguments YoutubeFragment receives.
                b.putString("playlistId", playlist.getId());
                b.putString("title", playlist.getSnippet().getTitle());
                YoutubeFragment fragment = new YoutubeFragment();
                fragment.setArguments(b);
                // If interstitialAd.isLoaded() is true, the fragment opens from the ad listener.
                // Otherwise it opens at once.
                if (interstitialAd.isLoaded()) {
                    AdHelper.showOrLoadInterstitial(interstitialAd);
                    showAdThenOpen(fragment);
                } else {
					HomeActivity.replaceFragment(fragment, "iof", true);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches a row's child views, so findViewById runs once per inflated row instead of on every
     * bind.
     */
    private class ViewHolder {

        private TextView titleView;

        private ImageView thumbView;

        private TextView viewsView;
        ProgressBar progressBar;
    }
}
