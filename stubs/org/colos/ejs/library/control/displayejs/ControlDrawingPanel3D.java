package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.DrawingPanel3D;

/** Stands in for EJS's ControlDrawingPanel3D: a 3D panel over the box "minimumX".."maximumZ". */
public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  public Object getObject() { return panel; }

  protected void set(String _property, String _value) {
    if (_property.startsWith("minimum")) panel.minimum[_property.charAt(7) - 'X'] = Double.parseDouble(_value);
    else if (_property.startsWith("maximum")) panel.maximum[_property.charAt(7) - 'X'] = Double.parseDouble(_value);
    else super.set(_property, _value);
  }
}
