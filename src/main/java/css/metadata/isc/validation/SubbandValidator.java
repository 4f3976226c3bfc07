/*
 * Checks the base frequency of each band plan row read from the isc_other_band_trunking window
 * with a FrequencyValidator, and shows one warning per invalid value; the validator's result array
 * holds the Boolean verdict first and the message second.
 */
package css.metadata.isc.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import java.util.Iterator;

import pnm.config.configwindow.Field;
import pnm.util.Audit;

/**
 * SubbandValidator - Validates the base frequency of each band plan as it is read, and warns of each invalid one.
 */
public class SubbandValidator implements CssConstants
{
    private static final String FILE = "SubbandValidator";

    public static void validateOnRead()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter validateOnRead()");

        FrequencyValidator validator = new FrequencyValidator();
        Object window = CSSUtilities.getWindow("isc_other_band_trunking");
        // Reads the table afresh rather than using the map cached by
        // TableDataStructure.initialize().
        Iterator rows = TableDataStructure.readBandPlanTable().values().iterator();

        while (rows.hasNext())
        {
            Field[] tabFields = (Field[]) rows.next();
            // Index 2 is scBandPlanBaseFreq; it is null where the row lacks that field.
            Field baseFreqField = tabFields[2];

            if (null != baseFreqField)
            {
                Object[] results = validator.validate(window, baseFreqField, baseFreqField.get_current_value());

                if (!((Boolean) results[0]).booleanValue())
                {
                    // A row without an ID field is named with an empty ID.
                    String bandId = (null == tabFields[0]) ? "" : tabFields[0].get_current_value();
                    CSSUtilities.displayWarning("Band Plan " + bandId + ": Base Frequency "
                                                + baseFreqField.get_current_value() + " Is Invalid. " + results[1]);
                }
            }
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit validateOnRead()");
    }
}
