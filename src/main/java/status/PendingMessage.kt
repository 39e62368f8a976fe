package status

/** A status asking the overview to show a message once; no built state's status is one (OverviewState's holds an ActionError). */
interface PendingMessage
