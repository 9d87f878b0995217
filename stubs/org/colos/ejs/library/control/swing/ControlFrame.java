package org.colos.ejs.library.control.swing;

import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * Stands in for EJS's ControlFrame: a window of the view. With "waitForReset" it shows only after the
 * view's first reset; closing it runs its "onExit" action and, with "exit", ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean resetDone, captured;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _event) {
        if (properties.containsKey("onExit")) control.invokeAction(properties.get("onExit"));
        if ("true".equals(properties.get("exit"))) System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  /** The window's contents move into the host, and the window never shows */
  public void capture(RootPaneContainer _host) {
    captured = true;
    _host.setContentPane(frame.getContentPane());
    frame.setContentPane(new JPanel());
    frame.setVisible(false);
  }

  protected void reset() {
    resetDone = true;
    showIfWanted();
  }

  private void showIfWanted() {
    boolean waiting = "true".equals(properties.get("waitForReset")) && !resetDone;
    frame.setVisible("true".equals(properties.get("visible")) && !waiting && !captured);
  }

  protected void set(String _property, String _value) {
    switch (_property) {
      case "title": frame.setTitle(_value); break;
      case "layout": frame.getContentPane().setLayout(layout(_value)); break;
      case "visible": showIfWanted(); break;
      case "location":
        int[] location = numbers(_value);
        Point origin = EjsControl.getScreenOrigin();
        frame.setLocation(origin.x + location[0], origin.y + location[1]);
        break;
      case "size":
        int[] size = numbers(_value);
        frame.setSize(size[0], size[1]);
        break;
      case "background": frame.getContentPane().setBackground(color(_value)); break;
    }
  }
}
