package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** Stands in for EJS's View: what a simulation asks of its view. */
public interface View {
  void update();
  void reset();
  void initialize();
  void read();
  void read(String _name);
  void propagateValues();
  ControlElement getElement(String _name);
}
