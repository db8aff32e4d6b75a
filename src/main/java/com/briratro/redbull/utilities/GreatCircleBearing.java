package com.briratro.redbull.utilities;

/**
 * Bearings along a great circle between two positions given in degrees.
 */
public final class GreatCircleBearing {

    private GreatCircleBearing() {
    }

    /**
     * Initial bearing (forward azimuth) from the first position towards the second, in degrees
     * clockwise from true north, normalised to 0 (inclusive) to 360 (exclusive). Due east along
     * the equator gives 90; identical positions give 0.
     */
    public static double initialBearing(double fromLatitude, double fromLongitude,
                                        double toLatitude, double toLongitude) {
        double phi1 = Math.toRadians(fromLatitude);
        double phi2 = Math.toRadians(toLatitude);
        double deltaLambda = Math.toRadians(toLongitude - fromLongitude);

        double y = Math.sin(deltaLambda) * Math.cos(phi2);
        double x = Math.cos(phi1) * Math.sin(phi2)
                - Math.sin(phi1) * Math.cos(phi2) * Math.cos(deltaLambda);

        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }
}
