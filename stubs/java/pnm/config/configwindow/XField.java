/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): a field of a config window.
 */
package pnm.config.configwindow;

public interface XField
{
    public String get_field_name();

    public Object get_row_id();

    public void forceEnforceDependency();

    public void setDisabledByDependency(boolean disabled);
}
