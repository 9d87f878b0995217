package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/** Stands in for OSP's ResourceLoader: the list of paths where a model's resources are looked for. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String _path) { searchPaths.add(_path); }
}
