package com.dravibex.driver.model.location;

/**
 * Location entry whose fields are all set once in the constructor, with only getters after that.
 * Latitude and longitude are stored without range checks, so callers must pass valid coordinates.
 */
public class RouteSummary {
    private String title; // 标题
    private String subtitle;
    private double latitude; // 纬度
    private double longitude; // 经度
    private String city;// 城市名称
    private String code; // 唯一标识
    private int level; // 等级层次标记

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSubtitle() {
        return subtitle;
    }



    /**
     * Instantiates a new Route summary.
     *
     * @param title the title
     * @param subtitle the subtitle
     * @param latitude the latitude
     * @param longitude the longitude
     * @param city the city
     * @param code the code
     * @param level the 等级层次标记
     */
    public RouteSummary(String title, String subtitle, double latitude, double longitude, String city, String code,
                        int level) {
        this.title = title;
        this.subtitle = subtitle;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.code = code;
        this.level = level;
    }
    public String getCode() {
        return code;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getCity() {
        return city;
    }
}
