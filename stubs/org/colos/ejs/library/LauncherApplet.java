package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

/** Stands in for EJS's LauncherApplet: a simulation in a web page, showing the contents of its window. */
public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** The contents of the view's window of that name move into this applet, and that window never shows */
  public void captureWindow(AbstractModel _model, String _name) {
    ((ControlFrame) _model.getView().getElement(_name)).capture(this);
  }
}
