// Plain stand-in for the 3D element ControlElement3DCircle of the simulation library: it keeps its properties and draws nothing.
package org.colos.ejs.library.control.display3d;

public class ControlElement3DCircle extends ControlElement3D {
}
