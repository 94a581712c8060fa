/*
 * Plain string-to-string map that adds no behaviour beyond HashMap.
 */
package com.renvivan.adplacementmanager.json;

import java.util.HashMap;

public class SectionMapJSON extends HashMap<String, String> {
}
