/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): a computation bound to a field.
 * values holds the name, then the current value, of each field it depends on; the stand-in uses no part of the result.
 */
package pnm.config.configwindow;

import java.util.Vector;

public interface ComputationIfc
{
    public Object[] compute(Vector values, Object window);
}
