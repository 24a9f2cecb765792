// The applet's host: plays the part of a web page that embeds the simulation as an applet.
// Run it against the jar: java -cp target/astronomy_EquatorialCoordinates.jar examples/AppletHost.java
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import users.davidson.mabelloni.astronomy_EquatorialCoordinates_pkg.astronomy_EquatorialCoordinatesApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    // The code base is the folder of the jar that holds the applet
    URL jar = astronomy_EquatorialCoordinatesApplet.class.getProtectionDomain().getCodeSource().getLocation();
    URL codeBase = new File(jar.toURI()).getParentFile().toURI().toURL();
    SwingUtilities.invokeAndWait(() -> {
      astronomy_EquatorialCoordinatesApplet applet = new astronomy_EquatorialCoordinatesApplet();
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codeBase; }
        public URL getCodeBase() { return codeBase; }
        public String getParameter(String name) { return null; }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int width, int height) { }
      });
      JFrame frame = new JFrame("Equatorial Coordinates applet");
      frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      frame.add(applet);
      frame.setSize(550, 550);
      frame.setVisible(true);
      applet.init();
      applet.start();
      frame.validate();
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent event) {
          applet.stop();
          applet.destroy();
        }
      });
    });
  }
}
