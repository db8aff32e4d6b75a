package com.telmera.mavi.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The version service's answer. status: 1 current, 2 update available, 3 near end of life,
 * 4 end of life, 5 offline (the version can only be used offline). message: HTML for the user.
 * version: the newest version offered.
 */
public class MaviResponse implements Parcelable {

    private int status;
    private String message;
    private String version;

    public MaviResponse(int status, String message, String version) {
        this.status = status;
        this.message = message;
        this.version = version;
    }

    protected MaviResponse(Parcel in) {
        status = in.readInt();
        message = in.readString();
        version = in.readString();
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(message);
        dest.writeString(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaviResponse> CREATOR = new Creator<MaviResponse>() {
        @Override
        public MaviResponse createFromParcel(Parcel in) {
            return new MaviResponse(in);
        }

        @Override
        public MaviResponse[] newArray(int size) {
            return new MaviResponse[size];
        }
    };
}
