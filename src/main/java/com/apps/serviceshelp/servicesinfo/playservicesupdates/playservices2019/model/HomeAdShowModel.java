/*
 * Plain data holder that Gson fills from a JSON object with the keys appContent, appInstallUrl,
 * homeAdShow, appLogoUrl, appName and others, each matching its field name one for one.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeAdShowModel {

    @SerializedName("appContent")
    @Expose
    private String appContent;
    @SerializedName("appInstallUrl")
    @Expose
    private String appInstallUrl;
    /**
     * Boxed, so a missing homeAdShow key reads as null, and unboxing it straight into a boolean
     * would throw NullPointerException.
     */
    @SerializedName("homeAdShow")
    @Expose
    private Boolean homeAdShow;
    @SerializedName("appLogoUrl")
    @Expose
    private String appLogoUrl;
    @SerializedName("appName")
    @Expose
    private String appName;

    /**
     * A boxed Integer, so it is null rather than 0 when the key is absent.
     */
    @SerializedName("others")
    @Expose
    private Integer others;

    public Integer getOthers() {
        return others;
    }

    public void setOthers(Integer others) {
        this.others = others;
    }

    public String getAppContent() {
        return appContent;
    }

    public void setAppContent(String appContent) {
        this.appContent = appContent;
    }

    public String getAppInstallUrl() {
        return appInstallUrl;
    }

    public void setAppInstallUrl(String appInstallUrl) {
        this.appInstallUrl = appInstallUrl;
    }

    public Boolean getHomeAdShow() {
        return homeAdShow;
    }

    public void setHomeAdShow(Boolean homeAdShow) {
        this.homeAdShow = homeAdShow;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
