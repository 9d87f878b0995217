package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** Stands in for EJS's ControlPanel: a panel of the view, laid out by its "layout". */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String _property, String _value) {
    if ("layout".equals(_property)) panel.setLayout(layout(_value));
    else super.set(_property, _value);
  }
}
