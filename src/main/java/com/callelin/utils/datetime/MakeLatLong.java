package com.callelin.utils.datetime;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.StringTokenizer;
import java.util.Vector;

/**
   Generate the source of the class LatLongData from the file
   zone.tab.
*/
public class MakeLatLong {
    /**
       @param args optional; the first element is the path of zone.tab.
    */
    public static void main(String[] args) throws Exception {
	String zonefile;
	if (args.length >= 1) zonefile = args[0];
	else zonefile = "/usr/share/zoneinfo/zone.tab";
	System.out.println("Using zone.tab in " + zonefile);

	File f = new File(zonefile);
	FileInputStream fis = new FileInputStream(f);
	InputStreamReader isr = new InputStreamReader(fis);
	BufferedReader in = new BufferedReader(isr);
	String line;
	Vector v = new Vector();
	while ((line = in.readLine()) != null) {
	    LatLongDataElement llt = parseLine(line);
	    if (llt != null) v.add(llt);
	}
	in.close();
	Collections.sort(v);
	String classfile = "com/callelin/utils/datetime/LatLongData.java";
	System.out.println("Writing class source in " + classfile);
	PrintWriter out = new PrintWriter(new FileOutputStream(new File(classfile)));
	out.println("// This file is automatically-generated. Do not edit");
	out.println("package com.callelin.utils.datetime;");
	out.println("class LatLongData {");
	out.println("static LatLongDataElement[] elements = {");
	for (int i=0; i < v.size(); i++) {
	    String comma = "";
	    if (i != v.size()-1) comma = ",";
	    LatLongDataElement llt =  (LatLongDataElement)v.elementAt(i);
	    out.println("new LatLongDataElement(\"" +llt.id+"\", " +
			       llt.posLat + ","+llt.dLat+","+llt.mLat+","+llt.sLat+","+
			       llt.posLong + ", " + 
			       llt.dLong+","+llt.mLong+","+llt.sLong+")" + comma);
	}
	out.println("};");
	out.println("}");
	out.close();
    }

    /** Take a line from the file zone.tab
	and return a corresponding {@link LatLongDataElement} object.
	@param s a line from the file zone.tab
	@return the requested object, or 
	<code>null</code> if the input line has some kind of syntax error.
    */
    public static LatLongDataElement parseLine(String s) {
	if (s == null) return null;
	if (s.length() == 0) return null;
	if (s.charAt(0) == '#') return null;
	StringTokenizer st = new StringTokenizer(s, "\t");
	if (st.countTokens() < 3) {
	    System.err.println("Rejected line because it has less than three tokens: "
			       + s);
	    return null;
	}
	st.nextToken();
	String latlongdata = st.nextToken();
	String id = st.nextToken();
	String latpart = null, longpart=null;
	if (latlongdata.length() == 11) {
	    latpart = latlongdata.substring(0, 5);
	    longpart = latlongdata.substring(5, 11);
	} else if (latlongdata.length() == 15) {
	    latpart = latlongdata.substring(0, 7);
	    longpart = latlongdata.substring(7, 15);
	} else {
	    System.err.println("Rejected line because it has neither 11 nor 15 chars in latlong data: " + s);
	    return null;
	}
	LatLongDataElement llt = new LatLongDataElement();
	llt.id = id;
	parseLat(latpart, llt);
	parseLongt(longpart, llt);
	return llt;
    }

    private static void parseLat(String s, LatLongDataElement llt) {
	boolean pos = false;
	if (s.charAt(0) == '+') pos = true;
	s = s.substring(1);
	String degpart = null;
	String minpart = null;
	String secpart = null;
	if (s.length() == 4) {
	    degpart = s.substring(0, 2);
	    minpart = s.substring(2, 4);
	    secpart = null;
	} else if (s.length() == 6) {
	    degpart = s.substring(0, 2);
	    minpart = s.substring(2, 4);
	    secpart = s.substring(4, 6);
	} else {
	    System.err.println("OOPS");
	    System.exit(-1);
	}
	int deg = Integer.parseInt(degpart);
	int min = Integer.parseInt(minpart), sec=0;
	if (secpart != null) sec = Integer.parseInt(secpart);
	llt.dLat = deg;
	llt.mLat = min;
	llt.sLat = sec;
	llt.posLat = pos;
    }

    private static void parseLongt(String s,  LatLongDataElement llt) {
	boolean pos = false;
	if (s.charAt(0) == '+') pos = true;
	s = s.substring(1);
	String degpart = null;
	String minpart = null;
	String secpart = null;
	if (s.length() == 5) {
	    degpart = s.substring(0, 3);
	    minpart = s.substring(3, 5);
	    secpart = null;
	} else if (s.length() == 7) {
	    degpart = s.substring(0, 3);
	    minpart = s.substring(3, 5);
	    secpart = s.substring(5, 7);
	} else {
	    System.err.println("OOPS");
	    System.exit(-1);
	}
	int deg = Integer.parseInt(degpart);
	int min = Integer.parseInt(minpart), sec=0;
	if (secpart != null) sec = Integer.parseInt(secpart);
	llt.dLong = deg;
	llt.mLong = min;
	llt.sLong = sec;
	llt.posLong = pos;
    }
}
