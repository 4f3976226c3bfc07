/*
 * Copies each band plan row's Tx and Rx offset SNMP values into the matching screen fields of the
 * isc_other_band_trunking window, with one shared-mapper call per field pair, between enter and
 * exit audit entries.
 */
package css.metadata.isc.validation;

import css.core.util.CssConstants;
import css.metadata.common.validation.ValidationUtilities;

import pnm.util.Audit;

/**
 * TxRxOffsetMapper - Maps the band plan Tx and Rx offset SNMP fields to their screen fields.
 */
public class TxRxOffsetMapper implements CssConstants
{
    private static final String FILE = "TxRxOffsetMapper";

    public static void mapSnmpFieldToScreenField()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter mapSnmpFieldToScreenField()");

        ValidationUtilities.mapSnmpFieldToScreenField("isc_other_band_trunking", "scBandPlanTxOffsetSnmp",
                                                      "scBandPlanTxOffset");
        // Each call waits for the window and scans all its table fields anew.
        ValidationUtilities.mapSnmpFieldToScreenField("isc_other_band_trunking", "scBandPlanRxOffsetSnmp",
                                                      "scBandPlanRxOffset");

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit mapSnmpFieldToScreenField()");
    }
}
