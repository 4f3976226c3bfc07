/*
 * Loads windows whose values all need work at read time, runs ReadValidator once and checks the
 * result. It covers the expansion device tabs, the channel form view, SNMP values copied to the
 * screen fields of the same row, a restored speed, a base frequency warning, and the Other Band
 * Trunking warning armed for one display.
 */
package css.metadata.isc.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import css.core.HostExample;
import css.core.util.CSSUtilities;

import java.io.StringReader;

import org.junit.Test;

import pnm.config.configwindow.Field;
import pnm.ui.PnmField;

public class ReadValidatorTest
{
    @Test
    public void readSetsTheScreensUp() throws Exception
    {
        // Each SNMP field in row 1 differs from its screen field, so a copy is visible.
        HostExample.load(new StringReader(
            "isc_channel channel_formview - 0 0\n" +
            "isc_channel scChannelUsageSnmp 1 2 1\n" +
            "isc_channel scChannelUsage 1 1 1\n" +
            "isc_switch scExpDeviceNumber 1 1 1\n" +
            "isc_switch scExpDeviceUserRequestedState 1 2 1\n" +
            "isc_switch scExpDeviceReqSpeedDuplex 1 4 5\n" +
            "isc_switch scExpDeviceNumber 2 2 2\n" +
            "isc_switch scExpDeviceUserRequestedState 2 3 2\n" +
            "isc_other_band_trunking scBandPlanId 1 7 7\n" +
            "isc_other_band_trunking scBandPlanIdEnableSnmp 1 1 2\n" +
            "isc_other_band_trunking scBandPlanIdEnable 1 2 2\n" +
            "isc_other_band_trunking scBandPlanBaseFreq 1 851.0001 851.0001\n" +
            "isc_other_band_trunking scBandPlanTxOffsetSnmp 1 -45 0\n" +
            "isc_other_band_trunking scBandPlanTxOffset 1 0 0 css.metadata.isc.validation.OffsetFrequencyValidator\n" +
            "isc_other_band_trunking scBandPlanRxOffsetSnmp 1 45 0\n" +
            "isc_other_band_trunking scBandPlanRxOffset 1 0 0\n"));
        // Both tabs start opposite to what the device states call for.
        CSSUtilities.setTabState("xhub1_tab", false);
        CSSUtilities.setTabState("xhub2_tab", true);
        // The loaded value, and so the saved value, is 4, and the default is 5; the read is
        // expected to bring back 4.
        CSSUtilities.setFieldCurrentValue(field("isc_switch", "scExpDeviceReqSpeedDuplex", "1"), "7");
        CSSUtilities.getWarnings().clear();

        new ReadValidator().validate(new Object[0]);

        // Device 1 has state 2 and device 2 has state 3.
        assertEquals(Boolean.TRUE, CSSUtilities.getTabState("xhub1_tab"));
        assertEquals(Boolean.FALSE, CSSUtilities.getTabState("xhub2_tab"));
        Field formView = field("isc_channel", "channel_formview", null);
        assertEquals(1, formView.get_field_state());
        assertTrue(PnmField.isEditable(formView.get_field_id()));
        assertEquals("2", field("isc_channel", "scChannelUsage", "1").get_current_value());
        assertEquals("1", field("isc_other_band_trunking", "scBandPlanIdEnable", "1").get_current_value());
        assertEquals("-45", field("isc_other_band_trunking", "scBandPlanTxOffset", "1").get_current_value());
        assertEquals("45", field("isc_other_band_trunking", "scBandPlanRxOffset", "1").get_current_value());
        assertEquals("4", field("isc_switch", "scExpDeviceReqSpeedDuplex", "1").get_current_value());
        // The warning names band plan 7 by its scBandPlanId value, not by row id 1.
        assertTrue(CSSUtilities.getWarnings().toString().contains("Band Plan 7: Base Frequency 851.0001 Is Invalid"));

        CSSUtilities.getWarnings().clear();
        // Both edits are accepted, but only the first one after the read shows the warning.
        HostExample.edit("isc_other_band_trunking scBandPlanTxOffset 1 -45");
        HostExample.edit("isc_other_band_trunking scBandPlanTxOffset 1 45");
        assertEquals(1, CSSUtilities.getWarnings().size());
        assertTrue(CSSUtilities.getWarnings().get(0).toString().contains("Other Band Trunking"));
    }

    private static Field field(String window, String name, String row)
    {
        // A null row finds a field that lies outside any table.
        return CSSUtilities.getWindow(window).getField(name, row);
    }
}
