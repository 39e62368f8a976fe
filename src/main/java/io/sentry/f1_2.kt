/*
 * Each instance plays one of several roles chosen by its constructor and recorded in m, and the
 * untyped slots n, o and p hold that role's state, which each method casts back. The roles are:
 * reading colors, drawables and fonts from a TypedArray; turning a NotificationBuilder into a
 * platform Notification.Builder; getting and setting drawing parameters; building a
 * BackendContext; loading modules into a registry and creating eager instances; encoding a Report;
 * and queuing an Event for delivery. get() builds either a DeliveryRuntime or a
 * JobServiceScheduler from three providers. A caller may use only the methods that fit the
 * constructor it used, because calling any other method casts a slot to the wrong type and throws.
 */
package io.sentry

import android.app.Notification
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue

import androidx.core.graphics.drawable.IconCompat

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import org.xmlpull.v1.XmlPullParserException

import clock.ClockSource
import collection.CompactSet
import collections.ArrayStack
import collections.CollectionHelpers
import collections.ListWrapper
import configuration.SchedulerConfigProvider
import conversion.PayloadTransformer
import definition.EagerInstanceFactory
import definition.Instance
import definition.InstanceFactory
import definition.ResolutionData
import drawing.DrawingState
import encoding.Encoder
import encoding.EncodingException
import encoding.ObjectEncoder
import errors.DuplicateDefinitionException
import event.Encoding
import event.Event
import event.Priority
import font.FontCallback
import fontres.FontResourceParser
import graphics.Settings
import holder.InstanceHolder
import initialization.WorkInitializerProvider
import injection.SchedulerProvider
import instances.InstanceRegistry
import layer.Callback
import layout.Formatter
import layout.Listener
import loading.ResourceLoader
import logging.BasicLogger
import logging.Level
import logging.Logger
import modules.ModuleDefinition
import notification.NotificationAction
import notification.NotificationApi28
import notification.NotificationApi31
import notification.NotificationBuilder
import persistence.EventStore
import platform.IconApi30
import platform.NotificationApi29
import provider.ValueProvider
import report.Report
import scheduler.DefaultScheduler
import scheduler.Scheduler
import scheduling.IndexedRunnable
import scheduling.JobServiceScheduler
import scheduling.SchedulerConfig
import scheduling.Uploader
import scheduling.UploaderProvider
import scheduling.WorkInitializer
import scopes.ScopeRegistry
import storage.EventStoreProvider
import time.Durations
import time.MonotonicClock
import time.TimeMarks
import time.TimeUnitKind
import transport.BackendContext
import transport.DeliveryRuntime
import transport.EncodedData
import typeface.TypefaceLoader
import upload.ScheduleTask
import util.ObjectUtils
import writer.StreamWriter
import defaults.FallbackEncoder

/**
 * get() picks its product by m: 8 builds a DeliveryRuntime, and any other value builds a
 * JobServiceScheduler.
 */
class f1_2 : ValueProvider<Any?> {
  // selects which of the roles below this instance plays
  @JvmField var m: Int = 0
  /**
   * The meaning depends on the role: a Context, the platform Notification.Builder, a
   * ScopeRegistry, a backend name, the object-encoder map or a provider.
   */
  @JvmField var n: Any? = null
  /**
   * The meaning depends on the role: a TypedArray, the source NotificationBuilder, an
   * InstanceRegistry, a Callback, the value-encoder map or an Encoding.
   */
  @JvmField var o: Any? = null

  /**
   * The meaning depends on the role: a DrawingState, the side Bundle of notification extras, a
   * Logger, a cached TypedValue, a Priority or a DeliveryRuntime.
   */
  @JvmField var p: Any? = null

  /**
   * Stores the slots exactly as given. With kind 8, get() expects scheduler, uploader and
   * initializer providers in n, o and p; with other kinds, get() expects an InstanceHolder, an
   * EventStoreProvider and a SchedulerConfigProvider.
   */
  constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
    this.m = kind
    this.n = primary
    this.o = secondary
    this.p = tertiary
  }

  /**
   * Sets up the sending role that o(event) uses, which reads n as BackendContext, o as Encoding
   * and p as DeliveryRuntime.
   */
  constructor(context: BackendContext?, encoding: Encoding?, transformer: PayloadTransformer?, runtime: DeliveryRuntime?) {
    m = 7
    n = context
    o = encoding
    p = runtime
  }

  /**
   * Sets up the drawing role: d, f, j, k, q, r, t and u all reach the same params object through
   * p.
   */
  constructor(state: DrawingState?) {
    m = 3
    p = state
    n = io.sentry.android.replay.util.a_2(19, this)
  }

  /**
   * Sets up the attribute-reading role for e, g and h; the TypedArray must be released through n()
   * once reading is done.
   */
  constructor(context: Context, typedArray: TypedArray) {
    m = 1
    n = context
    o = typedArray
  }

  /**
   * Copies the builder's notification, actions, extras, people and invisible actions onto a new
   * Notification.Builder kept in n. p gathers a Bundle of extras beside it. setExtras is called
   * only after the invisible actions have been written into builder.extras.
   */
  constructor(builder: NotificationBuilder) {
    m = 2
    ArrayList<Any?>()
    p = Bundle()
    o = builder

    val notificationBuilder = Notification.Builder(builder.context, builder.channelId)
    n = notificationBuilder
    val notification = builder.notification
    // Each boolean setter masks notification.flags with its own flag, so a flags value with both
    // the ongoing and auto-cancel bits set turns on both setters.
    notificationBuilder.setWhen(notification.`when`)
      .setSmallIcon(notification.icon, notification.iconLevel)
      .setContent(notification.contentView)
      .setTicker(notification.tickerText, null)
      .setVibrate(notification.vibrate)
      .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
      .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
      .setOnlyAlertOnce(notification.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
      .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
      .setDefaults(notification.defaults)
      .setContentTitle(builder.contentTitle)
      .setContentText(builder.contentText)
      .setContentInfo(null)
      .setContentIntent(builder.contentIntent)
      .setDeleteIntent(notification.deleteIntent)
      .setFullScreenIntent(
        null,
        notification.flags and Notification.FLAG_HIGH_PRIORITY != 0
      )
      .setNumber(0)
      .setProgress(0, 0, false)
    // The cast selects the Icon overload of setLargeIcon, because a bare null would match both the
    // Bitmap and the Icon overloads.
    notificationBuilder.setLargeIcon(null as Icon?)
    notificationBuilder.setSubText(null)
      .setUsesChronometer(false)
      .setPriority(builder.priority)

    // For each visible action, the icon is resolved, converted to a platform Icon and tinted, and
    // the action is built with a copy of its extras.
    for (item in builder.actions as ArrayList<*>) {
      val action = item as NotificationAction
      val sdk = Build.VERSION.SDK_INT
      // An icon is created from iconRes only when none is set and the id is not 0. It is stored on
      // the action, so the invisible-action loop below reuses the same IconCompat.
      if (action.icon == null) {
        val iconRes = action.iconRes
        if (iconRes != 0) {
          action.icon = IconCompat.a(iconRes)
        }
      }
      val iconCompat = action.icon
      val icon: Icon?
      if (iconCompat == null) {
        icon = null
      } else if (iconCompat.mType == -1) {
        // a wrapped platform icon is used as it is, without tint
        icon = iconCompat.mObj1 as Icon
      } else {
        val type = iconCompat.mType
        // mType selects the factory: 1 bitmap, 2 resource, 3 byte data starting at offset mInt1
        // with length mInt2, 4 content uri, 5 adaptive bitmap, and 6 adaptive bitmap from a uri;
        // any other type throws.
        val created: Icon = when (type) {
          1 -> Icon.createWithBitmap(iconCompat.mObj1 as Bitmap)
          2 -> {
            val resPackage: String?
            if (type == -1) {
              val obj = iconCompat.mObj1
              if (sdk >= 28) {
                resPackage = NotificationApi28.getIconResPackage(obj)
              } else {
                resPackage = try {
                  obj.javaClass.getMethod("getResPackage").invoke(obj) as String?
                } catch (e: IllegalAccessException) {
                  io.sentry.android.core.t_2.d("IconCompat", "Unable to get icon package", e)
                  null
                } catch (e: InvocationTargetException) {
                  io.sentry.android.core.t_2.d("IconCompat", "Unable to get icon package", e)
                  null
                } catch (e: NoSuchMethodException) {
                  io.sentry.android.core.t_2.d("IconCompat", "Unable to get icon package", e)
                  null
                }
              }
            } else {
              if (type != 2) {
                throw IllegalStateException("called getResPackage() on $iconCompat")
              }
              // A non-empty mString1 wins. Otherwise the package is the text before the first
              // colon of mObj1; for example "pkg.name:drawable/x" gives "pkg.name".
              val packageName = iconCompat.mString1
              resPackage = if (packageName != null && !TextUtils.isEmpty(packageName)) {
                iconCompat.mString1
              } else {
                (iconCompat.mObj1 as String).split(":")[0]
              }
            }
            Icon.createWithResource(resPackage, iconCompat.mInt1)
          }
          3 -> Icon.createWithData(iconCompat.mObj1 as ByteArray, iconCompat.mInt1, iconCompat.mInt2)
          4 -> Icon.createWithContentUri(iconCompat.mObj1 as String)
          5 -> Icon.createWithAdaptiveBitmap(iconCompat.mObj1 as Bitmap)
          6 -> {
            // Type 6 is supported only on API 30 and above; on older versions it throws, because
            // no Context is available to resolve the file uri.
            if (sdk < 30) {
              throw IllegalArgumentException(
                "Context is required to resolve the file uri of the icon: " + iconCompat.getUri()
              )
            }
            IconApi30.createWithAdaptiveBitmapContentUri(iconCompat.getUri())
          }
          else -> throw IllegalArgumentException("Unknown type")
        }
        // The tint list and tint mode apply only to icons created here, and the tint mode is set
        // only when it differs from IconCompat's default.
        val tintList = iconCompat.mTintList
        if (tintList != null) {
          created.setTintList(tintList)
        }
        val tintMode = iconCompat.mTintMode
        if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
          created.setTintMode(tintMode)
        }
        icon = created
      }
      val actionBuilder = Notification.Action.Builder(icon, action.title, action.actionIntent)
      val actionExtras = action.extras
      // The extras are copied into a new Bundle, so the keys written below never change the
      // action's own extras. The semantic action is always recorded as 0.
      val bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
      val allowGeneratedReplies = action.allowGeneratedReplies
      bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
      actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
      bundle.putInt("android.support.action.semanticAction", 0)
      // Each helper runs only on the API level that introduced its setter, so older devices skip
      // it.
      if (sdk >= 28) {
        NotificationApi28.applySemanticAction(actionBuilder)
      }
      if (sdk >= 29) {
        NotificationApi29.applyContextual(actionBuilder)
      }
      if (sdk >= 31) {
        NotificationApi31.applyAuthenticationRequired(actionBuilder)
      }
      bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
      actionBuilder.addExtras(bundle)
      notificationBuilder.addAction(actionBuilder.build())
    }

    // The builder's extras go into the side Bundle p, apart from the extras later handed to
    // setExtras.
    val builderExtras = builder.extras
    if (builderExtras != null) {
      (p as Bundle).putAll(builderExtras)
    }
    val sdk = Build.VERSION.SDK_INT
    notificationBuilder.setShowWhen(builder.showWhen)
    notificationBuilder.setLocalOnly(builder.localOnly)
    notificationBuilder.setGroup(null)
    notificationBuilder.setSortKey(null)
    notificationBuilder.setGroupSummary(false)
    notificationBuilder.setCategory(null)
    notificationBuilder.setColor(0)
    notificationBuilder.setVisibility(0)
    notificationBuilder.setPublicVersion(null)
    // The sound and audio attributes set here are cleared again further down whenever a channel id
    // is present.
    notificationBuilder.setSound(notification.sound, notification.audioAttributes)

    // Below API 28, people from personList are merged with the plain people list; a non-empty
    // personList throws ClassCastException, as the comment inside notes.
    var peopleList: ArrayList<*>? = builder.people
    val personList = builder.personList
    if (sdk < 28) {
      val converted: ArrayList<Any?>?
      if (personList == null) {
        converted = null
      } else {
        converted = ArrayList(personList.size)
        val iterator = personList.iterator()
        if (iterator.hasNext()) {
          // person entries cannot be converted
          iterator.next()!!
          throw ClassCastException()
        }
      }
      if (converted != null) {
        if (peopleList == null) {
          peopleList = converted
        } else {
          // Both lists go into a CompactSet sized for their total, converted entries first, and
          // the result is then turned back into an ArrayList.
          val merged = CompactSet(peopleList.size + converted.size)
          merged.addAll(converted)
          merged.addAll(peopleList)
          peopleList = ArrayList(merged)
        }
      }
    }
    // Every entry is cast to String, so a non-String entry throws ClassCastException.
    if (peopleList != null && !peopleList.isEmpty()) {
      for (person in peopleList) {
        notificationBuilder.addPerson(person as String)
      }
    }

    // Invisible actions are written into builder.extras under
    // "android.car.EXTENSIONS"/"invisible_actions" as bundles keyed by index, "0", "1" and so on,
    // and are not added as platform actions.
    val invisibleActions = builder.invisibleActions
    if (invisibleActions.size > 0) {
      if (builder.extras == null) {
        builder.extras = Bundle()
      }
      var extensionBundle = builder.extras.getBundle("android.car.EXTENSIONS")
      if (extensionBundle == null) {
        extensionBundle = Bundle()
      }
      // The copy is taken before "invisible_actions" is added. Both bundles then receive the same
      // list, one stored in builder.extras and the copy stored in p.
      val carExtensionBundle = Bundle(extensionBundle)
      val listBundle = Bundle()
      for (i in 0 until invisibleActions.size) {
        val actionKey = i.toString()
        val action = invisibleActions[i] as NotificationAction
        val actionBundle = Bundle()
        if (action.icon == null) {
          val iconRes = action.iconRes
          if (iconRes != 0) {
            action.icon = IconCompat.a(iconRes)
          }
        }
        val iconCompat = action.icon
        // Only the resource id of the icon is stored, or 0 when there is no icon.
        actionBundle.putInt("icon", if (iconCompat != null) iconCompat.getResId() else 0)
        actionBundle.putCharSequence("title", action.title)
        actionBundle.putParcelable("actionIntent", action.actionIntent)
        val actionExtras = action.extras
        val extras = if (actionExtras != null) Bundle(actionExtras) else Bundle()
        extras.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
        actionBundle.putBundle("extras", extras)
        actionBundle.putParcelableArray("remoteInputs", null)
        actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
        actionBundle.putInt("semanticAction", 0)
        listBundle.putBundle(actionKey, actionBundle)
      }
      extensionBundle.putBundle("invisible_actions", listBundle)
      carExtensionBundle.putBundle("invisible_actions", listBundle)
      if (builder.extras == null) {
        builder.extras = Bundle()
      }
      builder.extras.putBundle("android.car.EXTENSIONS", extensionBundle)
      (p as Bundle).putBundle("android.car.EXTENSIONS", carExtensionBundle)
    }

    val currentSdk = Build.VERSION.SDK_INT
    // Runs after the car extensions are put into builder.extras, so they reach the platform
    // builder.
    notificationBuilder.setExtras(builder.extras)
    notificationBuilder.setRemoteInputHistory(null)
    notificationBuilder.setBadgeIconType(0)
    notificationBuilder.setSettingsText(null)
    notificationBuilder.setShortcutId(null)
    notificationBuilder.setTimeoutAfter(0L)
    notificationBuilder.setGroupAlertBehavior(0)
    // Whenever a channel id is set, the per-notification sound, defaults, lights and vibration are
    // cleared.
    if (!TextUtils.isEmpty(builder.channelId)) {
      notificationBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
    }
    // On API 28 and above, a non-empty personList throws here as well.
    if (currentSdk >= 28) {
      val iterator = personList.iterator()
      if (iterator.hasNext()) {
        // person entries cannot be converted
        iterator.next()!!
        throw ClassCastException()
      }
    }
    if (currentSdk >= 29) {
      NotificationApi29.setAllowSystemGeneratedContextualActions(
        notificationBuilder,
        builder.allowSystemGeneratedContextualActions
      )
      NotificationApi29.applyBubbleMetadata(notificationBuilder)
    }
  }

  /**
   * Kind 5 leaves every slot null. Kind 9 sets up the registry role, with a ScopeRegistry and an
   * InstanceRegistry that both get this instance as owner, and a logger at Level.NONE. Any other
   * kind becomes kind 0 with default parts.
   */
  constructor(kind: Int) {
    m = kind
    when (kind) {
      5 -> return
      9 -> {
        n = ScopeRegistry(this)
        o = InstanceRegistry(this)
        ConcurrentHashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        p = BasicLogger(Level.NONE)
      }
      else -> {
        // Any kind other than 5 or 9 is forced to 0, so it cannot be used to pick another role.
        m = 0
        n = io.sentry.protocol.t_2()
        o = z2_2()
        p = ObjectUtils.normalize(null, null, null, null)
      }
    }
  }

  /**
   * n and o keep the given objects; p holds whatever ObjectUtils.normalize returns for source.
   */
  constructor(first: io.sentry.protocol.t_2?, second: z2_2?, source: c_2?) {
    m = 0
    n = first
    o = second
    p = ObjectUtils.normalize(source, null, null, null)
  }

  /**
   * n and o of the new instance are the same objects as in other, and p goes through normalize
   * again. A slot of another type makes the casts throw.
   */
  constructor(other: f1_2) : this(
    other.n as io.sentry.protocol.t_2?,
    other.o as z2_2?,
    other.p as c_2?
  )

  companion object {
    @JvmStatic
    fun m(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): f1_2 {
      return f1_2(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
    }
  }

  /**
   * Collects the name of every missing required field before failing; for example, with both n and
   * p null, the message ends " backendName priority". A null o, the extras, is allowed.
   */
  fun a(): BackendContext {
    var missing: String
    if (n as String? == null) {
      missing = " backendName"
    } else {
      missing = ""
    }
    if (p as Priority? == null) {
      missing = missing + " priority"
    }
    if (missing.isNotEmpty()) {
      throw IllegalStateException("Missing required properties:" + missing)
    }
    return BackendContext(n as String, o as ByteArray?, p as Priority)
  }

  /**
   * Snapshots the registered eager factories and clears the map. It then creates each instance
   * against the owner's root scope and logs the time taken.
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(DuplicateDefinitionException::class)
  fun b() {
    (p as Logger).debug("Create eager instances ...")
    val start = System.nanoTime() - MonotonicClock.origin
    val registry = o as InstanceRegistry
    val eagerInstances = registry.eagerInstances as ConcurrentHashMap<*, *>
    val factories = (eagerInstances.values as Collection<EagerInstanceFactory>).toTypedArray()
    val instances = CollectionHelpers.listOfValues(*factories)
    // Clearing before creation means a later call, for example from l with createEagerInstances
    // set, does not create the same instances again.
    eagerInstances.clear()
    val owner = registry.owner as f1_2
    val context = ResolutionData(
      owner.p as Logger,
      (owner.n as ScopeRegistry).rootScope,
      Instance::class,
      null,
      null
    )
    for (factory in instances as Iterable<EagerInstanceFactory>) {
      factory.create(context)
    }
    // The elapsed time is converted to microseconds and divided by 1000, so 2500 microseconds is
    // logged as 2.5 ms.
    val elapsed = TimeMarks.elapsedSince(start)
    val logger = p as Logger
    logger.debug(
      "Created eager instances in " + Durations.toDouble(elapsed, TimeUnitKind.MICROSECONDS) / 1000.0 + " ms"
    )
  }

  /**
   * Writes the report through the encoder registered for Report in n; n and o are both handed to
   * the writer, which can use them for nested values.
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  fun c(report: Report, stream: ByteArrayOutputStream) {
    val valueEncoders = o as HashMap<Any?, Any?>
    val objectEncoders = n as HashMap<Any?, Any?>
    val fallback = p as FallbackEncoder
    val writer = StreamWriter(stream, objectEncoders, valueEncoders, fallback)
    val encoder: Encoder? = objectEncoders[Report::class.java] as ObjectEncoder?
    if (encoder == null) {
      // Without an encoder for Report, nothing is written and EncodingException is thrown.
      throw EncodingException("No encoder for " + Report::class.java.toString())
    }
    encoder.encode(report, writer)
  }

  fun d(): Settings {
    return (p as DrawingState).params.settings
  }

  /**
   * When the attribute refers to a resource id, ResourceLoader's list is preferred. The
   * TypedArray's own value is used if there is no value, the id is 0, or the loader returns null.
   */
  fun e(index: Int): ColorStateList? {
    val typedArray = o as TypedArray
    if (typedArray.hasValue(index)) {
      val resourceId = typedArray.getResourceId(index, 0)
      if (resourceId != 0) {
        val list = ResourceLoader.loadColorStateList(n as Context, resourceId)
        if (list != null) {
          return list
        }
      }
    }
    return typedArray.getColorStateList(index)
  }

  fun f(): Formatter {
    return (p as DrawingState).params.formatter
  }

  /**
   * Unlike e, a non-zero resource id returns the loader's result even when it is null, with no
   * fallback to the TypedArray.
   */
  fun g(index: Int): Drawable? {
    val typedArray = o as TypedArray
    if (typedArray.hasValue(index)) {
      val resourceId = typedArray.getResourceId(index, 0)
      if (resourceId != 0) {
        return ResourceLoader.loadDrawable(n as Context, resourceId)
      }
    }
    return typedArray.getDrawable(index)
  }

  /**
   * Each call builds a new object from fresh provider results, so nothing is cached between calls.
   */
  override fun get(): Any? {
    when (m) {
      8 -> {
        val eventClock = io.sentry.hints.i_2(2)
        val uptimeClock = ClockSource(2)
        val scheduler = (n as SchedulerProvider).get() as Scheduler
        val uploader = (o as UploaderProvider).get() as Uploader
        val initializer = (p as WorkInitializerProvider).get() as WorkInitializer
        return DeliveryRuntime(eventClock, uptimeClock, scheduler, uploader, initializer)
      }
      else -> {
        val context = (n as InstanceHolder).instance as Context
        val store = (o as EventStoreProvider).get() as EventStore
        val config = (p as SchedulerConfigProvider).get() as SchedulerConfig
        return JobServiceScheduler(context, store, config)
      }
    }
  }

  /**
   * Returns null when the attribute has no font id or the context is restricted. Otherwise the
   * font path must start with "res/", or the callback gets failure code -3.
   */
  fun h(index: Int, style: Int, callback: FontCallback): Typeface? {
    val resourceId = (o as TypedArray).getResourceId(index, 0)
    var typeface: Typeface? = null
    if (resourceId == 0) {
      return null
    }
    // One TypedValue is created on the first call and kept in p, so later calls reuse it instead
    // of allocating a new one.
    if (p as TypedValue? == null) {
      p = TypedValue()
    }
    val value = p as TypedValue
    val context = n as Context
    if (!context.isRestricted) {
      val resources = context.resources
      // resolveRefs is true, so a chain of resource references is followed to the final file path.
      resources.getValue(resourceId, value, true)
      val string = value.string
      if (string == null) {
        throw Resources.NotFoundException(
          "Resource \"" + resources.getResourceName(resourceId) + "\" (" +
            Integer.toHexString(resourceId) + ") is not a Font: " + value
        )
      }
      val path = string.toString()
      if (!path.startsWith("res/")) {
        callback.notifyFailure(-3)
      } else {
        val assetCookie = value.assetCookie
        // On a cache hit, the callback is posted to the main looper, so it runs later, while the
        // typeface is also returned at once.
        val cache = TypefaceLoader.CACHE
        val cached = cache.get(
          TypefaceLoader.createCacheKey(resources, resourceId, path, assetCookie, style)
        ) as Typeface?
        if (cached != null) {
          Handler(Looper.getMainLooper()).post(IndexedRunnable(25, callback, cached))
          typeface = cached
        } else {
          try {
            // An .xml path is parsed as a font family. For a family, the result and the callback
            // come from createFromResourcesFamily.
            if (path.lowercase(Locale.getDefault()).endsWith(".xml")) {
              val family = FontResourceParser.parse(resources.getXml(resourceId), resources)
              if (family == null) {
                io.sentry.android.core.t_2.c("ResourcesCompat", "Failed to find font-family tag")
                callback.notifyFailure(-3)
                // typeface is still null here, so a missing font-family tag returns null after
                // reporting failure -3.
                return typeface
              }
              return TypefaceLoader.createFromResourcesFamily(
                context, family, resources, resourceId, path, value.assetCookie, style, callback, true
              )
            }
            // A single font file is loaded directly. Only a non-null result is cached under the
            // same key shape as the lookup, then posted to the callback.
            val fileCookie = value.assetCookie
            typeface = TypefaceLoader.IMPL.createFromFontFile(context, resources, resourceId, path, style)
            if (typeface != null) {
              cache.put(TypefaceLoader.createCacheKey(resources, resourceId, path, fileCookie, style), typeface)
            }
            if (typeface != null) {
              Handler(Looper.getMainLooper()).post(IndexedRunnable(25, callback, typeface))
            } else {
              callback.notifyFailure(-3)
            }
            return typeface
          } catch (e: XmlPullParserException) {
            io.sentry.android.core.t_2.d("ResourcesCompat", "Failed to parse xml resource " + path, e)
          } catch (e: IOException) {
            io.sentry.android.core.t_2.d("ResourcesCompat", "Failed to read xml resource " + path, e)
          }
          // Parse or read errors end in the same failure code -3, with a null result.
          callback.notifyFailure(-3)
          typeface = null
        }
      }
    }
    return typeface
  }

  /**
   * A null o makes this cast throw NullPointerException, so s(null) must be followed by a non-null
   * s before i() is called.
   */
  fun i(): Callback {
    return o as Callback
  }

  fun j(): Listener {
    return (p as DrawingState).params.listener
  }

  fun k(): Long {
    return (p as DrawingState).params.timeout
  }

  /**
   * Gathers the given modules and everything they include. It then indexes their mappings and
   * eager factories and their scopes into the registries, and can finally create the eager
   * instances.
   */
  @Suppress("UNCHECKED_CAST")
  fun l(list: List<*>, allowOverride: Boolean, createEagerInstances: Boolean) {
    val modules = LinkedHashSet<ModuleDefinition>()
    val wrapped = ListWrapper(list)
    val stack = ArrayStack<Any?>(0)
    val elements = (wrapped as Collection<*>).toTypedArray()
    stack.elements = elements
    stack.count = elements.size
    // An empty input shares ArrayStack.EMPTY instead of keeping a new zero-length array.
    if (elements.size == 0) {
      stack.elements = ArrayStack.EMPTY
    }
    // collect the given modules together with everything they include
    while (!stack.isEmpty()) {
      val module = stack.removeLast() as ModuleDefinition
      // A module already seen is skipped, so include cycles end. For example, if A includes B and
      // B includes A, A is added and B is pushed; B is added, and A is not pushed again.
      if (!modules.add(module)) {
        continue
      }
      for (included in module.includedModules) {
        if (!modules.contains(included)) {
          stack.addLast(included)
        }
      }
    }

    val registry = o as InstanceRegistry
    for (module in modules) {
      for (entry in module.mappings.entries) {
        val key = entry.key as String
        val value = entry.value as InstanceFactory
        val instances = registry.instances as ConcurrentHashMap<String, InstanceFactory>
        val existing = instances[key]
        val definition = value.beanDefinition
        val owner = registry.owner as f1_2
        // A key that is already present throws unless allowOverride is set; with override, a
        // warning is logged and the new factory replaces the old one.
        if (existing != null) {
          if (!allowOverride) {
            throw DuplicateDefinitionException("Already existing definition for $definition at $key")
          }
          val logger = owner.p as Logger
          logger.log(Level.WARNING, "(+) override index '$key' -> '$definition'")
        }
        (owner.p as Logger).debug("(+) index '$key' -> '$definition'")
        instances[key] = value
      }
      val iterator = module.eagerInstances.iterator()
      while (iterator.hasNext()) {
        // Eager factories are keyed by the hashCode of their bean definition, so two definitions
        // with the same hash leave only the last one.
        val factory: InstanceFactory = iterator.next() as EagerInstanceFactory
        (registry.eagerInstances as ConcurrentHashMap<Int, InstanceFactory>)[factory.beanDefinition.hashCode()] = factory
      }
    }

    val scopeRegistry = n as ScopeRegistry
    val iterator = modules.iterator()
    while (iterator.hasNext()) {
      val scopes = iterator.next().scopes
      scopeRegistry.scopeDefinitions.addAll(scopes)
    }
    // Eager creation runs only after every module's mappings and scopes are registered, so a
    // factory can resolve definitions from any loaded module.
    if (createEagerInstances) {
      b()
    }
  }

  /**
   * After recycling, the TypedArray must not be read again, so e, g and h cannot be used on this
   * instance afterwards.
   */
  fun n() {
    (o as TypedArray).recycle()
  }

  /**
   * Builds a destination from the stored backend name and extras, always with Priority.DEFAULT. It
   * then records both clock readings and the encoded payload, and hands a ScheduleTask to the
   * scheduler's executor without waiting.
   */
  fun o(event: Event) {
    val callback = io.sentry.kotlin.multiplatform.extensions.c_2(17)
    val context = n as BackendContext
    val encoding = o as Encoding
    val runtime = p as DeliveryRuntime
    val priority = Priority.DEFAULT
    val contextBuilder = BackendContext.builder()
    contextBuilder.p(context.backendName)
    contextBuilder.p = priority
    contextBuilder.o = context.extras
    val destination = contextBuilder.a()
    val record = ResolutionData(6)
    record.metadata = HashMap<Any?, Any?>()
    record.eventMillis = runtime.eventClock.getTime()
    record.uptimeMillis = runtime.uptimeClock.getTime()
    record.transportName = "PLAY_BILLING_LIBRARY"
    record.payload = EncodedData(encoding, event.payload.toBytes())
    record.code = null
    val eventRecord = record.build()
    // The runtime's scheduler must be a DefaultScheduler; any other type makes this cast throw.
    val scheduler = runtime.scheduler as DefaultScheduler
    val task = ScheduleTask(scheduler, destination, callback, eventRecord)
    scheduler.executor.execute(task)
  }

  /**
   * Null is rejected with NullPointerException, so a() can later rely on n holding a String.
   */
  fun p(backendName: String?) {
    if (backendName == null) {
      throw NullPointerException("Null backendName")
    }
    n = backendName
  }

  /**
   * Like r, t and u, this writes into the params object shared through p, so every holder of the
   * same DrawingState sees the change.
   */
  fun q(settings: Settings) {
    (p as DrawingState).params.settings = settings
  }

  fun r(formatter: Formatter) {
    (p as DrawingState).params.formatter = formatter
  }

  /**
   * Null is accepted here, unlike the non-null return type of i().
   */
  fun s(callback: Callback?) {
    o = callback
  }

  fun t(listener: Listener) {
    (p as DrawingState).params.listener = listener
  }

  fun u(timeout: Long) {
    (p as DrawingState).params.timeout = timeout
  }
}
