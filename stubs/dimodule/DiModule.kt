// Adapter: Koin's Module under its renamed name.
package dimodule

typealias DiModule = org.koin.core.module.Module
