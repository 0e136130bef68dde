/*
 * Carries a title, a time and an image URL, which the constructor sets and the getters only read
 * back.
 */
package com.example.csplanproject.bean;

public class HYDTBean {
    private String title;
    private String time;
    private String img_url;

    /**
     * Stores each argument as given, nulls included, without any checks.
     */
    public HYDTBean(String title, String time, String img_url) {
        this.title = title;
        this.time = time;
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getImg_url() {
        return img_url;
    }
}
