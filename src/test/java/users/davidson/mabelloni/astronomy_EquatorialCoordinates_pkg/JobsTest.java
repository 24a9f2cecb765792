/*
 * Each test gets a newly built program from ProgramTest, drives one job through the real Swing
 * controls on the Swing thread, and checks the model variables, the view's texts and slider
 * values, and the 3D element properties together. The values seen right after start are those that
 * _resetModel sets: latitude 35.5, right ascension 0 and declination 54.5.
 */
package users.davidson.mabelloni.astronomy_EquatorialCoordinates_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.Transformation;

/** One test for each job of the program, driving its Swing controls */
class JobsTest extends ProgramTest {

  @Test
  void startShowsTheWindowWithItsControls() throws Exception {
    JFrame frame = (JFrame) view.globeFrame;
    onSwing(() -> {
      assertTrue(frame.isVisible());
      assertEquals("Equatorial Coordinates", frame.getTitle());
      assertEquals(550, frame.getWidth());
      assertEquals(550, frame.getHeight());
      assertEquals("Display Options", frame.getJMenuBar().getMenu(0).getText());
      // isShowing needs the control and all of its parents to be visible, so it checks that each
      // control was placed in the shown window and not only built.
      for (JComponent control : new JComponent[] {(JComponent) view.globeDrawingPanel3D, view.playPauseButton, view.step, view.resetButton, view.latSlider2, view.RaSlider, view.DecSlider}) {
        assertTrue(control.isShowing());
      }
      assertEquals("35.5", view.latValue2.getText());
      assertEquals("0.0", view.RaValue.getText());
      assertEquals("54.5", view.DecValue.getText());
      assertEquals(35.5, view.latSlider2.getDoubleValue());
      assertEquals(54.5, view.DecSlider.getDoubleValue());
      return null;
    });
  }

  @Test
  void playTurnsTheSkyAndPauseStopsIt() throws Exception {
    onSwing(() -> { view.playPauseButton.doClick(); return null; });
    // The sleep runs outside onSwing so that the Swing timer can run steps in the meantime; theta
    // and time are then expected to have grown.
    Thread.sleep(600);
    double theta = onSwing(() -> {
      assertTrue(model._getSimulation().isPlaying());
      assertTrue(model.theta>0 && model.time>0);
      view.playPauseButton.doClick();
      assertTrue(model._getSimulation().isPaused());
      return model.theta;
    });
    Thread.sleep(300);
    assertEquals(theta, (double) onSwing(() -> model.theta));
  }

  @Test
  void stepAdvancesExactlyOneStepAndPausesFirst() throws Exception {
    onSwing(() -> {
      view.step.doClick();
      // From the reset state, one step adds angD 1.5 to theta and tday*angD/360 = 24*1.5/360 = 0.1
      // hours to time.
      assertEquals(1.5, model.theta, 1e-12);
      assertEquals(0.1, model.time, 1e-12);
      view.playPauseButton.doClick();
      double theta = model.theta;
      // Clicking step while playing first pauses and then steps once. The whole block runs on the
      // Swing thread, so no timer step can slip in, and theta grows by exactly angD.
      view.step.doClick();
      assertTrue(model._getSimulation().isPaused());
      assertEquals(theta+model.angD, model.theta, 1e-12);
      return null;
    });
  }

  @Test
  void resetBringsBackValuesControlsAndAFreshStarField() throws Exception {
    // The latitude is changed through the field, then a step is taken and the horizon is turned
    // off, giving reset three kinds of state to restore.
    enter(view.latValue2, "60");
    double[] stars = onSwing(() -> {
      view.step.doClick();
      view.showHorizon.doClick();
      return model.xstar.clone();
    });
    onSwing(() -> {
      assertEquals(60, model.lat);
      view.resetButton.doClick();
      assertEquals(35.5, model.lat);
      assertEquals(0, model.theta);
      assertTrue(model.horizon);
      assertEquals("35.5", view.latValue2.getText());
      assertEquals(35.5, view.latSlider2.getDoubleValue());
      assertTrue(view.showHorizon.isSelected());
      // _resetModel makes new star arrays and _initializeModel fills them with new random
      // directions, so the copied positions differ.
      assertFalse(Arrays.equals(stars, model.xstar));
      return null;
    });
  }

  @Test
  void latitudeFollowsSliderAndFieldAndTiltsThePole() throws Exception {
    onSwing(() -> {
      view.playPauseButton.doClick();
      view.latSlider2.setDoubleValue(50);
      assertTrue(model._getSimulation().isPaused());
      assertEquals(50, model.lat);
      assertEquals("50.0", view.latValue2.getText());
      // Rotating the local up (0,0,1) by 90-lat degrees about y gives (sin(90-lat), 0,
      // cos(90-lat)), which equals (cos lat, 0, sin lat); at 50 degrees that is about (0.643, 0,
      // 0.766).
      double[] pole = ((Transformation) property(view.latGroup, "transformation")).direct(new double[] {0, 0, 1});
      double lat = Math.toRadians(50);
      assertArrayEquals(new double[] {Math.cos(lat), 0, Math.sin(lat)}, pole, 1e-12);
      return null;
    });
    enter(view.latValue2, "20");
    onSwing(() -> {
      assertEquals(20, model.lat);
      assertEquals(20, view.latSlider2.getDoubleValue());
      return null;
    });
  }

  @Test
  void rightAscensionMovesTheStarAndItsArrow() throws Exception {
    // Six hours are 15*6 = 90 degrees, so x = cos(dec)*cos 90 = 0, y = cos(dec) and z = sin(dec);
    // the arrow and the star marker take y from the model.
    enter(view.RaValue, "6");
    onSwing(() -> {
      double dec = Math.toRadians(54.5);
      assertEquals(6, model.ra);
      assertEquals(6, view.RaSlider.getDoubleValue());
      assertEquals(0, model.xMyStar, 1e-12);
      assertEquals(Math.cos(dec), model.yMyStar, 1e-12);
      assertEquals(Math.sin(dec), model.zMyStar, 1e-12);
      assertEquals(model.yMyStar, property(view.objectArrow, "sizeY"));
      assertEquals(model.yMyStar, property(view.myStar, "y"));
      return null;
    });
  }

  @Test
  void declinationMovesTheStarAndItsDiurnalCircle() throws Exception {
    onSwing(() -> {
      // At -30 degrees the star's height is sin(-30) = -0.5, both trail elements sit at that
      // height with diameter 2*cos(-30) = sqrt(3), and since ra is still 0, x equals cos(-30).
      view.DecSlider.setDoubleValue(-30);
      assertEquals(-30, model.dec);
      assertEquals("-30.0", view.DecValue.getText());
      assertEquals(-0.5, model.zMyStar, 1e-12);
      assertEquals(-0.5, (double) property(view.starTrailPlane, "z"), 1e-12);
      assertEquals(-0.5, (double) property(view.starTrailCylinder, "z"), 1e-12);
      assertEquals(Math.sqrt(3), (double) property(view.starTrailCylinder, "sizeX"), 1e-12);
      assertEquals(Math.sqrt(3), (double) property(view.starTrailPlane, "sizeY"), 1e-12);
      assertEquals(Math.cos(Math.toRadians(-30)), model.xMyStar, 1e-12);
      return null;
    });
  }

  @Test
  void displayOptionsFlipTheirVariableAndElements() throws Exception {
    // Each row pairs a menu check box with the model field it flips, named for reflection, and
    // with the 3D elements whose visibility follows that field.
    Object[][] options = {
      {view.showHorizon, "horizon", new Object[] {view.horizonCylinder}},
      {view.showN, "showNorth", new Object[] {view.northArrow, view.northText, view.southArrow, view.southText, view.eastArrow, view.eastText, view.westArrow, view.westText}},
      {view.showStarTrail, "showStarTrail", new Object[] {view.starTrailCylinder}},
      {view.showStarPlane, "showStarPlane", new Object[] {view.starTrailPlane}},
      {view.showAxis, "pole", new Object[] {view.axisLine}},
      {view.showCelGrid, "showgrid", new Object[] {view.celestialGrid}},
      {view.showEquator, "showeq", new Object[] {view.equatorCylinder}},
      {view.showStars, "ShowStars", new Object[] {view.starPoints}},
    };
    // The count check makes sure that every item of the Display Options menu has a row here.
    assertEquals(options.length, view.displayOptionsMenu.getItemCount());
    for (Object[] option : options) {
      onSwing(() -> {
        JCheckBoxMenuItem item = (JCheckBoxMenuItem) option[0];
        boolean before = model.getClass().getField((String) option[1]).getBoolean(model);
        assertEquals(before, item.isSelected());
        item.doClick();
        assertEquals(!before, model.getClass().getField((String) option[1]).getBoolean(model), (String) option[1]);
        // The compass arrows and texts are visible only when showNorth holds and atPole is false;
        // atPole stays false, so they follow showNorth.
        for (Object element : (Object[]) option[2]) assertEquals(!before, property(element, "visible"), (String) option[1]);
        return null;
      });
    }
  }

  @Test
  void everyInitializationScattersStarsOnTheUnitSphere() throws Exception {
    onSwing(() -> {
      double[] first = model.xstar.clone();
      // _initialize draws new stars into the same arrays, and the assertSame shows that starPoints
      // holds the model's own array, not a copy.
      model._initialize();
      assertFalse(Arrays.equals(first, model.xstar));
      assertEquals(model.nstar, property(view.starPoints, "numberOfElements"));
      assertSame(model.xstar, property(view.starPoints, "x"));
      for (int i = 0; i<model.nstar; i++) {
        double r = Math.sqrt(model.xstar[i]*model.xstar[i]+model.ystar[i]*model.ystar[i]+model.zstar[i]*model.zstar[i]);
        // Dividing each Gaussian point by its length puts it on the unit sphere, and sizes of
        // 0.005 plus under 0.025 stay below 0.03, inside the checked bounds.
        assertEquals(1, r, 1e-12);
        assertTrue(model.magstar[i]>0 && model.magstar[i]<0.05);
      }
      return null;
    });
  }

  @Test
  void rightClickOnTheGlobeOpensTheDescription() throws Exception {
    JFrame page = onSwing(() -> {
      // The first item of the globe panel's right-click menu opens the description page in a frame
      // of its own, which is then found by its title.
      JMenuItem item = (JMenuItem) ((JComponent) view.globeDrawingPanel3D).getComponentPopupMenu().getComponent(0);
      assertEquals("EquatorialCoordinates", item.getText());
      item.doClick();
      for (Window window : Window.getWindows()) {
        if (window.isVisible() && window instanceof JFrame && "EquatorialCoordinates".equals(((JFrame) window).getTitle())) return (JFrame) window;
      }
      return null;
    });
    JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    // The page text can arrive after setPage returns, so the test polls up to 50 times, 100 ms
    // apart, for it to load.
    for (int i = 0; i<50 && !text.getText().contains("Declination"); i++) Thread.sleep(100);
    assertTrue(text.getText().contains("Right ascension"));
    assertEquals(781, page.getWidth());
    assertEquals(619, page.getHeight());
    assertNotEquals(null, text.getPage());
    onSwing(() -> {
      page.dispatchEvent(new WindowEvent(page, WindowEvent.WINDOW_CLOSING));
      assertFalse(page.isDisplayable(), "a closed page keeps the program alive");
      return null;
    });
  }
}
