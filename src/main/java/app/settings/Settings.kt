package app.settings

/** The same settings, under the name the view models import. */
typealias Settings = settings.Settings
