package com.callelin.utils.javapopt;

/**
   Sends the job control arguments of a Java application, one by one,
   to a {@link PoptParseHandler}.
*/
public class Popt {
    private String[] args;

    /**
       @param args the arguments to parse.
    */
    public Popt(String[] args) {
	this.args = args;
    }

    /**
       Hand each argument, in order, to the handler.

       @param handler the handler of the arguments.
       @param data passed on to the handler with every argument.
       @return true if every argument was handled, false if the
       handler terminated the parsing operation.
    */
    public boolean parse(PoptParseHandler handler, Object data) {
	for (int i=0; i < args.length; i++) {
	    if (!handler.handleArg(this, args[i], data)) return false;
	}
	return true;
    }
}
