/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): a field of a config window, with its
 * current, default and saved values, its state, and the validator or computation that the configuration binds to it.
 */
package pnm.config.configwindow;

import java.util.Vector;

public class Field implements XField
{
    private static int c_nextFieldId = 1;

    private Window m_window;
    private String m_name;
    private Object m_rowId;  // null outside tables
    private int m_fieldId = c_nextFieldId++;
    private String m_currentValue;
    private String m_defaultValue;
    private String m_savedValue;
    private int m_state = 0;
    private boolean m_disabled = false;
    private Object m_binding;  // FieldValidatorIfc, ComputationIfc or null
    private String[] m_dependencies;  // names of the fields, in the same row, that the computation depends on

    public Field(Window window, String name, Object rowId, String value, String defaultValue, Object binding,
                 String[] dependencies)
    {
        m_window = window;
        m_name = name;
        m_rowId = rowId;
        m_currentValue = value;
        m_savedValue = value;
        m_defaultValue = defaultValue;
        m_binding = binding;
        m_dependencies = dependencies;
        window.addField(this);
    }

    public String get_field_name()
    {
        return m_name;
    }

    public Object get_row_id()
    {
        return m_rowId;
    }

    public int get_field_id()
    {
        return m_fieldId;
    }

    public String get_current_value()
    {
        return m_currentValue;
    }

    public void set_current_value(String value)
    {
        m_currentValue = value;
    }

    public String get_default_value()
    {
        return m_defaultValue;
    }

    public String get_saved_value()
    {
        return m_savedValue;
    }

    public int get_field_state()
    {
        return m_state;
    }

    public void set_field_state(int state)
    {
        m_state = state;
    }

    public void setDisabledByDependency(boolean disabled)
    {
        m_disabled = disabled;
    }

    public Object get_binding()
    {
        return m_binding;
    }

    /**
     * Runs the bound computation, if any, with the name then the current value of each field it depends on.
     */
    public void forceEnforceDependency()
    {
        if (m_binding instanceof ComputationIfc)
        {
            Vector values = new Vector();

            for (int i = 0; i < m_dependencies.length; i++)
            {
                Field field = m_window.getField(m_dependencies[i], m_rowId);
                values.add(m_dependencies[i]);
                values.add(null == field ? null : field.get_current_value());
            }

            ((ComputationIfc) m_binding).compute(values, m_window);
        }
    }
}
