package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** Stands in for EJS's ControlArrow: an arrow from (x,y,z) by (sizex,sizey,sizez) in its parent 3D panel. */
public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  public Object getObject() { return arrow; }

  protected void set(String _property, String _value) {
    switch (_property) {
      case "parent": ((DrawingPanel3D) control.getElement(_value).getObject()).addDrawable(arrow); break;
      case "x": arrow.x = Double.parseDouble(_value); break;
      case "y": arrow.y = Double.parseDouble(_value); break;
      case "z": arrow.z = Double.parseDouble(_value); break;
      case "sizex": arrow.sizex = Double.parseDouble(_value); break;
      case "sizey": arrow.sizey = Double.parseDouble(_value); break;
      case "sizez": arrow.sizez = Double.parseDouble(_value); break;
      case "visible": arrow.visible = Boolean.parseBoolean(_value); break;
      case "style": arrow.style = "SEGMENT".equals(_value) ? InteractiveArrow.SEGMENT : InteractiveArrow.ARROW; break;
      case "color": arrow.color = color(_value); break;
      case "stroke": arrow.stroke = Float.parseFloat(_value); break;
    }
  }
}
