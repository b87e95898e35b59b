/*
 * Static setup helpers shared by the Robolectric tests. sounds gives every MediaPlayer source a
 * fixed length, and newProcess restores the static ad, referral and store values that outlive a
 * single test.
 */
package com.example.sample.kidslearn;

import com.solvefen.checker.market.Store;

import io.branch.referral.Branch;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part that Android gives a real device: every clip can be played and lasts 500 ms, and
 * each test starts as a new process would, with the store asked on this machine.
 */
public final class TestHost {
    /**
     * Tests wait past this length; for example, AdsTest idles 600 ms so that a 500 ms clip has
     * ended.
     */
    public static final int CLIP_MS = 500;

    private TestHost() {
    }

    public static void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                // Reports a duration of CLIP_MS and a preparation delay of 0, whatever the source.
                return new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0);
            }
        });
    }

    /** Ads on, no referral credits, and the update check's store page on this machine. */
    public static void newProcess() {
        // Points the update check at port 1 of the loopback address instead of the store's own
        // page.
        Store.GOOGLE_PLAY.pageUrl = "http://127.0.0.1:1/";
        AdConfig.adsEnabled = true;
        AdConfig.adsRemoved = false;
        Branch.getInstance().setCredits(0);
    }
}
