/*
 * Gson fills items from the answer's items array; an answer without that array leaves it null.
 */
package com.example.sample.kidslearn.youtube.model;

import java.util.List;

/**
 * A YouTube Data API v3 list answer (playlists or playlistItems), read with Gson.
 */
public class PlaylistResponse {
    private List<PlaylistItem> items;

    public List<PlaylistItem> getItems() {
        return items;
    }
}
