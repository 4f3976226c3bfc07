/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): its utilities. Windows are ready at
 * once; tab states and warnings are recorded and printed to standard output.
 */
package css.core.util;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import pnm.config.configwindow.Field;
import pnm.config.configwindow.Window;
import pnm.config.configwindow.XField;
import pnm.util.Audit;

public class CSSUtilities
{
    private static final String FILE = "CSSUtilities";

    private static Map c_mapTabStates = new HashMap();  // <tab name, Boolean shown>
    private static Vector c_listWarnings = new Vector();

    public static void waitForWindowReady(String windowName)
    {
    }

    public static Window getWindow(String windowName)
    {
        Enumeration windows = Window.getInstances();

        while (windows.hasMoreElements())
        {
            Window window = (Window) windows.nextElement();

            if (window.get_window_name().equals(windowName))
            {
                return window;
            }
        }
        return null;
    }

    public static void refireDependencies(String windowName, String fieldName)
    {
        Window window = getWindow(windowName);
        Field field = (null == window) ? null : window.getField(fieldName, null);

        if (null != field)
        {
            field.forceEnforceDependency();
        }
    }

    public static void setFieldCurrentValue(XField field, String value)
    {
        ((Field) field).set_current_value(value);
    }

    public static void setTabState(String tabName, boolean shown)
    {
        c_mapTabStates.put(tabName, Boolean.valueOf(shown));
        System.out.println("tab " + tabName + (shown ? " shown" : " hidden"));
    }

    /** The tab's last state, or null where none was set. */
    public static Boolean getTabState(String tabName)
    {
        return (Boolean) c_mapTabStates.get(tabName);
    }

    public static void forceConfigWindowRefresh(String windowName)
    {
        Audit.audit(CssConstants.AUDIT_APP_ENTER_METHOD, FILE, "forceConfigWindowRefresh(): " + windowName);
    }

    /** The tool's message box. */
    public static void displayWarning(String text)
    {
        c_listWarnings.add(text);
        System.out.println("WARNING: " + text);
    }

    /** The warnings shown so far, oldest first. */
    public static Vector getWarnings()
    {
        return c_listWarnings;
    }
}
