/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): a validator bound to a field.
 * validate() gives {Boolean valid, String message or null}.
 */
package pnm.config.configwindow;

public interface FieldValidatorIfc
{
    public Object[] validate(Object window, Object field, String value);
}
