// Adapter: the members that app/setup's decompiled lambdas read on renamed library types (Koin, Ktor,
// SQLDelight, kotlinx-serialization, kermit, Compose, navigation), under their renamed names; declared in
// package app.setup, where those lambdas see them without imports.
package app.setup

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import co.touchlab.kermit.Severity
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import negotiation.Registrations
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module

/** KoinApplication's Koin. */
internal val KoinApplication.core: Koin get() = koin

/** The level of Koin's logger. */
internal val org.koin.core.logger.Logger.target: Any get() = level

/** The config of kermit's logger. */
internal val co.touchlab.kermit.Logger.target: Any get() = config

/** kermit's processLog. */
internal fun co.touchlab.kermit.Logger.logMessage(tag: String, message: String, throwable: Throwable?, severity: Severity) {
    processLog(severity, tag, throwable, message)
}

/** Whether a Koin module's singletons are made at start (its _createdAtStart, internal to Koin). */
internal val Module.createdAtStart: Boolean
    get() = Module::class.java.getMethod("get_createdAtStart").invoke(this) as Boolean

/** Ktor's ContentNegotiation.Config registrations: adding one registers its converter. */
internal val ContentNegotiation.Config.registrations: Registrations get() = Registrations(this)

/** SQLDelight's execute with a binder, the parameter count read from the statement. */
internal fun SqlDriver.execute(identifier: Int, sql: String, binders: (Any?) -> Any?): QueryResult<Long> =
    execute(identifier, sql, sql.count { it == '?' }) { binders(this) }

/** Binds [value] as the statement's first argument, by its type. */
internal fun SqlPreparedStatement.bindArgument(value: Any?) {
    when (value) {
        is Long -> bindLong(0, value)
        is Boolean -> bindBoolean(0, value)
        is Double -> bindDouble(0, value)
        is ByteArray -> bindBytes(0, value)
        else -> bindString(0, value as String?)
    }
}

/** A serial descriptor whose serial name is read as a call. */
internal class NamedDescriptor(val descriptor: SerialDescriptor) {
    fun serialName(): String = descriptor.serialName
}

internal val SerialDescriptor.elementNames: Array<String> get() = Array(elementsCount) { getElementName(it) }

internal val SerialDescriptor.elementDescriptors: Array<NamedDescriptor>
    get() = Array(elementsCount) { NamedDescriptor(getElementDescriptor(it)) }

internal fun SerialDescriptor.elementDescriptor(index: Int): NamedDescriptor = NamedDescriptor(getElementDescriptor(index))

/** ObjectSerializer's class annotations (those its descriptor carries). */
internal val ObjectSerializer<*>.classAnnotations: List<Annotation> get() = descriptor.annotations

private fun TripleSerializer<*, *, *>.part(name: String): KSerializer<*> =
    TripleSerializer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as KSerializer<*>

internal val TripleSerializer<*, *, *>.firstSerializer: KSerializer<*> get() = part("aSerializer")
internal val TripleSerializer<*, *, *>.secondSerializer: KSerializer<*> get() = part("bSerializer")
internal val TripleSerializer<*, *, *>.thirdSerializer: KSerializer<*> get() = part("cSerializer")

/** AnnotatedString.Builder's toAnnotatedString. */
internal fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()

/** A back stack entry's arguments. */
internal fun LifecycleOwner.arguments(): Bundle? = (this as NavBackStackEntry).arguments

/** LazyListScope.items: [count] items; [itemContent] is the composable lambda of one item (its scope and index). */
internal fun LazyListScope.addItems(count: Int, key: ((Int) -> Any)?, contentType: (Any?) -> Any?, itemContent: e0.d) {
    items(count, key, { contentType(it) }) { index -> itemContent.real.invoke(this, index, currentComposer, 0) }
}

/** A list's item at [index]. */
internal fun List<*>.itemAt(index: Int): Any? = get(index)
