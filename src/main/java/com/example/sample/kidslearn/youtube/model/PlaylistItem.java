/*
 * Gson fills the private fields by matching JSON names, so there are no setters, and any part the
 * answer lacks stays null.
 */
package com.example.sample.kidslearn.youtube.model;

import com.google.gson.annotations.SerializedName;

/**
 * One playlist, or one video of a playlist, in a YouTube Data API v3 answer.
 */
public class PlaylistItem {
    private String id;
    private Snippet snippet;

    public String getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    /**
     * The snippet object: the title, publishedAt kept as the raw text the API sent, and the
     * thumbnails.
     */
    public static class Snippet {
        private String title;
        private String publishedAt;
        private Thumbnails thumbnails;

        public String getTitle() {
            return title;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    /**
     * Only the default and high sizes are mapped; Gson ignores any other sizes in the answer.
     */
    public static class Thumbnails {
        // "default" is a Java keyword, so the field takes another name.
        @SerializedName("default")
        private Thumbnail defaultThumbnail;
        private Thumbnail high;

        public Thumbnail getDefault() {
            return defaultThumbnail;
        }

        public Thumbnail getHigh() {
            return high;
        }
    }

    public static class Thumbnail {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
