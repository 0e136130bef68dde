/*
 * Holds the title and time of one BJDT row, both fixed at construction.
 */
package com.example.csplanproject.bean;

public class BJDTBean {
    private String title;
    private String time;

    public BJDTBean(String title, String time) {
        this.title = title;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
