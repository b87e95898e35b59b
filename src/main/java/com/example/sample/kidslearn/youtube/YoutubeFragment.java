/*
 * Shows one YouTube playlist as a list. onCreateView reads the arguments, names the action bar
 * after the playlist and, when a network is up, starts loadVideos. loadVideos shows a progress
 * dialog and sends one GET through a fresh Volley queue. Both answer callbacks dismiss the dialog;
 * on success each item's snippet becomes a VideoItem and the adapter is installed, and any failure
 * ends in a toast. onDestroyView stops the queue that loadVideos made.
 */
package com.example.sample.kidslearn.youtube;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.youtube.helper.VideoItem;
import com.example.sample.kidslearn.youtube.model.PlaylistItem;
import com.example.sample.kidslearn.youtube.model.PlaylistResponse;
import com.google.gson.Gson;
import com.kids.youtubeapp.R;

import java.util.ArrayList;

/**
 * Lists one playlist's videos, fetched from the YouTube Data API (PlaylistFragment.apiBase) each
 * time the screen is built. Arguments: "playlistId" and "title".
 */
public class YoutubeFragment extends Fragment {

    /**
     * Set in onCreateView before loadVideos runs; the response callback reads these three fields.
     */
    ListView listView;
    String playlistId;
    String title;
    /**
     * Stays null when no request was made, which onDestroyView checks for.
     */
    private RequestQueue requestQueue;

    private void loadVideos() {
        // Asks for a single page of at most 50 items and fetches no further pages, so a longer
        // playlist shows only its first 50.
        String url = PlaylistFragment.apiBase + "playlistItems?part=snippet&playlistId=" + playlistId + "&maxResults=50&key=" + PlaylistFragment.apiKey;

        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so the dialog goes away whether the parse succeeds or
                // throws.
                AdHelper.dismissProgress();
                try {
                    // playlistItems answers have the same shape as playlists answers.
                    PlaylistResponse playlist = new Gson().fromJson(response, PlaylistResponse.class);
                    ArrayList<VideoItem> videos = new ArrayList<>();
                    // Rows keep the API's order. A missing snippet, thumbnails or high entry
                    // throws before setAdapter is reached, so one bad item leaves the whole list
                    // empty.
                    for (PlaylistItem item : playlist.getItems()) {
                        videos.add(new VideoItem(item.getSnippet().getTitle(), item.getSnippet().getPublishedAt(),
                                item.getSnippet().getThumbnails().getHigh().getUrl()));
                    }
                    // The adapter opens the player at a row's index in this playlist.
                    listView.setAdapter(new VideoListAdapter(getActivity(), videos, playlistId, title));
                } catch (Exception e) {
                    // e.toString() includes the exception class, so the toast names the kind of
                    // failure.
                    Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                AdHelper.dismissProgress();
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // Shown before the request is queued, so there is always a dialog for either callback to
        // dismiss.
        AdHelper.showProgress(getActivity(), "Loading....");
        // A new queue is made for each load; onDestroyView stops it.
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_youtube_list, container, false);
        listView = (ListView) rootView.findViewById(R.id.lvYoutube);
        playlistId = getArguments().getString("playlistId");
        title = getArguments().getString("title");
        // Relies on HomeActivity.homeActivity being set when this view is built.
        HomeActivity.homeActivity.getSupportActionBar().setTitle(title);

        // Without a network, no request, progress dialog or adapter is made, and the list stays
        // empty.
        if (AdHelper.isNetworkAvailable(getActivity())) {
            loadVideos();
        } else {
            Toast.makeText(getActivity(),
                    R.string.no_internet_connection,
                    Toast.LENGTH_LONG).show();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // requestQueue is set only inside loadVideos, so it is null after the no-network branch.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
