// Plain stand-in for the 3D element ControlGroup3D of the simulation library: it keeps its properties and draws nothing.
package org.colos.ejs.library.control.display3d;

public class ControlGroup3D extends ControlElement3D {
}
