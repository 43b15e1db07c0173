/*
 * Plain data holder that Gson fills from a JSON object with the keys version, info, ad_call,
 * full_page_ad, firestore and news_screen, each read and written through its own getter and
 * setter.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdateModel {

    /**
     * Every field is a boxed type, so a key missing from the JSON leaves the field null rather
     * than 0 or false, and callers must check before unboxing.
     */
    @SerializedName("version")
    @Expose
    private Integer version;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("ad_call")
    @Expose
    private Integer adCall;
    @SerializedName("full_page_ad")
    @Expose
    private Boolean fullPageAd;
    @SerializedName("firestore")
    @Expose
    private Boolean firestore ;
    @SerializedName("news_screen")
    @Expose
    private Integer newsScreen;

    public Integer getNewsScreen() {
        return newsScreen;
    }

    public void setNewsScreen(Integer newsScreen) {
        this.newsScreen = newsScreen;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Integer getAdCall() {
        return adCall;
    }

    public void setAdCall(Integer adCall) {
        this.adCall = adCall;
    }

    public Boolean getFullPageAd() {
        return fullPageAd;
    }

    public void setFullPageAd(Boolean fullPageAd) {
        this.fullPageAd = fullPageAd;
    }

    public Boolean getFirestore() {
        return firestore;
    }

    public void setFirestore(Boolean firestore) {
        this.firestore = firestore;
    }
}
