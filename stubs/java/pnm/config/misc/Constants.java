/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): its constants, none of which the
 * ISC metadata reads.
 */
package pnm.config.misc;

public interface Constants
{
}
