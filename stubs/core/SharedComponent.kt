// Adapter: Koin's Logger and its Level under their renamed names.
package core

typealias SharedComponent = org.koin.core.logger.Logger
typealias LogLevel = org.koin.core.logger.Level
