/*
 * Fills a GraphBuilder with Compose screen destinations and nested graphs, with the branch chosen
 * by variant. Variant 0 builds the top level: list, edit, settings, share and deleted screens,
 * plus two nested graphs that each get four deep links. The create graph is filled by variant 1
 * and the kitty graph by variant 2. Variant 2 in turn nests a settings graph from
 * KittySettingsNavAction, an add-entry graph from variant 3 and an edit-entry graph from variant
 * 4. Every nested action receives the same onNavigate, destinations and navController.
 */
package ui.navigation

import composenav.ComposeGraph
import composenav.ComposeScreenNavigator
import composenav.ScreenDestinationBuilder
import composeruntime.ComposableLambda
import functions.ActionHandler
import io.sentry.internal.debugmeta.c_2
import links.DeepLinkBuilder
import navdsl.nestedGraph
import navgraph.DeepLink
import navgraph.GraphBuilder
import navgraph.NavigationController
import navnames.NavigatorNames

class NavGraphBuilderAction(
  val onNavigate: ActionHandler,
  val destinations: NavDestinations,
  val navController: NavigationController,
  val variant: Int,
) : ActionHandler {
  /**
   * Takes the arguments in another order and fixes variant to 0, the top-level graph.
   */
  constructor(
        navController: NavigationController,
        destinations: NavDestinations,
        onNavigate: ActionHandler,
      ) : this(
    onNavigate,
    destinations,
    navController,
    0
  )

  /**
   * Only reorders the arguments. Putting destinations first gives it a signature distinct from the
   * primary constructor, and variant is stored unchanged.
   */
  constructor(
        destinations: NavDestinations,
        onNavigate: ActionHandler,
        navController: NavigationController,
        variant: Int,
      ) : this(
    onNavigate,
    destinations,
    navController,
    variant
  )

  override operator fun invoke(p1: Any?): Any {
    // Any argument other than a GraphBuilder throws ClassCastException before a branch runs. Each
    // branch mutates the builder and returns Unit.
    val builder = p1 as GraphBuilder
    return when (variant) {
      0 -> {
        val destinations = destinations
        val onNavigate = onNavigate
        // Each screen pairs a ComposableLambda that wraps its content with a
        // ScreenDestinationBuilder keyed by the route class. ComposableRoute gets variant 0 here,
        // and the other screens in this class use 1 to 7.
        val listContent = ComposableLambda(560635428, ComposableRoute(onNavigate, destinations, 0), true)
        val provider = builder.provider
        // The navigator is looked up by name from the builder's provider for every destination.
        // Each result is cast to ComposeScreenNavigator, so the cast throws if the provider
        // returns anything else.
        val listNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(listNavigator, KittyListScreen::class, listContent))
        val navController = navController
        // The create graph's start is passed as the KittyCreateScreen object itself, while the
        // other nested graphs are given a class as their start.
        val createStart = KittyCreateScreen

        // Deep links into the create flow
        val newRequest = c_2(14)
        // Every deep link follows the same steps. The pattern is stored in o and read back as
        // String?, and a null throws IllegalStateException. The pattern is then copied into the
        // DeepLinkBuilder held in n, and a DeepLink is made from that builder's uriPattern.
        newRequest.o = "https://www.costs.example/new"
        val newUri = newRequest.o as String?
          ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
        val newLinkBuilder = newRequest.n as DeepLinkBuilder
        newLinkBuilder.uriPattern = newUri
        val newLink = DeepLink(newLinkBuilder.uriPattern)
        val stageNewRequest = c_2(14)
        stageNewRequest.o = "https://www.stage.costs.example/new"
        val stageNewUri = stageNewRequest.o as String?
          ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
        val stageNewLinkBuilder = stageNewRequest.n as DeepLinkBuilder
        stageNewLinkBuilder.uriPattern = stageNewUri
        val stageNewLink = DeepLink(stageNewLinkBuilder.uriPattern)
        val langNewRequest = c_2(14)
        // The {lang} patterns add one path placeholder before the same final segment, once for
        // each host.
        langNewRequest.o = "https://www.costs.example/{lang}/new"
        val langNewUri = langNewRequest.o as String?
          ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
        val langNewLinkBuilder = langNewRequest.n as DeepLinkBuilder
        langNewLinkBuilder.uriPattern = langNewUri
        val langNewLink = DeepLink(langNewLinkBuilder.uriPattern)
        val stageLangNewRequest = c_2(14)
        stageLangNewRequest.o = "https://www.stage.costs.example/{lang}/new"
        val stageLangNewUri = stageLangNewRequest.o as String?
          ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
        val stageLangNewLinkBuilder = stageLangNewRequest.n as DeepLinkBuilder
        stageLangNewLinkBuilder.uriPattern = stageLangNewUri
        // Four patterns in all: two hosts, each with and without the {lang} segment.
        val createDeepLinks = listOf(
          newLink,
          stageNewLink,
          langNewLink,
          DeepLink(stageLangNewLinkBuilder.uriPattern)
        )

        // The create graph is built in place. A variant-1 action fills a GraphBuilder that starts
        // at createStart, and invoke runs before build() so its screens are in the builder when it
        // is built.
        val createGraphAction = NavGraphBuilderAction(onNavigate, destinations, navController, 1)
        val createGraphBuilder = GraphBuilder(provider, createStart, KittyCreateGraph::class, emptyMap())
        createGraphAction.invoke(createGraphBuilder)
        val createGraph = createGraphBuilder.build()
        // Deep links are attached to the graph only after build() returns, one addDeepLink call
        // per pattern.
        for (deepLink in createDeepLinks) {
          createGraph.addDeepLink(deepLink)
        }
        if (createGraph is ComposeGraph) {
          val composeGraph: ComposeGraph = createGraph
        }
        // The built graph goes straight into children instead of through addDestination, unlike
        // the single screens.
        builder.children.add(createGraph)

        val editContent = ComposableLambda(1702971675, ComposableRoute(onNavigate, destinations, 1), true)
        val editNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(editNavigator, KittyEditScreen::class, editContent))
        // Settings and share use ComposableDestination, which receives only a variant and
        // onNavigate, not destinations.
        val settingsContent = ComposableLambda(6948316, ComposableDestination(0, onNavigate), true)
        val settingsNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(settingsNavigator, KittySettingsScreen::class, settingsContent))
        val shareContent = ComposableLambda(-1689075043, ComposableDestination(1, onNavigate), true)
        val shareNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(shareNavigator, ShareLink::class, shareContent))
        val deletedContent = ComposableLambda(909868894, ComposableRoute(onNavigate, destinations, 2), true)
        val deletedNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(deletedNavigator, KittyDeletedEvent::class, deletedContent))
        // KittyOverview is both the kitty graph's start and the first destination that variant 2
        // adds to it.
        val kittyStart = KittyOverview::class

        // Deep links into a single kitty
        val kittyRequest = c_2(14)
        // These patterns carry {k} and {kittyKey} placeholders. For each host, a second pattern
        // ends in /.* to cover any path beneath the kitty.
        kittyRequest.o = "https://www.costs.example/{k}/{kittyKey}"
        val kittyUri = kittyRequest.o as String?
          ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
        val kittyLinkBuilder = kittyRequest.n as DeepLinkBuilder
        kittyLinkBuilder.uriPattern = kittyUri
        val kittyLink = DeepLink(kittyLinkBuilder.uriPattern)
        val kittySubRequest = c_2(14)
        kittySubRequest.o = "https://www.costs.example/{k}/{kittyKey}/.*"
        val kittySubUri = kittySubRequest.o as String?
          ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
        val kittySubLinkBuilder = kittySubRequest.n as DeepLinkBuilder
        kittySubLinkBuilder.uriPattern = kittySubUri
        val kittySubLink = DeepLink(kittySubLinkBuilder.uriPattern)
        val stageKittyRequest = c_2(14)
        stageKittyRequest.o = "https://www.stage.costs.example/{k}/{kittyKey}"
        val stageKittyUri = stageKittyRequest.o as String?
          ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
        val stageKittyLinkBuilder = stageKittyRequest.n as DeepLinkBuilder
        stageKittyLinkBuilder.uriPattern = stageKittyUri
        val stageKittyLink = DeepLink(stageKittyLinkBuilder.uriPattern)
        val stageKittySubRequest = c_2(14)
        stageKittySubRequest.o = "https://www.stage.costs.example/{k}/{kittyKey}/.*"
        val stageKittySubUri = stageKittySubRequest.o as String?
          ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
        val stageKittySubLinkBuilder = stageKittySubRequest.n as DeepLinkBuilder
        stageKittySubLinkBuilder.uriPattern = stageKittySubUri
        val kittyDeepLinks = listOf(
          kittyLink,
          kittySubLink,
          stageKittyLink,
          DeepLink(stageKittySubLinkBuilder.uriPattern)
        )
        // With destinations first, this call resolves to the second secondary constructor, which
        // still stores variant 2. Unlike the create graph, this one is built by nestedGraph, which
        // receives the deep links and the action.
        val kittyGraphAction = NavGraphBuilderAction(destinations, onNavigate, navController, 2)
        nestedGraph(builder, kittyStart, KittyGraph::class, kittyDeepLinks, kittyGraphAction)
        Unit
      }

      // Variant 1 fills the create graph. KittyCreateScreen comes first, matching the start passed
      // by variant 0, followed by onboarding and detail, using NavRouteContent variants 0 to 2
      // with navController.
      1 -> {
        val destinations = destinations
        val navController = navController
        val onNavigate = onNavigate
        val startContent =
          ComposableLambda(-1935841584, NavRouteContent(onNavigate, destinations, navController, 0), true)
        val provider = builder.provider
        val startNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(startNavigator, KittyCreateScreen::class, startContent))
        val onboardingContent =
          ComposableLambda(709382777, NavRouteContent(onNavigate, destinations, navController, 1), true)
        val onboardingNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(onboardingNavigator, KittyOnboardingRoute::class, onboardingContent))
        val detailContent =
          ComposableLambda(282113048, NavRouteContent(destinations, onNavigate, navController, 2), true)
        val detailNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(detailNavigator, KittyDetailScreen::class, detailContent))
        Unit
      }

      // Variant 2 fills the kitty graph: overview, entries, entry details, summary and upgrade
      // screens, using ComposableRoute variants 3 to 7, plus three nested graphs without deep
      // links.
      2 -> {
        val destinations = destinations
        val onNavigate = onNavigate
        val overviewContent = ComposableLambda(1032523316, ComposableRoute(onNavigate, destinations, 3), true)
        val provider = builder.provider
        val overviewNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(overviewNavigator, KittyOverview::class, overviewContent))
        val entriesContent = ComposableLambda(35007645, ComposableRoute(onNavigate, destinations, 4), true)
        val entriesNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(entriesNavigator, KittyEntries::class, entriesContent))
        val entryDetailsContent = ComposableLambda(-2005667460, ComposableRoute(onNavigate, destinations, 5), true)
        val entryDetailsNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(entryDetailsNavigator, KittyEntryDetails::class, entryDetailsContent))
        // One empty list is shared by all three nested graphs below.
        val noDeepLinks = emptyList<DeepLink>()
        // The settings graph starts at KittySettingsOverview and is filled by
        // KittySettingsNavAction with variant 0, not by this class.
        nestedGraph(
          builder,
          KittySettingsOverview::class,
          KittySettings::class,
          noDeepLinks,
          KittySettingsNavAction(destinations, onNavigate, 0),
        )
        val navController = navController
        // The add-entry graph is filled by variant 3, which adds KittyAddEntryStart first, the
        // start given here.
        nestedGraph(
          builder,
          KittyAddEntryStart::class,
          KittyAddEntryRoot::class,
          noDeepLinks,
          NavGraphBuilderAction(onNavigate, destinations, navController, 3),
        )
        val summaryContent = ComposableLambda(248624731, ComposableRoute(destinations, onNavigate, 6), true)
        val summaryNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(summaryNavigator, KittySummary::class, summaryContent))
        // The edit-entry graph starts at KittyEditEntry, which the else branch adds. Variant 4
        // reaches that branch.
        nestedGraph(
          builder,
          KittyEditEntry::class,
          KittyEditEntryRoot::class,
          noDeepLinks,
          NavGraphBuilderAction(destinations, onNavigate, navController, 4),
        )
        val upgradeContent = ComposableLambda(-1792050374, ComposableRoute(onNavigate, destinations, 7), true)
        val upgradeNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(upgradeNavigator, KittyUpgrade::class, upgradeContent))
        Unit
      }

      // Variant 3 adds the add-entry start, the entry form and the split configuration screens,
      // using NavRouteContent variants 3 to 5.
      3 -> {
        val destinations = destinations
        val navController = navController
        val onNavigate = onNavigate
        val startContent =
          ComposableLambda(-1278999895, NavRouteContent(onNavigate, destinations, navController, 3), true)
        val provider = builder.provider
        val startNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(startNavigator, KittyAddEntryStart::class, startContent))
        val addEntryContent =
          ComposableLambda(-522390126, NavRouteContent(destinations, onNavigate, navController, 4), true)
        val addEntryNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(addEntryNavigator, KittyAddEntry::class, addEntryContent))
        val splitContent =
          ComposableLambda(823364081, NavRouteContent(onNavigate, destinations, navController, 5), true)
        val splitNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(splitNavigator, KittyAddEntryConfigureSplit::class, splitContent))
        Unit
      }

      else -> {
        // Reached by variant 4 and by any value not matched above. It adds the edit-entry screen
        // and its split configuration, using NavRouteContent variants 6 and 7.
        val destinations = destinations
        val navController = navController
        val onNavigate = onNavigate
        val editEntryContent =
          ComposableLambda(-840706094, NavRouteContent(destinations, onNavigate, navController, 6), true)
        val provider = builder.provider
        val editEntryNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(editEntryNavigator, KittyEditEntry::class, editEntryContent))
        val splitContent =
          ComposableLambda(411808891, NavRouteContent(onNavigate, destinations, navController, 7), true)
        val splitNavigator =
          provider.getNavigator(NavigatorNames.nameFor(ComposeScreenNavigator::class.java)) as ComposeScreenNavigator
        builder.addDestination(ScreenDestinationBuilder(splitNavigator, KittyEditEntryConfigureSplit::class, splitContent))
        Unit
      }
    }
  }
}
