package users.davidson.mabelloni.astronomy_EquatorialCoordinates_pkg;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.display3d.ControlElement3D;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the program as its main method does, and gives the tests the Swing thread. */
abstract class ProgramTest {
  astronomy_EquatorialCoordinates model;
  astronomy_EquatorialCoordinatesView view;

  @BeforeEach
  void start() {
    model = new astronomy_EquatorialCoordinates(null, null, null, null, new String[0], true);
    view = model._getView();
  }

  @AfterEach
  void close() throws Exception {
    onSwing(() -> { model._onExit(); return null; });
  }

  /** Runs the task on the Swing thread, where the animation steps too, and returns its result */
  static <T> T onSwing(Callable<T> task) throws Exception {
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> failure = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(task.call());
      } catch (Exception exc) {
        failure.set(exc);
      }
    });
    if (failure.get()!=null) throw failure.get();
    return result.get();
  }

  /** Types the text into the field and presses Enter */
  static void enter(JTextField field, String text) throws Exception {
    onSwing(() -> {
      field.setText(text);
      field.postActionEvent();
      return null;
    });
  }

  /** The latest value of a 3D element's property */
  static Object property(Object element, String name) {
    return ((ControlElement3D) element).get(name);
  }
}
