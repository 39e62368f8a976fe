// Adapter: the types of Compose ui's ComposeUiNode.Constructor and its setters under the names some decompiled files give them (ComposeUiNode itself is internal to Compose ui, so the node is seen as Any?).
package node

/** ComposeUiNode.Constructor's type. */
typealias NodeFactory = () -> Any?

/** The type of ComposeUiNode's setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier). */
typealias NodeSetter = Function2<*, *, Unit>
