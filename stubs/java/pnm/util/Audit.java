/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): its audit log.
 * Each call writes one line to standard error.
 */
package pnm.util;

public class Audit
{
    public static void audit(int level, String file, String msg)
    {
        System.err.println("AUDIT " + level + " " + file + ": " + msg);
    }

    public static void error(String file, String msg)
    {
        System.err.println("ERROR " + file + ": " + msg);
    }
}
