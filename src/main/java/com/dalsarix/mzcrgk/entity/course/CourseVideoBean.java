/*
 * Describes one course video with its URL, length and watch progress as strings, and is
 * Serializable so it can be passed whole. Getters turn null into "", and setters store values as
 * given.
 */
package com.dalsarix.mzcrgk.entity.course;

import java.io.Serializable;

public class CourseVideoBean implements Serializable {

    private String id;
    private String itemId;
    private String title;
    private String video_url;
    /**
     * Both video_time and watchTime are text, so comparing them as progress needs parsing, and ""
     * marks an unset value.
     */
    private String video_time;
    private String watchTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getItemId() {
        return itemId == null ? "" : itemId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getVideo_url() {
        return video_url == null ? "" : video_url;
    }

    public String getVideo_time() {
        return video_time == null ? "" : video_time;
    }

    public String getWatchTime() {
        return watchTime == null ? "" : watchTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }
}
