package browser;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Stands in for a browser's applet host, which no browser here has: it loads the applet class named on its
 * command line into a window of the applet's size, with the current directory as its codebase, calls
 * init() and start(), and stop() and destroy() when the window closes.
 * Usage: AppletPage APPLET_CLASS WIDTH HEIGHT
 */
public class AppletPage implements AppletStub {
  private final URL codebase;

  private AppletPage() throws MalformedURLException { codebase = new File("").getAbsoluteFile().toURI().toURL(); }

  public static void main(String[] args) throws Exception {
    open(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]));
  }

  public static Applet open(String _className, int _width, int _height) throws Exception {
    Applet applet = (Applet) Class.forName(_className).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletPage());
    JFrame page = new JFrame(_className);
    page.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _event) {
        applet.stop();
        applet.destroy();
        page.dispose();
      }
    });
    applet.setPreferredSize(new Dimension(_width, _height));
    page.add(applet);
    applet.init();
    applet.start();
    page.pack();
    page.setVisible(true);
    return applet;
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return codebase; }
  public URL getCodeBase() { return codebase; }
  public String getParameter(String _name) { return null; }
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int _width, int _height) {}
}
