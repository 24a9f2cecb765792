/*
 * Embeds the program's applet in a plain frame, using a stub whose code base and document base are
 * one fixed file URL. It then checks on the Swing thread that the globe and the latitude slider
 * sit inside the applet, that no second window shows, and that reset, initialize and stop work
 * through the applet.
 */
package users.davidson.mabelloni.astronomy_EquatorialCoordinates_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Window;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The program as an applet in a page's frame, as examples/AppletHost.java runs it */
@SuppressWarnings("removal")
class AppletTest {

  @Test
  void theAppletHoldsTheGlobeAndStopEndsTheAnimation() throws Exception {
    astronomy_EquatorialCoordinatesApplet applet = new astronomy_EquatorialCoordinatesApplet();
    JFrame page = new JFrame("page");
    ProgramTest.onSwing(() -> {
      URL codeBase = new URL("file:/tmp/");
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codeBase; }
        public URL getCodeBase() { return codeBase; }
        public String getParameter(String name) { return null; }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int width, int height) { }
      });
      page.add(applet);
      page.setSize(550, 550);
      page.setVisible(true);
      applet.init();
      applet.start();
      return null;
    });
    // The model is read only after init and start, because the test expects them to have filled
    // the applet's _model field.
    astronomy_EquatorialCoordinates model = (astronomy_EquatorialCoordinates) applet._model;
    astronomy_EquatorialCoordinatesView view = model._getView();
    ProgramTest.onSwing(() -> {
      assertTrue(SwingUtilities.isDescendingFrom((JComponent) view.globeDrawingPanel3D, applet));
      assertTrue(SwingUtilities.isDescendingFrom(view.latSlider2, applet));
      assertEquals("Display Options", applet.getJMenuBar().getMenu(0).getText());
      // Any visible window other than the page fails the test, so the program's own frame must
      // stay hidden while it runs as an applet.
      for (Window window : Window.getWindows()) assertFalse(window.isVisible() && window!=page, "a second window shows");
      // A step and a latitude of 70 move the state away from its reset values, so the asserts
      // below show that reset restores theta 0 and latitude 35.5 in both the model and the text
      // field.
      view.step.doClick();
      view.latSlider2.setDoubleValue(70);
      applet._reset();
      assertEquals(0, model.theta);
      assertEquals(35.5, model.lat);
      assertEquals("35.5", view.latValue2.getText());
      // The first star's coordinate is copied as a number before initialize, which draws new
      // random directions into the arrays.
      double first = model.xstar[0];
      applet._initialize();
      assertTrue(first!=model.xstar[0]);
      view.playPauseButton.doClick();
      assertTrue(model._getSimulation().isPlaying());
      applet.stop();
      assertTrue(model._getSimulation().isPaused());
      applet.destroy();
      page.dispose();
      return null;
    });
  }
}
