/*
 * Indexes the table fields of the "isc_switch" configuration window into two static lookups, one
 * for switch port rows and one for expansion device rows, so callers can fetch a row's fields by
 * row id or by the number held in that row. initialize waits for the window and then
 * initSwitchConfigTables rebuilds all four static structures from the window's table fields. Each
 * row becomes an XField array whose slots follow the order of the matching field-name array, and
 * the value of the row's number field indexes a Vector that points back to the row id. The getters
 * only read this shared state, so it must be built by initialize first; until then the maps and
 * Vectors are null.
 */
package css.metadata.isc.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import pnm.config.configwindow.Field;
import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.config.misc.Constants;
import pnm.util.Audit;

public class IscSwitchTable implements CssConstants, Constants
{

    private final static String FILE = "IscSwitchTable";

    /**
     * Position in this array is the slot a field takes in its row's XField array, so callers'
     * field indexes follow it; for example, index 2 is the user requested state field.
     */
    private final static String[] c_tabPortConfTableFieldNames =
    {
        "scSwitchPortNumber",
        "scSwitchPortName",
        "scSwitchPortUserRequestedState",
        "scSwitchPortActualState",
        "scSwitchPortReqSpeedDuplex",
        "scSwitchPortActSpeedDuplex"
    };

    /**
     * Same slot rule as the port names, applied to expansion device rows; index 0 is the number
     * field used to build the number-to-row-id Vector.
     */
    private final static String[] c_tabExpDevTableFieldNames =
    {
        "scExpDeviceNumber",
        "scExpDeviceAlias",
        "scExpDeviceUserRequestedState",
        "scExpDeviceActualState",
        "scExpDeviceReqSpeedDuplex",
        "scExpDeviceActSpeedDuplex"
    };


// Data members:

    private static Map c_mapPortConfHash;  // <table-row-id, fields-array>
    /**
     * Keyed by row id like the port map; each value is an XField array sized to
     * c_tabExpDevTableFieldNames.
     */
    private static Map c_mapExpDevHash;

    /**
     * Slot n holds the row id whose port number field parsed to n; slots no row claimed stay null.
     */
    private static Vector c_listPortConfRowIdMap = null;
    private static Vector c_listExpDevRowIdMap = null;

    /**
     * Takes care of initialization of the Switch Configuration Tables
     */

    public static void initialize()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter initialize()");

        // The window must be ready before it is fetched, or its table fields may not be populated
        // yet.
        CSSUtilities.waitForWindowReady("isc_switch");

        XWindow win = CSSUtilities.getWindow("isc_switch");

        if (null != win)
        {
            // Each successful call discards the previous maps and Vectors and rebuilds them; when
            // the window is missing, the old structures are kept (null on a first call).
            initSwitchConfigTables(win);
        }
        else
        {
            Audit.error(FILE, "Couldn't find window: isc_switch");
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit initialize()");
    }

    /**
     * getPortConfiguration - Returns the fields of the Switch Port table row with the given port number, in the
     * order of c_tabPortConfTableFieldNames
     */

    public static XField[] getPortConfiguration(int nElement)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getPortConfiguration(): element no. = " + nElement);

        XField[] tabElementData = null;

        try
        {
            // An index at or beyond the Vector's size throws ArrayIndexOutOfBoundsException, which
            // the catch below logs, leaving the result null.
            Object rowId = c_listPortConfRowIdMap.get(nElement);

            // A null slot means no row reported this number, for example slot 1 when only port 3
            // was seen.
            if (null != rowId)
            {
                tabElementData = (XField[]) c_mapPortConfHash.get(rowId);
            }
            else
            {
                Audit.audit(AUDIT_UNEXPECTED_CONDITION, FILE, "Null data for port number " + nElement);
            }
        }
        catch (Exception e)
        {
            Audit.error(FILE, "" + e + " while trying to access Switch Port XField data structure for port number " +
                        nElement);
            e.printStackTrace();
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit getPortConfiguration(): element Data = " + tabElementData);

        return tabElementData;
    }

    /**
     * getExpDevConfiguration - Returns the fields of the Expansion Device table row with the given device number, in
     * the order of c_tabExpDevTableFieldNames
     */

    public static XField[] getExpDevConfiguration(int nElement)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getExpDevConfiguration(): element no. = " + nElement);

        XField[] tabElementData = null;

        try
        {
            // Same lookup as for ports, but through the expansion device Vector and map.
            Object rowId = c_listExpDevRowIdMap.get(nElement);

            if (null != rowId)
            {
                tabElementData = (XField[]) c_mapExpDevHash.get(rowId);
            }
            else
            {
                Audit.audit(AUDIT_UNEXPECTED_CONDITION, FILE, "Null data for Expansion port number " + nElement);
            }
        }
        catch (Exception e)
        {
            Audit.error(FILE, "" + e +
                        " while trying to access Switch Port XField data structure for Expansion port number " +
                        nElement);
            e.printStackTrace();
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit getExpDevConfiguration(): element Data = " + tabElementData);

        return tabElementData;
    }

    /**
    * getPortConfiguration by Hash table row-id
     */

    public static XField[] getPortConfiguration(Object rowId)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getPortConfiguration(): row ID = " + rowId);

        // No catch here: if initialize has not built the map this throws; an unknown row id just
        // yields null.
        XField[] tabElementData = (XField[]) c_mapPortConfHash.get(rowId);

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit getPortConfiguration(): element Data = " + tabElementData);

        return tabElementData;
    }

    /**
     * getExpDevConfiguration by Hash table row-id
     */

    public static XField[] getExpDevConfiguration(Object rowId)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getExpDevConfiguration(): row ID = " + rowId);

        XField[] tabElementData = (XField[]) c_mapExpDevHash.get(rowId);

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "getExpDevConfiguration(): element Data = " + tabElementData);

        return tabElementData;
    }

    /**
     * getPortConfField
     */

    public static XField getPortConfField(int nElement, int nFieldIndex)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getPortConfField(): element no. = " + nElement + " fieldIdx = " + nFieldIndex);

        XField fRet = null;
        // Resolves the number to a row through the Vector first; any failure there comes back as
        // null, not an exception.
        XField[] tabFields = getPortConfiguration(nElement);

        if (null != tabFields)
        {
            // Both bounds are checked, so a negative or too-large index returns null instead of
            // throwing.
            if (nFieldIndex >= 0 && nFieldIndex < tabFields.length)
            {
                fRet = tabFields[nFieldIndex];
            }
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit getPortConfField(): Field = " + fRet);

        return fRet;
    }

    /**
     * getExpDevField
     */

    public static XField getExpDevField(int nElement, int nFieldIndex)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getExpDevField(): element no. = " + nElement + " fieldIdx = " + nFieldIndex);

        XField fRet = null;
        // Resolves the device number through the expansion device Vector, so devices whose number
        // field did not parse cannot be reached this way.
        XField[] tabFields = getExpDevConfiguration(nElement);

        if (null != tabFields)
        {
            if (nFieldIndex >= 0 && nFieldIndex < tabFields.length)
            {
                fRet = tabFields[nFieldIndex];
            }
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit getExpDevField(): Field = " + fRet);

        return fRet;
    }

    /**
     * getPortConfField by table row-id
     */

    public static XField getPortConfField(Object rowId, int nFieldIndex)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getPortConfField(): row ID. = " + rowId + " fieldIdx = " + nFieldIndex);

        XField fRet = null;
        XField[] tabFields = getPortConfiguration(rowId);

        if (null != tabFields)
        {
            // Only the upper bound is checked here, unlike the number-based overload.
            if ( nFieldIndex < tabFields.length)
            {
                fRet = tabFields[nFieldIndex];
            }
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit getPortConfField(): Field = " + fRet);

        return fRet;
    }

    /**
     * getExpDevField by table row-id
     */

    public static XField getExpDevField(Object rowId, int nFieldIndex)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getExpDevField(): row ID. = " + rowId + " fieldIdx = " + nFieldIndex);

        XField fRet = null;
        XField[] tabFields = getExpDevConfiguration(rowId);

        if (null != tabFields)
        {
            if ( nFieldIndex < tabFields.length)
            {
                fRet = tabFields[nFieldIndex];
            }
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit getExpDevField(): Field = " + fRet);

        return fRet;
    }

    /**
     * getTableSize
     */

    public static int getPortConfTableSize()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getPortConfTableSize()");

        // Counts distinct row ids, including rows whose number field did not parse, so it is not
        // the highest port number.
        int xRet = c_mapPortConfHash.size();

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit getPortConfTableSize(): Number of rows = " + xRet);

        return xRet;
    }

    /**
     * getTableSize
     */

    public static int getExpDevTableSize()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getExpDevTableSize()");

        int xRet = c_mapExpDevHash.size();

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit getExpDevTableSize(): Number of rows = " + xRet);

        return xRet;
    }

    /**
     * initSwitchConfigTables() - Initializes the data structures that manage the Switch Port Configuration and the
     * Expansion Port Configuration Tables.  Each table field is stored in a HashMap whose key is the field's row id
     * and whose value is an array of XFields.  The port number field of each row is also used to map the port number
     * to its row id.
     */

    private static void initSwitchConfigTables(XWindow win)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "initSwitchConfigTables(): win = " + win);

        try
        {
            // All four structures are replaced before the scan so a rebuild never mixes in rows
            // from an earlier call.
            c_mapPortConfHash = new HashMap();
            c_mapExpDevHash = new HashMap();
            c_listPortConfRowIdMap = new Vector();
            c_listExpDevRowIdMap = new Vector();

            Enumeration fields = win.getTableFieldsInWindow();
            XField xField;

            while (fields.hasMoreElements())
            {
                xField = (XField) fields.nextElement();

                String fieldName = xField.get_field_name();
                Object rowId = xField.get_row_id();
                int i;
                XField[] tabFields = null;
                boolean bFinished = false;

                // bFinished ends this loop at the first case-insensitive match and also skips the
                // expansion device loop below, so a field lands in at most one table.
                for (i = 0; i < c_tabPortConfTableFieldNames.length && false == bFinished; i++)
                {
                    if (fieldName.equalsIgnoreCase(c_tabPortConfTableFieldNames[i]))
                    {
                        bFinished = true;
                        // The first field seen for a row creates that row's array; later fields of
                        // the same row fill the other slots, and slots for fields never seen stay
                        // null.
                        tabFields = (XField[]) c_mapPortConfHash.get(rowId);

                        if (null == tabFields)
                        {
                            tabFields = new XField[c_tabPortConfTableFieldNames.length];
                            c_mapPortConfHash.put(rowId, tabFields);
                        }

                        // i is still the matched name's position here, because the loop increment
                        // runs only after this body.
                        tabFields[i] = xField;

                        if (fieldName.equalsIgnoreCase("scSwitchPortNumber"))
                        {
                            try
                            {
                                // The number field must be a Field holding an integer string; a
                                // cast or parse failure is caught below and the row stays in the
                                // map without a number mapping.
                                int nPort = Integer.parseInt(((Field) xField).get_current_value());

                                // Grows the Vector so the number is a valid index; for port "3" on
                                // an empty Vector, setSize(4) leaves slots 0 to 2 null and slot 3
                                // takes the row id.
                                if (nPort >= c_listPortConfRowIdMap.size())
                                {
                                    c_listPortConfRowIdMap.setSize(nPort + 1);
                                }

                                // A later row with the same number overwrites the earlier row id
                                // in this slot.
                                c_listPortConfRowIdMap.set(nPort, rowId);
                            }
                            catch (Exception e)
                            {
                                // A negative number also ends here, since set() rejects it even
                                // though parsing succeeded.
                                Audit.error(FILE, "Switch Port Number field has a non-numeric value");
                            }
                        }
                    }
                }

                // Runs only when no port name matched, because bFinished is still false then.
                for (i = 0; i < c_tabExpDevTableFieldNames.length && false == bFinished; i++)
                {
                    if (fieldName.equalsIgnoreCase(c_tabExpDevTableFieldNames[i]))
                    {
                        bFinished = true;
                        tabFields = (XField[]) c_mapExpDevHash.get(rowId);

                        if (null == tabFields)
                        {
                            tabFields = new XField[c_tabExpDevTableFieldNames.length];
                            c_mapExpDevHash.put(rowId, tabFields);
                        }

                        tabFields[i] = xField;

                        if (fieldName.equalsIgnoreCase("scExpDeviceNumber"))
                        {
                            try
                            {
                                int nPort = Integer.parseInt(((Field) xField).get_current_value());

                                if (nPort >= c_listExpDevRowIdMap.size())
                                {
                                    c_listExpDevRowIdMap.setSize(nPort + 1);
                                }

                                // Same growth rule as for ports; for device "2" on an empty
                                // Vector, setSize(3) makes slot 2 valid.
                                c_listExpDevRowIdMap.set(nPort, rowId);
                            }
                            catch (Exception e)
                            {
                                Audit.error(FILE, "Expansion Port Number field has a non-numeric value");
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any other exception, such as a field with a null name, stops the scan and leaves the
            // structures holding only what was added before it.
            Audit.audit(AUDIT_UNEXPECTED_CONDITION, FILE,
                        e.toString() + " : While waiting for Switch table to be populated");
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit initSwitchConfigTables()");
    }
}
