// Adapter: Compose ui's ComposeUiNode.Companion (a layout node's constructor and setters) under the name some decompiled files give it (as H0.j_2).
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    /** Constructor. */
    public static final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
    /** SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

    /** SetMeasurePolicy (another name). */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = setMeasurePolicy;
    /** SetMeasurePolicy (the same setter under the name other files give it). */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = setMeasurePolicy;
    /** SetResolvedCompositionLocals (another name). */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMap = setLocals;
    /** SetCompositeKeyHash (another name). */
    public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHash = setKeyHash;
    /** SetModifier (another name). */
    public static final Function2<ComposeUiNode, Modifier, Unit> modifier = setModifier;

    private NodeSetters() {
    }
}
