package css.metadata.isc.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import java.util.Enumeration;

import pnm.config.configwindow.Field;
import pnm.config.configwindow.Window;
import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.config.deviceIfc.ObjectValidatorIfc;
import pnm.ui.PnmField;
import pnm.util.Audit;

/**
 * ReadValidator class - Initializes the ISC screens after the configuration has been read.
 *
 */
public class ReadValidator implements ObjectValidatorIfc, CssConstants
{
    private final String FILE = "ReadValidator";

  // constructor.
  public ReadValidator()
  {
  }

  /**
   * Runs after a configuration read and always returns true. The steps depend on their order. The
   * switch table is indexed first because initializeXHubTabStates reads it. Dependencies of
   * scSitePlatType are refired only after the tab states are set.
   */
  public boolean validate(Object[] objectArray)
  {
      Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter validate(): args = " + objectArray);

      boolean rtValue = true;

      // Initialize the Switch Configuration Tables. They are first read in, so these are initialized here.
      IscSwitchTable.initialize();

      CSSUtilities.waitForWindowReady("isc_config");
      // This will make sure the configuration window is ready

      CSSUtilities.refireDependencies("isc_config", "scHardwarePlat");
      // This will trigger all the dependent fields to be enabled properly.

      // Validate the Subband fields on Read
      SubbandValidator.validateOnRead();

      // Initialize the Table data structure for the bandplan information.
      TableDataStructure.initialize();

      // Initialize the warning display
      DisplayObtWarning.initialize();

      // Map the SNMP TX/RX offset fields to their screen fields.
      TxRxOffsetMapper.mapSnmpFieldToScreenField();

      // Map the Channel Usage SNMP fields to their screen fields.
      ChannelUsageMapper.mapSnmpFieldToScreenField();

      // Map the band plan ID enable SNMP fields to their screen fields.
      BandPlanValidator.mapIdEnableSnmpFieldToScreenField();

      // Enable the Form View Button on the Channel Window
      enableFormViewButton();

      // Set the XHub Configuration specific Tab states properly among Disabling or Enabling
      initializeXHubTabStates();

      CSSUtilities.refireDependencies("isc_config", "scSitePlatType");
      // This will trigger all the dependent fields to be enabled properly.

      // Restore the saved Requested Speed and Duplex of the ports
      IscSwitchScreenComputation.restoreSavedRequestedPortSpeeds();

      Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit validate(): result = " + rtValue);

      return rtValue;
  }


  /**
   * Uses the first window named isc_channel, ignoring case. Without one, nothing changes.
   */
  private void enableFormViewButton()
  {
      Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter enableFormView()");

      XWindow win = null;

      // Get the Instance of the Channel Window.
      Enumeration Windows = Window.getInstances();

      // Iterate to see if the window name matches the Channel window name.

      while (Windows.hasMoreElements())
      {
          XWindow tmp = (XWindow) Windows.nextElement();

          if (tmp.get_window_name().equalsIgnoreCase("isc_channel"))
          {
              win = tmp;
              break;
          }
      }

      if (win != null)
      {
          Enumeration fields = win.getFieldsInWindow();

          while (fields.hasMoreElements())
          {
              XField field = (XField) fields.nextElement();

              // Only the first channel_formview field is affected. Its state, its editability and
              // its dependency flag are all set together.
              if (field.get_field_name().equalsIgnoreCase("channel_formview"))
              {
                  ((Field) field).set_field_state(1);
                  PnmField.setEditable(((Field) field).get_field_id(), true);
                  field.setDisabledByDependency(false);

                  break;
              }
          }
      }

      Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit enableFormViewButton");
  }


    /**
     * This function assumes that the Switch table has been populated, so that we can determine if particular
     * ports should be enabled or disabled in the UI
     */

    private void initializeXHubTabStates()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter initializeXHubTabStates()");

        CSSUtilities.waitForWindowReady("isc_switch");  // Need to make sure that the Switch Table is populated before we access it

        int nSwitchExpDevTableSize = IscSwitchTable.getExpDevTableSize();

        // Device numbers are assumed to run from 1 to the row count. A number with no row logs
        // "Field was not found".
        for (int i = 1; i <= nSwitchExpDevTableSize; i++)
        {
            // Field index 2 is the user requested state of the expansion device
            Field field = (Field) IscSwitchTable.getExpDevField(i, IscConstants.EXP_DEV_USER_REQ_STATE_FIELD_INDEX);

            if (null != field)
            {
                // Uses the saved value rather than the current one, and passes the device number
                // as text.
                IscSwitchTabComputation.setXHubTabStates(field.get_saved_value(), Integer.toString(i));
            }
            else
            {
                Audit.audit(AUDIT_UNEXPECTED_CONDITION, FILE, "Field was not found");
            }
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit initializeXHubTabStates()");
    }
} // end class ReadValidator
