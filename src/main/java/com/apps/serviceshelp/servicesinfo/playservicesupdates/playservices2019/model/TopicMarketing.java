/*
 * Data holder for the JSON carried in a push message's "body" entry. MyFirebaseMessagingService
 * parses it with a plain Gson instance, so @Expose has no effect there and every field is filled
 * from its matching key. The service reads title, msg, img, webUrl and number: it saves msg, img,
 * webUrl and number, and shows title, msg and img in the notification.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicMarketing  {

    /**
     * The ids and types are boxed Integers, so any field whose key is missing from the body stays
     * null and reaches the service as null.
     */
    @SerializedName("topicMarketingId")
    @Expose
    private Integer topicMarketingId;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("topicMarketingType")
    @Expose
    private Integer topicMarketingType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * The service turns a null webUrl into an empty string before the notification task reads it.
     */
    @SerializedName("webUrl")
    @Expose
    private String webUrl;


    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Kept as a String and saved by the messaging service as the notification's number.
     */
    @SerializedName("number")
    @Expose
    private String number;

    public Integer getTopicMarketingId() {
        return topicMarketingId;
    }

    public void setTopicMarketingId(Integer topicMarketingId) {
        this.topicMarketingId = topicMarketingId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getTopicMarketingType() {
        return topicMarketingType;
    }

    public void setTopicMarketingType(Integer topicMarketingType) {
        this.topicMarketingType = topicMarketingType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

}
