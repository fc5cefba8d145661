package com.callelin.utils.javapopt;

/**
   The interface that must be implemented in order to parse the job
   control arguments sent by {@link Popt} to the job.

   <p>Most apps will implement this interface by making the app's main
   class implement it.</p>

*/
public interface PoptParseHandler {
    /**
       Handle a single argument of an argument list, in the course of
       parsing job control arguments for a Java application.

       @param popt the {@link Popt} object handling the parse
       operation.
       @param arg the argument to handle.
       @param data over and above the popt class's state, a static
       data variable can instantly be used to hold any state needed
       for the method.
       @return if false, causes the parsing operation to terminate.
    */
    public boolean handleArg(Popt popt, String arg, Object data);
}
