package css.metadata.isc.validation;

import css.core.util.CssConstants;
import css.metadata.common.validation.ValidationUtilities;

import pnm.config.configwindow.Field;
import pnm.config.configwindow.FieldValidatorIfc;
import pnm.config.configwindow.XField;
import pnm.config.misc.Constants;
import pnm.util.Audit;

/****************************************************************************************************
 * This class Is being used to validate both offset transmit and receive frequencies. Depending upon the
 * frequency band, the offset frequency can only be a certain value. For the cases in which there
 * is no band ID, the offset frequency is not validated.
 ****************************************************************************************************/
public class OffsetFrequencyValidator implements FieldValidatorIfc, Constants, CssConstants
{
  private static final String FILE = "OffsetFrequencyValidator";

  public OffsetFrequencyValidator()
  {
  }  // end OffsetFrequencyValidator()

  /**
   * The validate() method will receive the field and the value
   * entered into the field.
   *
   */

  public Object[] validate( Object window,Object fieldObj,String fieldValue )
  {
    Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter validate(): field = " + fieldObj + " , fieldValue = " + fieldValue);

    // Slot 0 holds the Boolean result; slot 1 holds the message, or null.
    Object[] retData = new Object[2];
    Boolean isValid = Boolean.TRUE;
    String errMsg = null;

    // Runs on every call, whatever the outcome.
    DisplayObtWarning.displayWarning();

    try
    {
        Object rowId = ((XField) fieldObj).get_row_id();

        int intofFrequencyValue = ValidationUtilities.offsetToInt( fieldValue );

        Field primFrequencyField = TableDataStructure.getBandPlanField( rowId, 2 );
        Field primChannelField = TableDataStructure.getBandPlanField( rowId, 3 );

        // Without a band plan row the value passes, but the message is still returned as a notice.
        if ( primFrequencyField == null )
        {
            isValid = Boolean.TRUE;
            errMsg = "Unable To Determine Frequency Band. Value Is Not Validated!";
        }
        else if ( ValidationUtilities.frequencyToInt( primFrequencyField.get_current_value() ) <= FrequencyValidator.MAX_UHF_RANGE )
        {
            // In the lower band the offset must be a whole multiple of the row's channel spacing.
            // For example, 25000 with spacing 12500 passes and 30000 fails.
            if ( intofFrequencyValue % ValidationUtilities.channelSpacingToInt( primChannelField.get_current_value() ) != 0 )
            {
                isValid = Boolean.FALSE;
                errMsg = "Invalid Value. Please Enter A Value That Is Divisible By The Channel Spacing";
            }
        }
        else if ( intofFrequencyValue % 250000 != 0 )
        {
            // Above the UHF limit the step is fixed at 250000 (250 kHz per the message), so 750000
            // passes and 600000 fails.
            isValid = Boolean.FALSE;
            errMsg = "Invalid Value. Please Enter A Value That Is In Increments Of 250 kHz";
        }
    }
    catch ( Exception e )
    {
      // Every failure ends here and is reported with the numeric message, including an unparsable
      // value, a missing channel-spacing field, or a zero spacing in the modulo.
      Audit.audit(AUDIT_UNEXPECTED_CONDITION, FILE, "NumberFormatException while validating " + ((XField) fieldObj).get_field_name());

      isValid = Boolean.FALSE;
      errMsg = "Invalid Value. Please Enter A Numeric Floating Point Value";
    }

    retData[0] = isValid;
    retData[1] = errMsg;

    Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit validate(): result = " + retData);

    return retData;
  }  // end validate()


}   // End of class OffsetFrequencyValidator() definition
