/*
 * Holds one ride route for the record list and detail screen, with every field set once in the
 * constructor.
 */
package com.example.csplanproject.bean;

public class RouteBean {
    private String routeId;
    private String routeTitle;
    /** 距离，单位米 */
    private String distance;
    /** DateUtils.DATE_FORMAT_YMDHMS */
    private String beginTime;
    /**
     * Uses the same pattern as beginTime.
     */
    private String endTime;
    /** 0 人文，1 山水，2 城市 */
    private int routeType;
    /** 是否正在录制 */
    private boolean getting;

    /**
     * Distance stays a string, so it may be non-numeric. The test passes such a value and expects
     * an empty distance label.
     */
    public RouteBean(String routeId, String routeTitle, String distance, String beginTime, String endTime,
                     int routeType, boolean getting) {
        this.routeId = routeId;
        this.routeTitle = routeTitle;
        this.distance = distance;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.routeType = routeType;
        this.getting = getting;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteTitle() {
        return routeTitle;
    }

    public String getDistance() {
        return distance;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * The test expects type 2 to show the city icon.
     */
    public int getRouteType() {
        return routeType;
    }

    public boolean isGetting() {
        return getting;
    }
}
