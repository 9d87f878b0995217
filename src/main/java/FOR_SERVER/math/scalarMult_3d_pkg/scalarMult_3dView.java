/*
 * Builds and drives an EJS window that draws two vectors as arrows from the origin of a fixed 3D
 * box, with gray unit axes, sliders for r1, q1d, f1d and k, and an equation label. View and model
 * are linked by variable name: the model's fields are exposed under matching names,
 * propagateValues copies them into the view, and read(String) copies one named value back into the
 * model. The constructor fixes the call order: reset the model, initialize, build the controls on
 * the Swing event thread, update, and only then register one listener per variable. reset()
 * re-applies the fixed properties that createControl set and then defers to the superclass.
 */
package FOR_SERVER.math.scalarMult_3d_pkg;

import atp.cHotEqn;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.swing.ControlEquation;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * An EJS View class for the Model class scalarMult_3d_pkg.scalarMult_3d
 *
 */
class scalarMult_3dView extends EjsControl implements View {
  /**
   * Kept as the typed simulation so the view can ask it for play state and translated strings
   * without casting on each call.
   */
  private scalarMult_3dSimulation _simulation;
  /**
   * Taken from the simulation in the constructor; read and propagateValues access its public
   * fields directly, so each bound name must match a field.
   */
  private scalarMult_3d _model;

// -------------------------------------------------------------
// Variables
// -------------------------------------------------------------

  public Component frame;
  /**
   * The 3D drawing area; the five arrows below are added to it through their "parent" property,
   * not through this field.
   */
  public DrawingPanel3D panel3d;
  public InteractiveArrow xaxis;
  public InteractiveArrow yaxis;
  public InteractiveArrow zaxis;
  /**
   * v1 and v2 are the two drawn vectors. Their sizes are bound to model variables, so they move
   * when the model changes rather than being set here.
   */
  public InteractiveArrow v1;
  public InteractiveArrow v2;
  public JPanel controls;
  public JPanel panel;
  /**
   * The slider named q1 is bound to q1d and the one named f1 to f1d, so the element name and the
   * model field it writes differ.
   */
  public JSlider r1;
  public JSlider q1;
  public JSlider f1;
  /**
   * A different element from panel above; the two names differ only in letter case, and getElement
   * must use the exact spelling.
   */
  public JPanel Panel;
  public JSlider k;
  public JPanel panel2;
  public cHotEqn Equation;

// -------------------------------------------------------------
// Constructor
// -------------------------------------------------------------

  public scalarMult_3dView(scalarMult_3dSimulation simulation, String _reference, Frame _par) {
    // The superclass registers this view with the simulation under the given reference and parent
    // frame before any targets or elements exist.
    super(simulation, _reference, _par);
    _simulation = simulation;
    _model = (scalarMult_3d) _simulation.getModel();
    // Registers the simulation and model under these names so that action strings such as
    // "_model._onExit()" can reach them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before any element is built, so the first values
    // the controls receive are the model's reset values.
    _model.reset();
    initialize();
    // Turned off while the view is being built and turned back on once all elements exist and have
    // been updated.
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase property is unset, new URL(null) throws MalformedURLException. The
      // catch below absorbs it and leaves the user codebase unchanged.
      final URL url = new URL( System.getProperty("jnlp.codebase") );
      setUserCodebase(url);
    } catch (final Exception exc) { /* Trap silently if we are running from a file */ }
    // Runs before any controls exist. A second update after createControl pushes values into the
    // new elements.
    update();
    // Swing elements must be created on the event dispatch thread. invokeAndWait blocks until
    // createControl has finished, so later steps see every element. A failure or interrupt there
    // is swallowed and construction goes on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try{ SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
      catch (InvocationTargetException | InterruptedException exc) { }
    }
    
  // Add views to the EJS menubar
  addElementsMenuEntries();
    
  // Now that all elements exist, this update fills them from the model before simulation updates
  // are turned back on.
  update();
  setUpdateSimulation(true);  
  // Registered last, after the elements exist. Each listener's action applies its own variable by
  // name, and read(String) then copies that single value into the model.
  addListener("v1x","apply(\"v1x\")");
  addListener("v1y","apply(\"v1y\")");
  addListener("v1z","apply(\"v1z\")");
  addListener("r1","apply(\"r1\")");
  addListener("q1","apply(\"q1\")");
  addListener("q1d","apply(\"q1d\")");
  addListener("f1","apply(\"f1\")");
  addListener("f1d","apply(\"f1d\")");
  addListener("k","apply(\"k\")");
  addListener("v2x","apply(\"v2x\")");
  addListener("v2y","apply(\"v2y\")");
  addListener("v2z","apply(\"v2z\")");
  addListener("deg_to_rad","apply(\"deg_to_rad\")");
  }

  /**
   * Reading everything at once does nothing here; values reach the model only one name at a time
   * through read(String).
   */
  @Override
  public void read(){
  }

  /**
   * This is the most efficient way to only read a specified subset of variables 
   */
  @Override
  public void read(final String _name) {
    // Each test is independent and compares the constant to the argument. A null or unknown name
    // matches nothing and leaves the model unchanged. For "k", only _model.k is set from the
    // view's current k.
    if("v1x".equals(_name)) _model.v1x=getDouble("v1x");
    if("v1y".equals(_name)) _model.v1y=getDouble("v1y");
    if("v1z".equals(_name)) _model.v1z=getDouble("v1z");
    if("r1".equals(_name)) _model.r1=getDouble("r1");
    if("q1".equals(_name)) _model.q1=getDouble("q1");
    if("q1d".equals(_name)) _model.q1d=getDouble("q1d");
    if("f1".equals(_name)) _model.f1=getDouble("f1");
    if("f1d".equals(_name)) _model.f1d=getDouble("f1d");
    if("k".equals(_name)) _model.k=getDouble("k");
    if("v2x".equals(_name)) _model.v2x=getDouble("v2x");
    if("v2y".equals(_name)) _model.v2y=getDouble("v2y");
    if("v2z".equals(_name)) _model.v2z=getDouble("v2z");
    if("deg_to_rad".equals(_name)) _model.deg_to_rad=getDouble("deg_to_rad");
  }

  /**
   * This method sets the value for all interface variables (to be displayed) from the model
   */
  @Override
  public void propagateValues() {
    // Play and pause state are pushed along with the model fields, so elements bound to these
    // names can follow the simulation's state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // The reverse of read(String). The same thirteen names are copied the other way, including q1,
    // f1 and deg_to_rad, which no slider here binds to.
    setValue("v1x",_model.v1x);
    setValue("v1y",_model.v1y);
    setValue("v1z",_model.v1z);
    setValue("r1",_model.r1);
    setValue("q1",_model.q1);
    setValue("q1d",_model.q1d);
    setValue("f1",_model.f1);
    setValue("f1d",_model.f1d);
    setValue("k",_model.k);
    setValue("v2x",_model.v2x);
    setValue("v2y",_model.v2y);
    setValue("v2z",_model.v2z);
    setValue("deg_to_rad",_model.deg_to_rad);
  }

// -------------------------------------------------------------
// Creation of the elements (one by one)
// -------------------------------------------------------------

  private void createControl() {
  // Create all control elements hierachically
    addElement(new ControlFrame(),"_TOP_SECRET_")
       .setProperty("waitForReset","true")
       .setProperty("visible","false")
       .setProperty("background","green")
       .setProperty("size","100,100");
    // The visible main window with a border layout. It holds the 3D panel at north and the
    // controls at south, and closing it runs _model._onExit(). Title and size come from
    // translateString with the quoted defaults as fallbacks.
    frame = (Component) addElement(new ControlFrame(),"frame")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("exit","true")
       .setProperty("onExit","_model._onExit()")
       .setProperty("waitForReset","true")
       .setProperty("title",_simulation.translateString("View.frame.title","frame"))
       .setProperty("layout","border")
       .setProperty("visible","true")
       .setProperty("location","41,41")
       .setProperty("size",_simulation.translateString("View.frame.size","\"407,564\""))
       .getObject();
    // Autoscale is off on all three axes and each range is fixed to -1..1, so the view does not
    // rescale when a vector's components go past 1 in size.
    panel3d = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"panel3d")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","north")
       .setProperty("parent","frame")
       .setProperty("autoscaleX","false")
       .setProperty("autoscaleY","false")
       .setProperty("autoscaleZ","false")
       .setProperty("minimumX","-1.0")
       .setProperty("maximumX","1.0")
       .setProperty("minimumY","-1.0")
       .setProperty("maximumY","1.0")
       .setProperty("minimumZ","-1.0")
       .setProperty("maximumZ","1.0")
       .setProperty("size",_simulation.translateString("View.panel3d.size","400,400"))
       .setProperty("background","255,255,192")
       .getObject();
    // Each axis is a segment of length 1 from the origin, so in the -1..1 box it runs from the
    // centre to the positive face. With enabled set to false, it cannot be dragged.
    xaxis = (InteractiveArrow) addElement(new ControlArrow(),"xaxis")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel3d")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizex","1")
       .setProperty("sizey","0")
       .setProperty("sizez","0")
       .setProperty("visible","true")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","false")
       .setProperty("style","SEGMENT")
       .setProperty("color","gray")
       .getObject();
    yaxis = (InteractiveArrow) addElement(new ControlArrow(),"yaxis")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel3d")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizex","0")
       .setProperty("sizey","1")
       .setProperty("sizez","0")
       .setProperty("visible","true")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","false")
       .setProperty("style","SEGMENT")
       .setProperty("color","gray")
       .getObject();
    zaxis = (InteractiveArrow) addElement(new ControlArrow(),"zaxis")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel3d")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizex","0")
       .setProperty("sizey","0")
       .setProperty("sizez","1")
       .setProperty("visible","true")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","false")
       .setProperty("style","SEGMENT")
       .setProperty("color","gray")
       .getObject();
    // Unlike the axes, sizex, sizey and sizez are the names v1x, v1y and v1z, not numbers, so the
    // arrow's components follow those model variables on each update.
    v1 = (InteractiveArrow) addElement(new ControlArrow(),"v1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel3d")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizex","v1x")
       .setProperty("sizey","v1y")
       .setProperty("sizez","v1z")
       .setProperty("visible","true")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","false")
       .setProperty("style","ARROW")
       .setProperty("color","red")
       .setProperty("secondaryColor","red")
       .setProperty("stroke","2")
       .getObject();
    // It is drawn like v1 but with a blue-violet RGB colour, and it sets no style, so it takes the
    // element's default style while v1 is set to ARROW.
    v2 = (InteractiveArrow) addElement(new ControlArrow(),"v2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel3d")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizex","v2x")
       .setProperty("sizey","v2y")
       .setProperty("sizez","v2z")
       .setProperty("visible","true")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","false")
       .setProperty("color","64,0,255")
       .setProperty("secondaryColor","64,0,255")
       .setProperty("stroke","2")
       .getObject();
    // A border-layout strip at the bottom of the frame. Its children are placed at west (panel),
    // center (Panel) and east (panel2).
    controls = (JPanel) addElement(new ControlPanel(),"controls")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","frame")
       .setProperty("layout","border")
       .getObject();
    // The grid is 3 rows by 2 columns with zero gaps, and it receives the three red sliders r1, q1
    // and f1.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west")
       .setProperty("parent","controls")
       .setProperty("layout","grid:3,2,0,0")
       .setProperty("size",_simulation.translateString("View.panel.size","150,120"))
       .setProperty("background","white")
       .setProperty("foreground","white")
       .getObject();
    // Moves r1 over 0.0..1.0 and shows it with two decimals and the label in the format string.
    r1 = (JSlider) addElement(new ControlSlider(),"r1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel")
       .setProperty("variable","r1")
       .setProperty("minimum","0.0")
       .setProperty("maximum","1.0")
       .setProperty("format",_simulation.translateString("View.r1.format","0.00 (r_A)"))
       .setProperty("background","white")
       .setProperty("foreground","red")
       .getObject();
    // Bound to q1d over 0..360, shown as a whole number. Moving it writes q1d, and the listener
    // then applies q1d.
    q1 = (JSlider) addElement(new ControlSlider(),"q1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel")
       .setProperty("variable","q1d")
       .setProperty("minimum","0.0")
       .setProperty("maximum","360.0")
       .setProperty("format",_simulation.translateString("View.q1.format","000 (theta_A)"))
       .setProperty("background","white")
       .setProperty("foreground","red")
       .getObject();
    // Bound to f1d over 0..180, half the range of the q1 slider.
    f1 = (JSlider) addElement(new ControlSlider(),"f1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel")
       .setProperty("variable","f1d")
       .setProperty("minimum","0.0")
       .setProperty("maximum","180")
       .setProperty("format",_simulation.translateString("View.f1.format","00 (phi_A)"))
       .setProperty("background","white")
       .setProperty("foreground","red")
       .getObject();
    Panel = (JPanel) addElement(new ControlPanel(),"Panel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","controls")
       .setProperty("layout","border")
       .setProperty("size",_simulation.translateString("View.Panel.size","100,120"))
       .setProperty("background","white")
       .getObject();
    // Ranges from -5 to 5, so k can be negative or zero as well as positive. It is shown with one
    // decimal in green.
    k = (JSlider) addElement(new ControlSlider(),"k")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","Panel")
       .setProperty("variable","k")
       .setProperty("minimum","-5")
       .setProperty("maximum","5")
       .setProperty("format",_simulation.translateString("View.k.format","0.0 (k)"))
       .setProperty("background","white")
       .setProperty("foreground","0,192,0")
       .getObject();
    // Declared as 4 rows by 1 column, but only the Equation element is added to it here.
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","east")
       .setProperty("parent","controls")
       .setProperty("layout","grid:4,1,0,0")
       .setProperty("size",_simulation.translateString("View.panel2.size","100,120"))
       .setProperty("background","white")
       .getObject();
    // The value is TeX-style markup that the equation element renders. The doubled backslashes in
    // the Java string become single backslashes before \vec.
    Equation = (cHotEqn) addElement(new ControlEquation(),"Equation")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel2")
       .setProperty("value","k \\vec A = \\vec B")
       .setProperty("background","white")
       .getObject();
  }

// -------------------------------------------------------------
// Reset
// -------------------------------------------------------------

  @Override
  public void reset() {
    // Re-applies the fixed properties given in createControl. Positions, parents, layouts, bound
    // variables and arrow sizes are not repeated, so they keep whatever value they have.
    getElement("frame")
       .setProperty("title",_simulation.translateString("View.frame.title","frame"))
       .setProperty("visible","true");
    getElement("panel3d")
       .setProperty("autoscaleX","false")
       .setProperty("autoscaleY","false")
       .setProperty("autoscaleZ","false")
       .setProperty("minimumX","-1.0")
       .setProperty("maximumX","1.0")
       .setProperty("minimumY","-1.0")
       .setProperty("maximumY","1.0")
       .setProperty("minimumZ","-1.0")
       .setProperty("maximumZ","1.0")
       .setProperty("size",_simulation.translateString("View.panel3d.size","400,400"))
       .setProperty("background","255,255,192");
    getElement("xaxis")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizex","1")
       .setProperty("sizey","0")
       .setProperty("sizez","0")
       .setProperty("visible","true")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","false")
       .setProperty("style","SEGMENT")
       .setProperty("color","gray");
    getElement("yaxis")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizex","0")
       .setProperty("sizey","1")
       .setProperty("sizez","0")
       .setProperty("visible","true")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","false")
       .setProperty("style","SEGMENT")
       .setProperty("color","gray");
    getElement("zaxis")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizex","0")
       .setProperty("sizey","0")
       .setProperty("sizez","1")
       .setProperty("visible","true")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","false")
       .setProperty("style","SEGMENT")
       .setProperty("color","gray");
    // sizex, sizey and sizez are left out on purpose, since they stay bound to v1x, v1y and v1z.
    // The same holds for v2 below.
    getElement("v1")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("visible","true")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","false")
       .setProperty("style","ARROW")
       .setProperty("color","red")
       .setProperty("secondaryColor","red")
       .setProperty("stroke","2");
    getElement("v2")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("visible","true")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","false")
       .setProperty("color","64,0,255")
       .setProperty("secondaryColor","64,0,255")
       .setProperty("stroke","2");
    // Only looked up; no properties are set on controls during reset.
    getElement("controls");
    getElement("panel")
       .setProperty("size",_simulation.translateString("View.panel.size","150,120"))
       .setProperty("background","white")
       .setProperty("foreground","white");
    // The slider's "variable" binding is not set again here, so r1 stays linked to the r1 variable
    // after reset.
    getElement("r1")
       .setProperty("minimum","0.0")
       .setProperty("maximum","1.0")
       .setProperty("format",_simulation.translateString("View.r1.format","0.00 (r_A)"))
       .setProperty("background","white")
       .setProperty("foreground","red");
    getElement("q1")
       .setProperty("minimum","0.0")
       .setProperty("maximum","360.0")
       .setProperty("format",_simulation.translateString("View.q1.format","000 (theta_A)"))
       .setProperty("background","white")
       .setProperty("foreground","red");
    getElement("f1")
       .setProperty("minimum","0.0")
       .setProperty("maximum","180")
       .setProperty("format",_simulation.translateString("View.f1.format","00 (phi_A)"))
       .setProperty("background","white")
       .setProperty("foreground","red");
    getElement("Panel")
       .setProperty("size",_simulation.translateString("View.Panel.size","100,120"))
       .setProperty("background","white");
    getElement("k")
       .setProperty("minimum","-5")
       .setProperty("maximum","5")
       .setProperty("format",_simulation.translateString("View.k.format","0.0 (k)"))
       .setProperty("background","white")
       .setProperty("foreground","0,192,0");
    getElement("panel2")
       .setProperty("size",_simulation.translateString("View.panel2.size","100,120"))
       .setProperty("background","white");
    // The equation text is restored to its fixed value, in case it was changed through the element
    // while running.
    getElement("Equation")
       .setProperty("value","k \\vec A = \\vec B")
       .setProperty("background","white");
    // Called after every element property has been restored, so the superclass reset runs against
    // the restored view.
    super.reset();
  }

}
