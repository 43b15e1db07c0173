/*
 * Immutable pair of an installed app's display name and icon, built by InstallAppsActivity and
 * shown through AppsAdapter rows.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app: its name and icon.
 */
public class AppsModel extends BaseModel {
    private final String name;
    private final Drawable icon;

    public AppsModel(String name, Drawable icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
