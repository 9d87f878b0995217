package org.colos.ejs.library.control.swing;

import atp.cHotEqn;

import org.colos.ejs.library.control.ControlElement;

/** Stands in for EJS's ControlEquation: shows its "value", an equation in TeX. */
public class ControlEquation extends ControlElement {
  private final cHotEqn equation = new cHotEqn();

  public Object getObject() { return equation; }

  protected void set(String _property, String _value) {
    if ("value".equals(_property)) equation.setEquation(_value);
    else super.set(_property, _value);
  }
}
