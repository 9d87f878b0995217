/*
 * Models two 3D vectors for a scalar-multiplication display. The first is given by length r1 and
 * two angles in degrees, and the second is the first scaled by k. The constructor builds the
 * simulation, which creates the view and resets the model; it then reads the view back and applies
 * the command-line arguments. The view edits r1, q1d, f1d and k, and update() converts the angles
 * to radians and recomputes the components of both vectors. step() is empty, so the vectors change
 * only when update runs.
 */
package FOR_SERVER.math.scalarMult_3d_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class scalarMult_3d extends AbstractModel {
  public scalarMult_3dSimulation _simulation= null;
  public scalarMult_3dView       _view= null;
  public scalarMult_3d           _model= this;


// VARIABLE DECLARATION
  public double r1 = 0.5;
	/**
	 * Angle in radians, derived from q1d in _constraints1; reset leaves it alone.
	 */
	public double q1;
	public double q1d = 30.0;
	/**
	 * Angle from the z axis in radians, derived from f1d in _constraints1.
	 */
	public double f1;
	public double f1d = 30.0;
	/**
	 * Factor that turns vector 1 into vector 2; a negative value points vector 2 the opposite way.
	 */
	public double k = 1.5;
  public double deg_to_rad = 0.017453;
  /**
   * Components of vector 1, computed only in _constraints1; the v2 components below are k times
   * these.
   */
  public double v1x;
  public double v1y;
  public double v1z;
  public double v2x;
  public double v2y;
  public double v2z;


// GENERAL METHODS
  public static String _getEjsModel() {return "FOR_SERVER/math/scalarMult_3d.xml";}
  public static String _getModelDirectory() {return "FOR_SERVER/math/";}
  public static Set<String> _getEjsResources() {
     Set<String> resourcePath= new HashSet<String>();
     return resourcePath;
  }
  public static void main(String[] args) {
    String laf= null;
    boolean decorateWindows= true;
    if (args != null) {
      for (int i=0; i<args.length; i++) {
        // The look-and-feel flag takes the following argument as its value and skips past it.
        if (args[i].equals("-_lookAndFeel")) laf= args[++i];
        else if (args[i].equals("-_decorateWindows")) decorateWindows=true;
        else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows=false;
      }
    }
    if (laf!=null) OSPRuntime.setLookAndFeel(decorateWindows,laf);
    ResourceLoader.addSearchPath(_getModelDirectory());
    /** Sets the pathToLibrary, either when the osp_ejs property is present or after the screen has been chosen */
    boolean under_ejs= false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/");
        under_ejs= true;
      }
    } catch (Exception any_ex) { under_ejs= false; }
    // A missing or non-numeric screen property is ignored, so the default screen stays.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));} catch (Exception any_ex) {}
    // The same library path is set whether or not osp_ejs is present; under_ejs only decides which
    // branch sets it.
    if (!under_ejs) Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/");

    new scalarMult_3d(args);
  }
  public scalarMult_3d() {this(null,null,null,null,null,false);}
  public scalarMult_3d(String[] args) {this(null,null,null,null,args,true);}
  public scalarMult_3d(String viewName, Frame frame, URL codebase, LauncherApplet _applet, String[] _arguments, boolean hasOwnFrame) {
    this.__theArguments= _arguments;
    this.__theApplet= _applet;

    NumberFormat numberFormatter= NumberFormat.getInstance();
    if (numberFormatter instanceof DecimalFormat) {
      ((DecimalFormat) numberFormatter).getDecimalFormatSymbols().setDecimalSeparator('.');
    }

    // The simulation constructor stores the view in _view and resets the model itself, so the next
    // line only reads the view back.
    _simulation= new scalarMult_3dSimulation(this,viewName,frame,codebase,hasOwnFrame);
    _view= (scalarMult_3dView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }
  public View getView() {return _view;}
  public Simulation getSimulation() {return _simulation;}
  public void _resetSolvers() {_external.resetIC();}
  public String _externalInitCommand(String solverName) {return "";}
  public synchronized void _externalSetValues(boolean solverInit, ExternalApp ext) {
  }
  public synchronized void _externalGetValues(boolean solverDone, ExternalApp ext) {
  }

// INITIALIZATION METHODS
  public synchronized void reset() {
    r1 = 0.5;
    q1d = 30;
    f1d = 30;
    k = 1.5;
    deg_to_rad = 0.017453;
  }

  public synchronized void initialize() {
    _resetSolvers();
  }

  /**
   * Converts spherical coordinates to Cartesian, with f1 measured from the z axis and q1 around
   * it. With the defaults both angles are 30 degrees, about 0.5236 rad, so v1 ≈ (0.5·0.5·0.866,
   * 0.5·0.5·0.5, 0.5·0.866) = (0.2165, 0.125, 0.433) and v2 = 1.5·v1 ≈ (0.325, 0.1875, 0.650).
   */
  public void _constraints1() {
    f1 = f1d * deg_to_rad;
    q1 = q1d * deg_to_rad;
  	v1x = r1*Math.sin(f1)*Math.cos(q1);
  	v1y = r1*Math.sin(f1)*Math.sin(q1);
  	v1z = r1*Math.cos(f1);
    v2x = k*v1x;
    v2y = k*v1y;
    v2z = k*v1z;

  }
  public synchronized void step() {
  }

  public synchronized void update() {
     _constraints1();

  }


  /**
   * Only asks the JVM to collect garbage; no fields are cleared.
   */
  public void _freeMemory() {
    System.gc();
  }

}
