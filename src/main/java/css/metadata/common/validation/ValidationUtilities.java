package css.metadata.common.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import pnm.config.configwindow.Field;
import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.util.Audit;

/**
 * ValidationUtilities - Conversions and field mappings shared by the metadata validators.
 */
public class ValidationUtilities implements CssConstants
{
    private static final String FILE = "ValidationUtilities";

    /**
     * Converts a frequency in MHz ("851.00625") to whole Hz. Throws on text that is not an unsigned number of whole Hz.
     */
    public static int frequencyToInt(String frequency)
    {
        return toHz(frequency, 6, false);
    }

    /**
     * Converts a signed offset in MHz ("-45") to whole Hz. Throws on text that is not a number of whole Hz.
     */
    public static int offsetToInt(String offset)
    {
        return toHz(offset, 6, true);
    }

    /**
     * Converts a channel spacing in kHz ("12.5") to whole Hz. Throws on text that is not an unsigned number of whole Hz.
     */
    public static int channelSpacingToInt(String channelSpacing)
    {
        return toHz(channelSpacing, 3, false);
    }

    private static int toHz(String value, int nDecimalShift, boolean bSigned)
    {
        BigDecimal decimal = new BigDecimal(value.trim());

        if (!bSigned && decimal.signum() < 0)
        {
            throw new NumberFormatException("Negative value: " + value);
        }

        return decimal.movePointRight(nDecimalShift).intValueExact();
    }

    /**
     * In each table row of the window, sets the screen field's current value to the SNMP field's current value.
     */
    public static void mapSnmpFieldToScreenField(String windowName, String snmpFieldName, String screenFieldName)
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter mapSnmpFieldToScreenField(): window = " + windowName +
                    ", " + snmpFieldName + " to " + screenFieldName);

        CSSUtilities.waitForWindowReady(windowName);

        XWindow win = CSSUtilities.getWindow(windowName);

        if (null != win)
        {
            Map mapSnmpValues = new HashMap();  // <table-row-id, SNMP field value>
            Vector listScreenFields = new Vector();
            Enumeration fields = win.getTableFieldsInWindow();

            while (fields.hasMoreElements())
            {
                Field field = (Field) fields.nextElement();

                if (field.get_field_name().equalsIgnoreCase(snmpFieldName))
                {
                    mapSnmpValues.put(field.get_row_id(), field.get_current_value());
                }
                else if (field.get_field_name().equalsIgnoreCase(screenFieldName))
                {
                    listScreenFields.add(field);
                }
            }

            for (int i = 0; i < listScreenFields.size(); i++)
            {
                XField screenField = (XField) listScreenFields.get(i);
                String snmpValue = (String) mapSnmpValues.get(screenField.get_row_id());

                if (null != snmpValue)
                {
                    CSSUtilities.setFieldCurrentValue(screenField, snmpValue);
                }
            }
        }
        else
        {
            Audit.error(FILE, "Couldn't find window: " + windowName);
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit mapSnmpFieldToScreenField()");
    }
}
