package atp;

import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JPanel;

/** Stands in for atp.cHotEqn, a renderer of TeX equations: it draws the text plainly, \vec X as X with an arrow over it. */
public class cHotEqn extends JPanel {
  private String equation = "";

  public void setEquation(String _equation) {
    equation = _equation;
    repaint();
  }

  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    _g.setColor(getForeground());
    FontMetrics metrics = _g.getFontMetrics();
    String[] parts = equation.split("\\\\vec\\s*");
    int x = 4, y = (getHeight() + metrics.getAscent()) / 2, top = y - metrics.getAscent();
    for (int i = 0; i < parts.length; i++) {
      if (i > 0) { // the part starts with the letter of a vector
        int end = x + metrics.charWidth(parts[i].charAt(0));
        _g.drawLine(x, top, end, top);
        _g.drawLine(end - 3, top - 2, end, top);
        _g.drawLine(end - 3, top + 2, end, top);
      }
      _g.drawString(parts[i], x, y);
      x += metrics.stringWidth(parts[i]);
    }
  }
}
