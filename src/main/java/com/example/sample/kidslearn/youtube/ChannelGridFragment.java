/*
 * Shows a grid of channel names and opens a PlaylistFragment for the channel tapped. The
 * constructor fills two parallel lists that match by index. onCreateView hands the names to
 * YoutubeGridAdapter, and the click listener uses the tapped position to read both the id and the
 * name, so the two lists must keep the same order and length. HomeActivity must already be
 * created, because its static action bar, drawer toggle and fragment manager are used here.
 */
package com.example.sample.kidslearn.youtube;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.sample.kidslearn.adapter.YoutubeGridAdapter;
import com.kids.youtubeapp.R;

import java.util.Arrays;
import java.util.List;

public class ChannelGridFragment extends Fragment {

    /**
     * Channel ids, parallel to channelNames: entry i of one belongs with entry i of the other.
     * Both are fixed-size lists from Arrays.asList, so calling add or remove on them throws
     * UnsupportedOperationException.
     */
    List<String> channelIds;
    List<String> channelNames;
    View rootView;
    YoutubeGridAdapter adapter;
    Context context;
    private GridView gridView;

    public ChannelGridFragment() {
        channelIds = Arrays.asList("UCbCmjCuTUZos6Inko4u57UQ", "UChz5aEi3dfrDVC8-YJsMUDA",
                "UCpbG0QvrvdpBAegtY_ebeEw", "UCsPF3cApzCohxPp5oKdoWSQ",
                "UCD5J4ItOaylKUCoOsUEvpTg", "UCBnZ16ahKA2DZ_T5W0FPUXg",
                "UCEYy1KBuTts141VQvscsdKw", "UCMYCx114VbdhQtU_Tz9dndA",
                "UCZi_0SXONQu-7gQzJ0eI0_w", "UCw7XzgDD1N1OiIX7h9N5BtA",
                "UCK9F8nycURBsR0YlrBsu1Ag", "UCu9MYfF0vosVcK38oNnnJxw",
                "UCxF9qkXorVgfL6EVnw9rsLQ", "UCs7on9W7SIbyO4f-Pb7lgbg");


        channelNames = Arrays.asList("ABCkidTV - Nursery Rhymes", "T-Series Kids Hut", "MagicBox English",
                "CVS 3D rhymes", "Animals Rhymes", "ChuChu TV Nursery Rhymes", "Hazel Rabbit - Nursery Rhymes",
                "Come And Play", "TinyDreams Kids", "Rajshri Kids", "Jingle Toons", "Farmees - Kids 3D Nursery Rhymes TV And Baby Songs",
                "Rhymes for super kids", "APPUSERIES");


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_youtube_grid, container, false);
        context = getActivity();

        // These are HomeActivity's static references, which stay null until HomeActivity.onCreate
        // has run.
        HomeActivity.homeActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        HomeActivity.drawerToggle.syncState();
        adapter = new YoutubeGridAdapter(context, channelNames);
        gridView = (GridView) rootView.findViewById(R.id.MainGrid);
        gridView.setAdapter(adapter);
        HomeActivity.homeActivity.getSupportActionBar().setTitle("Kids videos");
        // The grid position is used as an index into both lists, so position 3 sends the fourth id
        // with the fourth name, under the keys PlaylistFragment reads in onCreateView.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Bundle b = new Bundle();
                PlaylistFragment fragment = new PlaylistFragment();
                b.putString("channellistId", channelIds.get(position));
                b.putString("name", channelNames.get(position));
                fragment.setArguments(b);
				// Passing true adds a back stack entry, so Back returns to this grid.
				HomeActivity.replaceFragment(fragment, "StoreSetupFragment", true);

            }
        });
        return rootView;
    }
}
