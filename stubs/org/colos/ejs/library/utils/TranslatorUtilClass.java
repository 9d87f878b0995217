package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** Stands in for EJS's TranslatorUtilClass: the model ships no translations, so each text is its default. */
public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation _simulation) {}

  public String translateString(String _key, String _default) { return _default; }
}
