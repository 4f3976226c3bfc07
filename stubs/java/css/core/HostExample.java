/*
 * Example host: plays the part of the CSS configuration tool (which cannot be had here) for the ISC metadata, and no
 * more. It loads a configuration, calls ReadValidator as after a read from the device, applies the edits typed on
 * standard input through the validators and computations bound to the fields, then prints every field.
 *
 *   java -cp target/classes css.core.HostExample stubs/isc-config.txt
 *
 * Configuration: a line a field, "window field row value default [class [dependency ...]]", "-" for no row, "#" for
 * comments. Edits: "window field row value".
 */
package css.core;

import css.core.util.CSSUtilities;
import css.metadata.isc.validation.ReadValidator;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.Enumeration;

import pnm.config.configwindow.Field;
import pnm.config.configwindow.FieldValidatorIfc;
import pnm.config.configwindow.Window;

public class HostExample
{
    public static void main(String[] args) throws Exception
    {
        load(new FileReader(args[0]));
        new ReadValidator().validate(new Object[0]);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;

        while (null != (line = in.readLine()))
        {
            if (line.trim().length() > 0 && !line.trim().startsWith("#"))
            {
                System.out.println(edit(line));
            }
        }

        Enumeration windows = Window.getInstances();

        while (windows.hasMoreElements())
        {
            Window window = (Window) windows.nextElement();
            Enumeration fields = window.getFieldsInWindow();

            while (fields.hasMoreElements())
            {
                Field field = (Field) fields.nextElement();
                System.out.println(window.get_window_name() + " " + field.get_field_name() + " " + row(field) + " "
                                   + field.get_current_value() + " " + field.get_field_state());
            }
        }
    }

    /**
     * Fills the windows from the configuration, dropping those of an earlier load.
     */
    public static void load(Reader reader) throws Exception
    {
        Window.removeAllInstances();
        BufferedReader in = new BufferedReader(reader);
        String line;

        while (null != (line = in.readLine()))
        {
            String[] words = line.trim().split("\\s+");

            if (words.length < 5 || words[0].startsWith("#"))
            {
                continue;
            }

            Window window = CSSUtilities.getWindow(words[0]);

            if (null == window)
            {
                window = new Window(words[0]);
                window.set_populating_window(1);
            }

            Object binding = (words.length > 5) ? Class.forName(words[5]).newInstance() : null;
            String[] dependencies = Arrays.copyOfRange(words, Math.min(6, words.length), words.length);
            new Field(window, words[1], rowId(words[2]), words[3], words[4], binding,
                      dependencies);
        }

        Enumeration windows = Window.getInstances();

        while (windows.hasMoreElements())
        {
            ((Window) windows.nextElement()).set_populating_window(0);
        }
    }

    /**
     * Applies one edit, "window field row value", as the tool does when a user changes a field, and tells the outcome.
     */
    public static String edit(String line)
    {
        String[] words = line.trim().split("\\s+");
        Window window = CSSUtilities.getWindow(words[0]);
        Field field = (words.length < 4 || null == window)
            ? null : window.getField(words[1], rowId(words[2]));

        if (null == field)
        {
            return line + ": no such field (expected: window field row value)";
        }

        String name = words[0] + " " + words[1] + " " + words[2];
        Object[] results = { Boolean.TRUE, null };

        if (field.get_binding() instanceof FieldValidatorIfc)
        {
            results = ((FieldValidatorIfc) field.get_binding()).validate(window, field, words[3]);
        }

        if (!((Boolean) results[0]).booleanValue())
        {
            return name + " rejected: " + results[1];
        }

        CSSUtilities.setFieldCurrentValue(field, words[3]);
        field.forceEnforceDependency();
        return name + " = " + words[3] + ((null == results[1]) ? "" : " (" + results[1] + ")");
    }

    /** The row id that a configuration or edit line names, "-" for none. */
    private static Object rowId(String word)
    {
        return word.equals("-") ? null : word;
    }

    private static String row(Field field)
    {
        return (null == field.get_row_id()) ? "-" : field.get_row_id().toString();
    }
}
