/*
 * Checks three rules on a newly built program: a view change made while playing reaches the model
 * only at the next step, a number field refuses and marks text that is not a number, and the
 * play/pause icon shows the action the button will take.
 */
package users.davidson.mabelloni.astronomy_EquatorialCoordinates_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.ImageIcon;

import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.junit.jupiter.api.Test;

/** The rules that the jobs rest on */
class RulesTest extends ProgramTest {

  @Test
  void aChangeWhilePlayingIsHeldUntilTheNextStep() throws Exception {
    onSwing(() -> {
      model._play();
      // While playing, apply holds dec as pending, so the model keeps 54.5 and the blocked view
      // keeps 10.0 through update until the next step reads it in. Once paused, apply reads the
      // value at once.
      view.setValue("dec", 10.0);
      model._getSimulation().apply("dec");
      assertEquals(54.5, model.dec);
      view.update();
      assertEquals(10.0, view.getDouble("dec"));
      model._getSimulation().step();
      assertEquals(10.0, model.dec);
      model._pause();
      view.setValue("dec", 20.0);
      model._getSimulation().apply("dec");
      assertEquals(20.0, model.dec);
      return null;
    });
  }

  @Test
  void textThatIsNoNumberIsRefused() throws Exception {
    // Text that is not a number leaves lat at 35.5 and colors the field; a valid number afterwards
    // takes effect and clears the color.
    enter(view.latValue2, "north");
    onSwing(() -> {
      assertEquals(35.5, model.lat);
      assertEquals(ControlParsedNumberField.ERROR_COLOR, view.latValue2.getBackground());
      return null;
    });
    enter(view.latValue2, "12.5");
    onSwing(() -> {
      assertEquals(12.5, model.lat);
      assertNotEquals(ControlParsedNumberField.ERROR_COLOR, view.latValue2.getBackground());
      return null;
    });
  }

  @Test
  void theTwoStateButtonPlaysWhenPausedAndPausesWhenPlaying() throws Exception {
    onSwing(() -> {
      assertTrue(icon().endsWith("play.gif"));
      view.playPauseButton.doClick();
      assertTrue(model._getSimulation().isPlaying());
      assertTrue(icon().endsWith("pause.gif"));
      view.playPauseButton.doClick();
      assertTrue(model._getSimulation().isPaused());
      assertTrue(icon().endsWith("play.gif"));
      return null;
    });
  }

  private String icon() {
    return ((ImageIcon) view.playPauseButton.getIcon()).getDescription();
  }
}
