/*
 * A concrete list class of dictionary entries with no behaviour beyond ArrayList.
 */
package com.zaltafen.app.dictionary.datasource.api.model;

import java.util.ArrayList;

public class DictionaryApiModelList extends ArrayList<DictionaryApiModel> {
}
