// Adapter: Compose ui's ComposeUiNode.Companion (a layout node's constructor and setters) under the name some decompiled files give it; the same setters as node.NodeSetters.
package nodes;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    /** Constructor. */
    public static final Function0<ComposeUiNode> nodeFactory = node.NodeSetters.factory;
    /** SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
    /** SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = node.NodeSetters.setLocals;
    /** SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.NodeSetters.setKeyHash;
    /** SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = node.NodeSetters.setModifier;

    private NodeSetters() {
    }
}
