/*
 * Shows the playlists of one channel, fetched from the YouTube Data API and cached in AppPrefs.
 * onCreate creates the store. onCreateView reads the channel id and name from the arguments and
 * calls loadPlaylists, which either shows the cached JSON or sends a Volley GET. A successful
 * response is stored under the channel id and passed to showPlaylists, which parses it with Gson
 * and sets a ChannelListAdapter on the list. A second key, the channel id followed by date,
 * records when the cache was last refreshed.
 */
package com.example.sample.kidslearn.youtube;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.AppPrefs;
import com.example.sample.kidslearn.youtube.model.PlaylistItem;
import com.example.sample.kidslearn.youtube.model.PlaylistResponse;
import com.google.gson.Gson;
import com.kids.youtubeapp.R;

import java.util.ArrayList;

public class PlaylistFragment extends Fragment {

    /**
     * Static; onCreateView sets it whenever arguments are present, and loadPlaylists appends it to
     * every request URL.
     */
    public static String apiKey;
    /** The YouTube Data API address; runs and tests may point it at a stand-in. */
    public static String apiBase = "https://www.googleapis.com/youtube/v3/";

    /**
     * Static; set in onCreateView and read by the Volley callbacks and by showPlaylists.
     */
    static Context context;
    Activity activity;
    ListView listView;
    AppPrefs dataStore;
    ChannelListAdapter adapter;
    String channelName;
    private String channelId;
    private View rootView;
    private RequestQueue requestQueue;

    private void loadPlaylists() {

        // Example: channel id abc gives
        // playlists?part=snippet&channelId=abc&maxResults=50&order=date&key=..., so at most 50
        // playlists come back in one page.
        String url = apiBase + "playlists?part=snippet&channelId=" + channelId + "&maxResults=50&order=date&key=" + apiKey;

        Log.i("ysh", ".. channelId=" + channelId);

        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so the progress dialog closes even if storing or
                // parsing fails.
                AdHelper.dismissProgress();
                try {
                    // The raw JSON is cached before parsing, so a later cache read replays exactly
                    // this response.
                    dataStore.putString(channelId, response);
                    showPlaylists(response);

                } catch (Exception e) {

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                //handle errors
                AdHelper.dismissProgress();
                // Only a toast is shown; the list keeps whatever adapter it already had.
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // 110000 ms timeout, one retry, backoff multiplier 1: the retry's timeout becomes 110000 +
        // 110000 × 1 = 220000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(110 * 1000, 1, 1f));

        // A cached response exists; its age decides between reusing it and fetching again.
        if (dataStore.hasKey(channelId)) {
            // Both dates are stored as strings and compared as integers. For example, stored 100
            // and today 131 gives 130 < 131, so it refetches; today 130 keeps the cache.
            String storedDate = dataStore.getValueOrDefault(channelId + "date");
            String currentDate = AdHelper.getCurrentDate(context);
            // cached playlists are refetched once the stored date is more than 30 behind today's
            if ((Integer.parseInt(storedDate) + 30) < (Integer.parseInt(currentDate))) {
                Log.i("youtube", "date is old:" + storedDate + "   todays date:" + currentDate);
                // The date is stamped before the request runs, so even if the fetch fails, the old
                // cache is reused until the date again falls more than 30 behind.
                dataStore.putString(channelId + "date", AdHelper.getCurrentDate(context));

                if (AdHelper.isNetworkAvailable(context)) {
                    AdHelper.showProgress(getActivity(), "Loading....");
                    // Each load creates a new request queue, stopped when the view is destroyed.
                    requestQueue = Volley.newRequestQueue(context);
                    requestQueue.add(request);
                } else {
                    Toast.makeText(context,
                            R.string.no_internet_connection,
                            Toast.LENGTH_LONG).show();
                    // Offline: the stale cache is still shown.
                    showPlaylists(dataStore.getValue(channelId));
                }

            } else {
                showPlaylists(dataStore.getValue(channelId));
                Log.i("youtube", "date is same: " + dataStore.getValue(channelId));
            }

        } else {
            Log.i("youtube", "data is not present");
            // The date is stamped even when offline. No data is stored, though, so later visits
            // take this branch until a response arrives.
            dataStore.putString(channelId + "date", AdHelper.getCurrentDate(context));
            if (AdHelper.isNetworkAvailable(context)) {
                AdHelper.showProgress(getActivity(), "Loading....");
                requestQueue = Volley.newRequestQueue(context);
                requestQueue.add(request);
            } else {
                Toast.makeText(context,
                        R.string.no_internet_connection,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * An empty string is never parsed. A parse error is shown in a toast and the list keeps its
     * previous adapter.
     */
    private void showPlaylists(String json) {
        if (!json.equals("")) {
            try {
                String cached = dataStore.getValueOrDefault(channelId);
                PlaylistResponse response = new Gson().fromJson(json, PlaylistResponse.class);
                Log.i("youtube", "response  found:" + cached);
                ArrayList<PlaylistItem> items = new ArrayList<>();
                // Copies the parsed items into a new ArrayList in response order.
                for (int i = 0; i < response.getItems().size(); i++) {
                    PlaylistItem item = new PlaylistItem();
                    item = response.getItems().get(i);
                    items.add(item);
                }

                // A new adapter is created for every response shown, and with it a new
                // interstitial load.
                adapter = new ChannelListAdapter(context, items, channelId, channelName);
                listView.setAdapter(adapter);
            } catch (Exception e) {
                Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Retaining keeps the fields, including channelId and requestQueue, across configuration
        // changes; onCreateView still runs again and loads again.
        setRetainInstance(true);
        rootView = inflater.inflate(R.layout.fragment_youtube_list, container, false);
        context = getActivity();
        listView = (ListView) rootView.findViewById(R.id.lvYoutube);

        Bundle b = getArguments();
        if (b != null) {
            apiKey = "YOUR_YOUTUBE_API_KEY";
            channelId = b.getString("channellistId");
            channelName = b.getString("name");
        }
        HomeActivity.homeActivity.getSupportActionBar().setTitle(channelName);
        // With a cache, loadPlaylists runs even offline and can show the stored data. Without one,
        // it runs only when a network is available.
        if (dataStore.hasKey(channelId)) {
            loadPlaylists();
        } else if (AdHelper.isNetworkAvailable(context)) {
            loadPlaylists();
        } else {
            Toast.makeText(context,
                    R.string.no_internet_connection,
                    Toast.LENGTH_LONG).show();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue keeps its queued requests from being sent after the view is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
        activity = getActivity();
        setHasOptionsMenu(true);
        // onCreate runs before onCreateView, so the store exists when loadPlaylists reads it.
        dataStore = new AppPrefs(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the activity's items and inflates the same menu again with the remove action
        // hidden, so that action never shows on this screen.
        menu.clear();
        inflater.inflate(R.menu.menu_title_options, menu);
        menu.findItem(R.id.action_remove).setVisible(false);
    }

}
