/*
 * Drives FrequencyValidator through HostExample. Before each test, a small configuration binds the
 * validator to the channel transmit and receive frequencies and to a band plan base frequency.
 * Each test then applies edits and compares the text HostExample.edit returns: "= value" when the
 * edit is accepted, or "rejected:" followed by the validator's message.
 */
package css.metadata.isc.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import css.core.HostExample;
import css.core.util.CSSUtilities;

import java.io.StringReader;

import org.junit.Before;
import org.junit.Test;

public class FrequencyValidatorTest
{
    /**
     * The leading space makes the class name a sixth word after the value and the default, and
     * load instantiates that word as the field's binding.
     */
    private static final String VALIDATOR = " css.metadata.isc.validation.FrequencyValidator";

    @Before
    public void load() throws Exception
    {
        HostExample.load(new StringReader(
            "isc_switch scSwitchUserRequestedState - 3 3\n" +
            "isc_channel scChannelTxFreq 1 851.0125 851.0125" + VALIDATOR + "\n" +
            "isc_channel scChannelRxFreq 1 806.0125 806.0125" + VALIDATOR + "\n" +
            "isc_other_band_trunking scBandPlanBaseFreq 1 136 136" + VALIDATOR + "\n"));
    }

    @Test
    public void acceptsAllowedStepsInBand()
    {
        // 150.0025 MHz is 150002500 Hz, which is 60001 steps of 2.5 kHz but no whole number of
        // 6.25 kHz steps, so the receive field accepts a 2.5 kHz step.
        assertEquals("isc_channel scChannelRxFreq 1 = 150.0025", HostExample.edit("isc_channel scChannelRxFreq 1 150.0025"));
        // 869.99375 MHz is 869993750 Hz, which is 139199 steps of 6.25 kHz.
        assertEquals("isc_channel scChannelTxFreq 1 = 869.99375", HostExample.edit("isc_channel scChannelTxFreq 1 869.99375"));
    }

    @Test
    public void rejectsValueOnNoAllowedStep()
    {
        assertEquals("isc_channel scChannelTxFreq 1 rejected: Invalid Value. Please Enter A Value That Is Divisible By 6.25 Or 5 kHz",
                     HostExample.edit("isc_channel scChannelTxFreq 1 851.0001"));
        // On receive the alternative step named in the message is 2.5 kHz; on transmit it is 5
        // kHz.
        assertEquals("isc_channel scChannelRxFreq 1 rejected: Invalid Value. Please Enter A Value That Is Divisible By 6.25 Or 2.5 kHz",
                     HostExample.edit("isc_channel scChannelRxFreq 1 150.0055"));
    }

    @Test
    public void txFieldTakesOnlyTransmitRangeWhileBaseTakesBoth()
    {
        assertTrue(HostExample.edit("isc_channel scChannelTxFreq 1 806.0125").contains("rejected: Invalid Value. Please Enter A Value That Is Within"));
        assertTrue(HostExample.edit("isc_channel scChannelRxFreq 1 851.0125").contains("rejected"));
        // The base frequency takes 806.0125, which the transmit field rejects, but it still
        // rejects 780.
        assertEquals("isc_other_band_trunking scBandPlanBaseFreq 1 = 806.0125",
                     HostExample.edit("isc_other_band_trunking scBandPlanBaseFreq 1 806.0125"));
        assertTrue(HostExample.edit("isc_other_band_trunking scBandPlanBaseFreq 1 780").contains("rejected"));
    }

    @Test
    public void rejectsText()
    {
        assertEquals("isc_channel scChannelTxFreq 1 rejected: Invalid Value. Please Enter A Numeric Floating Point Value",
                     HostExample.edit("isc_channel scChannelTxFreq 1 abc"));
    }

    @Test
    public void otherBandTrunkingWarningShowsOnlyForThatWindow()
    {
        // Runs the post-read step as HostExample.main does after load, then clears the warnings it
        // showed so that the counts below cover only the edits.
        new ReadValidator().validate(new Object[0]);
        CSSUtilities.getWarnings().clear();

        HostExample.edit("isc_channel scChannelTxFreq 1 851.0125");
        assertEquals(0, CSSUtilities.getWarnings().size());

        HostExample.edit("isc_other_band_trunking scBandPlanBaseFreq 1 136");
        assertEquals(1, CSSUtilities.getWarnings().size());
        assertTrue(CSSUtilities.getWarnings().get(0).toString().contains("Other Band Trunking"));
    }
}
