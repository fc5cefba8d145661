/*
 * Checks that Popt.parse passes each argument in order, with the same Popt and data, stops and
 * returns false at the first argument the handler refuses, and returns true when every argument is
 * accepted.
 */
package com.callelin.utils.javapopt;

import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.Test;

public class PoptTest {
    @Test
    public void parseHandsEachArgumentUntilHandlerStops() {
	final Vector seen = new Vector();
	final Object data = new Object();
	final Popt popt = new Popt(new String[] {"-a", "b", "--", "c"});
	PoptParseHandler handler = new PoptParseHandler() {
		public boolean handleArg(Popt p, String arg, Object d) {
		    assertSame(popt, p);
		    assertSame(data, d);
		    seen.add(arg);
		    return !arg.equals("--");
		}
	    };
	assertFalse(popt.parse(handler, data));
	assertEquals("[-a, b, --]", seen.toString());

	seen.clear();
	assertTrue(new Popt(new String[] {"x", "y"}).parse(
	    new PoptParseHandler() {
		public boolean handleArg(Popt p, String arg, Object d) {
		    // Vector.add returns true, so this handler accepts every argument.
		    return seen.add(arg);
		}
	    }, data));
	assertEquals("[x, y]", seen.toString());
    }
}
