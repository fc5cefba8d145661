package com.callelin.utils.datetime;

/**
   The latitude and longitude of one time zone of the file zone.tab,
   as {@link MakeLatLong} parses it and as the generated class
   LatLongData holds it.
*/
public class LatLongDataElement implements Comparable {
    /** the zone name, e.g. Europe/Paris */
    public String id;
    /** true if the latitude is north; its degrees, minutes and seconds */
    public boolean posLat;
    public int dLat, mLat, sLat;
    /** true if the longitude is east; its degrees, minutes and seconds */
    public boolean posLong;
    public int dLong, mLong, sLong;

    public LatLongDataElement() {
    }

    public LatLongDataElement(String id, boolean posLat, int dLat, int mLat,
			      int sLat, boolean posLong, int dLong, int mLong,
			      int sLong) {
	this.id = id;
	this.posLat = posLat;
	this.dLat = dLat;
	this.mLat = mLat;
	this.sLat = sLat;
	this.posLong = posLong;
	this.dLong = dLong;
	this.mLong = mLong;
	this.sLong = sLong;
    }

    /** Order the elements by zone name. */
    public int compareTo(Object o) {
	return id.compareTo(((LatLongDataElement)o).id);
    }
}
