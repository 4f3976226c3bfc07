/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): what it calls after each read.
 */
package pnm.config.deviceIfc;

public interface ObjectValidatorIfc
{
    public boolean validate(Object[] objects);
}
