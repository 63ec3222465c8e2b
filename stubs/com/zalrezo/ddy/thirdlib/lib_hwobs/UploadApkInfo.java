// Stand-in for the cloud-phone SDK's com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo (a package held in cloud storage).
package com.zalrezo.ddy.thirdlib.lib_hwobs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A package in cloud storage: its object key, package name and icon.
 */
public class UploadApkInfo implements Parcelable {
    private String packageName;
    private String iconUrl;
    private String objectKey;

    public UploadApkInfo() {
    }

    protected UploadApkInfo(Parcel in) {
        packageName = in.readString();
        iconUrl = in.readString();
        objectKey = in.readString();
    }

    public static final Creator<UploadApkInfo> CREATOR = new Creator<UploadApkInfo>() {
        @Override
        public UploadApkInfo createFromParcel(Parcel in) {
            return new UploadApkInfo(in);
        }

        @Override
        public UploadApkInfo[] newArray(int size) {
            return new UploadApkInfo[size];
        }
    };

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(iconUrl);
        dest.writeString(objectKey);
    }
}
