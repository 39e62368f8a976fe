/*
 * An abstract navigation state base whose static optionals let callers read or replace an
 * UpgradeFailed, UpgradeInProgress or UpgradePending inside a NavStateLoading.
 */
package app.kitty.state;

public abstract class NavStateLoading implements NavigationState {

    // The upgrade states inside the base (Arrow's generated prisms, see UpgradeStateOptics).
    public static final arrow.optics.POptional<NavStateLoading, NavStateLoading, UpgradeFailed, UpgradeFailed> upgradeFailed = UpgradeStateOptics.failed;
    /**
     * When the focus is absent, POptional's set returns the source unchanged.
     */
    public static final arrow.optics.POptional<NavStateLoading, NavStateLoading, UpgradeInProgress, UpgradeInProgress> upgradeInProgress = UpgradeStateOptics.inProgress;
    public static final arrow.optics.POptional<NavStateLoading, NavStateLoading, UpgradePending, UpgradePending> upgradePending = UpgradeStateOptics.pending;
}
