package outcomes

// What a transform callback answers for a value (app/ui/ResultAction.java kind 4): keep it or replace it;
// and what the transform then produces from that answer.

/** A transform's answer for a value. */
sealed class Outcome

/** Keep the value as it is. */
object Keep : Outcome()

/** Put [value] in its place. */
class Replace(@JvmField val value: Any?) : Outcome()

/** What the transform produces: the kept or the new value. */
sealed class Produced

class KeepResult(@JvmField val value: Any?) : Produced()

class ReplaceResult(@JvmField val value: Any?) : Produced()
