/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): a config window.
 */
package pnm.config.configwindow;

import java.util.Enumeration;

public interface XWindow
{
    public String get_window_name();

    public Enumeration getFieldsInWindow();

    public Enumeration getTableFieldsInWindow();
}
