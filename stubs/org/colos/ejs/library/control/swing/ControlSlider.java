package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stands in for EJS's ControlSlider: a slider for its "variable" between "minimum" and "maximum",
 * showing the value in its "format".
 */
public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private final TitledBorder border = new TitledBorder("");
  private double value, minimum, maximum = 1;
  private DecimalFormat format;
  private boolean showing;

  public ControlSlider() {
    slider.setBorder(border);
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent _event) {
        if (!showing) userChanged("variable", minimum + (maximum - minimum) * slider.getValue() / STEPS);
      }
    });
  }

  public Object getObject() { return slider; }

  protected void set(String _property, String _value) {
    switch (_property) {
      case "variable": value = Double.parseDouble(_value); break;
      case "minimum": minimum = Double.parseDouble(_value); break;
      case "maximum": maximum = Double.parseDouble(_value); break;
      case "format": format = new DecimalFormat(_value); break;
      case "foreground": border.setTitleColor(color(_value)); // falls through: the slider takes it too
      default: super.set(_property, _value);
    }
    showing = true;
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    showing = false;
    border.setTitle(format == null ? "" : format.format(value));
    slider.repaint();
  }
}
