/*
 * Links the model to a new view and sets up the display loop, then resets the model with autoplay
 * off. The single window, "frame", serves as both the window list and the main window.
 * setViewLocale applies translated titles, sizes and number formats to the named view elements.
 */
package FOR_SERVER.math.scalarMult_3d_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

class scalarMult_3dSimulation extends Simulation {
  public scalarMult_3dSimulation(scalarMult_3d _model,String viewName,Frame frame,URL codebase,boolean hasOwnFrame) {
    fontUtil= new FontUtil(this);
    translatorUtil= new TranslatorUtilClass(this);
    // Main only checks that osp_ejs is present, but this line requires it to equal "true".
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception any_ex) { setUnderEjs(false); }
    setCodebase(codebase);
    setModel(_model);
    // These model fields are set before the model constructor returns, so the view already exists
    // when the model reads it back.
    _model._simulation= this;
    _model._view=  new scalarMult_3dView(this,viewName,frame);
    setView(_model._view);
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"frame");
    setFPS(25);
    setStepsPerDisplay(1);
    // Both branches reset the model and turn off autoplay; only the order of the two calls
    // differs.
    if (hasOwnFrame) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
  }
  public ArrayList getWindowsList() {
    ArrayList list= new ArrayList();
    list.add("frame");
    return list;
  }
  public String getMainWindow() {
    return "frame";
  }
  protected void setViewLocale() {
    // Each translateString call looks up its key and falls back to the given default, such as
    // 407,564 for the frame size.
    getView().getElement("frame").setProperty("title", translateString("View.frame.title","frame")).setProperty("size", translateString("View.frame.size","\"407,564\""));
    getView().getElement("panel3d").setProperty("size", translateString("View.panel3d.size","400,400"));
    // Elements with no translatable property are only fetched.
    getView().getElement("xaxis");
    getView().getElement("yaxis");
    getView().getElement("zaxis");
    getView().getElement("v1");
    getView().getElement("v2");
    getView().getElement("controls");
    getView().getElement("panel").setProperty("size", translateString("View.panel.size","150,120"));
    getView().getElement("r1").setProperty("format", translateString("View.r1.format","0.00 (r_A)"));
    getView().getElement("q1").setProperty("format", translateString("View.q1.format","000 (theta_A)"));
    getView().getElement("f1").setProperty("format", translateString("View.f1.format","00 (phi_A)"));
    getView().getElement("Panel").setProperty("size", translateString("View.Panel.size","100,120"));
    getView().getElement("k").setProperty("format", translateString("View.k.format","0.0 (k)"));
    getView().getElement("panel2").setProperty("size", translateString("View.panel2.size","100,120"));
    getView().getElement("Equation");
    super.setViewLocale();
  }
}
