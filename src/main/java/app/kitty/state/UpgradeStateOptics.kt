/*
 * Gives a path into the upgrade screen's three states inside NavStateLoading, and a loading or
 * error lens for each state, so a caller can compose, say, failed then loading and change the flag
 * only when the state is that kind.
 */
package app.kitty.state

import app.kitty3.ActionError
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism

/** The upgrade screen's states inside its base NavStateLoading (Arrow's generated prisms), for the base's statics. */
object UpgradeStateOptics {
    /**
     * An instanceOf prism matches only a value of that class; modifying through it leaves any
     * other state unchanged.
     */
    @JvmField val failed: Optional<NavStateLoading, UpgradeFailed> = Prism.instanceOf()
    @JvmField val inProgress: Optional<NavStateLoading, UpgradeInProgress> = Prism.instanceOf()
    @JvmField val pending: Optional<NavStateLoading, UpgradePending> = Prism.instanceOf()
}

/**
 * Each getter needs its own JVM name, since the erased Optional receivers would otherwise clash.
 */
@get:JvmName("upgradeFailedLoading")
val <S> Optional<S, UpgradeFailed>.loading: Optional<S, Boolean>
    get() = this + Lens({ it.loading }, { s, v -> s.copy(loading = v) })

/**
 * This error is non-null ActionError, unlike the other two states' nullable errors.
 */
@get:JvmName("upgradeFailedError")
val <S> Optional<S, UpgradeFailed>.error: Optional<S, ActionError>
    get() = this + Lens({ it.error }, { s, v -> s.copy(error = v) })

@get:JvmName("upgradeInProgressLoading")
val <S> Optional<S, UpgradeInProgress>.loading: Optional<S, Boolean>
    get() = this + Lens({ it.loading }, { s, v -> s.copy(loading = v) })

@get:JvmName("upgradeInProgressError")
val <S> Optional<S, UpgradeInProgress>.error: Optional<S, ActionError?>
    get() = this + Lens({ it.error }, { s, v -> s.copy(error = v) })

@get:JvmName("upgradePendingLoading")
val <S> Optional<S, UpgradePending>.loading: Optional<S, Boolean>
    get() = this + Lens({ it.loading }, { s, v -> s.copy(loading = v) })

@get:JvmName("upgradePendingError")
val <S> Optional<S, UpgradePending>.error: Optional<S, ActionError?>
    get() = this + Lens({ it.error }, { s, v -> s.copy(error = v) })
