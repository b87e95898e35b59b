/*
 * Binds VideoItem rows and, on a tap, starts the YouTube standalone player on the playlist at the
 * tapped index. Row binding works as in ChannelListAdapter: views are recycled through a
 * ViewHolder tag, and thumbnails load with Glide. The constructor starts loading an interstitial.
 * A tap increments a shared launch counter. On even counts with an ad loaded, it shows the ad and
 * leaves the player start to the ad-closed callback set by showAdThenStart.
 */
package com.example.sample.kidslearn.youtube;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.sample.kidslearn.AdConfig;
import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.AppPrefs;
import com.example.sample.kidslearn.AppSetup;
import com.example.sample.kidslearn.youtube.helper.VideoItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.kids.youtubeapp.R;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {

    /**
     * Static, so each new adapter's constructor replaces it and all instances share it.
     */
    private static LayoutInflater inflater = null;
    Context context;
    AppPrefs dataStore;
    List<VideoItem> videos;
    VideoItem item;
    ViewHolder holder;
    String playlistId, playlistTitle;
    private InterstitialAd interstitialAd;

    /**
     * playlistId is later passed to createPlaylistIntent as the playlist id, not as a single video
     * id.
     */
    public VideoListAdapter(Context c, List<VideoItem> videos, String playlistId, String playlistTitle) {
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = c;
        dataStore = new AppPrefs(context);
        this.videos = videos;
        this.playlistId = playlistId;
        this.playlistTitle = playlistTitle;
        // Calls size() on videos, so a null list throws here.
        Log.i("Alpha ", "getCount2" + this.videos.size());

        interstitialAd = new InterstitialAd(c);
        interstitialAd.setAdUnitId(c.getString(R.string.ad_ineter_id));
        AdHelper.loadInterstitial(interstitialAd);
    }

    /**
     * setAdListener replaces any earlier listener, so when the ad closes only the latest tap's
     * intent starts, after the next interstitial has begun loading.
     */
    private void showAdThenStart(final Intent playerIntent) {

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() { //Load the next interstitial.
                AdHelper.loadInterstitial(interstitialAd);

                context.startActivity(playerIntent);
            }

        });

    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.i("Alpha ", "getView() + position : " + position);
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
        // A field overwritten on each bind; the click listener uses position and playlistId, not
        // item.
        item = videos.get(position);

        holder.titleView.setText(item.getTitle());
        holder.viewsView.setText(item.getDate());
        Log.i("ysh", "ylist: " + item.getThumbnailUrl());
        // centerCrop scales the thumbnail to fill the ImageView, cropping the overflow.
        Glide.with(this.context)
                .load(item.getThumbnailUrl())
                .placeholder(R.mipmap.ic_launcher)
                .centerCrop()
                .crossFade()
                .into(holder.thumbView);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // launchCount is static and shared by all adapters. Launches 1, 2, 3, 4 consider
                // an ad only at 2 and 4, and only if interstitialAd.isLoaded() is also true.
                AdConfig.launchCount += 1;
                // The tapped position becomes the start index in the playlist, at time 0; the two
                // flags request autoplay and no lightbox mode. The cast throws ClassCastException
                // if the adapter was built with a context that is not an Activity.
                Intent playerIntent = com.google.android.youtube.player.YouTubeStandalonePlayer.createPlaylistIntent((Activity) context, "YOUR_YOUTUBE_API_KEY",
                        playlistId, position, 0, true, false);
                // an interstitial is shown on every second launch
                if (interstitialAd.isLoaded() && AdConfig.launchCount % 2 == 0) {
                    AdHelper.showOrLoadInterstitial(interstitialAd);
                    showAdThenStart(playerIntent);
                } else {
                    // No ad this time, so the player starts at once.
                    context.startActivity(playerIntent);
                }

            }
        });
        return convertView;
    }

    /**
     * Caches a row's child views, so findViewById runs once per inflated row.
     */
    private class ViewHolder {

        private TextView titleView;

        private ImageView thumbView;

        private TextView viewsView;
        ProgressBar progressBar;
    }
}
