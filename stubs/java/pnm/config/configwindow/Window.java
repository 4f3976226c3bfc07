/*
 * Stand-in for the CSS configuration tool (the host, which cannot be had here): a config window and its fields.
 */
package pnm.config.configwindow;

import java.util.Enumeration;
import java.util.Vector;

public class Window implements XWindow
{
    private static Vector c_instances = new Vector();

    private String m_name;
    private int m_populating = 0;  // 1 while the host fills the window
    private Vector m_fields = new Vector();

    public Window(String name)
    {
        m_name = name;
        c_instances.add(this);
    }

    public static Enumeration getInstances()
    {
        return c_instances.elements();
    }

    public static void removeAllInstances()
    {
        c_instances.clear();
    }

    public String get_window_name()
    {
        return m_name;
    }

    public int get_populating_window()
    {
        return m_populating;
    }

    public void set_populating_window(int populating)
    {
        m_populating = populating;
    }

    void addField(Field field)
    {
        m_fields.add(field);
    }

    public Field getField(String name, Object rowId)
    {
        for (int i = 0; i < m_fields.size(); i++)
        {
            Field field = (Field) m_fields.get(i);

            if (field.get_field_name().equals(name)
                && (null == rowId ? null == field.get_row_id() : rowId.equals(field.get_row_id())))
            {
                return field;
            }
        }
        return null;
    }

    public Enumeration getFieldsInWindow()
    {
        return m_fields.elements();
    }

    public Enumeration getTableFieldsInWindow()
    {
        Vector tableFields = new Vector();

        for (int i = 0; i < m_fields.size(); i++)
        {
            if (null != ((Field) m_fields.get(i)).get_row_id())
            {
                tableFields.add(m_fields.get(i));
            }
        }
        return tableFields.elements();
    }
}
