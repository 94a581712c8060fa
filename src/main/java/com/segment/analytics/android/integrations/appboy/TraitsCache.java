/*
 * Defines storage for Segment Traits: save them, load them back, or clear them.
 */
package com.segment.analytics.android.integrations.appboy;

import com.segment.analytics.Traits;

interface TraitsCache {
  void save(Traits traits);

  Traits load();

  void clear();
}
