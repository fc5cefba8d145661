/*
 * Runs MakeLatLong as a separate JVM on a small zone.tab in a temporary folder. It then checks
 * that the LatLongData.java it writes lists the zones sorted by name with their parsed
 * coordinates, and that the file compiles against the test classpath. A second test checks that
 * parseLine returns null for null, empty, comment, short and malformed lines.
 */
package com.callelin.utils.datetime;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.tools.ToolProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MakeLatLongTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesSortedLatLongDataThatCompiles() throws Exception {
	File dir = tmp.getRoot();
	File pkg = new File(dir, "com/callelin/utils/datetime");
	pkg.mkdirs();
	File zones = new File(dir, "zone.tab");
	// The zones are out of name order, and only New York carries seconds, so the expected output
	// shows both the sorting and seconds of zero.
	Files.writeString(zones.toPath(), "# comment\n"
			  + "US\t+404251-0740023\tAmerica/New_York\tEastern\n"
			  + "FR\t+4852+00220\tEurope/Paris\n"
			  + "AR\t-3436-05827\tAmerica/Argentina/Buenos_Aires\n");
	String java = System.getProperty("java.home") + "/bin/java";
	// The child uses this JVM and classpath, and it runs in the temporary root, where the output
	// is looked for under the package path.
	Process p = new ProcessBuilder(java, "-cp",
				       System.getProperty("java.class.path"),
				       MakeLatLong.class.getName(),
				       zones.getPath())
	    .directory(dir).inheritIO().start();
	assertEquals(0, p.waitFor());

	File data = new File(pkg, "LatLongData.java");
	List lines = Files.readAllLines(data.toPath());
	// Lists count from zero, so the array opens on the fourth line; for example, +404251-0740023
	// becomes true,40,42,51 and false, 74,0,23.
	assertEquals("static LatLongDataElement[] elements = {", lines.get(3));
	assertEquals("new LatLongDataElement(\"America/Argentina/Buenos_Aires\", "
		     + "false,34,36,0,false, 58,27,0),", lines.get(4));
	assertEquals("new LatLongDataElement(\"America/New_York\", "
		     + "true,40,42,51,false, 74,0,23),", lines.get(5));
	assertEquals("new LatLongDataElement(\"Europe/Paris\", "
		     + "true,48,52,0,true, 2,20,0)", lines.get(6));
	assertEquals("};", lines.get(7));
	assertEquals(0, ToolProvider.getSystemJavaCompiler().run(
	    null, null, null, "-cp", System.getProperty("java.class.path"),
	    "-d", dir.getPath(), data.getPath()));
    }

    @Test
    public void parseLineRejectsBadLines() {
	assertNull(MakeLatLong.parseLine(null));
	assertNull(MakeLatLong.parseLine(""));
	assertNull(MakeLatLong.parseLine("# FR\t+4852+00220\tEurope/Paris"));
	assertNull(MakeLatLong.parseLine("FR\t+4852+00220"));
	// This longitude has only four digits.
	assertNull(MakeLatLong.parseLine("FR\t+4852+0022\tEurope/Paris"));
    }
}
