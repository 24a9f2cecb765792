// Stand-in for the Open Source Physics 3D element type DrawingPanel3D: the view only casts to it.
package org.opensourcephysics.display3d.core;

public interface DrawingPanel3D {
}
