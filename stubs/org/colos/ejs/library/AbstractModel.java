package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

/** Stands in for EJS's AbstractModel: the base of a model, with the calls that its page and view make. */
public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  /** No external application: there are no initial conditions to reset */
  protected ExternalApp _external = new ExternalApp() { public void resetIC() {} };

  public abstract View getView();
  public abstract Simulation getSimulation();
  public abstract void reset();
  public abstract void initialize();
  public abstract void update();
  public abstract void _freeMemory();

  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }
  public void _onExit() { _freeMemory(); }
  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }
}
