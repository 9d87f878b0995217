package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for EJS's EjsControl: a view's table of variables, its elements, whose properties may be
 * linked to those variables, and the actions that run when the user changes a variable.
 */
public abstract class EjsControl {
  private static Point screenOrigin = new Point();
  final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> targets = new LinkedHashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true;

  public EjsControl(Object _simulation, String _reference, Frame _parent) {}

  /** Windows open on that screen; a number with no such screen is ignored */
  public static void setDefaultScreen(int _screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (_screen >= 0 && _screen < screens.length) screenOrigin = screens[_screen].getDefaultConfiguration().getBounds().getLocation();
  }

  public static Point getScreenOrigin() { return screenOrigin; }

  /** Hands the variable's value in the table to the model */
  public abstract void read(String _name);

  /** Sets the table's variables from the model */
  public abstract void propagateValues();

  public void apply(String _name) { read(_name); }

  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }

  public void setValue(String _name, double _value) { setVariable(_name, _value); }

  public void setValue(String _name, boolean _value) { setVariable(_name, _value); }

  private void setVariable(String _name, Object _value) {
    variables.put(_name, _value);
    for (ControlElement element : elements.values()) element.show(_name, String.valueOf(_value));
  }

  public double getDouble(String _name) { return ((Double) variables.get(_name)).doubleValue(); }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  public void addListener(String _variable, String _action) {
    if (!listeners.containsKey(_variable)) listeners.put(_variable, new ArrayList<String>());
    listeners.get(_variable).add(_action);
  }

  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }

  /** The user changed the element's variable: its listeners run, then the element's second action */
  void userChanged(ControlElement _element, String _variable, double _value) {
    setValue(_variable, _value);
    if (!updateSimulation) return;
    if (listeners.containsKey(_variable)) for (String action : listeners.get(_variable)) invokeAction(action);
    String secondAction = _element.properties.get("_ejs_SecondAction_");
    if (secondAction != null) invokeAction(secondAction);
  }

  /** Runs "method()", "method(\"arg\")" or "target.method(...)"; with no target, on this control or else on its targets */
  public void invokeAction(String _action) {
    int open = _action.indexOf('('), dot = _action.lastIndexOf('.', open);
    String method = _action.substring(dot + 1, open), arg = _action.substring(open + 1, _action.length() - 1);
    List<Object> candidates = new ArrayList<Object>();
    if (dot >= 0) candidates.add(targets.get(_action.substring(0, dot)));
    else {
      candidates.add(this);
      candidates.addAll(targets.values());
    }
    for (Object target : candidates) {
      try {
        if (arg.isEmpty()) target.getClass().getMethod(method).invoke(target);
        else target.getClass().getMethod(method, String.class).invoke(target, arg.substring(1, arg.length() - 1));
        return;
      }
      catch (NoSuchMethodException exc) { /* try the next target */ }
      catch (ReflectiveOperationException exc) { throw new RuntimeException(_action, exc); }
    }
    throw new IllegalArgumentException("No target for the action " + _action);
  }

  /** The elements show the model's values */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** Shows the windows that wait for the view's reset */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** The view has nothing to clear */
  public void initialize() {}

  /** The stand-in loads no resources of the user's */
  public void setUserCodebase(URL _codebase) {}

  /** The stand-in has no EJS menu */
  public void addElementsMenuEntries() {}
}
