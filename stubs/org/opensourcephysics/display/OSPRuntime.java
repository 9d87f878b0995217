package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

/** Stands in for OSP's OSPRuntime: the look and feel of the program's windows. */
public class OSPRuntime {
  /** An installed look and feel by name (case ignored) or class name; an unknown one keeps the default */
  public static void setLookAndFeel(boolean _decorateWindows, String _name) {
    JFrame.setDefaultLookAndFeelDecorated(_decorateWindows);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(_name) || info.getClassName().equals(_name)) {
        try { UIManager.setLookAndFeel(info.getClassName()); return; }
        catch (Exception exc) { break; }
      }
    }
    System.err.println("Look and feel " + _name + " not available: the default is kept");
  }
}
