/*
 * Empty base type that gives subclasses data-binding change notification through BaseObservable.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model;

import androidx.databinding.BaseObservable;

public class BaseModel extends BaseObservable {
}
