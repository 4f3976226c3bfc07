/*
 * Checks OffsetFrequencyValidator on band plan offsets, where the rule depends on the row's base
 * frequency. Up to 524 MHz the offset must be a multiple of the row's channel spacing, and above
 * it a multiple of 250 kHz. A row with no band ID is accepted unchecked, with a note.
 */
package css.metadata.isc.validation;

import static org.junit.Assert.assertEquals;

import css.core.HostExample;

import java.io.StringReader;

import org.junit.Before;
import org.junit.Test;

public class OffsetFrequencyValidatorTest
{
    private static final String VALIDATOR = " css.metadata.isc.validation.OffsetFrequencyValidator";

    @Before
    public void read() throws Exception
    {
        // Row 1 sits at the 524 MHz bound with 12.5 kHz spacing, row 2 lies above it with 6.25 kHz
        // spacing, and row 3 loads no scBandPlanId.
        HostExample.load(new StringReader(
            "isc_switch scSwitchUserRequestedState - 3 3\n" +
            "isc_other_band_trunking scBandPlanId 1 1 1\n" +
            "isc_other_band_trunking scBandPlanBaseFreq 1 524 524\n" +
            "isc_other_band_trunking scBandPlanChannelSpacing 1 12.5 12.5\n" +
            "isc_other_band_trunking scBandPlanTxOffset 1 0 0" + VALIDATOR + "\n" +
            "isc_other_band_trunking scBandPlanId 2 2 2\n" +
            "isc_other_band_trunking scBandPlanBaseFreq 2 851.00625 851.00625\n" +
            "isc_other_band_trunking scBandPlanChannelSpacing 2 6.25 6.25\n" +
            "isc_other_band_trunking scBandPlanTxOffset 2 0 0" + VALIDATOR + "\n" +
            "isc_other_band_trunking scBandPlanBaseFreq 3 851.00625 851.00625\n" +
            "isc_other_band_trunking scBandPlanRxOffset 3 0 0" + VALIDATOR + "\n"));
        new ReadValidator().validate(new Object[0]);
    }

    @Test
    public void upTo524MHzOffsetMustDivideByChannelSpacing()
    {
        // -0.6125 MHz is -612500 Hz, which is -49 steps of 12.5 kHz; 0.60625 MHz is 48.5 steps, so
        // it is rejected.
        assertEquals("isc_other_band_trunking scBandPlanTxOffset 1 = -0.6125",
                     HostExample.edit("isc_other_band_trunking scBandPlanTxOffset 1 -0.6125"));
        assertEquals("isc_other_band_trunking scBandPlanTxOffset 1 rejected: Invalid Value. Please Enter A Value That Is Divisible By The Channel Spacing",
                     HostExample.edit("isc_other_band_trunking scBandPlanTxOffset 1 0.60625"));
    }

    @Test
    public void above524MHzOffsetMustDivideBy250kHz()
    {
        assertEquals("isc_other_band_trunking scBandPlanTxOffset 2 = -45",
                     HostExample.edit("isc_other_band_trunking scBandPlanTxOffset 2 -45"));
        // -45.00625 MHz is -7201 steps of the row's 6.25 kHz spacing but -180.025 steps of 250
        // kHz, so the 250 kHz rule governs.
        assertEquals("isc_other_band_trunking scBandPlanTxOffset 2 rejected: Invalid Value. Please Enter A Value That Is In Increments Of 250 kHz",
                     HostExample.edit("isc_other_band_trunking scBandPlanTxOffset 2 -45.00625"));
    }

    @Test
    public void rowWithoutBandIdIsNotValidated()
    {
        // The value is stored even though no rule ran on it.
        assertEquals("isc_other_band_trunking scBandPlanRxOffset 3 = 0.001 (Unable To Determine Frequency Band. Value Is Not Validated!)",
                     HostExample.edit("isc_other_band_trunking scBandPlanRxOffset 3 0.001"));
    }

    @Test
    public void rejectsText()
    {
        assertEquals("isc_other_band_trunking scBandPlanTxOffset 1 rejected: Invalid Value. Please Enter A Numeric Floating Point Value",
                     HostExample.edit("isc_other_band_trunking scBandPlanTxOffset 1 45MHz"));
    }
}
