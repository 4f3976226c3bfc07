/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): the audit levels.
 */
package css.core.util;

public interface CssConstants
{
    public static final int AUDIT_APP_ENTER_METHOD = 1;
    public static final int AUDIT_APP_EXIT_METHOD = 2;
    public static final int AUDIT_UNEXPECTED_CONDITION = 3;
}
