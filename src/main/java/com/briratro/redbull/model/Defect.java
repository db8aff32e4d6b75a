package com.briratro.redbull.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * One defect found on a vehicle inspection: the inspection item (id and title) and the driver's
 * comment. Two defects are equal when they are for the same item, so saving an item again
 * replaces its earlier entry.
 */
public class Defect implements Parcelable {

    @Expose
    private int id;

    @Expose
    private String title;

    @Expose
    private String comment;

    public static final Creator<Defect> CREATOR = new Creator<Defect>() {
        @Override
        public Defect createFromParcel(Parcel parcel) {
            return new Defect(parcel);
        }

        @Override
        public Defect[] newArray(int size) {
            return new Defect[size];
        }
    };

    public Defect(int id, String title, String comment) {
        this.id = id;
        this.title = title;
        this.comment = comment;
    }

    private Defect(Parcel parcel) {
        id = parcel.readInt();
        title = parcel.readString();
        comment = parcel.readString();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Defect && ((Defect) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(comment);
    }
}
