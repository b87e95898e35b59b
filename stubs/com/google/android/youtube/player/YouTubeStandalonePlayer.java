// Stand-in for the YouTube Android Player API's YouTubeStandalonePlayer (not served): builds the
// intent for the YouTube app's player.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;

public class YouTubeStandalonePlayer {

    public static Intent createPlaylistIntent(Activity activity, String developerKey, String playlistId,
                                              int startIndex, int timeMillis, boolean autoplay, boolean lightboxMode) {
        return new Intent("com.google.android.youtube.api.StandalonePlayerActivity.START_PLAYLIST")
                .setPackage("com.google.android.youtube")
                .putExtra("developer_key", developerKey)
                .putExtra("playlist_id", playlistId)
                .putExtra("current_index", startIndex)
                .putExtra("start_time_millis", timeMillis)
                .putExtra("autoplay", autoplay)
                .putExtra("lightbox_mode", lightboxMode);
    }
}
