package org.colos.ejs.library;

import java.net.URL;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

/**
 * Stands in for EJS's Simulation: it joins a model to its view and resets, initializes and updates them.
 * Nothing plays this model (its step() is empty), so the play settings are taken and not used,
 * and so are the settings of an EJS installation, which the stand-in has none of.
 */
public class Simulation {
  protected FontUtil fontUtil;
  protected TranslatorUtilClass translatorUtil;
  private AbstractModel model;
  private View view;

  public static void setPathToLibrary(String _path) {}
  public void setUnderEjs(boolean _underEjs) {}
  public void setCodebase(URL _codebase) {}
  public void setFPS(int _fps) {}
  public void setStepsPerDisplay(int _steps) {}
  public void setAutoplay(boolean _play) {}
  /** The program's options are read by its main */
  public void processArguments(String[] _args) {}
  /** Called when the language changes: the stand-in has one language */
  protected void setViewLocale() {}

  public void setModel(AbstractModel _model) { model = _model; }
  public AbstractModel getModel() { return model; }
  public void setView(View _view) { view = _view; }
  public View getView() { return view; }
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return !isPlaying(); }

  public String translateString(String _key, String _default) { return translatorUtil.translateString(_key, _default); }

  public void reset() {
    model.reset();
    model.initialize();
    view.reset();
    updateAfterModelAction();
  }

  public void initialize() {
    model.initialize();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /** Called by an applet once its model is built */
  public void initEmersion() { view.update(); }
}
