/*
 * Checks a frequency typed into a configuration window field and returns a two-element array
 * holding a Boolean success flag and an error message, which is null on success.
 * ValidationUtilities.frequencyToInt converts the text to an integer in Hz. The value is checked
 * first for a channel step that depends on the band. Only if that passes is it checked against the
 * VHF, UHF, 700 MHz and 800 MHz ranges declared below, with the field name choosing which ranges
 * apply.
 */
package css.metadata.isc.validation;

import css.core.util.CssConstants;
import css.metadata.common.validation.ValidationUtilities;

import pnm.config.configwindow.FieldValidatorIfc;
import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.config.misc.Constants;
import pnm.util.Audit;

public class FrequencyValidator implements FieldValidatorIfc, Constants, CssConstants
{
    private static final String FILE = "FrequencyValidator";

    /**
     * Band limits in Hz, all inclusive: a frequency equal to a limit passes the range checks in
     * validate, because they test with strict < and >.
     */
    public static final int MIN_VHF_RANGE = 132000000;
    public static final int MAX_VHF_RANGE = 174000000;
    public static final int MIN_UHF_RANGE = 350000000;
    public static final int MAX_UHF_RANGE = 524000000;
    public static final int MIN_800_TX_RANGE = 851006250;
    public static final int MAX_800_TX_RANGE = 869993750;
    public static final int MIN_800_RX_RANGE = 806006250;
    public static final int MAX_800_RX_RANGE = 824993750;
    public static final int MIN_700_TX_RANGE = 762006250;
    public static final int MAX_700_TX_RANGE = 775993750;
    public static final int MIN_700_RX_RANGE = 792006250;
    public static final int MAX_700_RX_RANGE = 805993750;

    public Object[] validate(Object window, Object field, String fieldValue)
    {
        Audit.audit(CssConstants.AUDIT_APP_ENTER_METHOD, FILE,
                    "Enter validate(): field = " + field + " , fieldValue = " + fieldValue);
        Object[] results = new Object[2];
        Boolean success = Boolean.TRUE;
        String message = null;

        String fieldName = ((XField) field).get_field_name();

        // The warning is shown on every call for this window, before the value is parsed and
        // whatever the outcome.
        if (((XWindow)window).get_window_name().equalsIgnoreCase("isc_other_band_trunking"))
            DisplayObtWarning.displayWarning();

        try
        {
            int freq = ValidationUtilities.frequencyToInt(fieldValue);

            // The step rule depends on the band. At or below 174 MHz a 2.5 kHz step is allowed, so
            // 150002500 passes because 150002500 % 2500 == 0. Above 174 MHz, 450002500 fails
            // because it leaves 2500 both modulo 5000 and modulo 6250.
            if (freq <= MAX_VHF_RANGE)
            {
                //  Frequencies in the 132MHz - 174MHz range must have an increment of either 6.25 kHz or 2.5 kHz
                if ((freq % 6250 != 0) && (freq % 2500 != 0))
                {
                    success = Boolean.FALSE;
                    message = "Invalid Value. Please Enter A Value That Is Divisible By 6.25 Or 2.5 kHz";
                }
            }
            else
            {
                //  Frequencies above 174MHz must have an increment of either 6.25 kHz or 5 kHz
                if ((freq % 6250 != 0) && (freq % 5000 != 0))
                {
                    success = Boolean.FALSE;
                    message = "Invalid Value. Please Enter A Value That Is Divisible By 6.25 Or 5 kHz";
                }
            }

            if (success)
            {
                int min800 = MIN_800_RX_RANGE;
                int max800 = MAX_800_RX_RANGE;
                int min700 = MIN_700_RX_RANGE;
                int max700 = MAX_700_RX_RANGE;
                // A field whose name contains Tx is held to the 700 and 800 MHz transmit ranges,
                // and any other field to the receive ranges.
                if (fieldName.indexOf("Tx") >= 0)
                {
                    min800 = MIN_800_TX_RANGE;
                    max800 = MAX_800_TX_RANGE;
                    min700 = MIN_700_TX_RANGE;
                    max700 = MAX_700_TX_RANGE;
                }

                // Fields without Base in their name must lie in the chosen Tx or Rx set, while
                // other fields reach the else branch, which accepts either set. For example,
                // 810000000 lies in the 800 MHz receive range, so it fails for a Tx field without
                // Base but passes for a Base field.
                if (fieldName.indexOf("Base") < 0 &&
                    ((freq < MIN_VHF_RANGE) ||
                    (freq > MAX_VHF_RANGE && freq < MIN_UHF_RANGE) ||
                    (freq > MAX_UHF_RANGE && freq < min700) ||
                    (freq > max700 && freq < min800) ||
                    (freq > max800)))
                {
                    success = Boolean.FALSE;
                    message = "Invalid Value. Please Enter A Value That Is Within\nValid Ranges For Either The VHF, UHF, 700MHz OR 800MHz Bands";
                }
                else if ((freq < MIN_VHF_RANGE) ||
                    (freq > MAX_VHF_RANGE && freq < MIN_UHF_RANGE) ||
                    (freq > MAX_UHF_RANGE && freq < MIN_700_TX_RANGE) ||
                    (freq > MAX_700_TX_RANGE && freq < MIN_700_RX_RANGE) ||
                    (freq > MAX_700_RX_RANGE && freq < MIN_800_RX_RANGE) ||
                    (freq > MAX_800_RX_RANGE && freq < MIN_800_TX_RANGE) ||
                    (freq > MAX_800_TX_RANGE))
                {
                    success = Boolean.FALSE;
                    message = "Invalid Value. Please Enter A Value That Is Within\nValid Ranges For Either The VHF, UHF, 700MHz OR 800MHz Bands";
                }
            }
        }
        catch (Exception exception)
        {
            Audit.audit(CssConstants.AUDIT_UNEXPECTED_CONDITION, FILE,
                        "NumberFormatException while validating " + fieldName);
            success = Boolean.FALSE;
            message = "Invalid Value. Please Enter A Numeric Floating Point Value";
        }
        results[0] = success;
        results[1] = message;
        Audit.audit(CssConstants.AUDIT_APP_EXIT_METHOD, FILE,
                    "Exit validate(): result = " + results);
        return results;
    }
}
