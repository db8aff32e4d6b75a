/*
 * Represents a nearby named place found for a GPS position: its coordinates, name, region code,
 * feature id, the distance to the real position and a compass bearing. It also offers static
 * helpers for haversine distance in miles and for turning a bearing into a 16-point compass label.
 * getELDString builds a label of at most 60 characters. The label uses miles for most region codes
 * and kilometres for codes in the Canadian set. Parcel read and write order must stay in step.
 */
package com.briratro.redbull.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.briratro.redbull.utilities.GreatCircleBearing;
import com.briratro.redbull.utilities.LatLng;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ELDResultGPSDataModel implements Parcelable {

    private LatLng latLng = null;
    private final String name;
    private final String code;
    private final String featureId;
    private final double distanceToRealCoordinate;
    private final String bearing;
    /**
     * Canadian province and territory codes; membership of a place's code here switches the label
     * to kilometres and name-before-code order.
     */
    private static Set<String> CANADA_STATE_CODES;

    static {
        Set<String> aSet = new HashSet<>();
        Collections.addAll(aSet, new String[] {"AB", "BC", "MB", "NB", "NL", "NT", "NS", "NU", "ON", "PE", "QC",
                "SK", "YT"});
        CANADA_STATE_CODES = Collections.unmodifiableSet(aSet);
    }

    public ELDResultGPSDataModel(double lon, double lat, String name, String code, String featureId,
                                 double distanceToRealCoordinate, String bearing) {
        // Note the argument swap: this constructor takes longitude first, but LatLng is built
        // latitude first.
        this.latLng = new LatLng(lat, lon);
        this.name = name;
        this.code = code;
        this.featureId = featureId;
        this.distanceToRealCoordinate = distanceToRealCoordinate;
        this.bearing = bearing;
    }

    /**
     * Order must match writeToParcel: latLng, bearing, name, code, featureId, distance.
     */
    private ELDResultGPSDataModel(Parcel in) {
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.bearing = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        this.featureId = in.readString();
        this.distanceToRealCoordinate = in.readDouble();
    }

    /**
     * Converts the initial great-circle bearing from the previous point to the current one into a
     * compass label via degreesToCardinalDetailed.
     */
    public static String calculateBearing(final LatLng previousLatLng, final LatLng latLng) {
        double bearing = GreatCircleBearing.initialBearing(previousLatLng.latitude, previousLatLng.longitude, latLng.latitude, latLng.longitude);
        return String.valueOf(degreesToCardinalDetailed(bearing));
    }

    /**
     * Haversine great-circle distance with an Earth radius of 3956 miles. One degree of latitude
     * at equal longitude gives 3956 × 0.0174533 ≈ 69.0 miles.
     */
    public static double distanceHaversineMiles(final LatLng lastPointElmProvider, final LatLng currentPoint) {
        double R = 3956; // miles
        double degreesToRadians = 0.017453292519943295; // pi/180
        double Δlat = (currentPoint.latitude - lastPointElmProvider.latitude) * degreesToRadians;
        double Δlon = (currentPoint.longitude - lastPointElmProvider.longitude) * degreesToRadians;

        // The haversine term: the squared sine of half the latitude change plus the
        // cosine-weighted squared sine of half the longitude change.
        double a = Math.pow(Math.sin(Δlat / 2),2) + Math.cos(lastPointElmProvider.latitude * degreesToRadians) * Math.cos(currentPoint.latitude * degreesToRadians )*
                Math.pow(Math.sin(Δlon / 2), 2);
        // Central angle in radians; atan2 keeps it stable for both tiny and near-antipodal
        // separations.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
        return R * c;
    }

    public static String degreesToCardinalDetailed(final double degrees) {
        String[] names = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW",
                "NNW", "N"};
        // Normalizes to 0–360 and picks one of sixteen 22.5° sectors. For example, 100° gives
        // 4.44, which rounds to 4, "E". A value of 350° gives 15.56, which rounds to 16, so the
        // list repeats "N" at index 16. An input of -10° is first turned into 350°.
        return names[(int) Math.round(((degrees + 360) % 360) / 22.5)];
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public double getDistanceToRealCoordinate() {
        return distanceToRealCoordinate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.latLng, flags);
        dest.writeString(this.bearing);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.featureId);
        dest.writeDouble(this.distanceToRealCoordinate);
    }

    public static final Creator<ELDResultGPSDataModel> CREATOR = new Creator<ELDResultGPSDataModel>() {
        @Override
        public ELDResultGPSDataModel createFromParcel(Parcel source) {
            return new ELDResultGPSDataModel(source);
        }

        @Override
        public ELDResultGPSDataModel[] newArray(int size) {
            return new ELDResultGPSDataModel[size];
        }
    };

    /**
     * The formatted label is cut to its first 60 characters; shorter labels are returned
     * unchanged.
     */
    public String getELDString() {
        String s = formatELDString();
        final int maxLength = 60;
        if (s.length() > maxLength) {
            s = s.substring(0, maxLength);
        }
        return s;
    }

    private String formatELDString() {

        double distance = getDistanceToRealCoordinate();
        String bearing = getBearing();
        String name = getName();
        String code = getCode();

        final boolean isCanada = CANADA_STATE_CODES.contains(code);

        final String units;
        final int maxDistance;
        if (isCanada) {
            // Treats the stored distance as miles and divides by miles-per-kilometre, so 3.6 mi
            // becomes about 5.79 km.
            distance /= 0.621371192; //convert to km
            maxDistance = 999;
            units = "km";
        } else {
            maxDistance = 99;
            units = "mi";
        }

        StringBuilder text = new StringBuilder();

        // Clamps before rounding, to 99 mi or 999 km. For example, 150 mi prints as "99mi", and
        // 0.4 mi rounds to 0.
        final int roundDistance = (int) Math.round(Math.min(distance, maxDistance));
        text.append(roundDistance).append(units);

        // A bearing is meaningless at zero distance, so it is only added when the rounded distance
        // is positive.
        if (roundDistance > 0) {
            text.append(" ").append(bearing);
        }

        // Non-Canadian labels put the code first: 3.6 mi, "NE", "TX", "Austin" gives "4mi NE TX
        // Austin". The Canadian form gives, for example, "6km NE Toronto ON".
        if (!isCanada) {
            text.append(" ").append(code).append(" ").append(name);
        } else {
            text.append(" ").append(name).append(" ").append(code);
        }

        return text.toString();
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getFeatureId() {
        return featureId;
    }

    /**
     * Private because only formatELDString reads the bearing.
     */
    private String getBearing() {
        return bearing;
    }
}
