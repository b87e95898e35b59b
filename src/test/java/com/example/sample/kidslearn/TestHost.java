package com.example.sample.kidslearn;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The host's part that Android gives a real device: every clip can be played and lasts 500 ms. */
public final class TestHost {
    public static final int CLIP_MS = 500;

    private TestHost() {
    }

    public static void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                return new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0);
            }
        });
    }
}
