/*
 * Decides the placement page for default verticals from a segmentation map. It reads
 * "advertising_section" and "page_type", and emits the page only when the page name is list,
 * detail or home and both values are non-empty. In every other case the Maybe completes empty.
 */
package com.renvivan.adplacementmanager.infrastructure.site;

import com.renvivan.adplacementmanager.domain.Site;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.PlacementPage;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DefaultVerticalAppNexusPlacementFactory extends AppNexusPlacementFactory {

  /**
   * This is protected, so subclasses can read the same accepted page names.
   */
  protected static final Set<String> ACCEPTED_PAGE_NAMES =
      new HashSet<>(Arrays.asList("list", "detail", "home"));

  public DefaultVerticalAppNexusPlacementFactory(Integer memberId, Site site) {
    super(memberId, site);
  }

  @Override
  protected Maybe<PlacementPage> extractPlacementPage(Map<String, String> segmentationMap) {
    // Building the page inside fromCallable turns an exception from a null map into an error
    // signal rather than a throw. The filter runs first, so a null page is already dropped because
    // the set does not contain it. For example, page "detail" with section "" still completes
    // empty through validate.
    return Maybe.fromCallable(() -> toPlacementPage(segmentationMap))
        .filter(adProduct -> ACCEPTED_PAGE_NAMES.contains(adProduct.getPage()))
        .flatMap(adProduct -> validate(adProduct) ? Maybe.just(adProduct) : Maybe.empty());
  }

  private PlacementPage toPlacementPage(Map<String, String> segmentationMap) {
    return new PlacementPage(segmentationMap.get("advertising_section"),
        segmentationMap.get("page_type"));
  }

  private boolean validate(PlacementPage adProduct) {
    return isValid(adProduct.getSection()) && isValid(adProduct.getPage());
  }

  /**
   * Both null and the empty string count as missing.
   */
  private boolean isValid(String value) {
    return value != null && !value.isEmpty();
  }

}
