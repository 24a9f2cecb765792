// Plain stand-in for the video capture tool, which the applet switches off: it records nothing.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
