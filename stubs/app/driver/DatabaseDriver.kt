// Adapter: SQLDelight's SqlDriver under the renamed name the generated commands import (the l2.h adapter).
package app.driver

typealias DatabaseDriver = l2.h
