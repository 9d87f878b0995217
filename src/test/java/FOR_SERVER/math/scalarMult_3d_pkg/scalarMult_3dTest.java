/*
 * Builds the model as a program with its own window and drives it through its Swing sliders,
 * checking the arrows for A and for B = k·A, the slider titles, paused updates, and what _reset
 * and _initialize keep. A second JVM runs main below to check that closing the window frees the
 * memory and exits.
 */
package FOR_SERVER.math.scalarMult_3d_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class scalarMult_3dTest {
  /**
   * A from r_A 0.5 and both angles 30 degrees is (0.5·sin30·cos30, 0.5·sin30·sin30, 0.5·cos30) =
   * (0.2165, 0.1250, 0.4330), and B is 1.5·A.
   */
  static final double[] START_A = {0.2165, 0.1250, 0.4330}, START_B = {0.3248, 0.1875, 0.6495};

  static void slide(JSlider slider, int position) throws Exception {
    // invokeAndWait returns only after the slider's change listener, and the actions it starts,
    // have run on the event thread, so the model can be checked at once.
    SwingUtilities.invokeAndWait(() -> slider.setValue(position));
  }

  static String label(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  static void assertArrow(double[] expected, InteractiveArrow arrow) {
    assertArrayEquals(expected, new double[] {arrow.sizex, arrow.sizey, arrow.sizez}, 1e-4);
  }

  static void assertStart(scalarMult_3d model) {
    assertArrayEquals(START_A, new double[] {model.v1x, model.v1y, model.v1z}, 1e-4);
    assertArrayEquals(START_B, new double[] {model.v2x, model.v2y, model.v2z}, 1e-4);
    assertArrow(START_A, model._view.v1);
    assertArrow(START_B, model._view.v2);
    assertEquals("0.50 (r_A)", label(model._view.r1));
    assertEquals("030 (theta_A)", label(model._view.q1));
    assertEquals("30 (phi_A)", label(model._view.f1));
    assertEquals("1.5 (k)", label(model._view.k));
  }

  @Test public void startShowsTheWindowWithAAndB() {
    scalarMult_3d model = new scalarMult_3d(new String[0]);
    Frame frame = (Frame) model._view.frame;
    assertTrue(frame.isShowing());
    assertEquals("frame", frame.getTitle());
    assertEquals(407, frame.getWidth());
    assertEquals(564, frame.getHeight());
    assertStart(model);
  }

  static long showingFrames() { return Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).count(); }

  @Test public void badScreenAndUnknownLookAndFeelStillStart() {
    // A screen property that is not a number and an unknown look and feel must not stop the start:
    // the look and feel stays as it was and one more frame shows.
    System.setProperty("screen", "abc");
    String look = UIManager.getLookAndFeel().getName();
    long showing = showingFrames();
    scalarMult_3d.main(new String[] {"-_lookAndFeel", "NoSuchLook", "-_doNotDecorateWindows"});
    System.clearProperty("screen");
    assertEquals(look, UIManager.getLookAndFeel().getName());
    assertEquals(showing + 1, showingFrames());
  }

  @Test public void slidersSetVectorA() throws Exception {
    scalarMult_3d model = new scalarMult_3d(new String[0]);
    // Position 250 gives theta_A 90. The expected arrays fit x = r·sinφ·cosθ, y = r·sinφ·sinθ, z =
    // r·cosφ, so with phi_A 30 the x part drops to 0.
    slide(model._view.q1, 250);
    assertEquals(90, model.q1d, 1e-9);
    double[] a = {0, 0.5 * Math.sin(Math.PI / 6), 0.5 * Math.cos(Math.PI / 6)};
    assertArrow(a, model._view.v1);
    assertArrow(new double[] {0, 1.5 * a[1], 1.5 * a[2]}, model._view.v2);
    assertEquals("090 (theta_A)", label(model._view.q1));
    slide(model._view.r1, 1000);
    slide(model._view.f1, 500);
    assertArrow(new double[] {0, 1, 0}, model._view.v1);
    assertEquals("1.00 (r_A)", label(model._view.r1));
  }

  @Test public void sliderKScalesAndReversesB() throws Exception {
    scalarMult_3d model = new scalarMult_3d(new String[0]);
    // The k slider puts 0 at 500 and 1.5 at 650, so 300 gives -2 and B points opposite A at twice
    // its length.
    slide(model._view.k, 300);
    assertEquals(-2, model.k, 1e-9);
    assertArrow(new double[] {-2 * START_A[0], -2 * START_A[1], -2 * START_A[2]}, model._view.v2);
    assertEquals("-2.0 (k)", label(model._view.k));
    slide(model._view.k, 500);
    assertArrow(new double[3], model._view.v2);
    assertArrow(START_A, model._view.v1);
  }

  @Test public void noActionRunsWhileTheSimulationIsNotUpdated() throws Exception {
    scalarMult_3d model = new scalarMult_3d(new String[0]);
    // With updates off, the control stores the new value in its table but runs no listener or
    // second action, so k and B keep their start values.
    model._view.setUpdateSimulation(false);
    slide(model._view.k, 300);
    assertEquals(1.5, model.k, 1e-9);
    assertArrow(START_B, model._view.v2);
  }

  @Test public void resetBringsBackTheStartAndInitializeKeepsTheValues() throws Exception {
    scalarMult_3d model = new scalarMult_3d(new String[0]);
    slide(model._view.r1, 800);
    slide(model._view.k, 300);
    // _initialize reinitializes and updates without a reset, so r_A stays 0.8 and B stays -2·A.
    model._initialize();
    assertEquals(0.8, model.r1, 1e-9);
    assertEquals("0.80 (r_A)", label(model._view.r1));
    assertEquals(-2 * model.v1z, model._view.v2.sizez, 1e-9);
    // _reset resets and initializes the model, then resets and updates the view, so the sliders
    // return to 500 for r_A 0.5 and 650 for k 1.5.
    model._reset();
    assertEquals(0.5, model.r1, 0);
    assertEquals(30, model.q1d, 0);
    assertEquals(30, model.f1d, 0);
    assertEquals(1.5, model.k, 0);
    assertEquals(500, model._view.r1.getValue());
    assertEquals(650, model._view.k.getValue());
    assertStart(model);
  }

  /** Started by exitEndsTheProgramAfterOnExit: closes the window of a model that tells when its memory is freed */
  public static void main(String[] args) throws Exception {
    scalarMult_3d model = new scalarMult_3d(args) {
      public void _freeMemory() {
        System.out.println("freed");
        super._freeMemory();
      }
    };
    Frame frame = (Frame) model._view.frame;
    SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  @Test public void exitEndsTheProgramAfterOnExit() throws Exception {
    // The program runs in its own JVM with the same class path because System.exit would otherwise
    // end the test runner.
    Process program = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), scalarMult_3dTest.class.getName()).start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, program.exitValue());
    // Standard output must hold just freed, so the memory was freed before the exit.
    assertEquals("freed", new String(program.getInputStream().readAllBytes()).trim());
  }
}
