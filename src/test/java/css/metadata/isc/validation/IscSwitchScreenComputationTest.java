/*
 * Edits scSwitchUserRequestedState, whose computation HostExample.edit runs after setting the
 * value. It then checks what the computation leaves in the port and expansion device rows of
 * isc_switch and in the expansion device tab.
 */
package css.metadata.isc.validation;

import static org.junit.Assert.assertEquals;

import css.core.HostExample;
import css.core.util.CSSUtilities;

import java.io.StringReader;

import org.junit.Before;
import org.junit.Test;

public class IscSwitchScreenComputationTest
{
    @Before
    public void read() throws Exception
    {
        // The computation lists its own field as its dependency, so it receives the new value. In
        // row 1, port state 3 has default 1, and both speeds of 4 have default 5.
        HostExample.load(new StringReader(
            "isc_switch scSwitchUserRequestedState - 3 3 css.metadata.isc.validation.IscSwitchScreenComputation scSwitchUserRequestedState\n" +
            "isc_switch scSwitchPortNumber 1 1 1\n" +
            "isc_switch scSwitchPortUserRequestedState 1 3 1\n" +
            "isc_switch scSwitchPortReqSpeedDuplex 1 4 5\n" +
            "isc_switch scExpDeviceNumber 1 1 1\n" +
            "isc_switch scExpDeviceUserRequestedState 1 2 3 css.metadata.isc.validation.IscSwitchTabComputation scExpDeviceNumber scExpDeviceUserRequestedState\n" +
            "isc_switch scExpDeviceReqSpeedDuplex 1 4 5\n"));
        new ReadValidator().validate(new Object[0]);
    }

    @Test
    public void disabledRestoresDefaultStatesAndAutonegotiates()
    {
        // Expected: both states back to their defaults, tab xhub1_tab hidden, and both speeds at
        // 7, which is neither the current 4 nor the default 5.
        HostExample.edit("isc_switch scSwitchUserRequestedState - 1");

        assertEquals("1", value("scSwitchPortUserRequestedState"));
        assertEquals("3", value("scExpDeviceUserRequestedState"));
        assertEquals(Boolean.FALSE, CSSUtilities.getTabState("xhub1_tab"));
        assertEquals("7", value("scSwitchPortReqSpeedDuplex"));
        assertEquals("7", value("scExpDeviceReqSpeedDuplex"));
    }

    @Test
    public void xhubRestoresDefaultSpeeds()
    {
        HostExample.edit("isc_switch scSwitchUserRequestedState - 2");

        assertEquals("5", value("scSwitchPortReqSpeedDuplex"));
        assertEquals("5", value("scExpDeviceReqSpeedDuplex"));
        assertEquals("3", value("scSwitchPortUserRequestedState"));
    }

    @Test
    public void nothingChangesWhileTheWindowIsPopulating()
    {
        // A non-zero value marks the window as populating, as during load; the edit still sets its
        // own value, but the port fields are expected to stay unchanged.
        CSSUtilities.getWindow("isc_switch").set_populating_window(1);
        HostExample.edit("isc_switch scSwitchUserRequestedState - 1");

        assertEquals("3", value("scSwitchPortUserRequestedState"));
        assertEquals("4", value("scSwitchPortReqSpeedDuplex"));
    }

    private static String value(String name)
    {
        // Row ids are kept as the strings given in the configuration.
        return CSSUtilities.getWindow("isc_switch").getField(name, "1").get_current_value();
    }
}
