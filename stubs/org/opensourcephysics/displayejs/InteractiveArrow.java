/*
 * Draws the arrow as a projected line, adding two head strokes at the tip only in ARROW style.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/** Stands in for OSP's InteractiveArrow, drawn plainly: a segment, with a head in the ARROW style. */
public class InteractiveArrow {
  public static final int ARROW = 0, SEGMENT = 1;
  public double x, y, z, sizex, sizey, sizez;
  public boolean visible = true;
  public int style = ARROW;
  public Color color = Color.black;
  public float stroke = 1;

  void draw(DrawingPanel3D _panel, Graphics2D _g) {
    if (!visible) return;
    Point2D from = _panel.project(x, y, z), to = _panel.project(x + sizex, y + sizey, z + sizez);
    _g.setColor(color);
    _g.setStroke(new BasicStroke(stroke));
    _g.draw(new Line2D.Double(from, to));
    if (style != ARROW) return;
    double angle = Math.atan2(to.getY() - from.getY(), to.getX() - from.getX());
    double head = Math.min(10, from.distance(to) / 2);
    for (int side = -1; side <= 1; side += 2) {
      double a = angle + Math.PI + side * 0.4;
      _g.draw(new Line2D.Double(to.getX(), to.getY(), to.getX() + head * Math.cos(a), to.getY() + head * Math.sin(a)));
    }
  }
}
