/*
 * Chooses the in-app update type from the available and installed version codes and the update
 * priority. It returns -1 when neither version code is valid or no rule matches.
 */
package com.zaltafen.app.appupdate

import com.google.android.play.core.install.model.AppUpdateType

class UpdateTypeCalculator {
    fun calculate(newVersion: Int, currentVersion: Int, priority: Int): Int {
        // Both codes must be at least 1600000000, otherwise -1 is returned.
        if(isValidVersion(newVersion) && isValidVersion(currentVersion)) {
            // For example, with installed 1600123004 and available 1600123006, the release parts
            // match and patch 6 > 4. Priority 5 then gives IMMEDIATE and priority 3 gives
            // FLEXIBLE.
            if(isBlockingHotfix(newVersion, currentVersion, priority)) return AppUpdateType.IMMEDIATE
            if(isFlexibleHotfix(newVersion, currentVersion, priority)) return AppUpdateType.FLEXIBLE
            if(isFlexibleRelease(newVersion, currentVersion)) return AppUpdateType.FLEXIBLE
        }
        // No update to launch
        return -1
    }

    private fun isBlockingHotfix(newVersion: Int, currentVersion: Int, priority: Int) =
        getReleaseVersion(newVersion) == getReleaseVersion(currentVersion) &&
        getPatchVersion(newVersion) > getPatchVersion(currentVersion) &&
        priority == 5

    private fun isFlexibleHotfix(newVersion: Int, currentVersion: Int, priority: Int) =
        getReleaseVersion(newVersion) == getReleaseVersion(currentVersion) &&
        getPatchVersion(newVersion) > getPatchVersion(currentVersion) &&
        priority < 5

    // The last three digits of a version code hold the patch number
    private fun getPatchVersion (version: Int) = version.toString().takeLast(3).toInt()
    /**
     * The release part is every digit before the last three, compared as a string, so 1600123004
     * gives "1600123".
     */
    private fun getReleaseVersion (version: Int) = version.toString().dropLast(3)

    /**
     * The offsets cancel, so this is newVersion - currentVersion >= 4000. For example, 1600127000
     * against 1600123004 differs by 3996 and yields -1.
     */
    private fun isFlexibleRelease(newVersion: Int, currentVersion: Int) =
        (newVersion - 1600000000) -
        (currentVersion - 1600000000) >= 4000

    private fun isValidVersion(versionCode: Int) = versionCode >= 1600000000

    companion object
}
