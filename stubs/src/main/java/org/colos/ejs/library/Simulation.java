// Stand-in for the simulation base class of the simulation library: runs a model and its view on a Swing timer.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Timer;
import javax.swing.WindowConstants;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private boolean autoplay = false;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, e -> step());
  /** Variables changed in the view while playing, read into the model at the next step or update */
  private final Set<String> pending = new LinkedHashSet<String>();
  private final JPopupMenu popupMenu = new JPopupMenu();

  /** Whether the simulation runs inside its authoring tool: nothing here depends on it */
  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) {
    if (codebase!=null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000/fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void step() {
    readPending();
    for (int i = 0; i<stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    update();
  }

  public void update() {
    readPending();
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() { update(); }

  /** A view variable changed: read it now, or, while playing, hold it until the next step */
  public void apply(String name) {
    if (isPaused()) view.read(name);
    else {
      view.blockVariable(name);
      pending.add(name);
    }
  }

  private void readPending() {
    for (String name : pending) view.read(name);
    pending.clear();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    view.initialize();
    model._initializeModel();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    view.read();
    view.initialize();
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** The menu that the view's drawing panels show on a right click: one entry for each description page */
  public JPopupMenu getPopupMenu() { return popupMenu; }

  public void addDescriptionPage(String name, String path, int width, int height) {
    JMenuItem item = new JMenuItem(name);
    item.addActionListener(e -> {
      JEditorPane page = new JEditorPane();
      page.setEditable(false);
      try {
        page.setPage(ResourceLoader.getResource(path));
      } catch (IOException exc) {
        exc.printStackTrace();
      }
      JFrame frame = new JFrame(name);
      frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      frame.add(new JScrollPane(page));
      frame.setSize(width, height);
      frame.setVisible(true);
    });
    popupMenu.add(item);
  }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  /** Stops the simulation and disposes of the view's windows */
  public void onExit() {
    pause();
    for (String name : getWindowsList()) {
      Component window = view.getComponent(name);
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

  /** The hook where a simulation sets the texts of its view; the base has nothing to add */
  protected void setViewLocale() { }

  /** Plain stand-in for the connection to an outside learning platform: there is none, so it connects to nothing */
  public void initEmersion() { }
}
