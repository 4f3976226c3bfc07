package css.metadata.isc.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import pnm.config.configwindow.Field;
import pnm.config.configwindow.XWindow;
import pnm.config.misc.Constants;
import pnm.util.Audit;

/**
 * TableDataStructure - Holds the fields of the band plan table of the Other Band Trunking window, by table row.
 */
public class TableDataStructure implements CssConstants, Constants
{
    private final static String FILE = "TableDataStructure";

    private final static String[] c_tabBandPlanTableFieldNames =
    {
        "scBandPlanId",
        "scBandPlanIdEnable",
        "scBandPlanBaseFreq",
        "scBandPlanChannelSpacing",
        "scBandPlanTxOffset",
        "scBandPlanRxOffset"
    };

    private static Map c_mapBandPlanHash = new HashMap();  // <table-row-id, fields-array>

    /**
     * Takes care of initialization of the band plan table data structure
     */

    public static void initialize()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter initialize()");

        c_mapBandPlanHash = readBandPlanTable();

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit initialize()");
    }

    /**
     * readBandPlanTable() - Reads the band plan table of the Other Band Trunking window into a HashMap whose key is the
     * table row id and whose value is an array of the row's Fields, in the order of c_tabBandPlanTableFieldNames.
     */

    static Map readBandPlanTable()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter readBandPlanTable()");

        Map mapBandPlanHash = new HashMap();

        CSSUtilities.waitForWindowReady("isc_other_band_trunking");

        XWindow win = CSSUtilities.getWindow("isc_other_band_trunking");

        if (null != win)
        {
            Enumeration fields = win.getTableFieldsInWindow();

            while (fields.hasMoreElements())
            {
                Field field = (Field) fields.nextElement();

                for (int i = 0; i < c_tabBandPlanTableFieldNames.length; i++)
                {
                    if (field.get_field_name().equalsIgnoreCase(c_tabBandPlanTableFieldNames[i]))
                    {
                        Field[] tabFields = (Field[]) mapBandPlanHash.get(field.get_row_id());

                        if (null == tabFields)
                        {
                            tabFields = new Field[c_tabBandPlanTableFieldNames.length];
                            mapBandPlanHash.put(field.get_row_id(), tabFields);
                        }

                        tabFields[i] = field;
                    }
                }
            }
        }
        else
        {
            Audit.error(FILE, "Couldn't find window: isc_other_band_trunking");
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit readBandPlanTable(): rows = " + mapBandPlanHash.size());

        return mapBandPlanHash;
    }

    /**
     * getBandPlanField - Returns the field with the given index of the given band plan table row, or null where the
     * row is no band plan row or its band ID is empty.
     */

    public static Field getBandPlanField(Object rowId, int nFieldIndex)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "getBandPlanField(): row ID = " + rowId + " fieldIdx = " + nFieldIndex);

        Field fRet = null;
        Field[] tabFields = (Field[]) c_mapBandPlanHash.get(rowId);

        if (null != tabFields && null != tabFields[0] && tabFields[0].get_current_value().trim().length() > 0)
        {
            fRet = tabFields[nFieldIndex];
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit getBandPlanField(): Field = " + fRet);

        return fRet;
    }
}
