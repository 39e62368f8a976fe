package state

/** What the pull-to-refresh screen (app/screens/PullToRefreshContent.kt) shows of the sync: its [status]. */
data class UiState(val status: Status) {
    /** Whether a sync is [loading], and whether a refresh is [available] (the refresh prompt's button is enabled). */
    data class Status(val loading: Boolean, val available: Boolean)
}
