// Plain stand-in for the 3D element ControlElement3DArrow of the simulation library: it keeps its properties and draws nothing.
package org.colos.ejs.library.control.display3d;

public class ControlElement3DArrow extends ControlElement3D {
}
