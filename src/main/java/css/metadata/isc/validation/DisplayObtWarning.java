package css.metadata.isc.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import pnm.util.Audit;

/**
 * DisplayObtWarning - Shows the Other Band Trunking warning once after each configuration read, at the first edit of
 * an Other Band Trunking field.
 */
public class DisplayObtWarning implements CssConstants
{
    private static final String FILE = "DisplayObtWarning";

    private static final String OBT_WARNING =
        "Other Band Trunking Settings Must Match The Band Plan Of The Zone. Changes Take Effect At The Next Download.";

    private static boolean c_bDisplayWarning = false;

    /**
     * Arms the warning at the end of a read.
     */
    public static void initialize()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter initialize()");

        c_bDisplayWarning = true;

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit initialize()");
    }

    /**
     * Shows the warning if it is armed, and disarms it.
     */
    public static void displayWarning()
    {
        Audit.audit(AUDIT_APP_ENTER_METHOD, FILE, "Enter displayWarning(): armed = " + c_bDisplayWarning);

        if (c_bDisplayWarning)
        {
            c_bDisplayWarning = false;
            CSSUtilities.displayWarning(OBT_WARNING);
        }

        Audit.audit(AUDIT_APP_EXIT_METHOD, FILE, "Exit displayWarning()");
    }
}
