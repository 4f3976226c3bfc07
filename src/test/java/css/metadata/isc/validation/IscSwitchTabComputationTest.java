/*
 * Edits an expansion device's state and checks its tab: 2 shows it, 1 hides it, and 3 after 2
 * hides it again.
 */
package css.metadata.isc.validation;

import static org.junit.Assert.assertEquals;

import css.core.HostExample;
import css.core.util.CSSUtilities;

import java.io.StringReader;

import org.junit.Test;

public class IscSwitchTabComputationTest
{
    @Test
    public void stateHidesShowsHidesThePortsTab() throws Exception
    {
        // The row id is 4 but the device number is 3, and the expected tab is xhub3_tab, so the
        // tab name follows the number.
        HostExample.load(new StringReader(
            "isc_switch scExpDeviceNumber 4 3 3\n" +
            "isc_switch scExpDeviceUserRequestedState 4 3 3 css.metadata.isc.validation.IscSwitchTabComputation scExpDeviceNumber scExpDeviceUserRequestedState\n"));

        HostExample.edit("isc_switch scExpDeviceUserRequestedState 4 2");
        assertEquals(Boolean.TRUE, CSSUtilities.getTabState("xhub3_tab"));
        HostExample.edit("isc_switch scExpDeviceUserRequestedState 4 1");
        assertEquals(Boolean.FALSE, CSSUtilities.getTabState("xhub3_tab"));
        // The tab is shown first so that the last check proves 3 hides it.
        HostExample.edit("isc_switch scExpDeviceUserRequestedState 4 2");
        HostExample.edit("isc_switch scExpDeviceUserRequestedState 4 3");
        assertEquals(Boolean.FALSE, CSSUtilities.getTabState("xhub3_tab"));
    }
}
