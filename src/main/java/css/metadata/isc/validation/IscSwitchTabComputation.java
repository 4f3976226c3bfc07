package css.metadata.isc.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import java.util.Vector;

import pnm.config.configwindow.ComputationIfc;
import pnm.util.Audit;

/**
 * Shows or hides a port's XHub tab when that port's state changes.
 */
public class IscSwitchTabComputation
    implements ComputationIfc, CssConstants
{
    private static final String FILE = "IscSwitchTabComputation";

    /**
     * Compute the field's values and set it.
     */
    public Object[] compute(Vector fieldValues, Object givenWindow)
    {
        // The returned array is constant whatever the state.
        Object[] results = new Object[3];
        results[0] = Boolean.TRUE;
        results[1] = IscConstants.SWITCH_PORT_REQ_STATE_DISABLED_VALUE;
        results[2] = new Integer(0);

        Audit.audit(CssConstants.AUDIT_APP_ENTER_METHOD, FILE,
                    "Enter XHub state computation");

        //  Set the XHub tab state based upon the port state
        String portNumber = (String)fieldValues.get(1);
        // Here element 1 is the port number and element 3 is the state, unlike the screen
        // computation where element 1 is the state.
        setXHubTabStates((String)fieldValues.get(3), portNumber);

        Audit.audit(CssConstants.AUDIT_APP_EXIT_METHOD, FILE,
                    "Exit XHub state computation");
        return results;
    }

    /**
     *  This method sets the appropriate tab state for the given port
     *  state and port number.
     */
    public static void setXHubTabStates(String state, String portNumber)
    {
        Audit.audit(CssConstants.AUDIT_APP_ENTER_METHOD, FILE,
                    "Enter setXHubTabStates: Port Number= " + portNumber +
                    " State= " + state);

        if (state.equalsIgnoreCase(IscConstants.SWITCH_PORT_REQ_STATE_DISABLED_VALUE))
        {
            //  Port is disabled - hide the tab for this port
            CSSUtilities.setTabState("xhub" + portNumber + "_tab", false);
        }
        else if (state.equalsIgnoreCase(IscConstants.SWITCH_PORT_REQ_STATE_XHUB_VALUE))
        {
            //  Port is XHub - show the tab for this port
            CSSUtilities.setTabState("xhub" + portNumber + "_tab", true);
        }
        else if (state.equalsIgnoreCase(IscConstants.SWITCH_PORT_REQ_STATE_NOT_XHUB_VALUE))
        {
            //  Port isn't XHub - hide the tab for this port
            CSSUtilities.setTabState("xhub" + portNumber + "_tab", false);
        }
        
        Audit.audit(CssConstants.AUDIT_APP_EXIT_METHOD, FILE,
                    "Exit setXHubTabStates");
    }
}
