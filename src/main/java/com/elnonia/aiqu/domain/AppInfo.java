package com.elnonia.aiqu.domain;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnonia.aiqu.BR;

/**
 * An installed app that can be uploaded. Observable, so a row redraws when it is selected or its
 * upload status changes.
 */
public class AppInfo extends BaseObservable {

    private Drawable icon;
    private String name;
    private String packageName;
    /**
     * Path of the installed APK, the file that is uploaded.
     */
    private String path;
    /**
     * Bindable, so a row can reflect selection without the adapter being notified.
     */
    private boolean select;
    /**
     * Upload status text: "正在上传" or "上传成功".
     */
    private String status;

    public Drawable getIcon() {
        return icon;
    }

    /**
     * Icon and name send no change notice, so they must be set before the row binds.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * There is no getter, so the package name is never bound.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    /**
     * The notice lets an observing row redraw its selected state in place.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // Each status change notifies observers, so a row updates while its upload runs.
        this.status = status;
        notifyPropertyChanged(BR.status);
    }
}
