/*
 * Holds a general comment and a list of defects for an inspection, turned to and from JSON with
 * Gson and passed between Android components as a Parcelable. fromJson and toJson handle the JSON
 * form. writeToParcel and the private Parcel constructor must handle the same fields in the same
 * order.
 */
package com.briratro.redbull.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class InspectionNotes implements Parcelable {

    @Expose
    private String generalComment;

    @Expose
    private List<Defect> defects;

    public static final Creator<InspectionNotes> CREATOR = new Creator<InspectionNotes>() {
        @Override
        public InspectionNotes createFromParcel(Parcel parcel) {
            return new InspectionNotes(parcel);
        }

        @Override
        public InspectionNotes[] newArray(int size) {
            return new InspectionNotes[size];
        }
    };

    public InspectionNotes() {
        generalComment = "";
        defects = new ArrayList<>();
    }

    private InspectionNotes(Parcel parcel) {
        // Reads in the order writeToParcel writes: the comment first, then the typed defect list.
        generalComment = parcel.readString();
        defects = parcel.createTypedArrayList(Defect.CREATOR);
    }

    public static InspectionNotes fromJson(String json) throws JsonSyntaxException {
        InspectionNotes inspectionNotes;
        Gson gson = new Gson();

        // Malformed JSON does not propagate: the JsonSyntaxException is caught, and an instance
        // with a blank comment and no defects is returned instead.
        try {
            inspectionNotes = gson.fromJson(json, InspectionNotes.class);
        } catch (JsonSyntaxException e) {
            inspectionNotes = new InspectionNotes();
        }
        return inspectionNotes;
    }

    public String getGeneralComment() {
        return generalComment;
    }

    public void setGeneralComment(String generalComment) {
        this.generalComment = generalComment;
    }

    public List<Defect> getDefects() {
        return defects;
    }

    public String getCommaSeparatedDefects() {
        // Joins defect comments with commas and no spaces; for example, "x" and "y" give "x,y",
        // and no defects give an empty string.
        StringBuilder sb = new StringBuilder();
        String separator = "";
        for (Defect defect : defects) {
            sb.append(separator).append(defect.getComment());
            separator = ",";
        }
        return sb.toString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(generalComment);
        parcel.writeTypedList(defects);
    }

    @Override
    public String toString() {
        // Starts with the general comment and puts " | " before each defect comment, so "ok" with
        // defects "x" and "y" gives "ok | x | y".
        StringBuilder builder = new StringBuilder();
        builder.append(generalComment);

        for (Defect defect: defects) {
            builder.append(" | ").append(defect.getComment());
        }

        return builder.toString();
    }

    public String toJson() {
        Gson gson = new Gson();

        // A plain Gson instance writes every non-transient field, not only the @Expose ones.
        return gson.toJsonTree(this).deepCopy().toString();
    }
}
