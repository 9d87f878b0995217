package org.colos.ejs.library.external;

/** Stands in for EJS's ExternalApp: an external application that computes part of a model. */
public interface ExternalApp {
  void resetIC();
}
