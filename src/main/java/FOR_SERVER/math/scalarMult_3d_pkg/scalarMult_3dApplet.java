/*
 * Runs the model as an applet: it builds the model with the page codebase and this applet, then
 * forwards reset, initialize and stop to it.
 */
package FOR_SERVER.math.scalarMult_3d_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class scalarMult_3dApplet extends LauncherApplet {
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase() + scalarMult_3d._getModelDirectory());
    ResourceLoader.addSearchPath(scalarMult_3d._getModelDirectory());
    // With a parent frame the view is built under the name "frame"; otherwise it is built with no
    // view name.
    if(getParentFrame() != null && getParentFrame() instanceof Frame) {
    	_model = new scalarMult_3d("frame",getParentFrame(),getCodeBase(),this,null,true);
    	_simulation =_model.getSimulation();
    	_view=_model.getView();
    }
    else {
      _model = new scalarMult_3d(null,null,getCodeBase(),this,null,true);
    	_simulation =_model.getSimulation();
    	_view=_model.getView();
    }
    _simulation.initEmersion();
  }
  public void _reset() {
    _model._reset();
  }
  public void _initialize() {
    _model._initialize();
  }
  public void stop() {
    _model._onExit();
  }
}
