// Plain stand-in for the translation tool, which the applet switches off: it translates nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
