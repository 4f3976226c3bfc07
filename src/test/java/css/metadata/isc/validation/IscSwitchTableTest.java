/*
 * Checks IscSwitchTable lookups after initialize: port and expansion device fields are found by
 * number or by row id, and null comes back for a number or field index that has no field.
 */
package css.metadata.isc.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import css.core.HostExample;
import css.core.util.CSSUtilities;

import java.io.StringReader;

import org.junit.Test;

import pnm.config.configwindow.Field;

public class IscSwitchTableTest
{
    @Test
    public void fieldsAreFoundByNumberAndByRow() throws Exception
    {
        // Row ids a, b and c differ from the numbers 2, 1 and 1, so a lookup by number cannot
        // succeed by matching a row id.
        HostExample.load(new StringReader(
            "isc_switch scSwitchPortNumber a 2 2\n" +
            "isc_switch scSwitchPortReqSpeedDuplex a 4 7\n" +
            "isc_switch scSwitchPortNumber b 1 1\n" +
            "isc_switch scSwitchPortReqSpeedDuplex b 3 7\n" +
            "isc_switch scExpDeviceNumber c 1 1\n" +
            "isc_switch scExpDeviceUserRequestedState c 2 1\n"));
        IscSwitchTable.initialize();

        assertEquals(2, IscSwitchTable.getPortConfTableSize());
        // Port number 2 is in row a, whose speed is 4.
        assertEquals("4", ((Field) IscSwitchTable.getPortConfField(2, IscConstants.SWITCH_PORT_REQ_SPEED_FIELD_INDEX)).get_current_value());
        // Expects the very Field object the window holds.
        assertSame(CSSUtilities.getWindow("isc_switch").getField("scSwitchPortReqSpeedDuplex", "b"),
                   IscSwitchTable.getPortConfField("b", IscConstants.SWITCH_PORT_REQ_SPEED_FIELD_INDEX));
        assertSame(CSSUtilities.getWindow("isc_switch").getField("scExpDeviceUserRequestedState", "c"),
                   IscSwitchTable.getExpDevField(1, IscConstants.EXP_DEV_USER_REQ_STATE_FIELD_INDEX));
        assertNull(IscSwitchTable.getPortConfField(3, IscConstants.SWITCH_PORT_REQ_SPEED_FIELD_INDEX));
        // Row c loads no actual speed field.
        assertNull(IscSwitchTable.getExpDevField(1, IscConstants.EXP_DEV_ACT_SPEED_FIELD_INDEX));
    }
}
