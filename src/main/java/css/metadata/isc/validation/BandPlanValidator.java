/*
 * Copies each table row's scBandPlanIdEnableSnmp value into the same row's scBandPlanIdEnable
 * field of the isc_other_band_trunking window, between enter and exit audit entries.
 */
package css.metadata.isc.validation;

import css.core.util.CssConstants;
import css.metadata.common.validation.ValidationUtilities;

import pnm.util.Audit;

/**
 * BandPlanValidator - Maps the band plan ID enable SNMP field to its screen field.
 */
public class BandPlanValidator implements CssConstants
{
    private static final String FILE = "BandPlanValidator";

    public static void mapIdEnableSnmpFieldToScreenField()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter mapIdEnableSnmpFieldToScreenField()");

        // Rows without an SNMP value keep their screen value, since the shared mapper sets only
        // the rows it matched.
        ValidationUtilities.mapSnmpFieldToScreenField("isc_other_band_trunking", "scBandPlanIdEnableSnmp",
                                                      "scBandPlanIdEnable");

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit mapIdEnableSnmpFieldToScreenField()");
    }
}
