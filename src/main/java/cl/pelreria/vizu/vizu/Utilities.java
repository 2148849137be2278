/*
 * Returns the current date and time as a new Date on each call.
 */
package cl.pelreria.vizu.vizu;

import java.util.Date;

public class Utilities {

    public static Date getToday() {
        return new Date();
    }
}
