/*
 * Carries one news item's six strings. The constructor's argument order matches AppData.COLUMNS,
 * which getCachedNews relies on when it builds models from cursor positions.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model;

/**
 * One news item, as a news_main document holds it and as the news cache keeps it.
 */
public class NewsModel extends BaseModel {
    private String time;
    private String title;
    private String discription;
    private String url;
    private String imageUrl;
    private String number;

    /**
     * Leaves every field null; the field discription keeps that spelling, matching the key in the
     * tests' news documents.
     */
    public NewsModel() {
    }

    public NewsModel(String time, String title, String discription, String url, String imageUrl, String number) {
        this.time = time;
        this.title = title;
        this.discription = discription;
        this.url = url;
        this.imageUrl = imageUrl;
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscription() {
        return discription;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNumber() {
        return number;
    }
}
