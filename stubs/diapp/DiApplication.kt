// Adapter: Koin's KoinApplication under its renamed name.
package diapp

typealias DiApplication = org.koin.core.KoinApplication
