// Plain stand-in for the 3D element ControlElement3DCylinder of the simulation library: it keeps its properties and draws nothing.
package org.colos.ejs.library.control.display3d;

public class ControlElement3DCylinder extends ControlElement3D {
}
