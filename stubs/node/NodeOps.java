// Adapter: Compose ui's ComposeUiNode.Companion (a layout node's constructor and setters) under another name some decompiled files give it (the same as node.NodeSetters).
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeOps {
    /** Constructor. */
    public static final Function0<ComposeUiNode> CONSTRUCTOR = NodeSetters.factory;
    /** SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = NodeSetters.setMeasurePolicy;
    /** SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = NodeSetters.setLocals;
    /** SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = NodeSetters.setKeyHash;
    /** SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = NodeSetters.setModifier;

    private NodeOps() {
    }
}
