/*
 * Gathers many small callbacks into one ActionHandler. Its invoke picks a body by caseId, casts
 * captured and value to the types that body expects, and returns that body's result or Unit. The
 * bodies cover DI setup, JSON content negotiation, a stored device id, SQL row mapping and
 * parameter binding, serial descriptor building, record and split state copies, a navigation
 * check, toString helpers, number input formatting and lazy list items. Case 0 calls case 28
 * itself to fill a context module, so the two must stay in step.
 */
package app.setup

import android.app.Application
import android.content.Context
import android.icu.text.NumberFormat
import android.os.BaseBundle
import appdi.AppModules
import builders.CopyBuilder
import builtins.GeneratedDescriptor
import builtins.SingletonSerializer
import builtins.TextSerializer
import builtins.TripleSerializerImpl
import callbacks.ActionHandler
import callbacks.BiActionHandler
import collections.BaseCollection
import collections.BaseMap
import colors.ColorConstants
import com.google.android.gms.internal.measurement.DescriptorFactory
import com.kittysplit.KittysplitApp
import composelambda.TrackedLambda
import converters.JsonConverter
import core.LogLevel
import core.SharedComponent
import database.AppDatabaseImpl
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.DescriptorKinds
import descriptors.TypeDescriptor
import diandroid.ContextProvider
import diapp.DiApplication
import didefinition.Definition
import didefinition.DefinitionKind
import difactory.SingleInstanceFactory
import dimodule.DiModule
import direflect.TypeNames
import discope.ScopeTable
import io.sentry.config.StateLenses
import jsonformat.JsonFormat
import jsonformat.JsonNode
import jsontree.TreeEncoder
import app.kitty.state.CreateKittyState
import kittyscreen.ExpenseListState
import kotlin.jvm.internal.Ref
import lazylist.LazyScopeImpl
import listlambdas.IndexLambda
import logs.LogSettings
import logs.LogSeverity
import logs.Logs
import lookup.IndexedSource
import mapping.OffsetLambda
import matchers.MediaTypeLambda
import mediatypes.MediaTypeMatcher
import mediatypes.MediaTypes
import model.Record
import app.model2.SplitMode
import navigation.BackStackEntry
import negotiation.ConverterRegistration
import negotiation.JsonMediaTypeMatcher
import negotiation.NegotiationConfig
import normalize.StateNormalizer
import notify.NotifyLambda
import queries.BindLambda
import queries.ParameterizedQuery
import queries.RowMapper
import queries.SingleArgQuery
import repository.DatabaseHolder
import richtext.RichText
import richtext.RichTextBuilder
import richtext.SpanStyleSpec
import rowlambdas.ExpenseRowLambda
import serializers.FallbackSerializer
import serializers.PolymorphicValueSerializer
import app.kitty3.SplitState
import sqlruntime.BoundStatement
import sqlruntime.DatabaseDriver
import sqlruntime.RowCursor
import statelambdas.StateStepLambda
import textinput.OffsetMaps
import textinput.TransformResult
import uistate.ObservedState
import java.util.UUID

/** Runs one of several lambda bodies, selected by [caseId], on the [captured] value. */
class ModuleLambda(
    val caseId: Int,
    val captured: Any?,
) : ActionHandler {

    /**
     * Every caseId without its own branch, negative ones included, reaches the final branch. Each
     * branch trusts its casts, so a value or captured object of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            val application = value as DiApplication
            val app = captured as KittysplitApp
            val core = application.core
            val logger = core.logger as SharedComponent
            val level = LogLevel.INFO
            // The message is logged only when the logger's configured level is at or below INFO.
            if ((logger.target as LogLevel) <= level) {
                (core.logger as SharedComponent).log(level, "[init] declare Android Context")
            }
            val contextModule = DiModule(false)
            // Case 28 fills this fresh module with the Context binding for the captured app.
            ModuleLambda(28, app).invoke(contextModule)
            // The context module is loaded into the core first, and the app modules are only
            // handed to the application after it.
            core.loadModules(listOf(contextModule), true, false)
            application.modules(listOf(AppModules.appModule))
            Unit
        }

        1 -> {
            val config = value as NegotiationConfig
            val contentType = MediaTypes.applicationJson
            val json = captured as JsonFormat
            val converter = JsonConverter(json)
            val matcher: MediaTypeMatcher =
                if (contentType == contentType) JsonMediaTypeMatcher.instance else MediaTypeLambda(7, contentType)
            config.registrations.add(ConverterRegistration(converter, contentType, matcher))
            Unit
        }

        2 -> {
            val holder = captured as DatabaseHolder
            // Returns the stored device id and creates it on first use; a null query result means
            // no settings row exists yet.
            var deviceId = (holder.database as AppDatabaseImpl).settingsQueries.deviceIdQuery()
                .executeAsOneOrNull() as String?
            if (deviceId == null) {
                // A random UUID becomes the id and is bound as the only parameter of an insert
                // into the settings row with id 0.
                deviceId = UUID.randomUUID().toString()
                val settingsQueries = (holder.database as AppDatabaseImpl).settingsQueries
                (settingsQueries.target as DatabaseDriver).execute(
                    2747984,
                    "INSERT INTO settings (id, deviceId) VALUES (0,?)",
                    BindLambda(deviceId, 1),
                )
                // Notifies listeners under the same identifier that was passed to execute, so
                // observers of the settings queries see the new row.
                settingsQueries.notifyQueries(2747984, NotifyLambda(11))
            }
            deviceId
        }

        3 -> {
            // Maps one row: columns 0, 1, 3 and 4 are read as strings and columns 2, 5 and 6 as
            // booleans. A null in any of them throws NullPointerException through !! before the
            // mapper runs.
            val cursor = value as RowCursor
            val column0 = cursor.getString(0)!!
            val column1 = cursor.getString(1)!!
            val column2 = cursor.getBoolean(2)!!
            val column3 = cursor.getString(3)!!
            val column4 = cursor.getString(4)!!
            val column5 = cursor.getBoolean(5)!!
            val column6 = cursor.getBoolean(6)!!
            (captured as RowMapper).map(column0, column1, column2, column3, column4, column5, column6)
        }

        4 -> {
            // Cases 4 to 7 repeat the column layout and null rule of case 3, each for its own
            // captured mapper.
            val cursor = value as RowCursor
            val column0 = cursor.getString(0)!!
            val column1 = cursor.getString(1)!!
            val column2 = cursor.getBoolean(2)!!
            val column3 = cursor.getString(3)!!
            val column4 = cursor.getString(4)!!
            val column5 = cursor.getBoolean(5)!!
            val column6 = cursor.getBoolean(6)!!
            (captured as RowMapper).map(column0, column1, column2, column3, column4, column5, column6)
        }

        5 -> {
            val cursor = value as RowCursor
            val column0 = cursor.getString(0)!!
            val column1 = cursor.getString(1)!!
            val column2 = cursor.getBoolean(2)!!
            val column3 = cursor.getString(3)!!
            val column4 = cursor.getString(4)!!
            val column5 = cursor.getBoolean(5)!!
            val column6 = cursor.getBoolean(6)!!
            (captured as RowMapper).map(column0, column1, column2, column3, column4, column5, column6)
        }

        6 -> {
            val cursor = value as RowCursor
            val column0 = cursor.getString(0)!!
            val column1 = cursor.getString(1)!!
            val column2 = cursor.getBoolean(2)!!
            val column3 = cursor.getString(3)!!
            val column4 = cursor.getString(4)!!
            val column5 = cursor.getBoolean(5)!!
            val column6 = cursor.getBoolean(6)!!
            (captured as RowMapper).map(column0, column1, column2, column3, column4, column5, column6)
        }

        7 -> {
            val cursor = value as RowCursor
            val column0 = cursor.getString(0)!!
            val column1 = cursor.getString(1)!!
            val column2 = cursor.getBoolean(2)!!
            val column3 = cursor.getString(3)!!
            val column4 = cursor.getString(4)!!
            val column5 = cursor.getBoolean(5)!!
            val column6 = cursor.getBoolean(6)!!
            (captured as RowMapper).map(column0, column1, column2, column3, column4, column5, column6)
        }

        8 -> {
            val execute = value as BoundStatement
            // Binds the query's single parameter as a string at index 0; a parameter that is not a
            // String throws ClassCastException.
            execute.bindString(0, (captured as ParameterizedQuery).parameter as String)
            Unit
        }

        9 -> {
            val execute = value as BoundStatement
            execute.bindString(0, (captured as ParameterizedQuery).parameter as String)
            Unit
        }

        10 -> {
            // Binds each collection item in iteration order at indexes 0, 1, 2 and so on. An empty
            // collection binds nothing, and an item that is not a String throws.
            val execute = value as BoundStatement
            ((captured as ParameterizedQuery).parameter as Collection<*>).forEachIndexed { index, item ->
                execute.bindString(index, item as String)
            }
            Unit
        }

        11 -> {
            val execute = value as BoundStatement
            // How the single argument is bound is left to bindArgument.
            execute.bindArgument((captured as SingleArgQuery).argument)
            Unit
        }

        12 -> {
            val buildSerialDescriptor = value as DescriptorBuilder
            val stringDescriptor = TextSerializer.descriptor
            val annotations = emptyList<Annotation>()
            // Builds a two-element descriptor: a string "type" and a "value" whose serial name
            // wraps the base class's simple name. For example, a base class Shape yields
            // kotlinx.serialization.Polymorphic<Shape>.
            buildSerialDescriptor.element("type", stringDescriptor, annotations, false)
            buildSerialDescriptor.element(
                "value",
                DescriptorFactory.buildDescriptor(
                    "kotlinx.serialization.Polymorphic<" +
                        (captured as PolymorphicValueSerializer).baseClass.simpleName + ">",
                    DescriptorKinds.valueKind,
                    arrayOf<TypeDescriptor>(),
                ),
                annotations,
                false,
            )
            // The same empty annotation list serves both elements and the descriptor itself.
            buildSerialDescriptor.annotations = annotations
            Unit
        }

        13 -> {
            // Renders one element as its name, a colon and its serial name; for example, index 0
            // named id gives "id: " followed by that element's serial name. An index outside the
            // element arrays throws.
            val index = value as Int
            val descriptor = captured as DescriptorImpl
            descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
        }

        14 -> {
            val buildSerialDescriptor = value as DescriptorBuilder
            @Suppress("UNCHECKED_CAST")
            val annotations = (captured as SingletonSerializer).classAnnotations as List<Annotation>
            // The descriptor gets the singleton's class annotations and no elements.
            buildSerialDescriptor.annotations = annotations
            Unit
        }

        15 -> {
            // Uses the same rendering as case 13, except that the element descriptor comes from
            // elementDescriptor(index).
            val index = value as Int
            val descriptor = captured as GeneratedDescriptor
            descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).serialName()
        }

        16 -> {
            val buildClassSerialDescriptor = value as DescriptorBuilder
            val serializer = captured as TripleSerializerImpl
            val annotations = emptyList<Annotation>()
            // Declares the elements in the order first, second, third, each described by its own
            // captured serializer.
            buildClassSerialDescriptor.element("first", serializer.firstSerializer.descriptor, annotations, false)
            buildClassSerialDescriptor.element("second", serializer.secondSerializer.descriptor, annotations, false)
            buildClassSerialDescriptor.element("third", serializer.thirdSerializer.descriptor, annotations, false)
            Unit
        }

        17 -> {
            // Rebuilds each record by seeding a CopyBuilder with it and letting the captured
            // transform change it. The output keeps the input's order and size, and an empty list
            // yields an empty list.
            val records = value as List<*>
            @Suppress("UNCHECKED_CAST")
            (records as Iterable<Record>).map { record ->
                val transform = captured as BiActionHandler
                val builder = CopyBuilder()
                builder.current = record
                // The transform receives both the builder and the original record, and whatever
                // builder.current holds afterwards becomes the new record.
                transform.invoke(builder, record)
                builder.current as Record
            }
        }

        18 -> {
            val node = value as JsonNode
            val encoder = captured as TreeEncoder
            // Stores the node under the tag on top of the encoder's tag stack; an empty stack
            // makes last() throw NoSuchElementException.
            encoder.putElement(node, encoder.tagStack.last() as String)
            Unit
        }

        19 -> {
            // Writes the node into the shared reference, so the holder of that reference reads the
            // latest node after this runs.
            @Suppress("UNCHECKED_CAST")
            (captured as Ref.ObjectRef<JsonNode>).element = value as JsonNode
            Unit
        }

        20 -> {
            val state = value as SplitState
            val splitMode = captured as SplitMode
            val builder = CopyBuilder()
            builder.current = state
            val companion = SplitState.Companion
            // Sets the new split mode and clears any select-all-participants error in one copy,
            // then normalizes with case 20 of StateStepLambda.
            builder.set(StateLenses.splitModeLens(companion), splitMode)
            builder.set(StateLenses.selectAllParticipantsErrorLens(companion), null)
            val updated = builder.current as SplitState
            val normalizeBuilder = CopyBuilder()
            normalizeBuilder.current = updated
            // Normalization runs on a second builder seeded with the updated state, so it sees the
            // mode change.
            StateNormalizer.normalize(normalizeBuilder, updated, StateStepLambda(20))
            normalizeBuilder.current as SplitState
        }

        21 -> {
            // Returns a new list with the trimmed participant name appended and leaves the input
            // list untouched; a blank name appends an empty string.
            @Suppress("UNCHECKED_CAST")
            val participants = value as List<String>
            participants + (captured as CreateKittyState).participantName.trim().toString()
        }

        22 -> {
            // Returns the captured serializer itself and ignores value.
            captured as FallbackSerializer
        }

        23 -> {
            // The result is true only when the current back stack entry has a kittyKey argument
            // equal to value. A missing entry, arguments bundle or key gives false.
            val kittyKey = value as String
            var currentKittyKey: String? = null
            val entry = (captured as ObservedState).value as BackStackEntry?
            if (entry != null) {
                val bundle: BaseBundle? = entry.arguments()
                if (bundle != null) {
                    currentKittyKey = bundle.getString("kittyKey")
                }
            }
            currentKittyKey == kittyKey
        }

        24 -> {
            // A collection that contains itself prints that element as (this Collection) instead
            // of calling its own toString again.
            if (value === (captured as BaseCollection)) "(this Collection)" else value.toString()
        }

        25 -> {
            val entry = value as Map.Entry<*, *>
            val map = captured as BaseMap
            // Formats one entry as key=value; for example, key a with value 1 gives a=1. A key or
            // value that is the map itself prints (this Map).
            val builder = StringBuilder()
            val key = entry.key
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val entryValue = entry.value
            keyPart.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
        }

        26 -> {
            val numberFormat = captured as NumberFormat
            val annotatedString = value as RichText
            val text = annotatedString.text
            val logger = Logs.logger
            val message = "vt: $text"
            val severity = LogSeverity.Debug
            // The raw text is logged at debug level, before any formatting, when the logger's
            // minimum severity allows it.
            if ((logger.target as LogSettings).minSeverity <= severity) {
                logger.logMessage("", message, null, severity)
            }
            // Only non-empty text that contains a dot and parses as a number is formatted.
            // Anything else passes through unchanged with the identity offset mapping.
            if (text.length != 0 && text.contains('.') && text.toDoubleOrNull() != null) {
                val formatted = numberFormat.format(text.toDouble())
                // takeLastWhile keeps only the final run of zeros: 12.50 gives one zero, and 12.05
                // gives none.
                val trailingZeros = text.takeLastWhile { it == '0' }
                // keep the zeros the user typed after the decimal point
                val result = formatted!! + (if (formatted.endsWith(".0")) trailingZeros.drop(1) else trailingZeros)
                val offsetMapping = OffsetLambda(24, result, text)
                // cut is the position in result that the offset mapping gives for the end of the
                // typed text, and everything before it is shown plainly.
                val cut = offsetMapping.mapOriginal(text.length)
                val head = result.substring(0 until cut)
                val builder = RichTextBuilder()
                builder.append(head)
                if (cut < result.length) {
                    // the part beyond the typed text is shown in the hint colour
                    val tail = result.substring(cut until result.length)
                    val hintColor = ColorConstants.hintGray
                    builder.pushStyle(SpanStyleSpec(hintColor))
                    builder.append(tail)
                }
                // The same mapping that produced cut is returned with the styled text.
                TransformResult(builder.build(), offsetMapping)
            } else {
                TransformResult(annotatedString, OffsetMaps.identity)
            }
        }

        27 -> {
            val scope = value as LazyScopeImpl
            val state = captured as ExpenseListState
            val items = state.items
            // Adds one lazy item per expense, keyed through IndexLambda over the same list and
            // drawn by ExpenseRowLambda. The list size is read once, when this runs.
            val size = items.size
            val keyLambda = IndexLambda(1, items)
            val rowContent = ExpenseRowLambda(items, state, 0)
            scope.addItems(size, null, keyLambda, TrackedLambda(-1091073711, rowContent, true))
            Unit
        }

        28 -> {
            val module = value as DiModule
            val context = captured as Context
            // An Application context is registered under Application and also under Context. Any
            // other context is registered only under Context, with a different ContextProvider
            // mode.
            val isApplication = context is Application
            val createdAtStart = module.createdAtStart
            if (isApplication) {
                val provider = ContextProvider(context, 0)
                val kind = DefinitionKind.Singleton
                val type = Application::class
                val qualifier = ScopeTable.rootScopeQualifier
                val definition = Definition(qualifier, type, null, provider, kind)
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                // Eager creation follows the module's createdAtStart flag.
                if (createdAtStart) {
                    module.eagerInstances.add(factory)
                }
                // the application is also bound as its Context
                val contextType = Context::class
                // Adding Context to the secondary types and to the type::qualifier mapping lets
                // the same single instance be resolved as a Context.
                definition.secondaryTypes = (definition.secondaryTypes as Collection<*>) + contextType
                val mappingKey = TypeNames.fullName(contextType) + "::" + qualifier
                module.mappings.put(mappingKey, factory)
            } else {
                val provider = ContextProvider(context, 1)
                val kind = DefinitionKind.Singleton
                val type = Context::class
                val qualifier = ScopeTable.rootScopeQualifier
                val definition = Definition(qualifier, type, null, provider, kind)
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                if (createdAtStart) {
                    module.eagerInstances.add(factory)
                }
            }
            Unit
        }

        else -> {
            // In this fallback branch, value is an index into the captured source.
            val index = value as Int
            (captured as IndexedSource).itemAt(index)
        }
    }
}
