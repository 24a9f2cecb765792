// Stand-in for the number field element of the simulation library: a JTextField bound to a double
// variable; Enter parses the text, and text that is no number is refused and marked.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.UIManager;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  public static final Color ERROR_COLOR = new Color(255, 180, 180);
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.0#####", DecimalFormatSymbols.getInstance(Locale.US));
  private Object shown;

  public ControlParsedNumberField() {
    field.addActionListener(e -> {
      double value;
      try {
        value = Double.parseDouble(field.getText().trim());
      } catch (NumberFormatException exc) {
        field.setBackground(ERROR_COLOR);
        return;
      }
      field.setBackground(UIManager.getColor("TextField.background"));
      shown = null;
      userChanged(value, "action");
    });
  }

  public Object getObject() { return field; }

  protected void setValue(String property, Object value) {
    if ("format".equals(property)) {
      format = new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.US));
      if (shown!=null) field.setText(format.format(toDouble(shown)));
    }
    else if ("columns".equals(property)) field.setColumns((int) toDouble(value));
    else if ("value".equals(property)) show(toDouble(value));
    else super.setValue(property, value);
  }

  protected void showValue(Object value) {
    // The text is rewritten only when the value changes, so a refresh does not overwrite typing
    if (value!=null && !value.equals(shown)) show(value);
  }

  private void show(Object value) {
    shown = value;
    field.setText(format.format(toDouble(value)));
    field.setBackground(UIManager.getColor("TextField.background"));
  }
}
