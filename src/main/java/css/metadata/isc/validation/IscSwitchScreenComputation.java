package css.metadata.isc.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import java.util.Vector;

import pnm.config.configwindow.ComputationIfc;
import pnm.config.configwindow.Field;
import pnm.config.configwindow.Window;
import pnm.config.configwindow.XField;
import pnm.util.Audit;

/**
 * Cascades a change of the switch requested state into every switch port and expansion device row.
 */
public class IscSwitchScreenComputation 
    implements ComputationIfc, CssConstants
{
    private static final String FILE = "IscSwitchScreenComputation";

    /**
     * Compute the field's values and set it.
     */
    public Object[] compute(Vector fieldValueList, Object givenWindow)
    {
        Audit.audit(CssConstants.AUDIT_APP_ENTER_METHOD, FILE,
                    "Enter compute(): fieldValueList = " + fieldValueList
                    + ", givenWindow = " + givenWindow);
        // The returned array is fixed and never reflects the resets done below.
        Object[] results = new Object[3];
        results[0] = Boolean.FALSE;
        results[1] = IscConstants.SWITCH_PORT_REQ_STATE_DISABLED_VALUE;
        results[2] = new Integer(0);
        // Element 1 must be the requested state as a String. A shorter list or another type throws
        // here.
        String requestedState = (String)fieldValueList.get(1);
        Window window = CSSUtilities.getWindow(IscConstants.SWITCH_WINDOW_NAME);
        
        // If 'isc_switch' window is being populated, don't do anything
        if (null != window  &&  1 != window.get_populating_window()) 
        {
            if (IscConstants.SWITCH_PORT_REQ_STATE_DISABLED_VALUE.equals(requestedState))
            {
                // Switch State changed to Disabled
                // Restore default requested states and autonegotiate speeds.
                restoreDefaultUserRequestedStates();
                // Speeds are written after the state defaults and their dependencies have been
                // applied.
                setAutonegotiateRequestedPortSpeeds();
            }
            else if (IscConstants.SWITCH_PORT_REQ_STATE_XHUB_VALUE.equals(requestedState))
            {
                // XHub only restores default speeds and leaves states alone. The "not XHub" value
                // and any other value change nothing.
                restoreDefaultRequestedPortSpeeds();
            }
        }

        // Reload tab information.
        CSSUtilities.forceConfigWindowRefresh(IscConstants.SWITCH_WINDOW_NAME);

        Audit.audit(CssConstants.AUDIT_APP_EXIT_METHOD, FILE,
                    "Exit compute(): result = " + results);
        return results;
    }

    /**
     *  Set each port to autonegotiate its requested port speed setting
     */
    private static void setAutonegotiateRequestedPortSpeeds()
    {
        Audit.audit(CssConstants.AUDIT_APP_ENTER_METHOD, FILE,
                    "Enter setAutonegotiateRequestedPortSpeeds()");

        //  Loop through each switch port configuration ...
        for (int i = 1; i <= IscSwitchTable.getPortConfTableSize(); ++i)
        {
            //  Get the XField object
            XField portConfField =
                IscSwitchTable.getPortConfField(i,
                                                IscConstants.SWITCH_PORT_REQ_SPEED_FIELD_INDEX);
            //  Make sure the field was successfully retrieved
            if (null != portConfField)
            {
                //  Set the value of the switch port speed field to
                //  Autonegotiate
                CSSUtilities.setFieldCurrentValue
                    (portConfField,
                     IscConstants.SWITCH_PORT_REQ_SPEED_AUTONEGOTIATE_VALUE);
            }
        }

        //  Loop through each expansion port configuration ...
        for (int i = 1; i <= IscSwitchTable.getExpDevTableSize(); ++i)
        {
            //  Get the XField object
            XField expDevField =
                IscSwitchTable.getExpDevField(i,
                                              IscConstants.EXP_DEV_REQ_SPEED_FIELD_INDEX);
            //  Make sure the field was successfully retrieved
            if (null != expDevField)
            {
                //  Set the value of the expansion port speed field to
                //  Autonegotiate
                CSSUtilities.setFieldCurrentValue
                    (expDevField,
                     IscConstants.SWITCH_PORT_REQ_SPEED_AUTONEGOTIATE_VALUE);
            }
        }

        Audit.audit(CssConstants.AUDIT_APP_EXIT_METHOD, FILE,
                    "Exit setAutonegotiateRequestedPortSpeeds()");
    }

    /**
     *  Restore the requested port speed for all switches to the field
     *  default value.
     */
    private static void restoreDefaultRequestedPortSpeeds()
    {
        Audit.audit(CssConstants.AUDIT_APP_ENTER_METHOD, FILE,
                    "Enter restoreDefaultRequestedPortSpeeds()");

        //  Loop through each switch port configuration ...
        for (int i = 1; i <= IscSwitchTable.getPortConfTableSize(); ++i)
        {
            //  Get the XField object
            XField portConfField =
                IscSwitchTable.getPortConfField(i,
                                                IscConstants.SWITCH_PORT_REQ_SPEED_FIELD_INDEX);
            //  Make sure the field was successfully retrieved
            if (null != portConfField)
            {
                //  Set the value of the switch port speed field to
                //  the field default value
                CSSUtilities.setFieldCurrentValue
                    (portConfField, ((Field)portConfField).get_default_value());
            }
        }

        //  Loop through each expansion port configuration ...
        for (int i = 1; i <= IscSwitchTable.getExpDevTableSize(); ++i)
        {
            //  Get the XField object
            XField expDevField =
                IscSwitchTable.getExpDevField(i,
                                              IscConstants.EXP_DEV_REQ_SPEED_FIELD_INDEX);
            //  Make sure the field was successfully retrieved
            if (null != expDevField)
            {
                //  Set the value of the expansion port speed field to
                //  the field default value
                CSSUtilities.setFieldCurrentValue
                    (expDevField, ((Field)expDevField).get_default_value());
            }
        }

        Audit.audit(CssConstants.AUDIT_APP_EXIT_METHOD, FILE,
                    "Exit restoreDefaultRequestedPortSpeeds()");
    }

    /**
     * Restore the requested port speed for all switches to the field
     * saved value.
     */
    public static void restoreSavedRequestedPortSpeeds()
    {
        Audit.audit(CssConstants.AUDIT_APP_ENTER_METHOD, FILE, "Enter restoreSavedRequestedPortSpeeds()");

        // Loop through each switch port configuration ...
        for (int i = 1; i <= IscSwitchTable.getPortConfTableSize(); ++i)
        {
            // Get the XField object
            XField portConfField = IscSwitchTable.getPortConfField(i,
                IscConstants.SWITCH_PORT_REQ_SPEED_FIELD_INDEX);
            // Make sure the field was successfully retrieved
            if (null != portConfField)
            {
                // Set the value of the switch port speed field to the
                // field saved value
                CSSUtilities.setFieldCurrentValue(portConfField, ((Field)portConfField).get_saved_value());
            }
        }

        // Loop through each expansion port configuration ...
        for (int i = 1; i <= IscSwitchTable.getExpDevTableSize(); ++i)
        {
            // Get the XField object
            XField expDevField = IscSwitchTable.getExpDevField(i,
                IscConstants.EXP_DEV_REQ_SPEED_FIELD_INDEX);
            // Make sure the field was successfully retrieved
            if (null != expDevField)
            {
                // Set the value of the expansion port speed field to the
                // field saved value
                CSSUtilities.setFieldCurrentValue(expDevField, ((Field)expDevField).get_saved_value());
            }
        }

        Audit.audit(CssConstants.AUDIT_APP_EXIT_METHOD, FILE, "Exit restoreSavedRequestedPortSpeeds()");
    }

    /**
     *  Restore the user requested state for all switches to the field
     *  default value.
     */
    private static void restoreDefaultUserRequestedStates()
    {
        Audit.audit(CssConstants.AUDIT_APP_ENTER_METHOD, FILE,
                    "Enter restoreDefaultUserRequestedStates()");

        //  Loop through each switch port configuration ...
        for (int i = 1; i <= IscSwitchTable.getPortConfTableSize(); ++i)
        {
            //  Get the XField object
            XField portConfField =
                IscSwitchTable.getPortConfField(i,
                                                IscConstants.SWITCH_PORT_REQ_STATE_FIELD_INDEX);
            //  Make sure the field was successfully retrieved
            if (null != portConfField)
            {
                //  Set the value of the switch port state field to
                //  the field default value
                CSSUtilities.setFieldCurrentValue
                    (portConfField, ((Field)portConfField).get_default_value());
                //  Force an enforcement of the state field's dependencies
                portConfField.forceEnforceDependency();
            }
        }

        //  Loop through each expansion port configuration ...
        for (int i = 1; i <= IscSwitchTable.getExpDevTableSize(); ++i)
        {
            //  Get the XField object
            XField expDevField =
                IscSwitchTable.getExpDevField(i,
                                              IscConstants.EXP_DEV_USER_REQ_STATE_FIELD_INDEX);
            //  Make sure the field was successfully retrieved
            if (null != expDevField)
            {
                //  Set the value of the expansion port state field to
                //  the field default value
                CSSUtilities.setFieldCurrentValue
                    (expDevField, ((Field)expDevField).get_default_value());
                //  Force an enforcement of the state field's dependencies
                expDevField.forceEnforceDependency();
            }
        }

        Audit.audit(CssConstants.AUDIT_APP_EXIT_METHOD, FILE,
                    "Exit restoreDefaultUserRequestedStates()");
    }
}
