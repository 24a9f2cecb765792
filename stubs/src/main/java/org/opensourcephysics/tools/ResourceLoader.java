// Stand-in for the Open Source Physics resource loader: a list of places to look for resources.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  public static void addSearchPath(String path) {
    if (path!=null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** Finds a resource: on the class path first, then in each search place. Returns null if none has it. */
  public static URL getResource(String name) {
    String relative = name.startsWith("/") ? name.substring(1) : name;
    URL url = ResourceLoader.class.getResource("/"+relative);
    for (int i = 0; url==null && i<searchPaths.size(); i++) {
      String place = searchPaths.get(i);
      url = ResourceLoader.class.getResource((place.startsWith("/") ? "" : "/")+place+relative);
      if (url==null) url = find(place+relative);
    }
    return url;
  }

  private static URL find(String location) {
    try {
      if (location.indexOf(':')<2) {
        File file = new File(location);
        return file.exists() ? file.toURI().toURL() : null;
      }
      URL url = new URL(location);
      try (InputStream in = url.openStream()) { return url; }
    } catch (Exception exc) {
      return null;
    }
  }
}
