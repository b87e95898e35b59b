/*
 * Holds one playlist video's title, its publishedAt text as received and its high thumbnail URL,
 * all fixed at construction since there are no setters.
 */
package com.example.sample.kidslearn.youtube.helper;

/**
 * One video row of a playlist.
 */
public class VideoItem {
    private String title;
    private String date;
    private String thumbnailUrl;

    public VideoItem(String title, String date, String thumbnailUrl) {
        this.title = title;
        this.date = date;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
