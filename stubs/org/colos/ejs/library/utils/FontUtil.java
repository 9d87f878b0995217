package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** Stands in for EJS's FontUtil: the simulation's font sizes, which this model never changes. */
public class FontUtil {
  public FontUtil(Simulation _simulation) {}
}
