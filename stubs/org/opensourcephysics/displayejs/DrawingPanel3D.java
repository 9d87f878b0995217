package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Stands in for OSP's DrawingPanel3D, a 3D renderer: it draws its box and arrows in one fixed projection,
 * x towards the viewer and down to the left, y to the right, z up.
 */
public class DrawingPanel3D extends JPanel {
  public final double[] minimum = {-1, -1, -1}, maximum = {1, 1, 1};
  private final List<InteractiveArrow> drawables = new ArrayList<InteractiveArrow>();

  public void addDrawable(InteractiveArrow _arrow) {
    drawables.add(_arrow);
    repaint();
  }

  /** The point of the panel where (x,y,z) shows */
  public Point2D project(double _x, double _y, double _z) {
    double[] point = {_x, _y, _z};
    for (int i = 0; i < 3; i++) point[i] = 2 * (point[i] - minimum[i]) / (maximum[i] - minimum[i]) - 1;
    double scale = Math.min(getWidth(), getHeight()) / 3.2;
    return new Point2D.Double(getWidth() / 2 + scale * (point[1] - 0.4 * point[0]), getHeight() / 2 - scale * (point[2] - 0.4 * point[0]));
  }

  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    Graphics2D g = (Graphics2D) _g;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.lightGray);
    for (int corner = 0; corner < 8; corner++) {
      for (int axis = 0; axis < 3; axis++) {
        if ((corner & 1 << axis) == 0) g.draw(new Line2D.Double(corner(corner), corner(corner | 1 << axis)));
      }
    }
    for (InteractiveArrow arrow : drawables) arrow.draw(this, g);
  }

  /** A corner of the box: bit i of the number picks the maximum on axis i */
  private Point2D corner(int _bits) {
    double[] point = new double[3];
    for (int i = 0; i < 3; i++) point[i] = (_bits & 1 << i) == 0 ? minimum[i] : maximum[i];
    return project(point[0], point[1], point[2]);
  }
}
