/*
 * Turns a data-layer map into a list of targeting key-values for an AppNexus placement. Entries
 * derived from the placement and its site are first merged into the map. Every key then gets a
 * prefix, and each entry becomes a KeyValueTargeting, all emitted as one Single list.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation;

import com.renvivan.adplacementmanager.domain.KeyValueTargeting;
import com.renvivan.adplacementmanager.domain.Site;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppNexusSegmentationFactory {

  /**
   * Keys in this set are prefixed with "aa-sch-", and every other key is prefixed with the site's
   * country code.
   */
  private static final Set<String> INTERNATIONAL_KEYS = new HashSet<>(
      Arrays.asList("country_code", "publisher", "supply_type", "page_type"));

  public Single<List<KeyValueTargeting>> fromDataLayerMap(Map<String, String> dataLayerMap,
      AppNexusPlacement appNexusPlacement, Integer position) {
    // A null map becomes an empty HashMap, so the placement-derived entries are still produced. A
    // non-null map is written into directly by addValues.
    return Observable.just(dataLayerMap == null ? new HashMap<String, String>() : dataLayerMap)
        .map(map -> addValues(map, appNexusPlacement, position))
        .flatMapIterable(Map::entrySet)
        .map(entry -> formattedKeyValueTargeting(entry, appNexusPlacement.getSite()))
        .toList();
  }

  private KeyValueTargeting formattedKeyValueTargeting(Map.Entry<String, String> entry,
      Site site) {
    return new KeyValueTargeting(formattedKey(entry.getKey(), site), entry.getValue());
  }

  private String formattedKey(String key, Site site) {
    // For example, with country code "es", "section" becomes "es-sch-section" while "publisher"
    // becomes "aa-sch-publisher".
    return (INTERNATIONAL_KEYS.contains(key) ? "aa-sch-" : site.country().code() + "-sch-") + key;
  }

  private Map<String, String> addValues(Map<String, String> map, AppNexusPlacement placement,
      Integer position) {
    // Underscores are stripped, so code "top_banner" gives "topbanner".
    map.put("adformat", placement.getCode().replaceAll("_", ""));
    // An ad_position from the caller is kept. Otherwise it is the code plus position, such as
    // "top_banner-2", or the bare code when position is null.
    if (!map.containsKey("ad_position")) {
      map.put("ad_position", position != null ? placement.getCode() + "-" + position : placement.getCode());
    }
    // These puts replace any caller value for the same key.
    map.put("supply_type", placement.getDevice());
    map.put("country_code", placement.getSite().country().code());
    map.put("publisher", placement.getSite().code());
    map.put("section", placement.getSection());
    map.put("page_type", placement.getPage());
    return map;
  }

}
