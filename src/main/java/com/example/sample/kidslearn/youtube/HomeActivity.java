/*
 * Hosts the app's screens: a toolbar, a navigation drawer, a banner ad and a content frame where
 * fragments are swapped in. onCreate builds the views and wires the drawer toggle; on a fresh
 * start only, it shows ChannelGridFragment without a back stack entry. The activity, drawer
 * toggle, navigation view and fragment manager are exposed as static fields. Fragments and
 * adapters use them to call replaceFragment and to reach the action bar, so those fields must be
 * set in onCreate before anything else uses them. Drawer choices open a PlaylistFragment for a
 * fixed channel index, and Back closes the drawer, pops the back stack or finishes.
 */
package com.example.sample.kidslearn.youtube;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.sample.kidslearn.AdConfig;
import com.example.sample.kidslearn.AdHelper;
import com.example.sample.kidslearn.AppPrefs;
import com.example.sample.kidslearn.AppSetup;
import com.example.sample.kidslearn.youtube.helper.branchIo.ShareActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kids.youtubeapp.R;

import java.util.Arrays;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * These static references are set during onCreate and read by fragments; each new instance of
     * the activity overwrites them.
     */
    public static AppCompatActivity homeActivity;
    public static ActionBarDrawerToggle drawerToggle;
    public static NavigationView navigationView;
    /**
     * Static so that the static replaceFragment can reach it; initViews sets it from
     * getSupportFragmentManager.
     */
    static FragmentManager fragmentManager;
    DrawerLayout drawerLayout;
    Context context;
    RelativeLayout contentLayout;
    Toolbar toolbar;
    TextView shopNameView;
    AppPrefs dataStore;
    List<String> channelNames;
    List<String> channelIds;
    boolean isLoaded = false;
    private AdView adBannerView;

    /**
     * Reads fragmentManager, homeActivity and drawerToggle, which are assigned only in initViews
     * and onCreate. Calling this before the activity is created throws NullPointerException.
     * addBackStack is a Boolean, so passing null throws on unboxing.
     */
    public static void replaceFragment(Fragment frag, String tag, Boolean addBackStack) {
        // Replaces whatever is in flContent. The tag is only a label: the grid and the playlist
        // screens both pass the same one.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.flContent, frag, tag);
        transaction.setCustomAnimations(0, 0);
        // With a back stack entry the toolbar shows a back arrow. Without one (the first screen),
        // the up indicator is enabled again and the toggle resynced so the drawer icon shows.
        if (addBackStack) {
            transaction.addToBackStack(null);
            homeActivity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_back);

        } else {
            homeActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            drawerToggle.syncState();
        }
        // commit() schedules the transaction, so the new fragment appears after the current
        // main-thread work finishes.
        transaction.commit();
    }

    public HomeActivity() {
        // Same lists, in the same order, as in ChannelGridFragment, so drawer index 0 and grid
        // position 0 name the same channel.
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

    private void initNavigationMenu() {
        Menu menu = navigationView.getMenu();
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.flContent);
        homeActivity = this;
        // onCreate assigns context before it calls initViews, so context is non-null here.
        dataStore = new AppPrefs(context);
        fragmentManager = getSupportFragmentManager();
        LayoutTransition layoutTransition = new LayoutTransition();
        contentLayout.setLayoutTransition(layoutTransition);
        // A local NavigationView, separate from the static field that onCreate sets later.
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        View header = navigationView.getHeaderView(0);
        shopNameView = (TextView) header.findViewById(R.id.tvShopName);

        adBannerView = (AdView) findViewById(R.id.adBannerView);
        // The flag goes into a Bundle and straight back out, so the request is always tagged for
        // child-directed treatment.
        Bundle extras = new Bundle();
        extras.putBoolean("is_designed_for_families", true);
        AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(extras.getBoolean("is_designed_for_families")).build();
        // The banner loads only when ads are enabled and a network is available. Otherwise it is
        // set to GONE, so it takes no space in the layout.
        if (AdConfig.adsEnabled && AdHelper.isNetworkAvailable(context))
            adBannerView.loadAd(adRequest);
        else
            adBannerView.setVisibility(View.GONE);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Bundle args = new Bundle();
        PlaylistFragment playlistfragment;
        // Each drawer item maps to a fixed list index: navPage1 to index 0 through navPage7 to
        // index 6. Any other id falls back to index 0.
        switch (item.getItemId()) {
            case R.id.navPage1:
                args.putString("channellistId", channelIds.get(0));
                args.putString("name", channelNames.get(0));
                break;
            case R.id.navPage2:
                args.putString("channellistId", channelIds.get(1));
                args.putString("name", channelNames.get(1));
                break;
            case R.id.navPage3:
                args.putString("channellistId", channelIds.get(2));
                args.putString("name", channelNames.get(2));
                break;
            case R.id.navPage4:
                args.putString("channellistId", channelIds.get(3));
                args.putString("name", channelNames.get(3));
                break;
            case R.id.navPage5:
                args.putString("channellistId", channelIds.get(4));
                args.putString("name", channelNames.get(4));
                break;
            case R.id.navPage6:
                args.putString("channellistId", channelIds.get(5));
                args.putString("name", channelNames.get(5));
                break;
            case R.id.navPage7:
                args.putString("channellistId", channelIds.get(6));
                args.putString("name", channelNames.get(6));
                break;
            default:
                args.putString("channellistId", channelIds.get(0));
                args.putString("name", channelNames.get(0));
                break;

        }
        playlistfragment = new PlaylistFragment();
        playlistfragment.setArguments(args);
        // Added to the back stack so Back returns to the previous screen.
        replaceFragment(playlistfragment, "StoreSetupFragment", true);
        DrawerLayout mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawer.closeDrawer(Gravity.START);
        return true;
    }

    public void onHomeClicked() {
        // With no back stack entries the up button opens the drawer. Otherwise it acts as Back
        // through the base class, skipping the drawer check in onBackPressed.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            drawerLayout.openDrawer(Gravity.LEFT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Make sure drawer is closed when backpressed
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT, true);
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            // Pops the last fragment transaction.
            super.onBackPressed();
        } else {
            // Only the root screen is left, so the activity closes.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The instance is thrown away; the adapters later read AppSetup.titleTypeface and
        // viewsTypeface.
        new AppSetup(this);
        // Must be set before initViews, which passes context to AppPrefs and to the network check.
        context = this;
        initViews();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // drawerToggle is static and read by fragments and by replaceFragment, so it must exist
        // before the first replaceFragment call below.
        drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.setDrawerListener(drawerToggle);
        setSupportActionBar(toolbar);
        // initViews already set homeActivity to this.
        homeActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerToggle.syncState();
        getSupportActionBar().setHomeButtonEnabled(true);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragments, so adding a grid here would create a second one.
        if (savedInstanceState == null) {
            Bundle b = new Bundle();
            ChannelGridFragment channelGridFragment = new ChannelGridFragment();
            channelGridFragment.setArguments(b);
            // false means the first screen gets no back stack entry, so Back from it finishes the
            // activity.
            replaceFragment(channelGridFragment, "StoreSetupFragment", false);
        }

        initNavigationMenu();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_title_options, menu);
        // Once AdConfig.adsRemoved is set, the remove action is hidden.
        if (AdConfig.adsRemoved) {
            menu.findItem(R.id.action_remove).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onHomeClicked();
                break;

            case R.id.action_remove:
                // The remove action opens ShareActivity.
                startActivity(new Intent(this, ShareActivity.class));
                break;
        }
        // Returns true for every item, including ones neither case handles.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString("reload", "true");
        super.onSaveInstanceState(outState, outPersistentState);
    }

}
