package repository

/** The settings, under the name the device-id lambda (app/setup/ModuleLambda.kt kind 2) casts its holder to. */
typealias DatabaseHolder = settings.Settings
