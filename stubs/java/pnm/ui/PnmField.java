/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): the on-screen field.
 * It only records whether each field is editable.
 */
package pnm.ui;

import java.util.HashMap;
import java.util.Map;

public class PnmField
{
    private static Map c_mapEditable = new HashMap();  // <field id, Boolean>

    public static void setEditable(int fieldId, boolean editable)
    {
        c_mapEditable.put(new Integer(fieldId), Boolean.valueOf(editable));
    }

    public static boolean isEditable(int fieldId)
    {
        return Boolean.TRUE.equals(c_mapEditable.get(new Integer(fieldId)));
    }
}
