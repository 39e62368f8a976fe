package actions

/**
 * An action bound to [target] (merged lambda class; [kind] selects the action). NavDestinations builds kind 2 on itself
 * (its kittyDeleteHandler), which app/lambda2/SwitchLambda.kt (out) runs with a group's key and a tab of its bottom bar;
 * which of the destinations' actions each tab runs is not pinned down, so nothing runs it here.
 */
class BoundAction(val kind: Int, val target: Any)
