package com.elvitro.days.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An installed app in the lock lists, passed to the fragments in a Parcelable list.
 */
public class CommLockInfo implements Parcelable {
    private String packageName;//应用包名
    private boolean isSysApp;//是否为系统应用

    public CommLockInfo() {
    }

    public CommLockInfo(String packageName, boolean isSysApp) {
        this.packageName = packageName;
        this.isSysApp = isSysApp;
    }

    protected CommLockInfo(Parcel in) {
        packageName = in.readString();
        isSysApp = in.readByte() != 0;
    }

    public static final Creator<CommLockInfo> CREATOR = new Creator<CommLockInfo>() {
        @Override
        public CommLockInfo createFromParcel(Parcel in) {
            return new CommLockInfo(in);
        }

        @Override
        public CommLockInfo[] newArray(int size) {
            return new CommLockInfo[size];
        }
    };

    public String getPackageName() {
        return packageName;
    }

    public boolean isSysApp() {
        return isSysApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeByte((byte) (isSysApp ? 1 : 0));
    }
}
