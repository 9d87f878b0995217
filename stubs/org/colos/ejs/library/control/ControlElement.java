package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

/**
 * Stands in for EJS's ControlElement: one element of a view. A property's value is a constant, without
 * its quotes if it has them, or the name of a variable of the control, to which the property is then linked.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected final Map<String, String> properties = new HashMap<String, String>();
  private final Map<String, String> links = new HashMap<String, String>();
  private Container parent;
  private String position;

  public abstract Object getObject();

  public ControlElement setProperty(String _property, String _value) {
    if (control.variables.containsKey(_value)) {
      links.put(_property, _value);
      _value = String.valueOf(control.variables.get(_value));
    }
    else {
      links.remove(_property);
      if (_value.length() > 1 && _value.startsWith("\"") && _value.endsWith("\"")) _value = _value.substring(1, _value.length() - 1);
      properties.put(_property, _value);
    }
    set(_property, _value);
    return this;
  }

  /** Shows the new value of a variable in the properties linked to it */
  void show(String _variable, String _value) {
    for (Map.Entry<String, String> link : links.entrySet()) {
      if (link.getValue().equals(_variable)) set(link.getKey(), _value);
    }
  }

  /** The user changed the value of the property */
  protected void userChanged(String _property, double _value) {
    if (links.containsKey(_property)) control.userChanged(this, links.get(_property), _value);
  }

  /** The view has been reset */
  protected void reset() {}

  /** Applies a property to the element: here those of any Swing component; others are not used */
  protected void set(String _property, String _value) {
    JComponent component = (JComponent) getObject();
    switch (_property) {
      case "parent":
        Object object = control.getElement(_value).getObject();
        parent = object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
        parent.add(component, position);
        break;
      case "position":
        position = _value.substring(0, 1).toUpperCase() + _value.substring(1);
        if (parent != null) parent.add(component, position);
        break;
      case "size":
        int[] size = numbers(_value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "background": component.setBackground(color(_value)); break;
      case "foreground": component.setForeground(color(_value)); break;
    }
  }

  /** "border" or "grid:rows,columns,hgap,vgap" */
  protected static LayoutManager layout(String _value) {
    if (!_value.startsWith("grid:")) return new BorderLayout();
    int[] grid = numbers(_value.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  /** The name of a java.awt.Color or "r,g,b" */
  protected static Color color(String _value) {
    if (_value.contains(",")) {
      int[] rgb = numbers(_value);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try { return (Color) Color.class.getField(_value).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("No colour " + _value); }
  }

  protected static int[] numbers(String _value) {
    String[] parts = _value.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }
}
