/*
 * Opens the simulation as an applet in a page window and checks that the 3D panel and k slider of
 * its view's window now live in the applet, that the window stays hidden even after a reset, and
 * that the slider still drives B.
 */
package FOR_SERVER.math.scalarMult_3d_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.SwingUtilities;

import org.junit.Test;

import browser.AppletPage;

public class scalarMult_3dAppletTest {
  @Test public void theAppletShowsTheSimulationInThePage() throws Exception {
    scalarMult_3dApplet applet = (scalarMult_3dApplet) AppletPage.open(scalarMult_3dApplet.class.getName(), 407, 564);
    scalarMult_3d model = (scalarMult_3d) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.panel3d, applet));
    assertTrue(SwingUtilities.isDescendingFrom(model._view.k, applet));
    assertTrue(model._view.k.isShowing());
    assertFalse(((Component) model._view.frame).isShowing());
    // Position 300 sets k to -2, so B becomes -2·A.
    scalarMult_3dTest.slide(model._view.k, 300);
    assertEquals(-2 * model.v1x, model._view.v2.sizex, 1e-9);
    model._reset();
    assertEquals(1.5, model.k, 0);
    assertFalse(((Component) model._view.frame).isShowing());
  }
}
