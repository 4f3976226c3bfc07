/*
 * Copies each table row's scChannelUsageSnmp value into the same row's scChannelUsage field of the
 * channel window, by delegating to the shared mapper between enter and exit audit entries.
 */
package css.metadata.isc.validation;

import css.core.util.CssConstants;
import css.metadata.common.validation.ValidationUtilities;

import pnm.util.Audit;

/**
 * ChannelUsageMapper - Maps the channel usage SNMP field to its screen field.
 */
public class ChannelUsageMapper implements CssConstants
{
    private static final String FILE = "ChannelUsageMapper";

    public static void mapSnmpFieldToScreenField()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter mapSnmpFieldToScreenField()");

        // Field names match without regard to case, since the shared mapper compares them with
        // equalsIgnoreCase.
        ValidationUtilities.mapSnmpFieldToScreenField(IscConstants.CHANNEL_WINDOW_NAME, "scChannelUsageSnmp",
                                                      "scChannelUsage");

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit mapSnmpFieldToScreenField()");
    }
}
